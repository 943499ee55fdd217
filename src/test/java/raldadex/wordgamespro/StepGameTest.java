/*
 * Provides helpers shared by the other stepgame tests: startExample reaches the first trial as a
 * guest, game returns the running engine, and answer picks the word to tap. The first test plays
 * the example game to its results and checks the saved score. The second builds the trial list
 * with no screen at all.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;

import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The example game played through stepgame, from its how-to screen to the results. */
@RunWith(RobolectricTestRunner.class)
public class StepGameTest {
	/** Starts the app as a guest and opens the example game on its first trial. */
	static Launcher startExample() throws Throwable {
		// Taps through the guest start, the age group, the how-to screen's Continue and Start.
		return new Launcher().open("examplegame").start("Play as guest", "Continue", "21-30", "Continue", "Start");
	}

	static stepgame game() {
		// The engine is read from the current examplegame activity, so it follows re-creation.
		return examplegame.mostCurrent._game;
	}

	/** The word to tap: the one on the stimuli panel, or (right = false) another button's word. */
	static String answer(boolean right) {
		String shown = examplegame.mostCurrent._lblstimulus.getText();
		if (right)
			return shown;
		// Returns the first button whose text differs from the stimulus, and fails when all four
		// buttons match it.
		for (LabelWrapper b : new LabelWrapper[] { game()._response1, game()._response2, game()._response3, game()._response4 })
			if (!b.getText().equals(shown))
				return b.getText();
		throw new AssertionError("every button shows " + shown);
	}

	@Test
	public void exampleGamePlaysFromStartToResults() throws Throwable {
		Launcher app = new Launcher().open("examplegame").start("Play as guest", "Continue", "21-30");
		assertTrue(app.screen().toString(), app.screen().containsAll(java.util.Arrays.asList("Example Game",
				"A word is shown. Tap the button that shows the same word.", "Visual Word Recognition", "Continue")));
		app.play("Instructions", "Close", "Continue", "Start"); // the how-to screen's Instructions open in a web view
		for (int trial = 0; trial < 9; trial++) {
			// Trials 0 to 2 get a wrong word and trials 3 to 8 the right one, which leaves 6 right
			// and 3 errors before the tenth tap.
			app.play(answer(trial >= 3)); // three wrong, then right
			assertEquals(trial + 1, game()._ongoinggameinfo.CurrentTrial);
		}
		assertEquals("6", game()._scorelbl.getText());
		assertEquals("3", game()._timelbl.getText()); // the error count
		// The tenth tap is right and ends the game: 7 right of 10 gives raw score 7 and accuracy
		// 70.
		app.play(answer(true), "Play Again");
		assertEquals("7", db._lastgamescore);
		String shown = statemanager._getsetting2(null, "lastresult", "");
		assertTrue(shown, shown.startsWith("Raw Score: 7\nPercent Accuracy: 70\n"));
		assertEquals("7|70", db._sql1.ExecQuerySingleResult2("SELECT SCORE1 || '|' || SCORE2 FROM SCORES WHERE GAME=?",
				new String[] { "EXAMPLEGAME" }));
		// Play Again builds a new game on the how-to screen
		assertTrue(app.screen().toString(), app.screen().contains("Continue"));
		assertEquals("howto", game()._statusdata.Location);
	}

	@Test
	public void setupTrialsShufflesTwentyBlocksOfTenPerCondition() throws Throwable {
		stepgame game = new stepgame(); // the trial list needs no screen
		game._class_globals();
		game._configdata.NumConditions = 3;
		game._setup_trials();
		// Three conditions times 20 blocks times 10 trials gives 600 entries.
		assertEquals(600, game._trialdata.getSize());
		for (int block = 0; block < 20; block++) {
			int[] count = new int[4];
			for (int i = 0; i < 30; i++)
				count[(Integer) game._trialdata.Get(block * 30 + i)]++;
			// Each block of 30 holds each of the conditions 1 to 3 ten times, and condition 0
			// never.
			assertArrayEquals("block " + block, new int[] { 0, 10, 10, 10 }, count);
		}
		game._configdata.NumConditions = 1;
		game._setup_trials();
		// With a single condition the list comes out empty.
		assertEquals(0, game._trialdata.getSize());
	}
}
