/*
 * Runs the group detail screen. start puts the group id and the isShen flag into the Intent,
 * initView prepares a FragmentTabHost, getData asks the presenter for tabs using that flag, and
 * showTabList adds one fragment tab per returned entry. Follow state and share data live in static
 * fields of TopicalListFragment, which this screen reads when building its menu and writes when a
 * follow or unfollow succeeds.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.module.home.topicalgroup.grouprule.GroupRuleFragment;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListFragment;

import java.util.ArrayList;

/**
 * 分组详情：底部标签页来自 TopicalGroupModel.getTabs（申购分组不含走势页），各页从本页 Intent 的
 * "BUNDLE_KEY_ID" 取分组 id；工具栏菜单关注/取消关注与分享。
 */
public class TopicalGroupActivity extends ToolbarActivity<TopicalGroupPresenter, TopicalGroupModel>
        implements TopicalGroupContract.View, TabHost.OnTabChangeListener {

    private static final String IS_SHEN = "isShen";

    @BindView(R.id.tabhost)
    FragmentTabHost tabhost;

    /**
     * The follow state the current menu was built with; compared with TopicalListFragment.isFollow
     * to decide when the menu is stale.
     */
    private boolean mMenuFollow;

    public static void start(Context context, String groupId, boolean isShen) {
        Intent intent = new Intent(context, TopicalGroupActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", groupId);
        intent.putExtra(IS_SHEN, isShen);
        context.startActivity(intent);
    }

    public static void start(Context context, String groupId, boolean isPurchased, boolean isEvent, boolean isActive) {
        start(context, groupId, isPurchased);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_topical_group;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("分组详情");
        // A static setting read by GroupRuleFragment; it is set before tabs are added and again in
        // onResume.
        GroupRuleFragment.config = "group";
        // Reset so the first menu shows the unfollowed state until isFollow is written again.
        TopicalListFragment.isFollow = false;
        // setup must run before any tab is added; realtabcontent is the container the tab
        // fragments are shown in.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabhost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        tabhost.setOnTabChangedListener(this);
        // 关注状态由分组页加载后写入 TopicalListFragment.isFollow，页面重新布局时据此刷新菜单
        tabhost.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Invalidation leads to onCreateOptionsMenu, which copies isFollow into mMenuFollow,
            // so later layouts stop invalidating until the state changes again.
            if (mMenuFollow != TopicalListFragment.isFollow) {
                supportInvalidateOptionsMenu();
            }
        });
    }

    @Override
    public void getData() {
        mPresenter.getTabList(getIntent().getBooleanExtra(IS_SHEN, false));
    }

    @Override
    public void showTabList(ArrayList<TopicalGroupModel.MainBean> tabList) {
        // Each tab gets its own Bundle carrying the group id from this Intent, which the tab
        // fragment receives as its arguments.
        for (TopicalGroupModel.MainBean mainBean : tabList) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KEY_ID", getIntent().getStringExtra("BUNDLE_KEY_ID"));
            TabHost.TabSpec tab = tabhost.newTabSpec(getString(mainBean.getResName()));
            View view = View.inflate(this, R.layout.tab_indicator, null);
            ((TextView) view.findViewById(R.id.tab_title)).setText(mainBean.getResName());
            ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(mainBean.getResIcon());
            tab.setIndicator(view);
            tabhost.addTab(tab, mainBean.getClz(), bundle);
        }
        // Tab 0 is already current after the first addTab, so no change event fires; onTabChanged
        // is called directly to mark the first indicator selected.
        tabhost.setCurrentTab(0);
        onTabChanged(tabhost.getCurrentTabTag());
    }

    @Override
    public void onTabChanged(String tabId) {
        // The tabId is ignored; the selected flag follows the current index, e.g. with three tabs
        // and tab 1 current, only indicator 1 is selected.
        TabWidget tabWidget = tabhost.getTabWidget();
        for (int i = 0; i < tabWidget.getTabCount(); i++) {
            tabWidget.getChildTabViewAt(i).setSelected(i == tabhost.getCurrentTab());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_share_and_follow, menu);
        mMenuFollow = TopicalListFragment.isFollow;
        MenuItem item = menu.findItem(R.id.action_focus);
        if (mMenuFollow) {
            item.setTitle(getString(R.string.action_have_focus));
            item.setIcon(R.mipmap.activity_h_follow);
        } else {
            item.setTitle(getString(R.string.action_focus));
            item.setIcon(R.mipmap.activity_n_follow);
        }
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_focus:
                if (AppContext.getInstance().isLogin()) {
                    CancleFollowModel followModel = new CancleFollowModel();
                    followModel.setAttentionType("1");
                    followModel.setAttentionEventType(TopicalListFragment.groupType == 1 ? "1" : "0");
                    followModel.setAttentionTypeId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                    // The current shared state picks the request: followed sends an unfollow,
                    // unfollowed sends a follow.
                    if (TopicalListFragment.isFollow) {
                        mPresenter.canceFollow(followModel);
                    } else {
                        mPresenter.follow(followModel);
                    }
                } else {
                    AppContext.getInstance().noLoginDialog(this);
                }
                break;
            case R.id.action_share:
                TopicalListBean.ShareConstantBean shareBean = TopicalListFragment.sShareBean;
                // Sharing is skipped silently when no share data has been stored or its URL is
                // empty.
                if (shareBean != null && !ToolsUtils.isEmpty(shareBean.getUrl())) {
                    AppContext.getInstance().showShare(this, shareBean.getTitle(), getString(R.string.share_content),
                            shareBean.getShareImg(), shareBean.getUrl(), "DAILY_SHARE");
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 关注与取消关注成功都回调这里，按该请求设置关注状态并刷新菜单。
     */
    @Override
    public void follow(boolean followed) {
        // Writes the shared state first, so the rebuilt menu and the next tap both see the new
        // value.
        TopicalListFragment.isFollow = followed;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the shared static config each time this screen returns to the front, because
        // any other code may have written it while the screen was hidden.
        GroupRuleFragment.config = "group";
    }
}
