/*
 * Plain holder of one session's startTime and offTime strings.
 */
package com.gallenor.http.request;

public class StartOffRequest {
	public String startTime;
	public String offTime;
}
