package com.util.async;

import android.os.AsyncTask;

import com.adsdk.net.LayoutLoader;

import java.io.InputStream;

public final class PingTask extends AsyncTask {
	
	private static String pingUrl(String... vals) {
		try {
			String url = vals[0];
			InputStream in = LayoutLoader.openStream(url);
			if (in != null) in.close();
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] tArray) {
		return pingUrl((String[]) tArray);
	}
}
