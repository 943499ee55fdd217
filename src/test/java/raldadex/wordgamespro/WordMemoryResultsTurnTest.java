/*
 * Plays one Word Memory game to its end and turns the screen twice. A turn right after the
 * sixtieth answer must still reach the results, and Play Again then leaves the Start screen. A
 * turn while the results are up must end at the Start button with no game running, from which a
 * new game can begin.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screen turns at the end of a game. */
@RunWith(RobolectricTestRunner.class)
public class WordMemoryResultsTurnTest {
	@Test
	public void aTurnAfterTheLastAnswerOrOverTheResultsLeavesAPlayableGame() throws Throwable {
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30", "Word Memory", "OK", "Start");
		// Answers 59 words here and the sixtieth below, all correctly (Yes exactly when the word
		// is in _memlist), so a raw score of 60 shows that every answer was counted despite the
		// turn.
		for (int i = 0; i < 59; i++)
			app.play(wordmemory._memlist.IndexOf(wordmemory._recoglist.Get(i)) > -1 ? "Yes" : "No");
		// turned at once after the last answer: the results still come, and Play Again starts over
		app.play(wordmemory._memlist.IndexOf(wordmemory._recoglist.Get(59)) > -1 ? "Yes" : "No", "[Rotate]", "Play Again");
		assertTrue(statemanager._getsetting2(null, "lastresult", "").contains("Raw Score: 60\n"));
		assertEquals(java.util.Arrays.asList("Start", "How To", wordmemory.mostCurrent._howtotext, "OK"), app.screen());
		// turned while the results are up (as win leaves it): back at the Start button, not in a game
		wordmemory._location = "results";
		app.play("OK", "[Rotate]");
		assertFalse(wordmemory._statusdata.playing);
		assertEquals(java.util.Arrays.asList("Start"), app.screen());
		app.play("Start"); // a new game: its lists run out on the clock
		assertEquals("recognition", wordmemory._location);
		assertTrue(app.screen().contains("Was this word on the list?"));
	}
}
