/*
 * Plain holder of a pay log report: WikiID, time, money and currency strings.
 */
package com.gallenor.http.request;

public class PayLogRequest {
	public String WikiID;
	public String time;
	public String money;
	public String currency;
}
