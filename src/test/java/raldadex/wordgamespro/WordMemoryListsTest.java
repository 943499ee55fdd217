/*
 * Redraws the Word Memory lists 30 times. Each draw must hold 30 distinct memorized words inside
 * 60 distinct recognition words, and the word data must keep two entries.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordMemoryListsTest {
	@Test
	public void everyDrawHoldsThirtyMemorizedAndThirtyNewWordsWithoutRepeats() throws Throwable {
		new Launcher().start("Play as guest", "Continue", "21-30", "Word Memory", "OK");
		// a draw takes the last word about 1.5 times on average, so 30 draws all but surely reach the second index
		for (int n = 0; n < 30; n++) {
			wordmemory._create_word_list();
			List<Object> memorized = wordmemory._memlist.getObject(), recognition = wordmemory._recoglist.getObject();
			assertEquals(30, new HashSet<Object>(memorized).size());
			assertEquals(60, recognition.size());
			// With 60 distinct words that include all 30 memorized ones, the other 30 must be new.
			assertEquals(60, new HashSet<Object>(recognition).size());
			assertTrue(recognition.containsAll(memorized));
			assertEquals(2, wordmemory.mostCurrent._worddat.getSize());
		}
	}
}
