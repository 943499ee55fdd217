/*
 * Adds a Word Memory trial tile to main's screen before each attempt. The first two plays must
 * open wordmemory, and the third must offer a dialog with Upgrade and Close while staying on main.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TrialTest {
	/** A trial tile on main's screen, made the way main makes its tiles (the menu has none). */
	private static void addTrialTile() throws Exception {
		// Covers the whole activity with a new panel so the tile lies on top. It then builds a
		// gamepanel in that panel with the Word Memory image, trial title, game id and colour.
		main m = main.mostCurrent;
		PanelWrapper pnl = new PanelWrapper();
		pnl.Initialize(m.activityBA, "");
		m._activity.AddView(pnl.getObject(), 0, 0, m._activity.getWidth(), m._activity.getHeight());
		new gamepanel()._initialize(m.activityBA, "wordmemory.png", "Word Memory Trial", "wordmemory", m._activity, "WORDMEMORY", "", true,
				pnl, pnl.getWidth(), pnl.getHeight(), "Verbal Memory", 0xFF00D1F0);
	}

	@Test
	public void aTrialTileAllowsItsFreePlaysAndThenRefuses() throws Throwable {
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30");
		for (int play = 1; play <= 2; play++) {
			addTrialTile();
			app.play("Word Memory Trial", "Play");
			assertTrue(app.top() instanceof wordmemory);
			app.top().finish();
			app.play();
		}
		addTrialTile();
		app.play("Word Memory Trial", "Close");
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Upgrade", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Close", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertTrue(app.top() instanceof main);
	}
}
