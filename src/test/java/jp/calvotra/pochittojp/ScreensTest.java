/*
 * Robolectric tests that drive Sub_category and Audio_list with intents produced by the home
 * screen. They check the screens against the test assets: two pictures in category 3's folder and
 * three audio files.
 */
package jp.calvotra.pochittojp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import jp.calvotra.pochittoeng.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void subCategoryShowsItsFolder() {
		Intent i = MainActivityTest.tap(MainActivityTest.home(), R.id.cate3);
		Sub_category s = Robolectric.buildActivity(Sub_category.class, i).setup().get();
		assertEquals(2, s.pictures.getChildCount());
		// Compares the first picture's pixel with a fixed color, so changing that asset breaks
		// this test.
		assertEquals(0xff98661b, MainActivityTest.pixel((ImageView) s.pictures.getChildAt(0)));
	}

	@Test
	public void audioListPlaysTappedFile() {
		MainActivity home = MainActivityTest.home();
		shadowOf(home).clickMenuItem(R.id.audio_list);
		Intent i = shadowOf(home).getNextStartedActivity();
		Audio_list a = Robolectric.buildActivity(Audio_list.class, i).setup().get();
		assertEquals(3, a.audio_files.getCount());
		assertEquals("high.wav", a.audio_files.getItemAtPosition(0));

		// Gives every data source a 500 ms clip with no preparation delay, so the shadow player
		// can reach STARTED.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
		a.audio_files.performItemClick(null, 0, 0);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.player).getState());
	}
}
