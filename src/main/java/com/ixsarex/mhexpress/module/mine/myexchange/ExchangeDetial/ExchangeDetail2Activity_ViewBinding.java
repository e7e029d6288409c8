/*
 * Binds ExchangeDetail2Activity's card number and password TextViews by id from the inflated
 * layout, after the superclass binds its own views, and clears both fields again on unbind.
 */
package com.ixsarex.mhexpress.module.mine.myexchange.ExchangeDetial;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class ExchangeDetail2Activity_ViewBinding<T extends ExchangeDetail2Activity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public ExchangeDetail2Activity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // field name goes into the error message.
        target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
        target.tvCardPwd = Utils.findRequiredViewAsType(source, R.id.tv_card_pwd, "field 'tvCardPwd'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind runs.
        T target = this.target;

        super.unbind();
        target.tvCardId = null;
        target.tvCardPwd = null;
    }
}
