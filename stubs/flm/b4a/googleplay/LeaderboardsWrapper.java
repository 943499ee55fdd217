// Stands in for Google Play Games leaderboards: one local player, whose best scores are kept for the process.
// The leaderboards "<game title> Standard Score" and "<game title> Raw Score" of each game in GAMES stand for
// the Play Console setup.
package flm.b4a.googleplay;

import android.content.Intent;
import java.util.HashMap;

public class LeaderboardsWrapper {
	static final String[] GAMES = {"Word Memory Level 1", "Example Game"};
	static final String[] KINDS = {" Standard Score", " Raw Score"};
	static final String PLAYER = "Local Player";
	static final HashMap<String, Long> best = new HashMap<String, Long>();

	private static String idOf(String displayName) {
		return "leaderboard_" + displayName.toLowerCase(java.util.Locale.US).replace(' ', '_');
	}

	private static boolean exists(String id) {
		for (String g : GAMES)
			for (String k : KINDS)
				if (idOf(g + k).equals(id))
					return true;
		return false;
	}

	public void Initialize() {
	}

	public PendingResultWrapper LoadLeaderboardMetadata(boolean forceReload) {
		LeaderboardWrapper[] arr = new LeaderboardWrapper[GAMES.length * KINDS.length];
		for (int i = 0; i < arr.length; i++) {
			String name = GAMES[i / KINDS.length] + KINDS[i % KINDS.length];
			arr[i] = new LeaderboardWrapper(idOf(name), name);
		}
		return new PendingResultWrapper(0).put("Leaderboards", arr);
	}

	// The only player holds rank 1 once a score is submitted; the buffer is the leaderboard id.
	public PendingResultWrapper LoadTopScores(String leaderboardId, int timeSpan, int collection, int maxResults) {
		if (!exists(leaderboardId))
			return new PendingResultWrapper(1);
		// timeSpan and collection are ignored: one best score serves every time span, where Play
		// Games keeps daily, weekly and all-time boards.
		Long b = best.get(leaderboardId);
		LeaderboardScoreWrapper[] arr = b == null || maxResults < 1 ? new LeaderboardScoreWrapper[0]
				: new LeaderboardScoreWrapper[] {new LeaderboardScoreWrapper(1, b)};
		return new PendingResultWrapper(0).put("Scores", arr).put("ScoreBuffer", leaderboardId);
	}

	// Everything was on the first page.
	public PendingResultWrapper LoadMoreScores(Object scoreBuffer, int maxResults, int direction) {
		return new PendingResultWrapper(0).put("Scores", new LeaderboardScoreWrapper[0]).put("ScoreBuffer", scoreBuffer);
	}

	public PendingResultWrapper SubmitScoreImmediate(String leaderboardId, long score) {
		if (!exists(leaderboardId))
			return new PendingResultWrapper(1);
		Long b = best.get(leaderboardId);
		boolean newBest = b == null || score > b;
		if (newBest)
			best.put(leaderboardId, score);
		return new PendingResultWrapper(0).put("ScoreData", new ScoreSubmissionDataWrapper(newBest, newBest ? score : b));
	}

	public Intent GetAllLeaderboardsIntent() {
		return new Intent("flm.b4a.googleplay.SHOW_LEADERBOARDS");
	}

	public Intent GetLeaderboardIntent(String leaderboardId) {
		return new Intent("flm.b4a.googleplay.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
	}
}
