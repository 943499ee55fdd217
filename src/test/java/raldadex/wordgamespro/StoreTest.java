/*
 * Opens the store from main's Upgrade to Pro and buys while the product is not owned. No Completed
 * dialog may appear and ads must stay on. It then marks the product owned and buys again, which
 * must end in the Completed dialog.
 */
package raldadex.wordgamespro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.inappbilling3.BillingManager3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	@Test
	public void upgradeToProOpensTheStoreAndAPurchaseStaysUnpaid() throws Throwable {
		Launcher app = new Launcher().start("Play as guest", "Continue", "21-30", "Upgrade to Pro");
		assertTrue(app.top() instanceof storeactivity);
		assertTrue(app.screen().toString(), app.screen().contains("Word Games Pro"));
		app.play("Buy");
		app.top().finish(); // back to the menu, where the store's answers arrive
		app.play();
		assertTrue(app.top() instanceof main);
		assertNotEquals("Completed", lastDialogTitle());
		assertTrue(main._adsenabled);
		// Only a test marks the product owned; then the purchase completes.
		BillingManager3.markOwnedForTest("wordgamespro", "wordgamespro");
		app.play("Upgrade to Pro", "Buy");
		app.top().finish();
		app.play("OK");
		assertEquals("Completed", lastDialogTitle());
	}

	/**
	 * Returns the title of the latest alert dialog Robolectric recorded, which can be a dialog
	 * left over from earlier in the test.
	 */
	private static String lastDialogTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}
}
