/*
 * Seeds saved players with MainSavedPlayerTest.seed and opens score history from main's tile area.
 * It then checks the chart data handed to the web view and the CSV that Export Scores writes for
 * the current player. Both checks read the same seeded rows, so the percentiles in the page and in
 * the file come from one source.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScoresTest {
	/**
	 * Searches the view tree depth-first for the first WebView and returns null when there is
	 * none. A matching child is searched twice, once to test it and once to return it; the search
	 * changes nothing, so this costs only time.
	 */
	private static WebView web(View v) {
		if (v instanceof WebView)
			return (WebView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (web(((ViewGroup) v).getChildAt(i)) != null)
				return web(((ViewGroup) v).getChildAt(i));
		return null;
	}

	@Test
	public void scoreHistoryAndExportCarryThePlayersRows() throws Throwable {
		MainSavedPlayerTest.seed();
		Launcher app = new Launcher().start("Tap this area for score history.");
		// Ann's rows in play order (40 then 50: standard scores 92 and 114); Bob's 30 is not there.
		String page = shadowOf(web(app.top().getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
		assertTrue(page, page.contains("draw(\"c1\", \"29.7|82.5\")"));
		assertTrue(page, page.contains("draw(\"c2\", \"92|114\")"));
		assertTrue(page, page.contains("draw(\"c3\", \"40|50\")"));
		app.play("Close", "Export Scores", "Current Player");
		// The export is written to the app's external files directory, and only the current
		// player's rows follow the header.
		File csv = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "mindgames_scores.csv");
		// The file keeps two decimals of the percentile, while the chart above shows them rounded
		// to one: 29.69 becomes 29.7 and 82.47 becomes 82.5.
		assertEquals(Arrays.asList("PLAYER,GAME,PLAY_DATE,RAW_SCORE,PERCENT_ACCURACY_OR_SCORE2,STANDARD_SCORE,PERCENTILE",
				"Ann,WORDMEMORY,2024-01-02 10:00:00,40,80,92,29.69",
				"Ann,WORDMEMORY,2024-01-03 10:00:00,50,80,114,82.47"), Files.readAllLines(csv.toPath()));
	}
}
