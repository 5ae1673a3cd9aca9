/*
 * Turns numbered messages from the download helpers, the player and the AdView itself into updates
 * of the AdView it was built with. Message 1 stores the total download size, and message 2 turns a
 * count into a percentage of it. Messages 3, 4 and 6 point the player at a new source and prepare
 * it. Message 6 also schedules message 7, which stops the player and reports a timeout unless
 * playback started within 15 seconds. Message 9 swaps the loading label for a progress display.
 */
package com.ads.banner;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;
import java.text.DecimalFormat;

final class AdMessageHandler extends Handler {
    private AdView ad;

    AdMessageHandler(final AdView ad) {
        this.ad = ad;
    }

    public final void handleMessage(final Message message) {
        switch (message.what) {
            case 1: {
                this.ad.totalSize = (Integer) message.obj;
                break;
            }
            case 2: {
                // Progress is ignored until message 9 has built the progress layout, and again
                // once a prepared player has hidden it.
                if (this.ad.progressText == null || this.ad.progressLayout.getVisibility() == View.GONE) {
                    break;
                }
                // For a count of 512 against a totalSize of 2048, 512 / 2048 = 0.25 is shown as
                // "25.0%".
                this.ad.progressText.setText(new DecimalFormat("0.0%").format((double) ((Integer) message.obj).intValue() / this.ad.totalSize));
                break;
            }
            case 3: {
                final File file = (File) message.obj;
                AdView.playDownloadedFile(this.ad, file.getAbsolutePath());
                break;
            }
            case 4: {
                if (this.ad.videoView == null) {
                    break;
                }
                this.ad.videoView.prepareSource(this.ad.downloadFile);
                break;
            }
            case 6: {
                final String mDataSource = (String) message.obj;
                if (this.ad.videoView == null) {
                    break;
                }
                this.ad.videoView.setDataSource(mDataSource);
                this.ad.videoView.reprepare();
                this.ad.handler.sendEmptyMessageDelayed(7, 15000L);
                break;
            }
            case 7: {
                if (this.ad.callback != null && !this.ad.finished && this.ad.videoView != null) {
                    this.ad.videoView.stopAndRelease();
                    this.ad.callback.onPlaybackTimeout();
                    break;
                }
                break;
            }
            case 9: {
                AdView.showDownloadProgress(this.ad);
                break;
            }
        }
    }
}
