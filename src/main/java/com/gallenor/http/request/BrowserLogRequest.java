/*
 * Plain holder of the string fields of one browse log report; it has no behavior.
 */
package com.gallenor.http.request;

public class BrowserLogRequest {
	public String startTime;
	public String endTime;
	public String WIKIID;
	public String WIKIName;
	public String entranceID;
	public String classID;
	public String type;
}
