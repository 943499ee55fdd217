/*
 * Marks the product owned through the billing library's test hook before launch. It checks that
 * main turns ads off and keeps Upgrade to Pro out of its five-item floating menu.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;

import android.widget.Adapter;

import anywheresoftware.b4a.inappbilling3.BillingManager3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreOwnedTest {
	@Test
	public void aProductMarkedOwnedTurnsAdsOffAndRemovesUpgrade() throws Throwable {
		BillingManager3.markOwnedForTest("wordgamespro", "wordgamespro");
		new Launcher().start("Play as guest", "Continue", "21-30");
		assertFalse(main._adsenabled);
		Adapter menu = main.mostCurrent._fmb._floatinglist.getObject().getAdapter();
		assertEquals(5, menu.getCount());
		for (int i = 0; i < menu.getCount(); i++)
			assertNotEquals("Upgrade to Pro", menu.getItem(i));
	}
}
