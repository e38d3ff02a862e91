/*
 * Shows a home grid of twenty category tiles, each opening Sub_category with its own number; tiles
 * 1–12 are always open and tiles 13–20 need a one-time in-app purchase. The purchased state is a
 * string in shared preferences. chkisbuy and loadimages read it, and the inventory and consume
 * listeners write it. onCreate starts IabHelper setup and then queries the inventory, so a
 * purchase found there unlocks the paid tiles and redraws them. Tapping a locked tile instead
 * starts the purchase flow, whose listener queries the inventory again to reach the same unlock
 * path. A direct binding to the billing service is also held in mService.
 */
package jp.calvotra.pochittojp;

import Class_file.AssetsReader;
import Class_file.CHKInternet;
import Class_file.TAG;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;

import java.io.IOException;

import jp.calvotra.pochittoeng.R;

import utils.IabHelper;
import utils.IabResult;
import utils.Inventory;
import utils.Purchase;

public class MainActivity extends ActionBarActivity implements
		View.OnClickListener {

	/**
	 * Preference file holding the purchase flag under TAG.ISBUY; a missing key reads as "no", and
	 * any value other than TAG.ISBUY_YES counts as not bought.
	 */
	SharedPreferences buypref;

	/**
	 * Request code given to launchPurchaseFlow; onActivityResult hands results to mHelper so it
	 * can match the purchase flow's result.
	 */
	private static final int REQUEST_CODE_PAYMENT_INAPP = 101;

	/**
	 * Set when the binding made in onCreate connects and cleared on disconnect, so it is null
	 * until the service connects.
	 */
	IInAppBillingService mService;
	/**
	 * Tile N sends N as its category number and shows images[N-1] from the category asset listing.
	 */
	ImageView cate1, cate10, cate11, cate12, cate13, cate14, cate15, cate16,
			cate17, cate18, cate19, cate2, cate20, cate3, cate4, cate5, cate6,
			cate7, cate8, cate9;

	Toolbar toolbar;

	public String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
	public int inapp_response_code = 0;

	/**
	 * Product id of the single unlock item; the purchase flow and the inventory lookup both use
	 * it, and a finished purchase of any other SKU is ignored.
	 */
	static final String ITEM_SKU = "jp.calvotra.pochittoeng.item1";

	/**
	 * Sent with the purchase and compared for exact equality in verifyDeveloperPayload, so a
	 * purchase carrying any other payload never unlocks the tiles.
	 */
	private static final String DEVELOPER_PAYLOAD = "mypurchasetoken";

	ServiceConnection connection;

	IabHelper mHelper;

	TextView toolbar_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Mode 0 is Context.MODE_PRIVATE; the billing listeners reopen this same file by name, so
		// their writes are seen through buypref.
		buypref = getApplicationContext().getSharedPreferences(
				TAG.BUY_PREF_NAME, 0);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.inflateMenu(R.menu.menu_main);

		toolbar_title = (TextView) findViewById(R.id.toolbar_title);
		toolbar_title.setText(getResources().getString(R.string.home_title));

		setSupportActionBar(toolbar);

		// The title is shown through toolbar_title instead, so the action bar's own title is
		// hidden.
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		cate1 = (ImageView) findViewById(R.id.cate1);
		cate2 = (ImageView) findViewById(R.id.cate2);
		cate3 = (ImageView) findViewById(R.id.cate3);
		cate4 = (ImageView) findViewById(R.id.cate4);
		cate5 = (ImageView) findViewById(R.id.cate5);
		cate6 = (ImageView) findViewById(R.id.cate6);
		cate7 = (ImageView) findViewById(R.id.cate7);
		cate8 = (ImageView) findViewById(R.id.cate8);
		cate9 = (ImageView) findViewById(R.id.cate9);
		cate10 = (ImageView) findViewById(R.id.cate10);
		cate11 = (ImageView) findViewById(R.id.cate11);
		cate12 = (ImageView) findViewById(R.id.cate12);
		cate13 = (ImageView) findViewById(R.id.cate13);
		cate14 = (ImageView) findViewById(R.id.cate14);
		cate15 = (ImageView) findViewById(R.id.cate15);
		cate16 = (ImageView) findViewById(R.id.cate16);
		cate17 = (ImageView) findViewById(R.id.cate17);
		cate18 = (ImageView) findViewById(R.id.cate18);
		cate19 = (ImageView) findViewById(R.id.cate19);
		cate20 = (ImageView) findViewById(R.id.cate20);

		// Every tile shares this activity as its listener; onClick tells them apart by view id.
		cate1.setOnClickListener(this);
		cate2.setOnClickListener(this);
		cate3.setOnClickListener(this);
		cate4.setOnClickListener(this);
		cate5.setOnClickListener(this);
		cate6.setOnClickListener(this);
		cate7.setOnClickListener(this);
		cate8.setOnClickListener(this);
		cate9.setOnClickListener(this);
		cate10.setOnClickListener(this);
		cate11.setOnClickListener(this);
		cate12.setOnClickListener(this);
		cate13.setOnClickListener(this);
		cate14.setOnClickListener(this);
		cate15.setOnClickListener(this);
		cate16.setOnClickListener(this);
		cate17.setOnClickListener(this);
		cate18.setOnClickListener(this);
		cate19.setOnClickListener(this);
		cate20.setOnClickListener(this);

		// The helper must exist before startSetup runs and before any tap reaches callbuy, which
		// starts the purchase flow on it.
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		mHelper.enableDebugLogging(true, "TAG");

		// Setup is asynchronous; the inventory query is issued only from its callback, once the
		// helper has finished starting.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				// The inventory is queried even when setup did not succeed.
				if (!result.isSuccess()) {
				}
				mHelper.queryInventoryAsync(mReceivedInventoryListener);
			}
		});

		// Draws the tiles at once from the stored flag, before the inventory query answers; a
		// later unlock redraws them.
		loadimages();

		// Keeps mService in step with the bound billing service.
		connection = new ServiceConnection() {
			@Override
			public void onServiceDisconnected(ComponentName name) {
				mService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				mService = IInAppBillingService.Stub.asInterface(service);
			}
		};

		// The explicit package makes the intent reach the Play Store's billing service; binding
		// through the application context ties the connection to the app rather than to this
		// activity.
		Intent serviceIntent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		getApplicationContext().bindService(serviceIntent, connection,
				Context.BIND_AUTO_CREATE);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The audio list item opens Audio_list; other items fall through to the default handling.
		if (id == R.id.audio_list) {
			Intent i = new Intent(getApplicationContext(), Audio_list.class);
			startActivity(i);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		// Tiles 1–12 always open Sub_category with their number under TAG.SEL_HOMECATE.
		switch (v.getId()) {
		case R.id.cate1:
			Intent i1 = new Intent(getApplicationContext(), Sub_category.class);
			i1.putExtra(TAG.SEL_HOMECATE, 1);
			startActivity(i1);
			break;
		case R.id.cate2:
			Intent i2 = new Intent(getApplicationContext(), Sub_category.class);
			i2.putExtra(TAG.SEL_HOMECATE, 2);
			startActivity(i2);
			break;
		case R.id.cate3:
			Intent i3 = new Intent(getApplicationContext(), Sub_category.class);
			i3.putExtra(TAG.SEL_HOMECATE, 3);
			startActivity(i3);
			break;
		case R.id.cate4:
			Intent i4 = new Intent(getApplicationContext(), Sub_category.class);
			i4.putExtra(TAG.SEL_HOMECATE, 4);
			startActivity(i4);
			break;
		case R.id.cate5:
			Intent i5 = new Intent(getApplicationContext(), Sub_category.class);
			i5.putExtra(TAG.SEL_HOMECATE, 5);
			startActivity(i5);
			break;
		case R.id.cate6:
			Intent i6 = new Intent(getApplicationContext(), Sub_category.class);
			i6.putExtra(TAG.SEL_HOMECATE, 6);
			startActivity(i6);
			break;
		case R.id.cate7:
			Intent i7 = new Intent(getApplicationContext(), Sub_category.class);
			i7.putExtra(TAG.SEL_HOMECATE, 7);
			startActivity(i7);
			break;
		case R.id.cate8:
			Intent i8 = new Intent(getApplicationContext(), Sub_category.class);
			i8.putExtra(TAG.SEL_HOMECATE, 8);
			startActivity(i8);
			break;
		case R.id.cate9:
			Intent i9 = new Intent(getApplicationContext(), Sub_category.class);
			i9.putExtra(TAG.SEL_HOMECATE, 9);
			startActivity(i9);
			break;
		case R.id.cate10:
			Intent i10 = new Intent(getApplicationContext(), Sub_category.class);
			i10.putExtra(TAG.SEL_HOMECATE, 10);
			startActivity(i10);
			break;
		case R.id.cate11:
			Intent i11 = new Intent(getApplicationContext(), Sub_category.class);
			i11.putExtra(TAG.SEL_HOMECATE, 11);
			startActivity(i11);
			break;
		case R.id.cate12:
			Intent i12 = new Intent(getApplicationContext(), Sub_category.class);
			i12.putExtra(TAG.SEL_HOMECATE, 12);
			startActivity(i12);
			break;
		// Tiles 13–20 open only when chkisbuy reports a purchase; otherwise chkisbuy has already
		// started the purchase flow or shown the offline toast, and the tap does not navigate.
		case R.id.cate13:
			if (chkisbuy()) {
				Intent i13 = new Intent(getApplicationContext(),
						Sub_category.class);
				i13.putExtra(TAG.SEL_HOMECATE, 13);
				startActivity(i13);
			}

			break;
		case R.id.cate14:
			if (chkisbuy()) {
				Intent i14 = new Intent(getApplicationContext(),
						Sub_category.class);
				i14.putExtra(TAG.SEL_HOMECATE, 14);
				startActivity(i14);
			}

			break;
		case R.id.cate15:
			if (chkisbuy()) {
				Intent i15 = new Intent(getApplicationContext(),
						Sub_category.class);
				i15.putExtra(TAG.SEL_HOMECATE, 15);
				startActivity(i15);
			}

			break;
		case R.id.cate16:
			if (chkisbuy()) {
				Intent i16 = new Intent(getApplicationContext(),
						Sub_category.class);
				i16.putExtra(TAG.SEL_HOMECATE, 16);
				startActivity(i16);
			}
			break;
		case R.id.cate17:
			if (chkisbuy()) {
				Intent i17 = new Intent(getApplicationContext(),
						Sub_category.class);
				i17.putExtra(TAG.SEL_HOMECATE, 17);
				startActivity(i17);
			}
			break;
		case R.id.cate18:
			if (chkisbuy()) {
				Intent i18 = new Intent(getApplicationContext(),
						Sub_category.class);
				i18.putExtra(TAG.SEL_HOMECATE, 18);
				startActivity(i18);
			}
			break;
		case R.id.cate19:
			if (chkisbuy()) {
				Intent i19 = new Intent(getApplicationContext(),
						Sub_category.class);
				i19.putExtra(TAG.SEL_HOMECATE, 19);
				startActivity(i19);
			}
			break;
		case R.id.cate20:
			if (chkisbuy()) {
				Intent i20 = new Intent(getApplicationContext(),
						Sub_category.class);
				i20.putExtra(TAG.SEL_HOMECATE, 20);
				startActivity(i20);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Returns true only when the stored flag equals TAG.ISBUY_YES. On a fresh install the key is
	 * missing and reads as "no", so it returns false and calls callbuy as a side effect.
	 */
	public boolean chkisbuy() {
		boolean flg = true;
		String purchage_flg = buypref.getString(TAG.ISBUY, "no");
		if (purchage_flg.equals(TAG.ISBUY_YES)) {
			flg = true;
		} else {
			flg = false;
			callbuy();
		}
		return flg;
	}

	// Callback when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// Only a successful result for ITEM_SKU whose payload matches goes on to consumeItem;
		// failures, payload mismatches and other SKUs end here with at most a log line.
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			if (result.isFailure()) {

			} else {
				if (result.isFailure()) {
					Log.e("ckk", "5s5");
					inapp_response_code = result.getResponse();
					if (result.getResponse() == 7) {
					}
				} else if (!verifyDeveloperPayload(purchase)) {
					Log.e("ckknew99", "prchs-" + purchase + "rslt-" + result.toString());

				} else if (purchase.getSku().equals(ITEM_SKU)) {

					Log.e("ckk", "6s");
					Log.e("ckknew6", "prchs-" + purchase + "rslt-" + result.toString());

					consumeItem();
				}
			}

		}
	};

	/**
	 * Runs the inventory query again; the unlock is then written by mReceivedInventoryListener,
	 * and the item is not consumed here.
	 */
	public void consumeItem() {
		mHelper.queryInventoryAsync(mReceivedInventoryListener);
	}

	/**
	 * A null purchase, or one whose payload differs from DEVELOPER_PAYLOAD, fails; a null payload
	 * also fails, since equals is called on the constant.
	 */
	boolean verifyDeveloperPayload(Purchase p) {
		if (p == null) {
			return false;
		}
		String payload = p.getDeveloperPayload();
		return DEVELOPER_PAYLOAD.equals(payload);
	}

	// Listener that's called when we finish querying the items we own
	IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		// On success the unlock is stored only when the inventory holds ITEM_SKU and its payload
		// matches.
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			// Is it a failure?
			if (result.isFailure()) {

				// A failed query changes nothing, so an unlock stored earlier stays in place.
				return;
			}

			boolean yu = inventory.hasPurchase(ITEM_SKU);

			Log.i("io", "-" + yu);

			Purchase purchage = inventory.getPurchase(ITEM_SKU);

			if (yu && verifyDeveloperPayload(purchage)) {

				SharedPreferences pref = getSharedPreferences(TAG.BUY_PREF_NAME,
						0);

				SharedPreferences.Editor editor = pref.edit();

				editor.putString(TAG.ISBUY, TAG.ISBUY_YES);

				// commit writes synchronously, so the loadimages call just below already reads the
				// new flag through buypref and draws the purchased artwork.
				editor.commit();
				loadimages();
			}
			// A purchase that is found is only logged here; it is kept, not consumed.
			if (purchage != null) {
				Log.d("TAG", "We have gas. Consuming it.");
				return;
			}
		}
	};

	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchage, IabResult result) {

			// Records the unlock in the same way as the inventory listener, for a successful
			// consume whose payload matches.
			if (result.isSuccess() && verifyDeveloperPayload(purchage)) {
				SharedPreferences pref = getSharedPreferences(TAG.BUY_PREF_NAME,
						0);

				SharedPreferences.Editor editor = pref.edit();

				editor.putString(TAG.ISBUY, TAG.ISBUY_YES);

				editor.commit();

				loadimages();

			}

		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Disposes the helper once and then clears the field, so the activity holds no helper
		// after it is destroyed.
		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The helper gets the first chance at every result, so the flow started with
		// REQUEST_CODE_PAYMENT_INAPP reaches mPurchaseFinishedListener; results the helper does
		// not handle go to the superclass.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void callbuy() {
		// With no connection, no purchase flow starts and only a long toast is shown.
		CHKInternet ci = new CHKInternet(MainActivity.this);
		Boolean isInternetPresent = ci.isConnectingToInternet();
		if (isInternetPresent) {

			mHelper.launchPurchaseFlow(MainActivity.this, ITEM_SKU,
					REQUEST_CODE_PAYMENT_INAPP, mPurchaseFinishedListener,
					DEVELOPER_PAYLOAD);

		} else {
			Toast.makeText(getApplicationContext(), R.string.no_internet,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Tile N gets images[N-1], so the category folder must list at least 20 entries. Once
	 * unlocked, tiles 13–20 take the same file name from the purchase subfolder; for example, tile
	 * 13 uses images[12] there. A failure to list the folder is only printed and leaves the tiles
	 * as they were.
	 */
	public void loadimages() {

		try {

			String[] images = getAssets().list(TAG.HOME_CATEGORY_FOLDER);

			cate1.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[0]));
			cate2.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[1]));
			cate3.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[2]));
			cate4.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[3]));
			cate5.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[4]));
			cate6.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[5]));
			cate7.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[6]));
			cate8.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[7]));
			cate9.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[8]));
			cate10.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[9]));
			cate11.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[10]));
			cate12.setImageDrawable(AssetsReader.getDrawableFromAssets(
					getApplicationContext(), TAG.HOME_CATEGORY_FOLDER + "/"
							+ images[11]));

			if (buypref.getString(TAG.ISBUY, "no").equals(TAG.ISBUY_YES)) {
				cate13.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(),
						TAG.HOME_CATEGORY_FOLDER
								+ "/"
								+ TAG.HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE
								+ "/" + images[12]));
				cate14.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(),
						TAG.HOME_CATEGORY_FOLDER
								+ "/"
								+ TAG.HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE
								+ "/" + images[13]));
				cate15.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(),
						TAG.HOME_CATEGORY_FOLDER
								+ "/"
								+ TAG.HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE
								+ "/" + images[14]));
				cate16.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(),
						TAG.HOME_CATEGORY_FOLDER
								+ "/"
								+ TAG.HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE
								+ "/" + images[15]));
				cate17.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(),
						TAG.HOME_CATEGORY_FOLDER
								+ "/"
								+ TAG.HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE
								+ "/" + images[16]));
				cate18.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(),
						TAG.HOME_CATEGORY_FOLDER
								+ "/"
								+ TAG.HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE
								+ "/" + images[17]));
				cate19.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(),
						TAG.HOME_CATEGORY_FOLDER
								+ "/"
								+ TAG.HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE
								+ "/" + images[18]));
				cate20.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(),
						TAG.HOME_CATEGORY_FOLDER
								+ "/"
								+ TAG.HOME_CATEGORY_FOLDER_WHEN_APPPURCHASE
								+ "/" + images[19]));
			} else {

				cate13.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), TAG.HOME_CATEGORY_FOLDER
								+ "/" + images[12]));
				cate14.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), TAG.HOME_CATEGORY_FOLDER
								+ "/" + images[13]));
				cate15.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), TAG.HOME_CATEGORY_FOLDER
								+ "/" + images[14]));
				cate16.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), TAG.HOME_CATEGORY_FOLDER
								+ "/" + images[15]));
				cate17.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), TAG.HOME_CATEGORY_FOLDER
								+ "/" + images[16]));
				cate18.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), TAG.HOME_CATEGORY_FOLDER
								+ "/" + images[17]));
				cate19.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), TAG.HOME_CATEGORY_FOLDER
								+ "/" + images[18]));
				cate20.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), TAG.HOME_CATEGORY_FOLDER
								+ "/" + images[19]));
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws on every return, so a purchase recorded while away changes the artwork of tiles
		// 13–20.
		loadimages();
	}

}
