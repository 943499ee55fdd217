/*
 * Starts the example game and checks one tap in tag mode and two in value mode, reading the
 * running counters and the header labels afterwards.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static raldadex.wordgamespro.StepGameTest.answer;
import static raldadex.wordgamespro.StepGameTest.game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How stepgame scores a tap: by the tag "correct" (tag mode) or by the text (value mode). */
@RunWith(RobolectricTestRunner.class)
public class StepGameAnswerTest {
	@Test
	public void tagModeScoresByTheTagAndValueModeByTheText() throws Throwable {
		Launcher app = StepGameTest.startExample();
		// tag mode: the button showing the word counts wrong once "correct" is on another button
		String shown = answer(true);
		// Moves the correct tag off the button showing the word: to button 2 if button 1 shows it,
		// otherwise to button 1.
		game()._setcorrect4button(game()._response1.getText().equals(shown) ? 2 : 1);
		app.play(shown);
		assertEquals(1, game()._ongoinggameinfo.CurrentIncorrect);
		// value mode: the text equal to CurrentAnswer counts right, whatever the tags say
		game()._configdata.AnswerByVal = true;
		game()._ongoinggameinfo.CurrentAnswer = answer(false);
		app.play(answer(false));
		assertEquals(1, game()._ongoinggameinfo.CurrentCorrect);
		// With CurrentAnswer empty no button text can match, so the tap on the shown word counts
		// wrong.
		game()._ongoinggameinfo.CurrentAnswer = "";
		app.play(answer(true));
		assertEquals(2, game()._ongoinggameinfo.CurrentIncorrect);
		// The score label shows the one right answer, and timeLbl shows the two errors.
		assertEquals("1", game()._scorelbl.getText());
		assertEquals("2", game()._timelbl.getText());
	}
}
