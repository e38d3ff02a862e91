/*
 * Checks that Splash ignores back, then starts MainActivity and finishes itself after a wait. The
 * test then builds the home screen from that same intent.
 */
package jp.calvotra.pochittojp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.calvotra.pochittoeng.R;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashIgnoresBackThenHandsOverToHome() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.onBackPressed();
		assertFalse(splash.isFinishing());

		Intent next = null;
		// Polls every 100 ms for about 5 seconds at most, until the next activity has been seen
		// and splash is finishing. The intent is kept once found because getNextStartedActivity
		// removes it from the queue.
		for (int i = 0; i < 50 && (next == null || !splash.isFinishing()); i++) {
			Thread.sleep(100);
			if (next == null)
				next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		TextView title = (TextView) home.findViewById(R.id.toolbar_title);
		// Only prints the title; nothing about it is asserted.
		System.out.println("Start: splash handed over to the home screen, title \"" + title.getText() + "\"");
	}
}
