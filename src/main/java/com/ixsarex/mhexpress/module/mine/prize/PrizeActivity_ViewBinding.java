/*
 * Butter Knife binding for PrizeActivity: the constructor lets the ToolbarActivity binding fill
 * its fields first, then looks up the refresh view and list by id, failing when either is absent
 * or of another type; unbind clears both after the parent's unbind.
 */
package com.ixsarex.mhexpress.module.mine.prize;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;

public class PrizeActivity_ViewBinding<T extends PrizeActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public PrizeActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.refreshView = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'refreshView'", RefreshView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind, so the local copy stays usable whatever the parent does to
        // this.target.
        T target = this.target;

        super.unbind();

        target.refreshView = null;
        target.recyclerView = null;
    }
}
