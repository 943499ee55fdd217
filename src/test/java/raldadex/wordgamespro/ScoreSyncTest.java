/*
 * Runs scoresync and db against a ScoreServer started in the test JVM and reached through the HTTP
 * proxy system properties. The first test makes the server fail and expects the score to stay
 * unsynced, with syncatstart set and an alarm for scoresync's receiver more than four minutes
 * ahead. It then fires that alarm's intent while the server answers normally. The second test
 * feeds downloaded lists straight to _remote_scores_received and reads SCORES back.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common.DateTimeHolder;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import scoreserver.ScoreServer;

/** scoresync uploads the unsynced scores to the score-server stand-in (reached as the HTTP proxy). */
@RunWith(RobolectricTestRunner.class)
public class ScoreSyncTest {
	@Test
	public void aFailedUploadStaysUnsyncedAndTheScheduledStartSendsTheScore() throws Throwable {
		// Port 0 lets the system pick a free port. The socket closes before ScoreServer binds to
		// it, so the port is free again but not held for the server.
		try (ServerSocket s = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		ScoreServer.start(Integer.parseInt(System.getProperty("http.proxyPort")));
		try {
			ScoreServer.errorStatus = 500;
			Launcher app = new Launcher().start("Play as guest", "Continue", "21-30", "Word Memory");
			BA ba = starter.processBA;
			db._save_top_score(ba, "WORDMEMORY", "45", "75", "1", "1.0"); // as Word Memory saves its result
			app.top().finish();
			app.play(); // back on main, which starts scoresync: the server answers 500
			// The HTTP answer is handled through the main looper, so waitFor idles the looper
			// until the failure has set syncatstart to true.
			waitFor(() -> "true".equals(statemanager._getsetting2(ba, "syncatstart", "")));
			assertEquals(1, db._unsync_count(ba));
			ShadowAlarmManager alarms = shadowOf((AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE));
			ShadowAlarmManager.ScheduledAlarm later = alarms.peekNextScheduledAlarm();
			assertEquals(scoresync.scoresync_BR.class.getName(), shadowOf(later.operation).getSavedIntent().getComponent().getClassName());
			// The retry must be due more than four minutes from now, measured in the framework's
			// tick units.
			assertTrue(later.triggerAtTime - DateTimeHolder.getNow() > 4 * DateTimeHolder.TicksPerMinute);

			ScoreServer.errorStatus = 0;
			// at that time Android hands the alarm's intent to the receiver, which starts scoresync again
			new scoresync.scoresync_BR().onReceive(BA.applicationContext, shadowOf(later.operation).getSavedIntent());
			app.play();
			waitFor(() -> db._unsync_count(ba) == 0);
			assertEquals(1, ScoreServer.rows.size());
			// Only the first ten uploaded fields are compared, so any fields the upload adds after
			// them do not matter here.
			assertEquals(Arrays.asList("WORDMEMORY", "1", "Guest", "0", "", "21-30", "45", "75", db._version, "1"),
					ScoreServer.rows.get(0).subList(0, 10));
			assertEquals("false", statemanager._getsetting2(ba, "syncatstart", ""));
		} finally {
			// Stopping the server and clearing the proxy properties keeps later tests in this JVM
			// from being sent to a closed port.
			ScoreServer.stop();
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	public void aReceivedListReplacesTheLocalScoresAndAFailingRowStopsTheImport() throws Exception {
		Robolectric.buildService(starter.class).create();
		BA ba = starter.processBA;
		db._local_db_init(ba);
		db._save_top_score(ba, "WORDMEMORY", "45", "75", "1", "1.0");

		// The two received rows replace the locally saved score. Only remote keys 7 and 8 remain,
		// both marked SYNCED YES, and noscores is false.
		db._remote_scores_received(ba, list(row("WORDMEMORY", "50", 7), row("WORDMEMORY", "52", 8)));
		assertEquals("7 YES,8 YES", remoteRows());
		assertEquals("false", statemanager._getsetting2(ba, "noscores", ""));

		// a row that is not a map (null in the download) ends the import: the rows before it stay
		db._remote_scores_received(ba, list(row("WORDMEMORY", "55", 9), null, row("WORDMEMORY", "57", 10)));
		assertEquals("9 YES", remoteRows());
		// After the broken import noscores is true, yet _dbready shows the database still counts
		// as ready.
		assertEquals("true", statemanager._getsetting2(ba, "noscores", ""));
		assertTrue(db._dbready);
	}

	/**
	 * Builds one downloaded row as a plain map, and its ident ends up as REMOTEKEY in SCORES, as
	 * remoteRows reads it.
	 */
	private static Map.MyMap row(String game, String score, int ident) {
		Map m = new Map();
		m.Initialize();
		for (Object[] kv : new Object[][] {{"game", game}, {"level", "1"}, {"score", score}, {"score2", "80"}, {"uniqueid", "0"},
				{"player", "Guest"}, {"gamedate", "2026-01-02 10:00:00"}, {"version", "1.0"}, {"ident", ident}})
			m.Put(kv[0], kv[1]);
		return m.getObject();
	}

	private static List list(Object... rows) {
		List l = new List();
		l.Initialize();
		for (Object r : rows)
			l.Add(r);
		return l;
	}

	/**
	 * Lists every SCORES row as its remote key and SYNCED value, comma-separated and ordered by
	 * key, for example "7 YES,8 YES".
	 */
	private static String remoteRows() {
		anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
		c.setObject(db._sql1.ExecQuery("SELECT REMOTEKEY, SYNCED FROM SCORES ORDER BY REMOTEKEY"));
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < c.getRowCount(); i++) {
			c.setPosition(i);
			sb.append(i > 0 ? "," : "").append(c.GetString("REMOTEKEY")).append(' ').append(c.GetString("SYNCED"));
		}
		return sb.toString();
	}

	/** Runs the main queue until the answer of the real HTTP request has been handled. */
	private static void waitFor(Callable<Boolean> done) throws Exception {
		// Checks every 20 ms for up to 20 s. Each round idles the main looper so the posted
		// handling of the HTTP answer can run, and the assert fails the test once the time is up.
		for (long end = System.currentTimeMillis() + 20000; !done.call(); Thread.sleep(20)) {
			assertTrue("no answer from the score server in time", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
