/*
 * Looks up each required view of SettingActivity from the source view and stores those that have
 * fields on the target. Clicks on seven views are routed to the single target.OnClick method. The
 * clicked views are also kept in this object's own fields, including three that have no field on
 * the activity, so unbind can detach their listeners. unbind first runs the parent unbind, then
 * nulls the activity's fields, then removes each listener and drops its reference.
 */
package com.ixsarex.mhexpress.module.mine.setting;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity_ViewBinding;

/**
 * Binds the views and click handlers of {@link SettingActivity}.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends ToolbarActivity_ViewBinding<T> {
  /**
   * One reference per clickable view. These exist so unbind can remove the listeners, and each is
   * set in the constructor before any unbind.
   */
  private View rlLangagetypeView;

  private View rlSettingOutSignView;

  private View rlUpdatePwdView;

  private View rlClearView;

  private View ivCustomerView;

  private View rlAboutUsView;

  private View rlHelpCenterView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable view in turn. Each listener is attached to the view just found
    // before the variable moves on to the next one.
    View view;
    target.activitySetting = Utils.findRequiredViewAsType(source, R.id.activity_setting, "field 'activitySetting'", CoordinatorLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // OnClick method so the error points at what needed the view. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.rl_langagetype, "field 'rl_Langagetype' and method 'OnClick'");
    target.rl_Langagetype = Utils.castView(view, R.id.rl_langagetype, "field 'rl_Langagetype'", RelativeLayout.class);
    rlLangagetypeView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one until a posted
    // re-enable runs on the main thread. A quick double tap therefore reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view lands in the same OnClick, which has to tell them apart by the
        // view's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_out_sign, "field 'rlSettingOutSign' and method 'OnClick'");
    target.rlSettingOutSign = Utils.castView(view, R.id.rl_setting_out_sign, "field 'rlSettingOutSign'", RelativeLayout.class);
    rlSettingOutSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a field only, with no listener, so no extra reference is kept for unbind.
    target.rlSettingVersion = Utils.findRequiredViewAsType(source, R.id.rl_setting_version, "field 'rlSettingVersion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_update_pwd, "field 'rl_update_pwd' and method 'OnClick'");
    target.rl_update_pwd = Utils.castView(view, R.id.rl_update_pwd, "field 'rl_update_pwd'", RelativeLayout.class);
    rlUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    target.tv_Langage = Utils.findRequiredViewAsType(source, R.id.tv_langage, "field 'tv_Langage'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    // A click target only: the activity has no field for this view, so rlClearView is the one
    // reference through which its listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'OnClick'");
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer, "method 'OnClick'");
    ivCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'OnClick'");
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_center, "method 'OnClick'");
    rlHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, so the activity's fields can still be reached afterwards.
    T target = this.target;
    super.unbind();

    target.activitySetting = null;
    target.tvVersion = null;
    target.rl_Langagetype = null;
    target.rlSettingOutSign = null;
    target.rlSettingVersion = null;
    target.rl_update_pwd = null;
    target.tvSettingVersion = null;
    target.tv_Langage = null;
    target.tv_clear = null;

    // Each listener is removed before its reference is dropped, because a listener left on a view
    // would still hold the activity through target.
    rlLangagetypeView.setOnClickListener(null);
    rlLangagetypeView = null;
    rlSettingOutSignView.setOnClickListener(null);
    rlSettingOutSignView = null;
    rlUpdatePwdView.setOnClickListener(null);
    rlUpdatePwdView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    ivCustomerView.setOnClickListener(null);
    ivCustomerView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    rlHelpCenterView.setOnClickListener(null);
    rlHelpCenterView = null;
  }
}
