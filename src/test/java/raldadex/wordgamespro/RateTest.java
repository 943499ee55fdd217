/*
 * Plays Word Memory from main's tile and checks that the rate prompt shows only after the fifth
 * return to main. Don't Ask Again keeps it away even after the last-shown setting is made old.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateTest {
	/** Starts Word Memory from its tile and comes back, as a player does. */
	private static void playOnce(Launcher app) throws Throwable {
		app.play("Word Memory");
		app.top().finish();
		app.play();
	}

	@Test
	public void theRatePromptAppearsPastTheThresholdAndDontAskAgainStopsIt() throws Throwable {
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30");
		// Four plays stay below the threshold, and the fifth one crosses it.
		for (int plays = 1; plays <= 4; plays++) {
			playOnce(app);
			assertFalse(app.screen().contains("Rate this app"));
		}
		playOnce(app);
		assertTrue(app.screen().toString(), app.screen().contains("Rate this app"));
		app.play("Don't Ask Again");
		// A day later it would ask again, unless declined.
		statemanager._setsetting(main.mostCurrent.activityBA, "rateshown", "2000-01-01");
		playOnce(app);
		assertFalse(app.screen().contains("Rate this app"));
	}
}
