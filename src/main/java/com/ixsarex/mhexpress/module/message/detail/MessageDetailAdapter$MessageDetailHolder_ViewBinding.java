/*
 * Binds MessageDetailHolder's views. The constructor looks up seven views in the row by id and
 * stores each in the holder's package-visible fields. Each lookup fails if the id is missing or
 * the view is of another type. unbind nulls those fields and clears the target, so it can succeed
 * only once.
 */
package com.ixsarex.mhexpress.module.message.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class MessageDetailAdapter$MessageDetailHolder_ViewBinding<T extends MessageDetailAdapter.MessageDetailHolder>
        implements Unbinder {
    /**
     * The holder being bound; it is set to null by unbind, which is how a second unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public MessageDetailAdapter$MessageDetailHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field description is used in the error raised when the view is missing or has
        // the wrong type.
        target.ivMessageHend = Utils.findRequiredViewAsType(source, R.id.iv_message_hend, "field 'ivMessageHend'",
                ImageView.class);
        target.tvMessageName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'",
                TextView.class);
        target.tvMessageData = Utils.findRequiredViewAsType(source, R.id.tv_message_data, "field 'tvMessageData'",
                TextView.class);
        target.tvMessageDetails = Utils.findRequiredViewAsType(source, R.id.tv_message_details,
                "field 'tvMessageDetails'", TextView.class);
        target.tvUnreadNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_unread_number_tip,
                "field 'tvUnreadNumberTip'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'",
                RelativeLayout.class);
        target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and checking for null makes a second unbind throw
        // IllegalStateException instead of passing silently.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the fields drops the holder's references to the row's views.
        target.ivMessageHend = null;
        target.tvMessageName = null;
        target.tvMessageData = null;
        target.tvMessageDetails = null;
        target.tvUnreadNumberTip = null;
        target.cardView = null;
        target.itemDelete = null;

        this.target = null;
    }
}
