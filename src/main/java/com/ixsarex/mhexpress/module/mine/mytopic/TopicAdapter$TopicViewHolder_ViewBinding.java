/*
 * Looks up the seven views of a topic list row by id and stores them in the holder's fields, then
 * clears them again on unbind. The constructor must run first, and unbind works only once, since
 * it nulls the target and a second call throws.
 */
package com.ixsarex.mhexpress.module.mine.mytopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class TopicAdapter$TopicViewHolder_ViewBinding<T extends TopicAdapter.TopicViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TopicAdapter$TopicViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is not of the
        // given class, and the field name appears in the message.
        target.textContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_item_content, "field 'textContent'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.tv_topic_item_time, "field 'textTime'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_item_title, "field 'textTitle'", TextView.class);
        target.imageTitle = Utils.findRequiredViewAsType(source, R.id.iv_topic_item_title, "field 'imageTitle'", TextView.class);
        target.imageTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_topic_item_title1, "field 'imageTitle1'", TextView.class);
        target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textContent = null;
        target.textTime = null;
        target.textTitle = null;
        target.imageTitle = null;
        target.imageTitle1 = null;
        target.itemDelete = null;
        target.cardView = null;

        // Dropping the target marks the binding as cleared, which the null check above turns into
        // an exception on a repeated call.
        this.target = null;
    }
}
