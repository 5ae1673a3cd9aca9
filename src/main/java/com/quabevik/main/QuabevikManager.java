/*
 * Holds static SDK-wide settings: a debug flag, a publisher id passed to DomainFetcher, and a type
 * string that picks a test JSON resource path. clear shuts down the shared storage, log and
 * tracking singletons.
 */
package com.quabevik.main;

import java.util.Properties;

import com.download.cache.FileStorage;
import com.download.cache.LogFileReader;
import com.download.cache.TrackingQueue;
import com.download.cache.DeviceUtils;
import com.adsdk.net.DomainFetcher;

public class QuabevikManager {
	static Properties props = null;

	public static String getVersion(){
		return version;
	}
	
	static String mType = "";
	private static final String version = "1.3.8.4";
	public static String getNativateJSONName(){
		// Matched case-insensitively: "video" or "html5" picks a path, and any other value returns
		// null.
		if(mType.equalsIgnoreCase("video"))
			return "/com/xxx/file/test_video.json";
		else if(mType.equalsIgnoreCase("html5"))
			return "/com/xxx/file/test_html5.json";
		else
			return null;
	}
	
	public static void clear(){
		// If one step throws, the later steps are skipped silently.
		try {
			DeviceUtils.getInstance().clear();
			FileStorage.getInstance().clear();
			LogFileReader.getInstance().stop();
			TrackingQueue.getInstance().stop();
			System.gc();
		} catch (Exception e) {
			
		}
	}
	
	private static boolean debug = false;
	public static void setDebug(boolean isdebug){
		debug = isdebug;
	}
	
	public static boolean getDebug(){
		return debug;
	}
	
	public static void setPublishID(String publicid){
		// Stored in a static field, so it applies to every ad instance.
		DomainFetcher.publicId = publicid;
	}
	
}
