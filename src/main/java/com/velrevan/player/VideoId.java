/*
 * A YouTubeId subtype whose single constructor hands its string to YouTubeId.
 */
package com.velrevan.player;

public class VideoId extends YouTubeId
{
	public VideoId(String pId)
	{
		super(pId);
	}
}
