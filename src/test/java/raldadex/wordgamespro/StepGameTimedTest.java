/*
 * Switches the example game to its timed setting and starts it without giving any answers. It then
 * checks that the game lasted at least its 60 s, played the ending sound, went back to main and
 * saved a score of 0.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The example's second setting: a game against the clock. */
@RunWith(RobolectricTestRunner.class)
public class StepGameTimedTest {
	@Test
	public void timedGameEndsWhenTheClockReachesZero() throws Throwable {
		// _timed is a static field, so it is set before the launch reads it.
		examplegame._timed = true;
		Launcher app = new Launcher().open("examplegame").start("Play as guest", "Continue", "21-30", "Continue");
		stepgame game = StepGameTest.game();
		assertEquals("60", game._timelbl.getText());
		long started = SystemClock.uptimeMillis();
		app.play("Start", "Quit"); // no answers: the clock ends the game and the results show
		assertTrue(SystemClock.uptimeMillis() - started >= 60000);
		assertTrue(shadowOf(game._gamesounds._pool).wasPathPlayed(new File(app.top().getCacheDir(), "ending.wav").getPath()));
		assertTrue(app.top() instanceof main);
		assertEquals("0", db._sql1.ExecQuerySingleResult2("SELECT SCORE1 FROM SCORES WHERE GAME=?", new String[] { "EXAMPLEGAME" }));
	}
}
