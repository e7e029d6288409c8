/*
 * Binds DeleteActivty's four view fields from the source view and sends clicks on the back button
 * to its onClick method. unbind nulls the fields, removes the click listener and marks the binding
 * as cleared, so it can run only once.
 */
package com.ixsarex.mhexpress.module.find.settopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class DeleteActivty_ViewBinding<T extends DeleteActivty> implements Unbinder {
    protected T target;

    /**
     * Holds the back button view so unbind can remove the listener set here.
     */
    private View view2131689924;

    @UiThread
    public DeleteActivty_ViewBinding(final T target, View source) {
        this.target = target;

        target.del_bt = Utils.findRequiredViewAsType(source, R.id.gallery_del, "field 'del_bt'", Button.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.gallery01, "field 'pager'", ViewPager.class);
        // Looked up without a type first because the same view is stored in a field and given a
        // listener; castView then checks its type.
        View view = Utils.findRequiredView(source, R.id.gallery_back, "field 'gal_back' and method 'onClick'");
        target.gal_back = Utils.castView(view, R.id.gallery_back, "field 'gal_back'", Button.class);
        view2131689924 = view;
        // The debouncing listener filters rapid repeat clicks before it calls target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mHeadview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'mHeadview'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.del_bt = null;
        target.pager = null;
        target.gal_back = null;
        target.mHeadview = null;

        // Removing the listener also drops the listener's reference to the activity.
        view2131689924.setOnClickListener(null);
        view2131689924 = null;

        this.target = null;
    }
}
