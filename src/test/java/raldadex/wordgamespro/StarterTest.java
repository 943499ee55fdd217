/*
 * Creates the starter service through Robolectric and checks that its processBA points at that
 * instance. It also checks that process globals of starter and db exist and that the CallSubUtils
 * field was initialized.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Starter service is created the way Android creates it at process start. */
@RunWith(RobolectricTestRunner.class)
public class StarterTest {
	@Test
	public void starterCreateSetsProcessGlobalsAndRunsServiceCreate() {
		starter service = Robolectric.buildService(starter.class).create().get();
		assertSame(service, starter.processBA.service);
		// process globals of starter and of the other modules, run through main.initializeProcessGlobals
		assertNotNull(starter._leaderboardmap);
		assertNotNull(db._bestscores);
		// service_create initialized the CallSubUtils instance
		assertTrue(starter._csu.IsInitialized());
	}
}
