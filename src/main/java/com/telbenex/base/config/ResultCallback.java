package com.telbenex.base.config;

/**
 * Has a single method, so callers can pass a lambda.
 */
public interface ResultCallback {
    /**
     * @param success 是否请求成功
     * @param reason 请求失败的原因
     * @param content 请求的数据返回
     */
    void onResult(boolean success, String reason, String[] content);
}
