/*
 * Plain holder of a favorite log report: WiKiID, WiKiName and time strings.
 */
package com.gallenor.http.request;

public class FavoriteLogRequest {
	public String WiKiID;
	public String WiKiName;
	public String time;
}
