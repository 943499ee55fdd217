/*
 * Pauses the example game twice: once during a trial, and once after an answer's feedback but
 * before the next trial. Each time it checks that Resume brings the stimulus back and that play
 * goes on to the next trial.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static raldadex.wordgamespro.StepGameTest.answer;
import static raldadex.wordgamespro.StepGameTest.game;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pause during a trial, and one between an answer and the next trial. */
@RunWith(RobolectricTestRunner.class)
public class StepGamePauseBetweenTrialsTest {
	@Test
	public void aPausedGameTakesNoTapsAndResumesWithAWordToMatch() throws Throwable {
		Launcher app = StepGameTest.startExample();
		// paused during a trial: the round Resume button shows and the response buttons take no taps
		app.controller().pause();
		app.controller().resume();
		app.play();
		Launcher.tap(game()._response1.getObject());
		// A full second would be enough for a tap's feedback and the next trial to run, so
		// CurrentTrial still at 0 proves the tap was ignored.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(0, game()._ongoinggameinfo.CurrentTrial);
		app.play("Resume");
		// paused after an answer's feedback (500 ms) and before the next trial (300 ms later)
		Launcher.tap(game()._response1.getObject());
		// 600 ms is past the 500 ms feedback but short of the next trial, which starts at 800 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		app.controller().pause();
		app.controller().resume();
		app.play("Resume");
		assertTrue(examplegame.mostCurrent._lblstimulus.getObject().isShown());
		app.play(answer(true));
		assertEquals(2, game()._ongoinggameinfo.CurrentTrial);
	}
}
