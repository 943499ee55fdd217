// Stands in for Google Play Games: one leaderboard of the Play Console setup.
package flm.b4a.googleplay;

public class LeaderboardWrapper {
	private final String id, displayName;

	LeaderboardWrapper(String id, String displayName) {
		this.id = id;
		this.displayName = displayName;
	}

	public String getLeaderboardId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}
}
