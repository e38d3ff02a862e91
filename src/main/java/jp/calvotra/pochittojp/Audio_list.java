/*
 * Lists the files in the audio asset folder and plays the one that is tapped. onItemClick reads
 * names at the tapped list position, so the adapter and the array must keep the same order. Only
 * one MediaPlayer is held at a time, and it is released on destroy.
 */
package jp.calvotra.pochittojp;

import Class_file.TAG;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;

import jp.calvotra.pochittoeng.R;

public class Audio_list extends Activity implements
		AdapterView.OnItemClickListener {

	ListView audio_files;
	/**
	 * Starts empty so that a failed folder listing still gives the adapter an empty array rather
	 * than null.
	 */
	String[] names = new String[0];
	MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.audio_list);

		audio_files = findViewById(R.id.audio_files);
		try {
			names = getAssets().list(TAG.AUDIO_FOLDER);
		} catch (IOException e) {
			e.printStackTrace();
		}
		audio_files.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, names));
		audio_files.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Releasing the previous player first stops any clip still playing and frees it before the
		// next one starts.
		if (player != null)
			player.release();
		player = new MediaPlayer();
		try {
			AssetFileDescriptor afd = getAssets().openFd(
					TAG.AUDIO_FOLDER + "/" + names[position]);
			player.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			// The descriptor may be closed as soon as setDataSource returns.
			afd.close();
			player.prepare();
			player.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (player != null)
			player.release();
		player = null;
	}
}
