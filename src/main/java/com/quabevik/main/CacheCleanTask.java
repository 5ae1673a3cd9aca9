/*
 * Runs the banner's cache cleanup off the main thread, using the retention period in days from the
 * banner's ad box. The time of the last completed pass is saved as a millisecond string under
 * sysdata/delrescachelast and gates the next pass. An exception anywhere before that save ends the
 * pass quietly, so the timestamp is not written and the next run tries again.
 */
package com.quabevik.main;

import android.os.AsyncTask;

import java.io.File;

import com.download.cache.DeviceUtils;
import com.download.cache.FileStorage;

final class CacheCleanTask extends AsyncTask
{

	private QuabevikBannerAd banner;

	CacheCleanTask(QuabevikBannerAd banner){
		super();
		this.banner = banner;
	}

  /**
   * Deletes cached resources older than the configured number of days,
   * at most once every seven days. Solution logs and .json files are kept.
   */
  private String cleanCache()
  {
	  try
	  {
		  String timeString = FileStorage.getInstance().readString("sysdata", "delrescachelast");
		  // Seven days is 604,800,000 ms, which fits in an int; a missing or empty timestamp lets
		  // the pass run.
		  if (timeString != null && timeString.length() > 0 && System.currentTimeMillis() - DeviceUtils.parseLongSafe(timeString) < 7 * 24 * 60 * 60 * 1000)
			  return "";

		  File rootDir = FileStorage.getInstance().getRootDir();
		  File[] files = rootDir.listFiles();
		  for (File file : files)
		  {
			  if (file.isDirectory())
			  {
				  String dirName = file.getName();
				  // Only folders at the root with numeric names are scanned; any other folder is
				  // left alone.
				  if (!dirName.equals("serverlog") && DeviceUtils.isNumeric(dirName))
				  {
					  File[] cacheFiles = file.listFiles();
					  if (cacheFiles == null)
						  continue;

					  for (File cacheFile : cacheFiles)
					  {
						  String fileName = cacheFile.getName();
						  if (fileName.startsWith("solutionlog_") || fileName.endsWith(".json"))
							  continue;

						  long lastModified = cacheFile.lastModified();
						  long modifyday = banner.mAdbox.cacheDays;
						  // modifyday is a long, so the product is a long; with cacheDays 3 the
						  // cutoff is 259,200,000 ms.
						  if (System.currentTimeMillis() - lastModified > modifyday * 24 * 60 * 60 * 1000)
							  FileStorage.getInstance().deleteFile(cacheFile);
					  }
				  }
			  }
		  }

		  FileStorage.getInstance().saveString("sysdata", "delrescachelast", "" + System.currentTimeMillis());
	  }
	  catch (Exception e)
	  {
	  }
	  return null;
  }
  
	@Override
	protected final Object doInBackground(Object[] params) {
		  return cleanCache();
	}

}
