/*
 * Binds the ten annotated view fields of MyTopicDetailActivity to views found in the source view,
 * and clears them again on unbind. The constructor lets the base binding run first and then looks
 * up each field by its layout id.
 */
package com.ixsarex.mhexpress.module.mine.mytopic.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class MyTopicDetailActivity_ViewBinding<T extends MyTopicDetailActivity> extends ToolbarActivity_ViewBinding<T> {
    @UiThread
    public MyTopicDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // layout ids and field types must stay in step; the quoted field name is only used in that
        // failure message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_content, "field 'tvContent'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'iv3'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
        target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is captured before the base unbind runs, and that local is used to null every
        // field, so the activity keeps no view references afterwards.
        T target = this.target;
        super.unbind();

        target.tvTitle = null;
        target.tvContent = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.tvState = null;
        target.tvState1 = null;
        target.ll_img = null;
        target.ll_no = null;
        target.tvTime = null;
    }
}
