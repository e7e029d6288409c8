/*
 * Shows a paged list of groups for one id passed at launch, with pull-to-refresh and load-more.
 * The presenter's onStart calls getDate(), which clears the list, resets to page 1 and requests
 * that page; onLoadmore requests the next page number instead. Each page comes back through
 * getAllGroup(GroupAllBean), which appends to mThemeBeen, the same list the adapter was built on,
 * so adapter and activity share one list. Tapping a row opens TopicalGroupActivity, and a failed
 * request shows an error view whose click reloads from page 1.
 */
package com.ixsarex.mhexpress.module.home.allgroups;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.GroupAllBean;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.HomeViewPageFragment;
import com.ixsarex.mhexpress.module.home.topical.TopicalAdapter;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupsAllActivity extends ToolbarActivity<GroupsAllPresenter, GroupsAllModel> implements
        GroupsAllContract.View, RefreshView.OnFreshListener, TopicalAdapter.OnItemClickLitener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    TipsHelper mTipsHelper;

    private TopicalAdapter mGroupsAllAdapter;

    /**
     * Page last requested: starts at 1, is reset to 1 by getDate() and goes up by one in
     * onLoadmore() before each next-page request.
     */
    private int mPageNum = 1;

    /**
     * Handed to TopicalAdapter in initView() and changed in place, each change followed by
     * notifyDataSetChanged(), so onItemClick indexes the same items the adapter shows.
     */
    private ArrayList<HomeByIdBean.GroupsBean> mThemeBeen = new ArrayList<>();
    public static boolean mIsSlogan;

    /**
     * The id travels as the BUNDLE_KEY_ID extra, which every request and the analytics event read
     * back, while isSlogan goes into the static mIsSlogan rather than the intent.
     */
    public static void start(Context context, String sloganId, boolean isSlogan) {
        Intent starter = new Intent(context, GroupsAllActivity.class);
        mIsSlogan = isSlogan;
        starter.putExtra("BUNDLE_KEY_ID"
                , sloganId);
        context.startActivity(starter);
    }


    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * True when the adapter reports no items; it goes by what is on screen, not by mPageNum.
     */
    public boolean isFirstPage() {
        return mGroupsAllAdapter.getItemCount() <= 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_groups_all;
    }

    @Override
    protected void initView() {
        mTipsHelper = createTipsHelper(refreshView);
        getTvTitle().setText(R.string.groups);
        mGroupsAllAdapter = new TopicalAdapter(this, mThemeBeen, new ArrayList<>(), true, "",false);
        mGroupsAllAdapter.setOnItemClickLitener(this);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mGroupsAllAdapter));
    }

    @Override
    public void getDate() {
        // Clearing and notifying before the request means the list no longer shows the old items
        // while page 1 loads, and it lets isFirstPage() show the full loading view.
        mThemeBeen.clear();
        mGroupsAllAdapter.notifyDataSetChanged();
        mPageNum = 1;
        if (isFirstPage())
            showLoading();
        mPresenter.getAllGroup(getIntent().getStringExtra("BUNDLE_KEY_ID")
                , mPageNum);
    }

    @Override
    public void getAllGroup(GroupAllBean groupAllBean) {
        // An empty page ends the list only once something is shown: an empty page 3 after pages 1
        // and 2 gives a toast and no event, while an empty page 1 takes the else branch, adds
        // nothing and still logs the event.
        if (groupAllBean.getGroups().isEmpty()&&!isFirstPage()) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            mThemeBeen.addAll(groupAllBean.getGroups());
            mGroupsAllAdapter.notifyDataSetChanged();

            // Analytics event "groupid" carrying the stored login token as uid,
            // HomeViewPageFragment's static slogan_Name and this screen's id.
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", new SPUtils(this, "login_sp").getString("token"));
            map.put("sloganid", HomeViewPageFragment.slogan_Name);
            map.put("groupid",getIntent().getStringExtra("BUNDLE_KEY_ID"));
            MobclickAgent.onEvent(this,"groupid",map);
        }
    }

    @Override
    public void showLoading() {
        mTipsHelper.showLoading(true);
    }

    @Override
    public void hideLoading() {
        // The presenter calls this on success and on failure alike, so the refresh or load-more on
        // refreshView also finishes here.
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String msg) {
        // The retry click calls getDate(), which starts over from page 1 instead of repeating the
        // page that failed.
        mTipsHelper.showError(true, msg, v -> {
            getDate();
        });
    }

    @Override
    public void onItemClick(View view, int postion, int type) {
        // postion indexes mThemeBeen directly; that group's id and its purchased and event flags
        // go to TopicalGroupActivity.
        TopicalGroupActivity.start(this, mThemeBeen.get(postion).getGroup_id()
                ,mThemeBeen.get(postion).isPurchased(), mThemeBeen.get(postion).isEvent(),false);
    }


    @Override
    public void onRefresh() {
        getDate();
    }

    @Override
    public void onLoadmore() {
        // Raised before the request, so the first load-more after page 1 asks for page 2, and its
        // result is appended to the list.
        mPageNum++;
        mPresenter.getAllGroup(getIntent().getStringExtra("BUNDLE_KEY_ID")
                , mPageNum);
    }
}
