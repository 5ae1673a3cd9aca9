/*
 * Holds one id string given at construction and returns it from getId.
 */
package com.velrevan.player;

/**
 * VideoId、PlaylistId、FileId 的基类：保存一个视频/列表/文件的编号
 */
public class YouTubeId {
	protected String mId;

	public YouTubeId(String pId) {
		mId = pId;
	}

	public String getId() {
		return mId;
	}
}
