/*
 * Takes the example game through three pause paths. First the activity is paused and resumed and
 * the game goes on through the round Resume button. Then the activity is re-created and a new
 * stepgame reloads the saved counters. Last, Top Scores in the in-game menu pauses the game and
 * Close resumes it. The final part moves the saved persist time back, so the re-created activity
 * treats the game as left long ago.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static raldadex.wordgamespro.StepGameTest.answer;
import static raldadex.wordgamespro.StepGameTest.game;

import android.view.KeyEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pause and resume of a running game, and its saved state. */
@RunWith(RobolectricTestRunner.class)
public class StepGamePauseTest {
	@Test
	public void pauseShowsResumeAndTheSavedCountersComeBack() throws Throwable {
		Launcher app = StepGameTest.startExample();
		// One wrong and one right answer give the counters expected after re-creation: 1 correct,
		// 1 incorrect and trial 2.
		app.play(answer(false));
		app.play(answer(true));
		stepgame paused = game();
		app.controller().pause();
		assertTrue(paused._statusdata.Paused);
		app.controller().resume();
		app.play(); // back from the lock screen: the round Resume button waits for the user
		assertTrue(app.screen().toString(), app.screen().contains("Resume"));
		app.play("Resume");
		assertTrue(game()._statusdata.Playing);
		assertFalse(app.screen().contains("Resume"));
		// a re-created activity builds a new engine, which picks the saved game up
		stepgame before = game();
		app.controller().recreate();
		app.play();
		assertNotSame(before, game());
		assertTrue(game()._statusdata.Playing);
		assertEquals(1, game()._ongoinggameinfo.CurrentCorrect);
		assertEquals(1, game()._ongoinggameinfo.CurrentIncorrect);
		assertEquals(2, game()._ongoinggameinfo.CurrentTrial);
		assertEquals("1", game()._scorelbl.getText());
		assertEquals("1", game()._timelbl.getText()); // the error count
		// the menu key opens the in-game menu; Top Scores pauses the game under Score History, Close resumes it
		app.top().onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		app.play();
		assertTrue(app.screen().toString(), app.screen().containsAll(Arrays.asList("Top Scores", "Instructions",
				"Upgrade to Pro", "More Raldadex Apps", "Start Over", "Quit to Main Menu")));
		app.play("Top Scores");
		assertTrue(app.screen().contains("Score History"));
		assertTrue(game()._statusdata.Paused);
		app.play("Close");
		assertTrue(game()._statusdata.Playing);
		assertFalse(game()._statusdata.Paused);
		// paused and left for over 10 s: the re-created activity skips the how-to and offers Resume with the score kept
		app.controller().pause();
		// The key is the unique id followed by the game's title and LastPersistTime. A value 11 s
		// in the past puts the game beyond the 10 s window.
		statemanager._setsetting(null, db._uniqueid + "Example GameLastPersistTime", String.valueOf(System.currentTimeMillis() - 11000));
		app.controller().recreate();
		app.controller().resume();
		app.play();
		assertTrue(app.screen().toString(), app.screen().contains("Resume"));
		assertFalse(app.screen().contains("Continue"));
		// The score label still holds the 1 from the single right answer.
		assertEquals("1", game()._scorelbl.getText());
	}
}
