// Stands in for Google Play Games: one achievement as a load returns it.
package flm.b4a.googleplay;

public class AchievementWrapper {
	public static final int TYPE_INCREMENTAL = 1;
	public static final int STATE_UNLOCKED = 0;
	public static final int STATE_LOCKED = 2;
	private final String id, name, description;
	private final int currentSteps, totalSteps;

	AchievementWrapper(String id, String name, String description, int currentSteps, int totalSteps) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.currentSteps = currentSteps;
		this.totalSteps = totalSteps;
	}

	public String getAchievementId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getType() {
		return TYPE_INCREMENTAL;
	}

	public int getState() {
		// Unlocked once the current steps reach the total, so 10 of 10 is unlocked and 9 of 10
		// stays locked.
		return currentSteps >= totalSteps ? STATE_UNLOCKED : STATE_LOCKED;
	}

	public int getCurrentSteps() {
		return currentSteps;
	}

	public int getTotalSteps() {
		return totalSteps;
	}
}
