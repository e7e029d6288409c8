/*
 * Callbacks a screen implements to show a message and toggle loading.
 */
package com.ixsarex.mhexpress.common.base;

public interface BaseView {

    void showMessage(String message);


    void showLoading();

    void hideLoading();

}
