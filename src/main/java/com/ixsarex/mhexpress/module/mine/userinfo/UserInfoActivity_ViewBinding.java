/*
 * Looks up the user-info screen's views in the source view, stores them in the target activity's
 * fields, and sends taps on seven of them to the activity's single OnClick method. The constructor
 * does all lookups once. unbind undoes this by nulling the target's fields and detaching each
 * listener held in the private view fields. Both methods call the superclass first, and then do
 * this class's own work.
 */
package com.ixsarex.mhexpress.module.mine.userinfo;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * Only views that carry a click listener are kept here, so that unbind can detach those
   * listeners; views that are bound only to fields need no reference.
   */
  private View iconView;
  private View locationView;
  private View educationView;
  private View nicknameView;
  private View nameView;
  private View telView;
  private View sexView;

  /**
   * Every lookup is a required one, so a missing id throws with the quoted field or method
   * description; the layout must therefore contain all of these ids.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The icon is both a field and a click target, so the found view is captured in view and
    // reused for the listener.
    target.mine_userinfo_icon = Utils.castView(view = Utils.findRequiredView(source, R.id.mine_userinfo_icon, "field 'mine_userinfo_icon' and method 'OnClick'"), R.id.mine_userinfo_icon, "field 'mine_userinfo_icon'", ImageView.class);
    iconView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been dispatched,
    // so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_userinfo_education = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_education, "field 'tv_userinfo_education'", TextView.class);
    // Field names and ids do not always match: iv_user_sex is bound from tv_user_sex, and the
    // realname, nickname, level and invite fields use ids with other prefixes.
    target.iv_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'iv_user_sex'", ImageView.class);
    target.iv_expert_usericon = Utils.findRequiredViewAsType(source, R.id.iv_expert_usericon, "field 'iv_expert_usericon'", ImageView.class);
    target.et_userinfo_realname = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_realname, "field 'et_userinfo_realname'", EditText.class);
    target.et_userinfo_nickname = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_nickname, "field 'et_userinfo_nickname'", EditText.class);
    target.tv_userinfo_tel = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_tel, "field 'tv_userinfo_tel'", TextView.class);
    target.tv_userinfo_level = Utils.findRequiredViewAsType(source, R.id.textView_level, "field 'tv_userinfo_level'", TextView.class);
    target.tv_userinfo_invite = Utils.findRequiredViewAsType(source, R.id.textView_invite, "field 'tv_userinfo_invite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_userinfo_location, "field 'tv_userinfo_location' and method 'OnClick'");
    // The location field holds the RelativeLayout row itself, not a text view, because the cast
    // here is to RelativeLayout.
    target.tv_userinfo_location = Utils.castView(view, R.id.rl_userinfo_location, "field 'tv_userinfo_location'", RelativeLayout.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The remaining rows are click targets only; nothing is stored on the activity, so each of
    // these views is referenced only from its private field.
    view = Utils.findRequiredView(source, R.id.rl_userinfo_education, "method 'OnClick'");
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo_nikcname, "method 'OnClick'");
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo_name, "method 'OnClick'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo_tel, "method 'OnClick'");
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo_sex, "method 'OnClick'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Meant to run once, after the constructor; a second call would reach the nulled listener
   * fields.
   */
  @Override
  public void unbind() {
    // target is copied before super.unbind(), so the fields below can still be cleared even if the
    // superclass resets this.target.
    T target = this.target;
    super.unbind();

    target.mine_userinfo_icon = null;
    target.tv_userinfo_education = null;
    target.iv_user_sex = null;
    target.iv_expert_usericon = null;
    target.et_userinfo_realname = null;
    target.et_userinfo_nickname = null;
    target.tv_userinfo_tel = null;
    target.tv_userinfo_level = null;
    target.tv_userinfo_invite = null;
    target.tv_userinfo_location = null;
    target.toolbar = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through target.
    iconView.setOnClickListener(null);
    iconView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    telView.setOnClickListener(null);
    telView = null;
    sexView.setOnClickListener(null);
    sexView = null;
  }
}
