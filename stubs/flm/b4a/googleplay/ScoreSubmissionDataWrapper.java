// Stands in for Google Play Games: the outcome of a score submission, compared with the kept best.
package flm.b4a.googleplay;

public class ScoreSubmissionDataWrapper {
	private final boolean newBest;
	private final long best;

	ScoreSubmissionDataWrapper(boolean newBest, long best) {
		this.newBest = newBest;
		this.best = best;
	}

	/**
	 * timeSpan is ignored here, unlike Google Play Games, which answers per time span.
	 */
	public boolean IsNewBest(int timeSpan) {
		return newBest;
	}

	public String GetFormattedScore(int timeSpan) {
		return String.valueOf(best);
	}
}
