/*
 * Binds the six views of one address row to fields of an AddressViewHolder and clears them again
 * on unbind. The constructor fails at once through findRequiredViewAsType if any id is missing
 * from the row layout or belongs to a view of another type. Because unbind nulls target, a second
 * unbind call throws.
 */
package com.ixsarex.mhexpress.module.find.integral.address.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

public class AddressAdapter$AddressViewHolder_ViewBinding<T extends AddressAdapter.AddressViewHolder>
        implements Unbinder {
    /**
     * Non-null from construction until unbind, and also the marker unbind uses to tell whether the
     * bindings were already cleared.
     */
    protected T target;

    @UiThread
    public AddressAdapter$AddressViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.ck_ischose = Utils.findRequiredViewAsType(
                source, R.id.ck_ischose, "field 'ck_ischose'", RadioButton.class);
        target.tv_update_address = Utils.findRequiredViewAsType(
                source, R.id.tv_update_address, "field 'tv_update_address'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(
                source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(
                source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvUserTel = Utils.findRequiredViewAsType(
                source, R.id.tv_user_tel, "field 'mTvUserTel'", TextView.class);
        target.tv_delete_address = Utils.findRequiredViewAsType(
                source, R.id.tv_delete_address, "field 'tv_delete_address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ck_ischose = null;
        target.tv_update_address = null;
        target.mTvUserName = null;
        target.mTvAddress = null;
        target.mTvUserTel = null;
        target.tv_delete_address = null;

        // Clearing target last is what makes a repeated unbind hit the IllegalStateException
        // above.
        this.target = null;
    }
}
