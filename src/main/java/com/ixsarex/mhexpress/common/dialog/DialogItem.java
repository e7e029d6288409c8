/*
 * Builds a cancelable dialog from the dialog_item layout with the dialog_bottom style, so callers
 * only pass an Activity; the Activity is kept in a field for the dialog's lifetime.
 */
package com.ixsarex.mhexpress.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ixsarex.mhexpress.R;

public class DialogItem extends Dialog {

    private Activity context;

    private DialogItem(Activity context, boolean flag, OnCancelListener listener) {
        super(context, flag, listener);
        this.context = context;
    }

    @SuppressLint("InflateParams")
    private DialogItem(Activity context, int defStyle) {
        super(context, defStyle);
        this.context = context;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        View shareView = getLayoutInflater().inflate(R.layout.dialog_item, null);



        super.setContentView(shareView);
    }


    public DialogItem(Activity context) {
        this(context, R.style.dialog_bottom);
    }

}
