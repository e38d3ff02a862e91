/*
 * Stand-in for Google Play in-app billing, which is not rebuilt here. It answers unpaid:
 * setup succeeds, the inventory is empty and a purchase flow fails with no purchase.
 * Only a test's own call (recordTestPurchase) puts a purchase in its store.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {

	public static final int RESULT_OK = 0;
	public static final int RESULT_UNPAID = 1;

	private static final Map<String, Purchase> store = new HashMap<String, Purchase>();

	private boolean debug;
	private String debugTag;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	/** For tests only: records that the user owns sku, bought with this developer payload. */
	public static void recordTestPurchase(String sku, String developerPayload) {
		store.put(sku, new Purchase(sku, developerPayload));
	}

	/** For tests only: empties the store. */
	public static void clearTestPurchases() {
		store.clear();
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable, String tag) {
		debug = enable;
		debugTag = tag;
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		log("setup");
		// Answers at once on the caller's thread, unlike the sample helper, which binds to the
		// Play billing service first.
		listener.onIabSetupFinished(new IabResult(RESULT_OK, "Setup successful"));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		log("query inventory");
		listener.onQueryInventoryFinished(new IabResult(RESULT_OK, "Inventory refreshed"),
				new Inventory(new HashMap<String, Purchase>(store)));
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		log("purchase " + sku);
		Purchase owned = store.get(sku);
		if (owned == null) {
			listener.onIabPurchaseFinished(new IabResult(RESULT_UNPAID, "Not paid"), null);
		} else {
			listener.onIabPurchaseFinished(new IabResult(RESULT_OK, "Purchase successful"), owned);
		}
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Always false, unlike the sample helper, which handles its own request code and returns
		// true.
		return false;
	}

	public void dispose() {
		log("dispose");
	}

	private void log(String msg) {
		if (debug)
			Log.d(debugTag, msg);
	}
}
