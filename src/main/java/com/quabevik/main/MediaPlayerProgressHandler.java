/*
 * Receives the media download's progress. Message 0x01 stores index as the divisor, 0x02 shows the
 * share downloaded as a percentage, and 0x03 and 0x04 prepare playback from the downloaded file or
 * from the stored localFile.
 */
package com.quabevik.main;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.text.DecimalFormat;

final class MediaPlayerProgressHandler extends Handler {
	
	private QuabevikMediaPlayer player;
	
	MediaPlayerProgressHandler(QuabevikMediaPlayer p) {
		
		player = p;
	}
	
	public final void handleMessage(Message msg) {
		
		super.handleMessage(msg);
		switch (msg.what) {
		case 0x01:
			player.index = (Integer)msg.obj;
			break;
			
		case 0x02:
			if (player.percentText == null)
				break;
			int localIndex = (Integer)msg.obj;
			// Example: a value of 250 against an index of 1000 gives 0.25, which the format shows
			// as 25.0%.
			double str = (double)localIndex / player.index;
			DecimalFormat dFormat = new DecimalFormat("0.0%");
			player.percentText.setText(dFormat.format(str));
			break;
			
		case 0x03:
			player.downloading = false;
			File localFile = (File)msg.obj;
			player.prepareSource(localFile);
			break;
			
		case 0x04:
			File localFileNew = player.localFile;
			player.prepareSource(localFileNew);
			break;
		}
	}

}
