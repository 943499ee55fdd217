package raldadex.wordgamespro;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
	@Test
	public void firstStartWithGuestShowsTheWordMemoryTile() throws Throwable {
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30");
		assertTrue(app.top() instanceof main);
		assertTrue(app.screen().toString(), app.screen().contains("Word Memory"));
		assertTrue(app.screen().contains("Not yet played"));
		assertEquals(0, db._uniqueid);
	}
}
