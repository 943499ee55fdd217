// Stands in for Google Play Games: one entry of a leaderboard (the local player's best).
package flm.b4a.googleplay;

public class LeaderboardScoreWrapper {
	private final long rank, score;

	LeaderboardScoreWrapper(long rank, long score) {
		this.rank = rank;
		this.score = score;
	}

	public String getDisplayRank() {
		return String.valueOf(rank);
	}

	public String getDisplayScore() {
		return String.valueOf(score);
	}

	public String getScoreHolderDisplayName() {
		return LeaderboardsWrapper.PLAYER;
	}
}
