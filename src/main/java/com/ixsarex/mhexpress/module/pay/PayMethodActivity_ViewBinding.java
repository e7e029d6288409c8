/*
 * Binds the payment activity's views and click handlers on top of the toolbar bindings set up by
 * the superclass. Six views each get a debounced listener that forwards to target.onClick, and
 * each is also kept in a private field so unbind can detach the listener. The other views are only
 * assigned to the activity's fields. unbind copies the target before the superclass clears it,
 * then nulls every field and listener.
 */
package com.ixsarex.mhexpress.module.pay;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;
import com.ixsarex.mhexpress.common.widgets.MyRadioGroup;

public class PayMethodActivity_ViewBinding<T extends PayMethodActivity> extends ToolbarActivity_ViewBinding<T> {


    /**
     * Kept only so unbind can remove the listener; the activity's own mRlWeixin field is nulled
     * separately.
     */
    private View rlWeixinView;

    private View rlAliView;

    private View rlGoldView;

    private View cbChooseView;

    private View tvProtocolView;

    private View btnPayOkView;

    @UiThread
    public PayMethodActivity_ViewBinding(final T target, View source) {
        // The superclass binds the toolbar views first and keeps target, which unbind later reads
        // back.
        super(target, source);

        // findRequiredView throws if the id is absent, and this description, naming both the field
        // and the method, goes into the message. castView then checks that the view is a
        // RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'mRlWeixin' and method 'onClick'");
        target.mRlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'mRlWeixin'", RelativeLayout.class);
        rlWeixinView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This follows the same lookup and listener pattern as rl_weixin. All six click targets
        // share target.onClick, which receives the clicked view and can tell them apart by it.
        view = Utils.findRequiredView(source, R.id.rl_ali, "field 'mRlAli' and method 'onClick'");
        target.mRlAli = Utils.castView(view, R.id.rl_ali, "field 'mRlAli'", RelativeLayout.class);
        rlAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_gold, "field 'mRlGold' and method 'onClick'");
        target.mRlGold = Utils.castView(view, R.id.rl_gold, "field 'mRlGold'", RelativeLayout.class);
        rlGoldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The radio buttons and scroll view are bound without listeners, so selection changes are
        // not reported through this binding.
        target.mRbPayWechat = Utils.findRequiredViewAsType(source, R.id.rb_pay_wechat, "field " +
                "'mRbPayWechat'", AppCompatRadioButton.class);
        target.mRbPayAlipay = Utils.findRequiredViewAsType(source, R.id.rb_pay_alipay, "field " +
                "'mRbPayAlipay'", AppCompatRadioButton.class);
        target.mRbPayGold = Utils.findRequiredViewAsType(source, R.id.rb_pay_gold, "field " +
                "'mRbPayGold'", AppCompatRadioButton.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view,
                "field 'mNestedScrollView'", NestedScrollView.class);

        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvCanBeUsed = Utils.findRequiredViewAsType(source, R.id.tv_can_be_used, "field 'tvCanBeUsed'", TextView.class);
        // radio_group must be declared in the layout as a MyRadioGroup, or the type check throws
        // during binding.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'",
                MyRadioGroup.class);

        target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);

        // cb_choose is bound as a clickable view, so its taps go to onClick together with the
        // three payment rows.
        view = Utils.findRequiredView(source, R.id.cb_choose, "field 'cbChoose' and method 'onClick'");
        target.cbChoose = Utils.castView(view, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
        cbChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onClick'");
        target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        tvProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_pay_ok, "field 'btnPayOk' and method 'onClick'");
        target.btnPayOk = Utils.castView(view, R.id.btn_pay_ok, "field 'btnPayOk'", AppCompatButton.class);
        btnPayOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These two views are plain lookups; a missing rv_gold or tv_kinds throws during binding
        // like every other required view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gold, "field 'mRecyclerView'", RecyclerView.class);
        target.mKinds = Utils.findRequiredViewAsType(source, R.id.tv_kinds, "field 'mKinds'", TextView.class);
    }

    @Override
    public void unbind() {
        // super.unbind runs on the next line, so the target is copied into a local first, which
        // lets its fields still be nulled afterwards.
        T target = (T) this.target;
        super.unbind();

        // Every field the constructor assigned is nulled, so the activity holds no views after
        // unbinding.
        target.mRlWeixin = null;
        target.mRlAli = null;
        target.mRlGold = null;
        target.mRbPayWechat = null;
        target.mRbPayAlipay = null;
        target.mRbPayGold = null;
        target.mNestedScrollView = null;

		target.tvUserNickname = null;
		target.tvBalance = null;
		target.tvNumber = null;
		target.tvCanBeUsed = null;
		target.radioGroup = null;
		target.tvShouldPay = null;
		target.cbChoose = null;
		target.tvProtocol = null;
		target.btnPayOk = null;
		target.mRecyclerView = null;
		target.mKinds = null;

        // Clearing each listener drops the anonymous listener, which holds the target, from the
        // view before the field itself is released.
        rlWeixinView.setOnClickListener(null);
        rlWeixinView = null;

        rlAliView.setOnClickListener(null);
        rlAliView = null;

        rlGoldView.setOnClickListener(null);
        rlGoldView = null;

        cbChooseView.setOnClickListener(null);
        cbChooseView = null;

        tvProtocolView.setOnClickListener(null);
        tvProtocolView = null;

        btnPayOkView.setOnClickListener(null);
        btnPayOkView = null;
    }
}
