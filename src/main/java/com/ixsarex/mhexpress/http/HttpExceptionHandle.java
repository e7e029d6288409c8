/*
 * Turns any error from a request pipeline into a ResponeThrowable that carries a message ready to
 * show. Only plain RuntimeExceptions keep their own message. Other types map, in order, to string
 * resources for HTTP status errors, timeouts, connection failures, SSL failures, other I/O errors,
 * and anything else.
 */
package com.ixsarex.mhexpress.http;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转换为可直接显示的 ResponeThrowable：服务器返回的错误取其 resultMessages，
 * 网络与解析错误取对应的提示文字。
 */
public class HttpExceptionHandle {

    public static ResponeThrowable handleException(Throwable e) {
        String errorInfo;
        // Compares exact classes, so RuntimeException subclasses, and plain RuntimeExceptions with
        // a null message, fall through to the type checks below.
        if (e.getClass() == RuntimeException.class && e.getMessage() != null) {
            // HttpResultFunc 以服务器的 resultMessages 抛出
            errorInfo = e.getMessage();
        } else if (e instanceof HttpException) {
            errorInfo = getString(R.string.network_error);
        } else if (e instanceof SocketTimeoutException) {
            errorInfo = getString(R.string.connection_timed_out);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorInfo = getString(R.string.connection_failed);
        } else if (e instanceof SSLException) {
            errorInfo = getString(R.string.certificate_validation_failed);
        } else if (e instanceof IOException) {
            errorInfo = getString(R.string.network_error);
        } else {
            errorInfo = getString(R.string.error);
        }
        return new ResponeThrowable(e, errorInfo);
    }

    private static String getString(int resId) {
        // Needs AppContext._context to be set before any error is handled.
        return AppContext._context.getString(resId);
    }

    public static class ResponeThrowable extends Exception {

        public String ErrorInfo;

        public ResponeThrowable(Throwable cause, String errorInfo) {
            // The message shown to the user doubles as the exception message, and the original
            // error is kept as the cause.
            super(errorInfo, cause);
            this.ErrorInfo = errorInfo;
        }
    }
}
