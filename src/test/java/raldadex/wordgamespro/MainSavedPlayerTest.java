/*
 * Seeds the database and settings file as an earlier session would leave them. It then starts the
 * app with nothing to press and checks five things: the saved player is restored without the name
 * picker, Ann's best score is shown as a percentile, and the return is counted in both stores.
 * Finally, changing her age to 70+ is saved, and no norms are shown for it.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainSavedPlayerTest {
	/** What an earlier run left: Ann (id 5, 21-30) saved as the player, back from a game, with two scores; Bob with one. */
	static void seed() throws Exception {
		Application ctx = RuntimeEnvironment.getApplication();
		// where db.local_db_init opens it
		File dir = Common.File.getExternalWritable() ? ctx.getExternalFilesDir(null) : ctx.getFilesDir();
		SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(new File(dir, "gamedb.db"), null);
		// A minimal schema; the INSERT values below follow these column orders.
		d.execSQL("CREATE TABLE GAMERS (NAME TEXT, UNIQUEID INT, EDUC TEXT, AGE TEXT, TIMESPLAYED INT, SCORE1 INT, SCORE2 INT)");
		d.execSQL("CREATE TABLE SCORES (GAME TEXT, LEVEL TEXT, SCORE1 TEXT, SCORE2 TEXT, SCORE3 TEXT, UNIQUEID TEXT, NAME TEXT, GAMEDATE DATETIME, VERSION TEXT, REMOTEKEY INT, SYNCED TEXT)");
		d.execSQL("INSERT INTO GAMERS VALUES ('Ann', 5, '', '21-30', 2, 0, 0), ('Bob', 6, '', '21-30', 1, 0, 0)");
		d.execSQL("INSERT INTO SCORES VALUES ('WORDMEMORY', '', '50', '80', '0', '5', 'Ann', '2024-01-03 10:00:00', '1.2.3g', 0, 'YES'),"
				+ " ('WORDMEMORY', '', '40', '80', '0', '5', 'Ann', '2024-01-02 10:00:00', '1.2.3g', 0, 'YES'),"
				+ " ('WORDMEMORY', '', '30', '70', '0', '6', 'Bob', '2024-01-01 10:00:00', '1.2.3g', 0, 'YES')");
		d.close();
		// timesplayed 2 is expected to become 3 once the app sees the returning flag.
		Properties p = new Properties();
		p.setProperty("uniqueid", "5");
		p.setProperty("playername", "Ann");
		p.setProperty("age", "21-30");
		p.setProperty("timesplayed", "2");
		p.setProperty("returning", "true"); // as gamepanel.set_last_played writes it
		// Written before the app starts, so statemanager's first load reads these values.
		try (FileOutputStream out = new FileOutputStream(new File(ctx.getFilesDir(), "settings.properties"))) {
			p.store(out, null);
		}
	}

	@Test
	public void savedPlayerIsRestoredWithTheirScores() throws Throwable {
		seed();
		Launcher app = new Launcher().start();
		assertFalse(app.screen().toString(), app.screen().contains("Select Player Name"));
		assertEquals("Ann", db._playername);
		// Best 50 against the 21-30 norms (43.6, 6.9) is standard score 114: percentile 82.47.
		assertTrue(app.screen().toString(), app.screen().contains("Best: 82.47"));
		// Back from a game: the play is counted and the flag cleared.
		statemanager._loaded = false;
		// Forcing a reread shows that the new values reached the file, not just the table in
		// memory.
		assertEquals("3", statemanager._getsetting(null, "timesplayed"));
		assertEquals("false", statemanager._getsetting(null, "returning"));
		assertEquals("3", db._sql1.ExecQuerySingleResult("SELECT TIMESPLAYED FROM GAMERS WHERE UNIQUEID=5"));
		// norms.db has no rows for 70+.
		app.play("Change Age", "70+");
		assertTrue(app.screen().toString(), app.screen().contains("Standard Score Not Yet Available for Age Range"));
		// The age change is stored on Ann's GAMERS row, which is looked up by her id, 5.
		assertEquals("70+", db._sql1.ExecQuerySingleResult("SELECT AGE FROM GAMERS WHERE UNIQUEID=5"));
	}
}
