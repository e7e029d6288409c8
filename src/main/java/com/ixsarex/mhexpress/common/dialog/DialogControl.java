/*
 * Contract for showing a blocking wait dialog, with default text, a given message or a string
 * resource, and hiding it.
 */
package com.ixsarex.mhexpress.common.dialog;

import com.afollestad.materialdialogs.MaterialDialog;

public interface DialogControl {

    public MaterialDialog showWaitDialog();

    public MaterialDialog showWaitDialog(String message);

    public MaterialDialog showWaitDialog(int resid);

    public void hideWaitDialog();
}
