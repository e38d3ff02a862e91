/*
 * Reports whether the device has a connected active network, reaching the connectivity service
 * through the context given at construction.
 */
package Class_file;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CHKInternet {

	private Context context;

	public CHKInternet(Context context) {
		this.context = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the info is null, which counts as offline.
		return info != null && info.isConnected();
	}
}
