/*
 * Robolectric tests of the home screen. They check which category pictures look locked, which taps
 * start Sub_category, and how purchases recorded in the IabHelper test store unlock paid
 * categories such as 13 and 20. Locking is judged by one pixel's color, and because the store is
 * static it is cleared after each test.
 */
package jp.calvotra.pochittojp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import Class_file.TAG;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jp.calvotra.pochittoeng.R;
import utils.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Expected ARGB colors at pixel (3,3) of the locked picture and of the unlocked pictures for
	 * categories 1 and 13.
	 */
	static final int LOCKED = 0xff808080;
	static final int CATE1 = 0xff981b1b;
	static final int CATE13 = 0xff1b4d98;

	@After
	public void clearStore() {
		IabHelper.clearTestPurchases();
	}

	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Assumes the view holds a BitmapDrawable; any other drawable throws ClassCastException.
	 */
	static int pixel(ImageView v) {
		return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(3, 3);
	}

	/**
	 * Returns null when the click started no activity, which the tests take as the sign that a
	 * category stayed locked.
	 */
	static Intent tap(MainActivity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	static void assertOpens(Intent i, int cate) {
		assertEquals(Sub_category.class.getName(), i.getComponent().getClassName());
		assertEquals(cate, i.getIntExtra(TAG.SEL_HOMECATE, 0));
	}

	/**
	 * Defaults to "no", so a key that was never written reads as unpaid.
	 */
	static String isbuy(MainActivity a) {
		return a.getSharedPreferences(TAG.BUY_PREF_NAME, 0).getString(TAG.ISBUY, "no");
	}

	@Test
	public void homeShowsTitleAndFreeAndLockedPictures() {
		MainActivity a = home();
		TextView title = (TextView) a.findViewById(R.id.toolbar_title);
		assertEquals(a.getString(R.string.home_title), title.getText().toString());
		assertEquals(CATE1, pixel((ImageView) a.findViewById(R.id.cate1)));
		assertEquals(LOCKED, pixel((ImageView) a.findViewById(R.id.cate13)));
	}

	@Test
	public void freeCategoryOpensSubCategory() {
		assertOpens(tap(home(), R.id.cate5), 5);
	}

	@Test
	public void unpaidCategoryStaysLockedOnlineAndToastsOffline() {
		MainActivity a = home();
		assertNull(tap(a, R.id.cate13));
		assertEquals(LOCKED, pixel((ImageView) a.findViewById(R.id.cate13)));

		ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(tap(a, R.id.cate20));
		assertEquals(a.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ownedPurchaseUnlocksAtStart() {
		// Recorded before the activity is built, so the inventory query at start-up finds it.
		IabHelper.recordTestPurchase(MainActivity.ITEM_SKU, "mypurchasetoken");
		MainActivity a = home();
		assertEquals(TAG.ISBUY_YES, isbuy(a));
		assertEquals(CATE13, pixel((ImageView) a.findViewById(R.id.cate13)));
		assertOpens(tap(a, R.id.cate13), 13);
	}

	@Test
	public void purchaseWithOtherPayloadStaysLocked() {
		// Only the payload differs from ownedPurchaseUnlocksAtStart, so owning the SKU alone must
		// not unlock.
		IabHelper.recordTestPurchase(MainActivity.ITEM_SKU, "other");
		MainActivity a = home();
		assertEquals("no", isbuy(a));
		assertNull(tap(a, R.id.cate13));
		assertEquals(LOCKED, pixel((ImageView) a.findViewById(R.id.cate13)));
	}

	@Test
	public void purchaseFlowUnlocks() {
		MainActivity a = home();
		// Recorded after start-up, so the tap on category 13 goes through the purchase flow:
		// nothing starts, but the preference and the picture change.
		IabHelper.recordTestPurchase(MainActivity.ITEM_SKU, "mypurchasetoken");
		assertNull(tap(a, R.id.cate13));
		assertEquals(TAG.ISBUY_YES, isbuy(a));
		assertEquals(CATE13, pixel((ImageView) a.findViewById(R.id.cate13)));
	}
}
