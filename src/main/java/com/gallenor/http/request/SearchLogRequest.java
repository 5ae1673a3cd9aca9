/*
 * Plain holder of a search log report: keyword, result and time strings.
 */
package com.gallenor.http.request;

public class SearchLogRequest {
	public String keyword;
	public String result;
	public String time;
}
