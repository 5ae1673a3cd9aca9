package com.gallenor.http;

/**
 * 统计日志上报服务的标记接口
 */
public interface ServiceInterface {
}
