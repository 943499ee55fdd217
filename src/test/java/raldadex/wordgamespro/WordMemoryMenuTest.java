package raldadex.wordgamespro;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordMemoryMenuTest {
	@Test
	public void theMenuKeyOpensTheGameMenuAndStartOverBeginsAgainAtScoreZero() throws Throwable {
		// Answers the first recognition word correctly and opens the in-game menu with the menu
		// key. Start Over must reset the score to 0, show the same first word again and close the
		// menu.
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30", "Word Memory", "OK", "Start");
		String first = (String) wordmemory._recoglist.Get(0);
		// Yes when the word is on the memorized list and No otherwise, so this answer is always
		// right.
		app.play(wordmemory._memlist.IndexOf(first) > -1 ? "Yes" : "No", "[Menu]"); // a right answer, then the menu key
		assertEquals("1", wordmemory.mostCurrent._scorelbl.getText());
		assertTrue(app.screen().toString(), app.screen().containsAll(Arrays.asList("Top Scores", "Instructions",
				"Upgrade to Pro", "Rate this app", "More Raldadex Apps", "Start Over", "Quit to Main Menu")));
		app.play("Start Over");
		assertEquals(0, wordmemory._gamedata.totalscore);
		assertEquals("0", wordmemory.mostCurrent._scorelbl.getText());
		assertTrue(app.screen().contains(first));
		assertFalse(app.screen().contains("Start Over"));
	}
}
