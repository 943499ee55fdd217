// Stands in for Google Play Games achievements: one local player, whose steps are kept for the process.
// The five incremental achievements below stand for the Play Console setup (ids as misc._getachievementid gives them).
package flm.b4a.googleplay;

import android.content.Intent;

public class AchievementsWrapper {
	static final String[] IDS = {"achievement_standard_100", "achievement_standard_110", "achievement_standard_120",
			"achievement_standard_130", "achievement_standard_140"};
	static final String[] NAMES = {"Normal", "High Normal", "Advanced", "Very Advanced", "Extremely Advanced"};
	static final int TOTAL_STEPS = 10;
	static final int[] steps = new int[IDS.length];

	private static int indexOf(String id) {
		for (int i = 0; i < IDS.length; i++)
			if (IDS[i].equals(id))
				return i;
		return -1;
	}

	public void Initialize() {
	}

	public PendingResultWrapper Load(boolean forceReload) {
		AchievementWrapper[] arr = new AchievementWrapper[IDS.length];
		for (int i = 0; i < IDS.length; i++)
			arr[i] = new AchievementWrapper(IDS[i], NAMES[i], NAMES[i] + " standard score in " + TOTAL_STEPS + " games",
					steps[i], TOTAL_STEPS);
		return new PendingResultWrapper(0).put("Achievements", arr);
	}

	// Steps never go down and stop at the total; the achievement is unlocked at the total.
	public void SetSteps(String achievementId, int numSteps) {
		int i = indexOf(achievementId);
		if (i >= 0)
			steps[i] = Math.max(steps[i], Math.min(numSteps, TOTAL_STEPS));
	}

	public PendingResultWrapper IncrementImmediate(String achievementId, int numSteps) {
		int i = indexOf(achievementId);
		if (i < 0)
			return new PendingResultWrapper(1);
		SetSteps(achievementId, steps[i] + numSteps);
		return new PendingResultWrapper(0);
	}

	public PendingResultWrapper UnlockImmediate(String achievementId) {
		int i = indexOf(achievementId);
		if (i < 0)
			return new PendingResultWrapper(1);
		steps[i] = TOTAL_STEPS;
		return new PendingResultWrapper(0);
	}

	public Intent GetAchievementsIntent() {
		return new Intent("flm.b4a.googleplay.SHOW_ACHIEVEMENTS");
	}
}
