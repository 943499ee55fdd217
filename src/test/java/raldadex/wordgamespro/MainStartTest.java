/*
 * Starts the app for the first time as a guest in the 21-30 age group and checks main's Word
 * Memory tile and the export message when there are no scores. It then checks that Change Player
 * saves the new player both in GAMERS and in the settings file.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
	@Test
	public void firstStartWithGuestShowsTheWordMemoryTile() throws Throwable {
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30");
		assertTrue(app.top() instanceof main);
		assertTrue(app.screen().toString(), app.screen().contains("Word Memory"));
		assertTrue(app.screen().contains("Not yet played"));
		// The guest plays under unique id 0.
		assertEquals(0, db._uniqueid);
		// Export with no scores says so; Change Player adds a player and keeps it for the next start.
		app.play("Export Scores", "OK");
		assertEquals("No scores found to export.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		app.play("Change Player", "Add player name", "=Ann", "Continue", "41-50");
		assertEquals("Ann", db._playername);
		assertEquals("41-50", db._sql1.ExecQuerySingleResult2("SELECT AGE FROM GAMERS WHERE UNIQUEID=?", new String[] {"" + db._uniqueid}));
		statemanager._loaded = false; // read the file again, as a new process would
		// With the loaded flag cleared, _getsetting reads the file again even with a null BA, so
		// the new id is shown to survive a restart.
		assertEquals("" + db._uniqueid, statemanager._getsetting(null, "uniqueid"));
	}
}
