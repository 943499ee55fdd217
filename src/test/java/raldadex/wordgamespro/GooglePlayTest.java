/*
 * Plays the app through Launcher to examplegame as a guest aged 21-30. It then calls gp_lba
 * directly and checks the toasts it shows and the steps recorded in
 * flm.b4a.googleplay.AchievementsWrapper.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, leaderboards and achievements through the Google Play Games stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayTest {
	@Test
	public void signInFillsTheLeaderboardMapThenScoresAndStepsReachTheStandIn() throws Throwable {
		Launcher app = new Launcher().open("examplegame").start("Play as guest", "Continue", "21-30");
		assertTrue(starter._gpconnected);
		assertTrue(app.screen().toString(), app.screen().contains("Leaderboard")); // the how-to screen shows it once connected
		assertEquals("leaderboard_word_memory_level_1_standard_score", starter._leaderboardmap.Get("Word Memory Level 1 Standard Score"));

		BA ba = starter.processBA;
		int before = ShadowToast.shownToastCount();
		gp_lba._gp_addleaderboardscore(ba, "Word Memory Level 1", 121.7f, 45); // as Word Memory submits its result
		gp_lba._gp_addleaderboardscore(ba, "Word Memory Level 1", 110f, 50);
		// The toasts are posted, so the main looper must idle before they count. Each call gives
		// one toast per value. In the first call 121.7 shows as 121, and 45 is added. In the
		// second call 110 is lower, so 121 is kept, while 50 beats 45.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, ShadowToast.shownToastCount() - before);
		for (String t : new String[] {"Added. New best score=121", "Added. New best score=45", "Unchanged. Current score=121", "Added. New best score=50"})
			assertTrue(t, ShadowToast.showedToast(t));

		// a top score of 60 of 60 counts towards the achievement levels up to 130; stepgame sends the map after a game
		db._save_top_score(ba, "WORDMEMORY", "60", "100", "1", "1.0");
		// Only the achievement map is passed, so the result depends on what _save_top_score put
		// into it.
		gp_lba._updateallachievements(ba, db._achievementmap);
		int[] steps = (int[]) getStatic("flm.b4a.googleplay.AchievementsWrapper", "steps");
		// Four achievements received one step each, and the fifth received none.
		assertEquals("[1, 1, 1, 1, 0]", Arrays.toString(steps));
		assertEquals(1, db._achievementmap.Get("achievement_standard_130"));
	}

	/**
	 * Reads a static field even if it is private. It throws if the class or field does not exist.
	 */
	private static Object getStatic(String cls, String field) throws Exception {
		java.lang.reflect.Field f = Class.forName(cls).getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}
}
