/*
 * A YouTubeId subtype that only forwards its string to the YouTubeId constructor.
 */
package com.velrevan.player;

public class PlaylistId extends YouTubeId
{
	public PlaylistId(String pId)
	{
		super(pId);
	}
}
