/*
 * Rx retryWhen handler: it waits a short delay and resubscribes after I/O errors, and passes any
 * other error or a fourth I/O error on as the final error.
 */
package com.ixsarex.mhexpress.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 网络异常（IOException）时稍等片刻重新请求，最多重试 3 次；其他错误直接传给订阅者。
 */
public class RetryWhenNetworkException implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private static final int MAX_RETRIES = 3;

    private static final long DELAY_MILLIS = 500;

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
            // A new counter exists for each call() invocation and counts only I/O errors, because
            // the && check skips the increment for other types.
            private int retries;

            @Override
            public Observable<?> call(Throwable throwable) {
                // The first three IOExceptions give retries values of 1, 2 and 3 and each retries
                // after the timer. The fourth gives 4, which is above 3, so it is emitted as the
                // error.
                if (throwable instanceof IOException && ++retries <= MAX_RETRIES) {
                    return Observable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
