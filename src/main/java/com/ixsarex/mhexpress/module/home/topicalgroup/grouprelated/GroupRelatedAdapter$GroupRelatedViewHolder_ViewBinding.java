/*
 * Binds the title and date text views of one GroupRelatedAdapter row holder, and sets them back to
 * null on unbind. Both views are required, so a missing id or a wrong view type throws while
 * binding, with the field named in the message.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup.grouprelated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class GroupRelatedAdapter$GroupRelatedViewHolder_ViewBinding<T extends GroupRelatedAdapter.GroupRelatedViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public GroupRelatedAdapter$GroupRelatedViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'titleView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.tv_related_date, "field 'dateView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once target has been cleared, any further unbind call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleView = null;
        target.dateView = null;

        this.target = null;
    }
}
