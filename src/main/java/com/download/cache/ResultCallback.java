package com.download.cache;

public interface ResultCallback {
	public abstract void onResult(Object ret);
}
