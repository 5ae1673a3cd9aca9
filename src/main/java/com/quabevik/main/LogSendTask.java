/*
 * Posts a log in the background to the banner's log url, with the encoded device id appended. Mode
 * 1 sends the log stored under serverlog/log, and onPostExecute deletes it when the reply contains
 * OK. Other modes send the first string passed to execute. The reply becomes the task result, or
 * an empty string on failure or when there is nothing to send.
 */
package com.quabevik.main;

import android.os.AsyncTask;

import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;

final class LogSendTask extends AsyncTask
{

	private QuabevikBannerAd banner;
	private int mode = 0;

	public LogSendTask(QuabevikBannerAd banner,int mode)
	{
		super();
		this.banner = banner;
	    this.mode = mode;
	}

	// mode 1 sends the stored server log, any other mode sends the given content
	private String sendLog(String... content)
	{
		String ret = "";
		try
		{
			String log = "";
			if (mode != 1)
			{
				log = content[0];
			}
			else
			{
				log = FileStorage.getInstance().readString("serverlog", "log");
			}

			log = log.trim();
			if (log != null && log.length() > 0)
			{
				String logurl = banner.mAdbox.logUrl + DeviceUtils.encode(DeviceUtils.getDeviceId(banner.mContext));
				// Counts only real send attempts; an empty log is not counted.
				QuabevikBannerAd.TestLogSendCount += 1;
				ret = DeviceUtils.post(logurl, log);
			}
		}
		catch (Exception e)
		{
			ret = "";
		}
		return ret;
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		return sendLog((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result)
	{
		try
		{
			// the stored log is deleted once the server answers OK
			String str = (String) result;
			boolean isok = str.contains("OK");
			if (isok && mode == 1 && FileStorage.getInstance() != null)
			{
				FileStorage.getInstance().deleteEntry("serverlog", "log");
			}
		}
		catch (Exception e)
		{

		}
	}
}
