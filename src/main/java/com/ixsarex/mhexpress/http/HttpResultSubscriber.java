/*
 * Base Rx subscriber whose raw onError passes every failure through HttpExceptionHandle.
 * Subclasses then only implement the typed overload and onNext. onCompleted does nothing.
 */
package com.ixsarex.mhexpress.http;

import rx.Subscriber;

/**
 * 请求结果的订阅者：任何错误都先经 HttpExceptionHandle 转换，再交给 onError(ResponeThrowable)。
 */
public abstract class HttpResultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onError(HttpExceptionHandle.handleException(e));
    }

    public abstract void onError(HttpExceptionHandle.ResponeThrowable e);
}
