/*
 * Binds the task screen's views into the activity's fields: the constructor first lets the toolbar
 * superclass bind its own views, then looks up each view by id in the source view and casts it to
 * the field's type. unbind() runs the superclass unbind and then nulls every field this class set,
 * so the pairing of bind and unbind must stay symmetric when a view is added or removed.
 */
package com.ixsarex.mhexpress.module.mine.vip;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class HomeTaskActivity_ViewBinding<T extends HomeTaskActivity> extends ToolbarActivity_ViewBinding<T> {

    @UiThread
    public HomeTaskActivity_ViewBinding(T target, View source) {
        // The superclass binds first, so the toolbar fields are set before any of the task views
        // below.
        super(target, source);
        // findRequiredViewAsType throws if the id is absent from the inflated layout or the view
        // has another type; the quoted field name is used only in that error message.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
        target.tvLevelReward = Utils.findRequiredViewAsType(source, R.id.tv_level_reward, "field 'tvLevelReward'", TextView.class);
        target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_task, "field 'progressBar'", ProgressBar.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RecyclerView.class);
        target.rgTask = Utils.findRequiredViewAsType(source, R.id.rgTask, "field 'rgTask'", RadioGroup.class);
        target.ivBox = Utils.findRequiredViewAsType(source, R.id.ivBox, "field 'ivBox'", ImageView.class);
        target.ivRound = Utils.findRequiredViewAsType(source, R.id.ivRound, "field 'ivRound'", ImageView.class);
        target.ivRound1 = Utils.findRequiredViewAsType(source, R.id.ivRound1, "field 'ivRound1'", ImageView.class);
        target.ivRound2 = Utils.findRequiredViewAsType(source, R.id.ivRound2, "field 'ivRound2'", ImageView.class);
        target.mTvBarStatus = Utils.findRequiredViewAsType(source, R.id.tv_bar_status, "field 'mTvBarStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so the field nulling below still has the
        // activity reference to work on.
        T target = this.target;

        super.unbind();

        // Clearing each bound view lets the activity drop its references to the destroyed view
        // hierarchy; every field set in the constructor needs a matching line here.
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.tvUserLevel = null;
        target.tvLevelReward = null;
        target.tvUserNum = null;
        target.progressBar = null;
        target.rlView = null;
        target.rgTask = null;
        target.ivBox = null;
        target.ivRound = null;
        target.ivRound1 = null;
        target.ivRound2 = null;
        target.mTvBarStatus = null;
    }
}
