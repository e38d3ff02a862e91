/*
 * Shows the splash layout for about two seconds on a background thread, then opens MainActivity;
 * it always finishes itself, but an interrupted wait skips opening MainActivity.
 */
package jp.calvotra.pochittojp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import jp.calvotra.pochittoeng.R;

public class Splash extends Activity {

	ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		img = findViewById(R.id.img);
		System.gc();
		Thread logoTimer = new Thread() {
			public void run() {
				try {
					int logoTimer = 0;
					// Ten passes of 200 ms each: the counter adds 100 per pass and stops at 1000,
					// so the wait is about 2000 ms.
					while (logoTimer < 1000) {
						sleep(200);
						logoTimer = logoTimer + 100;
					}

					Intent i = new Intent(getApplicationContext(),
							MainActivity.class);
					startActivity(i);

				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					finish();
				}
			}
		};
		logoTimer.start();
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while the splash screen is shown.
	}
}
