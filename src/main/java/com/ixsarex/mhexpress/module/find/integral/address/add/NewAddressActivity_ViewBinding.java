/*
 * Connects NewAddressActivity to its layout. The constructor looks up each required view in source
 * by id, stores it in the target's fields, and sends clicks on the delete-address text and the
 * street row to target.onItemClick. The two clickable views are also kept in fields of this class,
 * so unbind can detach their listeners after it clears the target's references.
 */
package com.ixsarex.mhexpress.module.find.integral.address.add;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class NewAddressActivity_ViewBinding<T extends NewAddressActivity>
        extends ToolbarActivity_ViewBinding<T> {
    /**
     * Holds the same view as target.tvDeleteAddress, but unbind nulls the target field, so this
     * copy is what lets unbind still reach the view and remove its listener.
     */
    private View tvDeleteAddressView;
    /**
     * The street row has no field on the target; this reference exists only so unbind can remove
     * its click listener.
     */
    private View rlStreetView;

    @UiThread
    public NewAddressActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_addr_name, "field 'etName'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_addr_tel, "field 'etTel'", EditText.class);
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
        // One lookup serves both the field and the click handler, so the description names both. A
        // missing id fails here at bind time instead of later on first use.
        View view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onItemClick'");
        target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
        tvDeleteAddressView = view;
        // DebouncingOnClickListener ignores clicks that come too close together, so a quick double
        // tap does not run onItemClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
        target.rlProvince = Utils.findRequiredViewAsType(source, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
        // Both listeners call the same target.onItemClick, so the view passed in as p0 is the only
        // thing that tells the delete text and the street row apart.
        view = Utils.findRequiredView(source, R.id.rl_street, "method 'onItemClick'");
        rlStreetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below can still be
        // cleared whatever the parent does with the shared target field.
        T target = this.target;

        super.unbind();

        target.etName = null;
        target.etTel = null;
        target.etDetailAddress = null;
        target.tvDeleteAddress = null;
        target.tvAddress = null;
        target.tvStreet = null;
        target.rlProvince = null;

        // The anonymous listeners hold the final target, so removing them stops the views from
        // keeping the activity reachable.
        tvDeleteAddressView.setOnClickListener(null);
        tvDeleteAddressView = null;
        rlStreetView.setOnClickListener(null);
        rlStreetView = null;
    }
}
