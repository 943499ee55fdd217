/*
 * Plays a full Word Memory game from main's tile. Once the three lists have run, it answers all 60
 * recognition words, getting the first one wrong, and quits from the results. It then checks the
 * header counters and sounds along the way, the saved result text and SCORES row, the toasts from
 * both leaderboards and the percentiles on main's tile.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordMemoryGameTest {
	@Test
	public void aGameFromTheTileReachesItsSavedResultAndTheMenuShowsIt() throws Throwable {
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30", "Word Memory", "OK", "Start");
		// the three lists ran out on the clock: recognition waits for the first answer
		assertTrue(app.top() instanceof wordmemory);
		assertEquals("recognition", wordmemory._location);
		assertTrue(app.screen().contains("Was this word on the list?"));
		String sounds = app.top().getCacheDir() + "/";
		wordmemory._header = "Perfect score! Your true abilities exceed the scores shown below."; // as a perfect game left it
		for (int i = 0; i < 60; i++) {
			String word = (String) wordmemory._recoglist.Get(i);
			assertTrue(app.screen().contains(word));
			boolean memorized = wordmemory._memlist.IndexOf(word) > -1;
			// the first answer is wrong, the other 59 right; the last one also quits from the results
			String answer = memorized == (i > 0) ? "Yes" : "No";
			if (i == 59) {
				app.play(answer, "Quit");
				break;
			}
			app.play(answer);
			// the header: the error count (timeLbl in this phase), then the score
			assertEquals("1", wordmemory.mostCurrent._timelbl.getText());
			// After answer i the score is i, because the first of the i + 1 answers was wrong.
			assertEquals(String.valueOf(i), wordmemory.mostCurrent._scorelbl.getText());
			if (i < 2) // each answer plays its own sound: the wrong one first, then a right one
				assertTrue(shadowOf(wordmemory.mostCurrent._gamesounds._pool).wasPathPlayed(sounds + (i == 0 ? "incorrect.wav" : "correct.wav")));
		}
		assertEquals(59, wordmemory._gamedata.totalscore);
		// The results dialog was closed with its negative button, which is Quit.
		assertEquals(Common.DialogResponse.NEGATIVE, wordmemory._result);
		// 100 + 15 * (59 - 43.6) / 6.9 = 133.5 (norms of 21-30), percentile 98.61
		String shown = statemanager._getsetting2(null, "lastresult", ""); // without the earlier perfect game's header
		// 59 of 60 is 98.3 percent; the standard score of 133.5 shows as 133 and the percentile of
		// 98.61 as 98.6.
		assertEquals("Raw Score: 59\nPercent Accuracy: 98.3\nStandard Score: 133\nPercentile: 98.6", shown);
		SQL.CursorWrapper c = new SQL.CursorWrapper();
		c.setObject(db._sql1.ExecQuery("SELECT GAME, LEVEL, SCORE1, SCORE2, UNIQUEID, SYNCED FROM SCORES"));
		assertEquals(1, c.getRowCount());
		c.setPosition(0);
		// One row for the guest, with unique id 0, at level 1 and not yet synced.
		assertEquals("WORDMEMORY 1 59 98.3 0 NO", c.GetString("GAME") + " " + c.GetString("LEVEL") + " " + c.GetString("SCORE1")
				+ " " + c.GetString("SCORE2") + " " + c.GetString("UNIQUEID") + " " + c.GetString("SYNCED"));
		// both leaderboards took it (the Starter's result events)
		assertTrue(ShadowToast.showedToast("Added. New best score=133"));
		assertTrue(ShadowToast.showedToast("Added. New best score=59"));
		// back in the menu, the tile shows the new score's percentile
		assertTrue(app.top() instanceof main);
		assertTrue(app.screen().toString(), app.screen().containsAll(java.util.Arrays.asList("Today: 98.61", "Best: 98.61", "Word Memory")));
	}
}
