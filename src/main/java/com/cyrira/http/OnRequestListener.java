package com.cyrira.http;

/**
 * 网络请求回调监听
 */
public interface OnRequestListener<T> {
    /**
     * 请求成功
     *
     * @param data 对应的数据模型类
     * @param s
     */
    void onSuccess(T data, String s);

    /**
     * 请求失败
     *
     * @param code    返回码
     * @param massage 提示消息
     */
    void onError(String code, String massage);
}
