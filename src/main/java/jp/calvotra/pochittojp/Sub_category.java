/*
 * Shows every image in the asset folder of the home category named in the intent, adding one
 * ImageView per file to the pictures layout. A missing extra gives category 0, so the folder read
 * is sub_category/0.
 */
package jp.calvotra.pochittojp;

import Class_file.AssetsReader;
import Class_file.TAG;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

import jp.calvotra.pochittoeng.R;

public class Sub_category extends Activity {

	LinearLayout pictures;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_category);

		pictures = findViewById(R.id.pictures);

		int cate = getIntent().getIntExtra(TAG.SEL_HOMECATE, 0);
		String folder = TAG.SUB_CATEGORY_FOLDER + "/" + cate;
		try {
			// An IOException from any image stops the loop, and the images already added stay on
			// screen.
			String[] images = getAssets().list(folder);
			for (String image : images) {
				ImageView iv = new ImageView(this);
				iv.setAdjustViewBounds(true);
				iv.setImageDrawable(AssetsReader.getDrawableFromAssets(
						getApplicationContext(), folder + "/" + image));
				pictures.addView(iv);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
