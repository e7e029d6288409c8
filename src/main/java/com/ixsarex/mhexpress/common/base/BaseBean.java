/*
 * Serializable base holding a single error-information string, read and written through its getter
 * and setter.
 */
package com.ixsarex.mhexpress.common.base;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private String ErrorInfo;

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        ErrorInfo = errorInfo;
    }
}
