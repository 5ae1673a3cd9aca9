/*
 * Receives a request's result object or error text, each with its URL.
 */
package com.dorberen.tv.http;

public interface OnRequestListener {
	abstract public void onSuccess(Object info, String url);

	abstract public void onError(String error, String url);
}
