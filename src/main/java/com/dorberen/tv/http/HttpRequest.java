/*
 * Wraps one shared asynchronous HTTP client so callers can make GET, POST, multipart upload and
 * file download requests and get results back through an OnRequestListener. The JSON methods first
 * reject an empty URL or a missing network by calling onError right away on the calling thread,
 * then hand the request to the client with an anonymous handler. On a JSON success the handler
 * passes the URL and body to ResponseParser.parseSuccess and gives the parsed object to onSuccess,
 * while failures pass the response text to onError. The client, its retry and timeout settings and
 * the host name verifier are static, so all callers share them.
 */
package com.dorberen.tv.http;

import android.content.Context;
import android.text.TextUtils;

import com.dorberen.tv.tools.DataUtils;
import com.dorberen.tv.tools.LogCat;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.json.JSONObject;

/**
 * 网络请求 网络请求结果最终以回调回复
 *
 */
public class HttpRequest {
	/**
	 * Timeout in milliseconds (10 * 1000 = 10000, ten seconds), and the number of retries the
	 * client makes before it fails a request.
	 */
	private final static int MAX_TIME_OUT = 10 * 1000,
			MAX_NUM_RETRIES = 3;
	/**
	 * Single client shared by all methods, so stopHttpRequest can reach requests started by any of
	 * them that were registered with a Context.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();
	private static boolean isHasCallBack = false;
	
	static {
		// Runs once when the class loads, so each request made through the shared client gets
		// three retries and a ten-second timeout.
		client.setMaxRetriesAndTimeout(MAX_NUM_RETRIES, MAX_TIME_OUT);// 设置超时以及最大重连次数
		// Changes the verifier on the static default SSL socket factory instance, so the setting
		// reaches any code that uses that default factory, not only requests made here.
		SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);// 设置服务器证书主机名验证
	}

	// 取消此页面所有网络请求
	public static void stopHttpRequest(Context c) {
		// Cancels requests that were started with this Context, and the true flag lets requests
		// already running be interrupted. The three-argument post passes no Context, so this call
		// does not reach its requests.
		client.cancelRequests(c, true);
	}

	/**
	 * Get请求 使用JsonObject接口
	 * @param c
	 * @param url
	 * @param params
	 * @param listener
	 */
	public static void get(final Context c, final String url,
			RequestParams params, final OnRequestListener listener) {
		isHasCallBack = false;
		// The URL is checked before the network here, so an empty URL is reported as such even
		// when offline. The three-argument get checks in the opposite order.
		if (TextUtils.isEmpty(url)) {
			if (listener != null) {
				listener.onError("请求http url == null", url);
			}
			return;
		}
		if (!DataUtils.isNetworkConnected(c)) {
			if (listener != null) {
				listener.onError("网络未连接", url);
			}
			return;
		}
		url.replace("https", "http");

		// Passing the Context tags the request so stopHttpRequest(c) can cancel it. The callbacks
		// below run later, after this method has returned.
		client.get(c, url, params, new JsonHttpResponseHandler() {
			// Per-request flag that records whether onSuccess or onFailure has run. onFinish reads
			// this field, not the static field of the same name.
			private boolean isHasCallBack = false;

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				LogCat.e("http reqest onSuccess");
				System.out.println("http_url: "+ this.getRequestURI());
				System.out.println("http_response: "+ response.toString());
				LogCat.e(getRequestURI().toString());
				// ResponseParser picks a parser by comparing this URL with the HttpUrl constants.
				// An unmatched URL or a failing status gives null, and that null is still
				// delivered through onSuccess.
				Object result = ResponseParser.parseSuccess(url, response);
				if (listener != null) {
					listener.onSuccess(result, url);
				}
				// Set after the listener has been called, so onFinish, which follows this
				// callback, does not also report a timeout.
				isHasCallBack = true;

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				LogCat.e("http reqest failure");
				System.out.println("httpurl: "+ this.getRequestURI());
				if (listener != null) {
					listener.onError(responseString, url);
				}
				isHasCallBack = true;

			}

		
			/**
			 * 判断是否调用过onFailure onSuccess如果没调用就条用并提空数据和传空的错误。（
			 * 网络在请求过程中进方法为说明请求超时）
			 */
			@Override
			public void onFinish() {
				super.onFinish();
				// Neither overridden result callback ran, so the listener is told the connection
				// timed out. JSON array bodies and JSON error bodies arrive through handler
				// overloads that are not overridden here, so they also end up reported as "connect
				// out of time".
				if (!isHasCallBack) {
					LogCat.e("connect out of time");
					if (listener != null) {
						listener.onError("connect out of time", url);
					}
				}
				isHasCallBack = false;
				System.out.println("httpurl: "+ this.getRequestURI());
				LogCat.e("http reqest finish  ");
			}

		});
	}

	/**
	 * Get请求 使用JsonObject接口
	 */
	public static void get(final Context c, final String url,
			final OnRequestListener listener) {
		isHasCallBack =false;
		// The network is checked before the URL here, so an empty URL while offline is reported as
		// "网络未连接".
		if (!DataUtils.isNetworkConnected(c)) {
			if (listener != null) {
				listener.onError("网络未连接", url);
			}
			return;
		}
		if (TextUtils.isEmpty(url)) {
			if (listener != null) {
				listener.onError("请求url == null", url);
			}
			return;
		}
		url.replace("https", "http");
		// There are no RequestParams, so any query must already be in url. ResponseParser then
		// sees that full string when it chooses a parser.
		client.get(c, url, new JsonHttpResponseHandler() {
			private boolean isHasCallBack = false;

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				LogCat.e("http reqest onSuccess");
				System.out.println("httpurl: "+ this.getRequestURI());
				Object result = ResponseParser.parseSuccess(url, response);
				if (listener != null) {
					listener.onSuccess(result, url);
				}
				isHasCallBack = true;
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				LogCat.e("http reqest failure");
				System.out.println("httpurl: "+ this.getRequestURI());
				if (listener != null) {
					listener.onError(responseString, url);
				}
				isHasCallBack = true;

			}

			/**
			 * 判断是否调用过onFailure onSuccess如果没调用就条用并提空数据和传空的错误。（
			 * 网络在请求过程中进方法为说明请求超时）
			 */
			@Override
			public void onFinish() {
				super.onFinish();
				LogCat.e("http reqest finish");
				// Same fallback as the other get: if no result callback ran, the listener gets
				// "connect out of time" once the request finishes.
				if (!isHasCallBack) {
					if (listener != null) {
						listener.onError("connect out of time", url);
					}
				}
				isHasCallBack = false;
			}
		});
	}
	
	/**
	 * Post请求 使用JsonObject接口
	 */
	public static void post(final Context c, final String url,
			final OnRequestListener listener) {
		if (!DataUtils.isNetworkConnected(c)) {
			if (listener != null) {
				listener.onError("网络未连接", url);
			}
			return;
		}
		if (TextUtils.isEmpty(url)) {
			if (listener != null) {
				listener.onError("请求url == null", url);
			}
			return;
		}
		url.replace("https", "http");
		// This client.post overload takes no Context, so stopHttpRequest cannot cancel the
		// request, and the body is sent with no parameters.
		client.post(url, new JsonHttpResponseHandler() {
			private boolean isHasCallBack = false;

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				LogCat.e("http reqest onSuccess");
				System.out.println("httpurl: "+ this.getRequestURI());
				System.out.println(response);
				Object result = ResponseParser.parseSuccess(url, response);
				if (listener != null) {
					listener.onSuccess(result, url);
				}
				isHasCallBack = true;

			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				LogCat.e("http reqest failure "+throwable.getMessage());
				System.out.println("httpurl: "+ this.getRequestURI());
				if (listener != null) {
					listener.onError(responseString, url);
				}
				isHasCallBack = true;

			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogCat.e("http reqest finish");
				// Fallback for requests that finish without onSuccess or onFailure, reported the
				// same way as in get.
				if (!isHasCallBack) {
					if (listener != null) {
						listener.onError("connect out of time", url);
					}
				}
				isHasCallBack = false;
			}
		});
	}

	/**
	 *  Post请求 使用JsonObject接口
	 */
	public static void post(final Context c, final String url,
			RequestParams params, final OnRequestListener listener) {
		// params is dereferenced before any check, so a null params throws here instead of
		// reaching onError.
		LogCat.e(url + "?" + params.toString());
		if (!DataUtils.isNetworkConnected(c)) {
			if (listener != null) {
				listener.onError("网络未连接", url);
			}
			return;
		}
		if (TextUtils.isEmpty(url)) {
			if (listener != null) {
				listener.onError("请求url == null", url);
			}
			return;
		}
		url.replace("https", "http");

		// Unlike the other JSON methods, this handler keeps no callback flag and its onFinish only
		// logs. A request that ends without onSuccess or onFailure therefore produces no listener
		// call.
		client.post(c, url, params, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				LogCat.e("http reqest onSuccess");
				Object result = ResponseParser.parseSuccess(url, response);
				if (listener != null)
					listener.onSuccess(result, url);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				LogCat.e("http reqest failure "+throwable.getMessage());
				if (listener != null) {
					listener.onError(responseString, url);
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogCat.e("http reqest finish");
			}
		});
	}
	/**
	 * 上传文件，由于内部采用MultiPart提交，所以params中参数类型为File,String类型两种,不能为JsonObject等
	 */
	public static void postFile(Context c, final String url,
			RequestParams params, final OnRequestListener listener) {
		// No network or URL checks are made here. The raw response bytes are not parsed as JSON,
		// and a failure reports the fixed text "error".
		client.post(c, url, params, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable) {
				System.out.println("httpurl: "+ this.getRequestURI());
				if (listener != null) {
					listener.onError("error", url);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				LogCat.e("http reqest onSuccess");
				String result = new String(responseBody);
				if (result != null) {
					// 返回内容中头像地址位于第一对单引号之间
					String[] rsArr = result.split("'");
					LogCat.e("上传头像地址: " + rsArr.toString());
					// Takes the text between the first and second single quote. For example
					// "{path:'a/b.png'}" splits into ["{path:", "a/b.png", "}"], and index 1 is
					// the address. A body with no single quote gives a one-element array, and
					// indexing 1 then throws.
					result = rsArr[1];
					if (listener != null) {
						listener.onSuccess(result, url);
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				LogCat.e("http reqest finish");
			}
		});
	}

	
	/**
	 * 下载文件
	 * 
	 * @param context
	 * @param url
	 * @param params
	 * @param listener
	 */
	public static void fetchBinary(final Context context, final String url,
			RequestParams params, final OnRequestListener listener) {
		// params is dereferenced before the checks, so a null params throws instead of reaching
		// onError.
		LogCat.e(url + "?" + params.toString());
		if (!DataUtils.isNetworkConnected(context)) {
			if (listener != null) {
				listener.onError("网络未连接", url);
			}
			return;
		}
		if (TextUtils.isEmpty(url)) {
			if (listener != null) {
				listener.onError("请求url == null", url);
			}
			return;
		}
		url.replace("https", "http");

		// FileAsyncHttpResponseHandler writes the body to a file it creates from the context and
		// hands that File to onSuccess. The listener receives it as its info object.
		client.get(context, url, params, new FileAsyncHttpResponseHandler(context) {

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
				LogCat.e("http reqest failure "+throwable.getMessage());
				System.out.println("httpurl: "+ url);
				if (listener != null) {
					listener.onError("Download file", url);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, File file) {
				LogCat.e("http reqest onSuccess");
				System.out.println("httpurl: "+ url);
				if (listener != null) {
					listener.onSuccess(file, url);
				}
			}
		});

	}

	
	/**
	 * Inner, non-static class, so an instance needs an enclosing HttpRequest. It swaps the
	 * parent's socket creation for sockets made from its own TLS context.
	 */
	class SSLSocketFactoryEx extends SSLSocketFactory {  
  
    /**
     * getInstance runs when the instance is built, so NoSuchAlgorithmException comes out of the
     * constructor.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");  
  
    /**
     * Initialising the context with null key managers, trust managers and random source makes it
     * use the platform defaults. The truststore only goes to the parent constructor.
     */
    public SSLSocketFactoryEx(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {  
        super(truststore);  
  
        // 使用系统默认的证书校验
        sslContext.init(null, null, null);  
    }  
  
    @Override  
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {  
        // Wraps an existing socket in TLS from sslContext, so the handshake and certificate checks
        // follow the defaults set in the constructor.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);  
    }  
  
    @Override  
    public Socket createSocket() throws IOException {  
        // Returns an unconnected socket from the same context for the caller to connect.
        return sslContext.getSocketFactory().createSocket();  
    }  
	}



}
