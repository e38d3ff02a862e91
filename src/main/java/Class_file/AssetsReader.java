/*
 * Loads a drawable from an asset path, closing the asset stream after decoding, whether decoding
 * succeeds or throws.
 */
package Class_file;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class AssetsReader {

	public static Drawable getDrawableFromAssets(Context context, String path)
			throws IOException {
		InputStream in = context.getAssets().open(path);
		try {
			return Drawable.createFromStream(in, null);
		} finally {
			in.close();
		}
	}
}
