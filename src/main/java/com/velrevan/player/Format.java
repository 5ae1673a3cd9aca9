/*
 * Holds one integer id, parsed or given directly; equality and hash code depend only on that id.
 */
package com.velrevan.player;

public class Format {
	protected int mId;
	
	public Format(String pFormatString) {
		// Only the text before the first slash is parsed: "12/abc" gives 12.
		mId = Integer.parseInt(pFormatString.split("/")[0]);
	}
	
	public Format(int pId) {
		mId = pId;
	}
	
	public int getId() {
		return mId;
	}
	
	@Override
	public boolean equals(Object pObject) {
		return (pObject instanceof Format) && 	((Format) pObject).mId == mId;
	}
	
	@Override
	public int hashCode() {
		return mId;
	}
	
}
