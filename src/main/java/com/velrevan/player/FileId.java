/*
 * A YouTubeId subtype whose constructor passes its string unchanged to YouTubeId.
 */
package com.velrevan.player;

public class FileId extends YouTubeId
{
	public FileId(String pId)
	{
		super(pId);
	}
}
