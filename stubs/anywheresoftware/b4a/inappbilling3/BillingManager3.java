// Stands in for Google Play in-app billing: answers unpaid. Billing is supported, nothing is owned and every
// purchase completes unsuccessfully, unless a test's own call to markOwnedForTest marked the product owned.
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import java.util.LinkedHashMap;

public class BillingManager3 {
	private static final LinkedHashMap<String, Prchase> owned = new LinkedHashMap<String, Prchase>();
	private String eventName;

	/** For tests only: marks a product owned for this process. Nothing in the app calls it. */
	public static void markOwnedForTest(String productId, String developerPayload) {
		owned.put(productId, new Prchase(productId, developerPayload, Prchase.PURCHASE_STATE_PURCHASED));
	}

	/** Answers arrive later, as from the billing service: held while the module's activity is paused. */
	private void raise(BA ba, String event, Object... params) {
		ba.raiseEventFromDifferentThread(null, null, 0, eventName + event, false, params);
	}

	public void Initialize(BA ba, String eventName, String publicKey) {
		this.eventName = eventName.toLowerCase(BA.cul);
		raise(ba, "_billingsupported", true, "");
	}

	/**
	 * The argument is ignored here; in the library, true turns on logging of the billing calls.
	 */
	public void setDebugLogging(boolean b) {
	}

	public boolean getSubscriptionsSupported() {
		return true;
	}

	public void GetOwnedProducts(BA ba) {
		Map m = new Map();
		m.Initialize();
		for (Prchase p : owned.values())
			m.Put(p.getProductId(), p);
		raise(ba, "_ownedproducts", true, m);
	}

	public void RequestPayment(BA ba, String productId, String productType, String developerPayload) {
		Prchase p = owned.get(productId);
		if (p != null)
			raise(ba, "_purchasecompleted", true, p);
		else
			raise(ba, "_purchasecompleted", false, new Prchase(productId, developerPayload, Prchase.PURCHASE_STATE_CANCELED));
	}

	public static class Prchase {
		public static final int PURCHASE_STATE_PURCHASED = 0;
		public static final int PURCHASE_STATE_CANCELED = 1;
		private final String productId, developerPayload;
		private final int state;

		Prchase(String productId, String developerPayload, int state) {
			this.productId = productId;
			this.developerPayload = developerPayload;
			this.state = state;
		}

		public String getProductId() {
			return productId;
		}

		public String getDeveloperPayload() {
			return developerPayload;
		}

		public int getPurchaseState() {
			return state;
		}
	}
}
