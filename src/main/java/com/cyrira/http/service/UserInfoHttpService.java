/*
 * Fetches server time as plain text and posts three payment queries, each with caller-built
 * headers and a JSON body, all under the shared tag pay.
 */
package com.cyrira.http.service;

import android.content.Context;

import com.cyrira.http.HttpUtils;
import com.cyrira.http.OnRequestListener;
import com.cyrira.http.response.CurrentOrderResponse;
import com.cyrira.http.response.OrderListResponse;
import com.dorberen.tv.http.HttpUrl;

import java.util.Map;

/**
 * 用户时间与付费信息接口（付费接口以 JSON 请求体 POST）
 */
public class UserInfoHttpService {

    /**
     * 服务器当前时间（毫秒，文本）
     */
    public static void doHttpGetCurrentTime(Context context, OnRequestListener<String> listener) {
        // Uses doHttpGetString with no response class or params, so the listener receives the raw
        // body string.
        HttpUtils.getInstance(context).doHttpGetString(HttpUrl.URL_CURRENT_TIME, listener, "time");
    }

    /**
     * 用户当前订单
     */
    public static void doHttpCurrentOrder(Context context, Map<String, String> headers, String json, OnRequestListener<CurrentOrderResponse> listener) {
        // Headers and the JSON body are forwarded as given; this class builds neither.
        HttpUtils.getInstance(context).doHttpPostJson(CurrentOrderResponse.class, HttpUrl.URL_CHECK_USER_PAY_INFO, headers, json, listener, "pay");
    }

    /**
     * 某一付费项的支付状态
     */
    public static void doHttpCheckStatus(Context context, Map<String, String> headers, String json, OnRequestListener<CurrentOrderResponse> listener) {
        // Same response type as doHttpCurrentOrder; only the URL differs.
        HttpUtils.getInstance(context).doHttpPostJson(CurrentOrderResponse.class, HttpUrl.URL_CHECK_PAY_STATUS, headers, json, listener, "pay");
    }

    /**
     * 订单列表
     */
    public static void doHttpOrderList(Context context, Map<String, String> headers, String json, OnRequestListener<OrderListResponse> listener) {
        // All three posts share tag pay, so cancelling pay stops every payment call at once.
        HttpUtils.getInstance(context).doHttpPostJson(OrderListResponse.class, HttpUrl.URL_GET_ORDER_LIST, headers, json, listener, "pay");
    }
}
