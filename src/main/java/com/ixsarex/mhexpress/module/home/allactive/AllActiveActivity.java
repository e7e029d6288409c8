/*
 * Shows a paged, pull-to-refresh list of activities for the category id in the launching Intent,
 * with the Intent's title in the toolbar. The presenter starts the first load through getDate. A
 * pull-down (onRefresh) clears the list and reloads page 1, and a pull-up (onLoadmore) asks for
 * the next page. Results go into mActiveBeen, the same list the adapter renders, so one
 * notifyDataSetChanged shows them. mPageNum holds the paging state: load-more moves it forward,
 * and a network error during load-more moves it back.
 */
package com.ixsarex.mhexpress.module.home.allactive;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;

import java.util.ArrayList;

public class AllActiveActivity extends ToolbarActivity<AllActivePresenter, AllActiveModel>
        implements AllActiveContract.View, RefreshView.OnFreshListener, AllActiveAdapter.OnItemClickLitener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView refreshView;

    private AllActiveAdapter mActiveAdapter;
    private int mPageNum = 1;
    TipsHelper mTipsHelper;
    public static boolean mIsSlogan;
    private ArrayList<MyActiveBean.InfosBean> mActiveBeen = new ArrayList<>();

    /**
     * The id extra is read again on every page request and the title once in initView, so all
     * requests use the id this screen was started with.
     */
    public static void start(Context mContext, String classify_id, boolean isSlogan, String title) {
        Intent intent = new Intent(mContext, AllActiveActivity.class);
        mIsSlogan = isSlogan;
        intent.putExtra("BUNDLE_KEY_ID", classify_id);
        intent.putExtra("BUNDLE_KEY_TITLE", title);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_theme;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getIntent().getStringExtra("BUNDLE_KEY_TITLE"));
        mTipsHelper = createTipsHelper(refreshView);
        refreshView.setListener(this);
        refreshView.setHeader(new DefaultHeader(this, true));
        refreshView.setFooter(new DefaultFooter(this, true));

        mActiveAdapter = new AllActiveAdapter(this, mActiveBeen);
        mActiveAdapter.setOnItemClickLitener(this);
        // Lays out 300 extra pixels beyond the visible area, so rows just off screen are already
        // bound, and their images are loading, before they scroll in.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mActiveAdapter);
    }

    /**
     * True until the shared list holds any row, since the adapter counts that list.
     */
    public boolean isFirstPage() {
        return mActiveAdapter.getItemCount() <= 0;
    }

    @Override
    public void getDate() {
        // Only this path shows the full-screen loading view; refresh and load-more rely on the
        // header and footer animations instead.
        mTipsHelper.showLoading(true);
        mPresenter.getAllActive(getIntent().getStringExtra("BUNDLE_KEY_ID"), mPageNum);
    }

    @Override
    public void getAllActive(MyActiveBean activeAllBean) {
        // An empty page after the first is taken as the end of the data: a toast is shown and the
        // list is left as it is. An empty first page simply appends nothing.
        if (mPageNum > 1 && activeAllBean.getInfos().isEmpty()) {
            ToastUtils.showShort("没有更多数据了！");
        } else {
            mActiveBeen.addAll(activeAllBean.getInfos());
            mActiveAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Clears every tips state and stops both the refresh and the load animation; the presenter
        // calls this before it delivers either a result or an error.
        mTipsHelper.hideLoading();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String msg) {
        // Only these five network messages get the full-screen error view, whose retry reloads the
        // page that failed; any other message is a toast.
        if (msg.equals(getString(R.string.connection_timed_out)) || msg.equals(getString(R.string.error)) ||
                msg.equals(getString(R.string.network_error)) || msg.equals(getString(R.string.connection_failed)) ||
                msg.equals(getString(R.string.certificate_validation_failed))) {
            // Captured before the decrement so the retry knows which kind of request failed. For
            // example, if page 3 fails, mPageNum drops to 2, and the retry's onLoadmore raises it
            // back to 3. A page-1 failure keeps 1 and retries through getDate.
            final boolean loadingMore = mPageNum > 1;
            if (loadingMore) {
                mPageNum--;
            }
            mTipsHelper.showError(true, msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadingMore) {
                        onLoadmore();
                    } else {
                        getDate();
                    }
                }
            });
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onRefresh() {
        // Cleared before the request so page 1 replaces the old rows instead of being added after
        // them.
        mActiveBeen.clear();
        mActiveAdapter.notifyDataSetChanged();
        mPageNum = 1;
        mPresenter.getAllActive(getIntent().getStringExtra("BUNDLE_KEY_ID"), mPageNum);
    }

    @Override
    public void onLoadmore() {
        // Incremented before the call, so the request asks for the page after the last one
        // appended.
        ++mPageNum;
        mPresenter.getAllActive(getIntent().getStringExtra("BUNDLE_KEY_ID"), mPageNum);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

}
