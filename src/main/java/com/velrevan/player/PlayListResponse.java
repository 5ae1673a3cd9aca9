/*
 * Plain holder of four public text fields, with no behavior or checks.
 */
package com.velrevan.player;

public class PlayListResponse
{
	public String uploaded;
	public String title;
	public String seconds;
	public String videoId;
}
