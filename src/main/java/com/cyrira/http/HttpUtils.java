/*
 * Wraps one shared AsyncHttpClient for GET, form POST and JSON POST requests. Each entry point
 * checks its input, logs the request, starts it and files its handle under the caller's tag.
 * Responses arrive as UTF-8 text in the inner Handler, which passes the text on as is or turns it
 * into the requested class. Parse and transport failures go to onError with the status code as a
 * string. The tag map is guarded by the instance lock and pruned of finished handles whenever one
 * is added.
 */
package com.cyrira.http;

import android.content.Context;
import android.text.TextUtils;

import com.cyrira.utils.LogCat;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 网络请求工具：请求结果以 OnRequestListener 回调（在发起请求的线程的 Looper 上），
 * JSON 结果用 gson 解析成调用方给出的数据模型类。每个请求带一个 tag，可按 tag 取消。
 */
public class HttpUtils {
    /**
     * Each request is retried up to 3 times, with a 10000 ms timeout.
     */
    private final static int MAX_TIME_OUT = 10 * 1000, MAX_NUM_RETRIES = 3;
    private static HttpUtils instance;

    private final AsyncHttpClient client = new AsyncHttpClient();
    private final Context context;
    private final Gson gson = new Gson();
    /**
     * Handles started under each tag; cancelRequests removes a tag's whole list at once.
     */
    private final Map<String, List<RequestHandle>> requests = new HashMap<String, List<RequestHandle>>();

    private HttpUtils(Context c) {
        // Keeps the application context when there is one, so the singleton does not hold on to a
        // shorter-lived context.
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        client.setMaxRetriesAndTimeout(MAX_NUM_RETRIES, MAX_TIME_OUT);
    }

    /**
     * The first caller's context builds the instance; contexts passed later are ignored.
     */
    public static synchronized HttpUtils getInstance(Context c) {
        if (instance == null) {
            instance = new HttpUtils(c);
        }
        return instance;
    }

    /**
     * Get请求，结果解析为 clazz（clazz 为 String 时直接返回文本）
     */
    public <T> void doHttpGet(final Class<T> clazz, final String url, Map<String, String> params,
            final OnRequestListener<T> listener, String tag) {
        // A null or empty url fails at once with code "-1", without touching the client.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onError("-1", "请求url == null");
            }
            return;
        }
        // With null params, the url is requested without a query string.
        RequestParams requestParams = params == null ? null : new RequestParams(params);
        LogCat.e("http get: " + url + (requestParams == null ? "" : "?" + requestParams));
        keep(tag, client.get(context, url, requestParams, new Handler<T>(clazz, url, listener)));
    }

    /**
     * Get请求，返回文本
     */
    public void doHttpGetString(String url, OnRequestListener<String> listener, String tag) {
        doHttpGet(String.class, url, null, listener, tag);
    }

    /**
     * Post请求（表单参数），返回文本
     */
    public void doHttpPost(String url, Map<String, String> params, OnRequestListener<String> listener, String tag) {
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onError("-1", "请求url == null");
            }
            return;
        }
        RequestParams requestParams = params == null ? null : new RequestParams(params);
        LogCat.e("http post: " + url + (requestParams == null ? "" : "?" + requestParams));
        keep(tag, client.post(context, url, requestParams, new Handler<String>(String.class, url, listener)));
    }

    /**
     * Post请求（JSON 请求体，带请求头），结果解析为 clazz
     */
    public <T> void doHttpPostJson(Class<T> clazz, String url, Map<String, String> headers, String json,
            OnRequestListener<T> listener, String tag) {
        // Headers stay null when none are given; otherwise they are copied in the map's iteration
        // order.
        Header[] headerArray = null;
        if (headers != null) {
            headerArray = new Header[headers.size()];
            int i = 0;
            for (Map.Entry<String, String> e : headers.entrySet()) {
                headerArray[i++] = new BasicHeader(e.getKey(), e.getValue());
            }
        }
        StringEntity entity;
        try {
            // A null json becomes an empty body, and a failure to build the entity reports "-1"
            // with the exception's message.
            entity = new StringEntity(json == null ? "" : json, "UTF-8");
        } catch (Exception e) {
            if (listener != null) {
                listener.onError("-1", e.getMessage());
            }
            return;
        }
        LogCat.e("http post: " + url + " " + json);
        keep(tag, client.post(context, url, headerArray, entity, "application/json", new Handler<T>(clazz, url, listener)));
    }

    /**
     * 取消 tag 下所有未完成的请求
     */
    public synchronized void cancelRequests(String tag) {
        // Removing the list first means a later request under the same tag starts a fresh list.
        List<RequestHandle> list = requests.remove(tag);
        if (list != null) {
            for (RequestHandle handle : list) {
                handle.cancel(true);
            }
        }
    }

    private synchronized void keep(String tag, RequestHandle handle) {
        List<RequestHandle> list = requests.get(tag);
        if (list == null) {
            list = new ArrayList<RequestHandle>();
            requests.put(tag, list);
        }
        // Dropping finished handles keeps a long-lived tag's list from growing with every
        // completed request. For example, three finished handles and one live one leave one before
        // the new handle is added.
        for (Iterator<RequestHandle> it = list.iterator(); it.hasNext();) {
            if (it.next().isFinished()) {
                it.remove();
            }
        }
        list.add(handle);
    }

    private class Handler<T> extends TextHttpResponseHandler {
        private final Class<T> clazz;
        private final String url;
        private final OnRequestListener<T> listener;

        Handler(Class<T> clazz, String url, OnRequestListener<T> listener) {
            super("UTF-8");
            this.clazz = clazz;
            this.url = url;
            this.listener = listener;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            // With no listener, the response is not parsed at all.
            if (listener == null) {
                return;
            }
            T data;
            try {
                // String.class skips gson; the cast is unchecked but holds because T is String in
                // that case.
                data = clazz == String.class ? (T) responseString : gson.fromJson(responseString, clazz);
            } catch (Exception e) {
                LogCat.e("http parse failure " + url + ": " + e.getMessage());
                // A parse error reports the HTTP status, for example "200", with a fixed message
                // instead of the exception's text.
                listener.onError(String.valueOf(statusCode), "数据解析失败");
                return;
            }
            listener.onSuccess(data, url);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            LogCat.e("http failure " + url + ": " + statusCode);
            if (listener != null) {
                // The message is the response body if there is one, else the throwable's message,
                // else "".
                listener.onError(String.valueOf(statusCode),
                        responseString != null ? responseString : (throwable == null ? "" : String.valueOf(throwable.getMessage())));
            }
        }
    }
}
