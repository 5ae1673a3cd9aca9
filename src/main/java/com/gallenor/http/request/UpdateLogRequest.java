/*
 * Plain holder of an update log report: WikiID and time strings.
 */
package com.gallenor.http.request;

public class UpdateLogRequest {
	public String WikiID;
	public String time;
}
