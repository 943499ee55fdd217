/*
 * Starts Word Memory and lets its clock run into the second memorise list. It then has Robolectric
 * recreate the activity, as Android does when the player leaves and returns. It checks that the
 * new activity becomes mostCurrent, shows the same words and the remaining time, and keeps
 * counting down into the third list.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordMemoryResumeTest {
	@Test
	public void aGameLeftInItsSecondListComesBackWithItsWordsAndTime() throws Throwable {
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30", "Word Memory", "OK");
		wordmemory.mostCurrent._startbtn.getObject().performClick();
		assertTrue(app.screen().containsAll(wordmemory._memlist.getObject().subList(0, 10)));
		run(20); // 15 s for the first list, 5 s into the second
		assertEquals("memlist1", wordmemory._location);
		// Copies are taken so that the checks after recreate compare against the lists as they
		// were before it, even if the module rebuilt or reshuffled them.
		List<Object> memorized = new ArrayList<Object>(wordmemory._memlist.getObject());
		List<Object> recognition = new ArrayList<Object>(wordmemory._recoglist.getObject());
		Activity left = app.top();
		// the player leaves and Android destroys the activity; coming back creates it again
		app.controller().recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(left, app.top());
		assertSame(app.top(), wordmemory.mostCurrent);
		// With 15 s per list, 20 s in leaves 10 s of the second list; the next 10 s end it, and
		// the third list starts again at 15.
		assertEquals("10", wordmemory.mostCurrent._timelbl.getText());
		assertTrue(app.screen().containsAll(memorized.subList(10, 20)));
		assertEquals(memorized, wordmemory._memlist.getObject());
		assertEquals(recognition, wordmemory._recoglist.getObject());
		// the countdown goes on from there to the third list
		run(10);
		assertEquals("memlist2", wordmemory._location);
		assertEquals("15", wordmemory.mostCurrent._timelbl.getText());
		assertTrue(app.screen().containsAll(memorized.subList(20, 30)));
	}

	/** Lets the clock run in small steps, so each timer tick comes at its own time. */
	private static void run(int seconds) {
		for (int ms = 0; ms < seconds * 1000; ms += 100)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
}
