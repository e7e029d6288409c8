/*
 * Lists the groups belonging to one activity, whose id and title arrive as intent extras, in pages
 * of 10 with pull-to-refresh and load-more. getDate, also run by onRefresh and by the error retry,
 * empties the list and asks the presenter for page 1; onLoadmore asks for the next page. The
 * presenter answers through getGroupsByActive, which appends to mGroupsBean, or through
 * showMessage. mPageNum and mGroupsBean are the shared state, and the adapter, given mGroupsBean,
 * is notified after each change.
 */
package com.ixsarex.mhexpress.module.home.topical;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.bean.GroupsByActiveBean;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.detail.active.ActiveActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.mine.entrust.Entrust1ViewPageFragment;
import com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail.WlbDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TopicalActivity extends ToolbarActivity<TopicalPresenter, TopicalModel> implements TopicalContract.View,
        RefreshView.OnFreshListener, TopicalAdapter.OnItemClickLitener {
    @BindView(R.id.recycler_view)
    RecyclerView                    recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView                     refreshView;
    private TopicalAdapter mGroupsByActiveAdapter;
    TipsHelper mTipsHelper;
    /**
     * Page number of the last request, starting at 1; onLoadmore raises it before requesting and
     * showMessage may lower it again.
     */
    private int                           mPageNum      = 1;
    private ArrayList<HomeByIdBean.GroupsBean> mGroupsBean = new ArrayList<>();

    public static void start(Context context, String title, String actvityId) {
        Intent intent = new Intent(context, TopicalActivity.class);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        intent.putExtra("BUNDLE_KEY_ID", actvityId);
        context.startActivity(intent);

    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_topical;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("题材组列表");
        mTipsHelper = createTipsHelper(refreshView);
        mGroupsByActiveAdapter = new TopicalAdapter(this, mGroupsBean, new ArrayList<>(), true,"",false);
        // The activity id is also written to a static field of Entrust1ViewPageFragment, so it
        // lives at class level rather than in this screen.
        Entrust1ViewPageFragment.active_id = getIntent().getStringExtra("BUNDLE_KEY_ID");
        mGroupsByActiveAdapter.setOnItemClickLitener(this);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The wrapper is what the RecyclerView sees; data changes are reported on the inner
        // adapter.
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mGroupsByActiveAdapter));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_active_detail, menu);
        MenuItem item = menu.getItem(0);
        // The first menu item's title is the title extra followed by the active_detail string.
        item.setTitle(getIntent().getStringExtra("BUNDLE_KEY_TITLE") + getString(R.string.active_detail));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both menu paths handle action_active_detail and action_entrust, but differently:
            // here the first closes the screen and the second opens the ENTRUST page, while
            // onMenuItemClick opens ActiveActivity and the ENTRUST1 page.
            case R.id.action_active_detail:
                finish();
                break;
            case R.id.action_entrust:
                SimpleBackActivity.showSimpleBack(this, SimpleBackPage.ENTRUST);
                break;
            default:
                break;
        }
        // Passes to the superclass for every id, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_active_detail:
                ActiveActivity.start(this, getIntent().getStringExtra("BUNDLE_KEY_ID"), getIntent()
                        .getStringExtra("BUNDLE_KEY_TITLE"));
                break;
            case R.id.action_price:
                WlbDetailActivity.start(this, getIntent().getStringExtra("BUNDLE_KEY_ID"), false, getString(R
                        .string.transaction_record));
                break;
            case R.id.action_entrust:
                SimpleBackActivity.showSimpleBack(this, SimpleBackPage.ENTRUST1);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        // The analytics event ends in the one-based position padded to at least two digits, so
        // position 0 gives suffix 01 and position 11 gives 12.
        MobclickAgent.onEvent(TopicalActivity.this,"AN_SY_FL_HD_TCZ_" + new DecimalFormat("00").format(position + 1));
        // The type argument is ignored; the group at this position supplies the id and flags, so
        // the index must match mGroupsBean.
        TopicalGroupActivity.start(view.getContext(), mGroupsBean.get(position).getGroup_id(),
                mGroupsBean.get(position).isPurchased(), mGroupsBean.get(position).isEvent(),
                true);
    }

    @Override
    public void onRefresh() {
        getDate();
    }

    @Override
    public void getDate() {
        // Clearing and notifying before the request empties the list on screen while page 1 loads.
        mGroupsBean.clear();
        mGroupsByActiveAdapter.notifyDataSetChanged();
        mPageNum = 1;
        // Requests page mPageNum, size 10, for the activity id extra.
        mPresenter.getGroupsByActive(Build.MODEL, Build.VERSION.RELEASE,
                getIntent().getStringExtra("BUNDLE_KEY_ID"), mPageNum, 10);
    }

    @Override
    public void getGroupsByActive(GroupsByActiveBean groupsByActiveBean) {
        // An empty reply counts as the end of data only for later pages; an empty first page just
        // appends nothing and shows no toast.
        if (mPageNum > 1 && groupsByActiveBean.getGroups().isEmpty()) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            mGroupsBean.addAll(groupsByActiveBean.getGroups());
            mGroupsByActiveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        mTipsHelper.showLoading(true);
    }

    @Override
    public void hideLoading() {
        // Every tip state is cleared and onFinishFreshAndLoad is called, so both a pull refresh
        // and a load-more gesture end here.
        mTipsHelper.hideEmptyType();
        mTipsHelper.showLoading(false);
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        if (message.equals(getString(R.string.connection_timed_out)) || message.equals(getString(R.string
                .error)) || message.equals(getString(R.string
                .network_error)) || message.equals(getString(R.string.connection_failed)) || message.equals(getString(R
                .string.certificate_validation_failed))) {
            // Network-type failures show the error page, whose retry shows loading and reloads
            // from page 1.
            mTipsHelper.showError(true, getString(R.string.errer_pager), view -> {
                showLoading();
                getDate();
            });
        } else {
            // A failed load-more keeps its page, so the next load-more asks for it again.
            if (mPageNum > 1) {
                mPageNum--;
            }
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onLoadmore() {
        // The page is raised before the request, so getGroupsByActive sees mPageNum above 1 and
        // treats an empty reply as the end of data.
        mPageNum++;
        mPresenter.getGroupsByActive(Build.MODEL, Build.VERSION.RELEASE,
                getIntent().getStringExtra("BUNDLE_KEY_ID"), mPageNum, 10);
    }
}
