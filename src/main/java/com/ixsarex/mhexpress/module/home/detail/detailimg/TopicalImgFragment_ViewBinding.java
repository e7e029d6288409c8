/*
 * Connects TopicalImgFragment to its layout. The constructor finds each bound id in the source
 * view, checks its type and assigns the matching fragment field. It also attaches a debounced
 * click listener on the comment text that calls the fragment's OnClick. unbind reverses this by
 * nulling each field, removing that listener and clearing target, so a second call throws.
 */
package com.ixsarex.mhexpress.module.home.detail.detailimg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;

/**
 * The bound on T lets the same binding serve subclasses of the fragment.
 */
public class TopicalImgFragment_ViewBinding<T extends TopicalImgFragment> implements Unbinder {
    /**
     * Becomes null after unbind; the null check in unbind relies on it.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View tvGroupCommentView;

    @UiThread
    public TopicalImgFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or wrong view type makes the lookup fail with an exception naming this
        // field.
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
        target.recyclerViewTags = Utils.findRequiredViewAsType(source, R.id.recycler_view_tags, "field 'recyclerViewTags'", RecyclerView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        View view = Utils.findRequiredView(source, R.id.tv_group_comment, "field 'tvGroupComment' and method 'OnClick'");
        target.tvGroupComment = Utils.castView(view, R.id.tv_group_comment, "field 'tvGroupComment'", TextView.class);
        tvGroupCommentView = view;
        // The debouncing listener drops rapid repeated taps, so OnClick is not fired several times
        // for one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.llDetailHeader = Utils.findRequiredViewAsType(source, R.id.ll_detail_header, "field 'llDetailHeader'", LinearLayout.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.llTitleGone = Utils.findRequiredViewAsType(source, R.id.ll_title_gone, "field 'llTitleGone'", LinearLayout.class);
        target.rlBuyY = Utils.findRequiredViewAsType(source, R.id.rl_buy_y, "field 'rlBuyY'", RecyclerView.class);
        target.rlSellY = Utils.findRequiredViewAsType(source, R.id.rl_sell_y, "field 'rlSellY'", RecyclerView.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
        target.llTitleGone1 = Utils.findRequiredViewAsType(source, R.id.ll_title_gone1, "field 'llTitleGone1'", LinearLayout.class);
        target.llRlTitle = Utils.findRequiredViewAsType(source, R.id.ll_rl_title, "field 'llRlTitle'", LinearLayout.class);
        target.rlBuyN = Utils.findRequiredViewAsType(source, R.id.rl_buy_n, "field 'rlBuyN'", RecyclerView.class);
        target.rlSellN = Utils.findRequiredViewAsType(source, R.id.rl_sell_n, "field 'rlSellN'", RecyclerView.class);
        target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
        target.wvShow = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'wvShow'", WebView.class);
        target.ivRedPackage = Utils.findRequiredViewAsType(source, R.id.iv_redpackage, "field 'ivRedPackage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvGroupName = null;
        target.tvGroupType = null;
        target.recyclerViewTags = null;
        target.tvGroupComment = null;
        target.llDetailHeader = null;
        target.textView10 = null;
        target.llTitleGone = null;
        target.rlBuyY = null;
        target.rlSellY = null;
        target.llTab = null;
        target.textView9 = null;
        target.llTitleGone1 = null;
        target.llRlTitle = null;
        target.rlBuyN = null;
        target.rlSellN = null;
        target.llTab1 = null;
        target.wvShow = null;
        target.ivRedPackage = null;

        // The anonymous listener captures target, so detaching it stops the view from keeping the
        // fragment reachable.
        tvGroupCommentView.setOnClickListener(null);
        tvGroupCommentView = null;

        // Cleared last so the guard above rejects any later call.
        this.target = null;
    }
}
