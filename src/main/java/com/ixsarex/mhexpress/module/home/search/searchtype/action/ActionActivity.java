/*
 * Shows search results of one kind in a pull-to-refresh list and pages through them. start() packs
 * search text, result type and title into the intent. loadDate() reads the text and type back and
 * asks the presenter for page mRequestPage. The presenter answers through getActive, getGroups or
 * getEvent by type, or through showMessage on failure. Refresh starts over from page 1, and
 * load-more asks for one page past the last page that returned rows.
 */
package com.ixsarex.mhexpress.module.home.search.searchtype.action;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.bean.SearchActiveBean;
import com.ixsarex.mhexpress.common.bean.SearchEventBean;
import com.ixsarex.mhexpress.common.bean.SearchGroupBean;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.home.topicalgroup.topicallist.TopicalListAdapter;

import java.util.ArrayList;

public class ActionActivity extends ToolbarActivity<ActionPresenter,ActionModel> implements RefreshView.OnFreshListener,ActionContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.super_refresh)
    RefreshView superRefresh;
    TipsHelper mTipsHelper;

    private ArrayList<HomeByIdBean.GroupsBean> themeActiveBeen = new ArrayList<>();
    /**
     * Shared with mTopicalListAdapter: rows are appended in place and the adapter is notified, so
     * this list must not be replaced by a new one.
     */
    private  ArrayList<TopicalListBean.EventInformationEntityListBean> mTopicBeen=new ArrayList<>();
        private TopicalListAdapter mTopicalListAdapter;

    /**
     * Last page shown. It starts at 1, is reset to 1 on refresh and advances when a load-more page
     * arrives with rows. mRequestPage is the page sent with every request.
     */
    private int mPageNum=1;
    private int mRequestPage=1;

    /**
     * The type picks the request: "active", "group" or "event", and any other value runs the
     * active search. The extra keys must match those read in initView and loadDate.
     */
    public static void start(Context context, String solr_content, String type, String title) {
        Intent intent=new Intent(context,ActionActivity.class);
        intent.putExtra("Countries",solr_content);
        intent.putExtra("BUNDLE_KEY_TYPE",type);
        intent.putExtra("BUNDLE_KEY_TITLE",title);
        context.startActivity(intent);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_theme;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        hideSoftKeyboard();
        mTipsHelper = createTipsHelper(superRefresh);
        getTvTitle().setText(getIntent().getStringExtra("BUNDLE_KEY_TITLE"));
        superRefresh.setListener(this);
        superRefresh.setFooter(new DefaultFooter(this, true));
        superRefresh.setHeader(new DefaultHeader(this, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            // Lay out items beyond the visible area
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return 300;
            }
        });
        recyclerView.setHasFixedSize(true);
        mTopicalListAdapter = new TopicalListAdapter(this, mTopicBeen);
        recyclerView.setAdapter(mTopicalListAdapter);
    }

    @Override
    public void loadDate() {
        // Refresh, load-more and the error-view retry all repeat the same search and differ only
        // in mRequestPage.
        mPresenter.getResult(getIntent().getStringExtra("Countries"),getIntent().getStringExtra("BUNDLE_KEY_TYPE"),mRequestPage);

    }

    @Override
    public void getActive(SearchActiveBean searchActiveBean) {

    }

    @Override
    public void getGroups(SearchGroupBean searchActiveBean) {
       // An empty page adds nothing and leaves mPageNum as it was, so the next load-more asks for
       // the same page again.
       themeActiveBeen.addAll(searchActiveBean.getGroups());
       if(!searchActiveBean.getGroups().isEmpty()){
           mPageNum=mRequestPage;
       }
    }

    @Override
    public void getEvent(SearchEventBean followTopicalBean) {
        // An empty list marks the first page since start or refresh, and the layout manager is set
        // up again there before the rows appear.
        if(mTopicBeen.size()==0){
            mTopicBeen.addAll(followTopicalBean.getEvents());
            recyclerView.setLayoutManager(new LinearLayoutManager(this){
                // Lay out items beyond the visible area
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    return 300;
                }
            });
            recyclerView.setHasFixedSize(true);
        }else {
            mTopicBeen.addAll(followTopicalBean.getEvents());
        }
        // Example: from mPageNum 1, load-more asks for page 2. If page 2 has rows, mPageNum
        // becomes 2 and the next load-more asks for page 3; otherwise it asks for page 2 again.
        if(!followTopicalBean.getEvents().isEmpty()){
            mPageNum=mRequestPage;
        }
        mTopicalListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops both the refresh and the load-more animation; the presenter calls it before every
        // result or error.
        superRefresh.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // These five messages get the error view, whose retry reloads with the same mRequestPage;
        // any other message only shows a toast.
        if (message.equals(getString(R.string.connection_timed_out))||message.equals(getString(R.string.error))||
                message.equals(getString(R.string.network_error))||message.equals(getString(R.string.connection_failed))||
                message.equals(getString(R.string.certificate_validation_failed))){
            mTipsHelper.showError(true, message, v -> loadDate());
        }else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying first drops the old rows at once and lets getEvent take its
        // first-page branch.
        themeActiveBeen.clear();
        mTopicBeen.clear();
        mTopicalListAdapter.notifyDataSetChanged();
        mPageNum=1;
        mRequestPage=1;
        loadDate();
    }

    @Override
    public void onLoadmore() {
        // Asks for the page after the last one shown, so a retry from the error view or another
        // load-more after a failure asks for this same page number.
        mRequestPage = mPageNum + 1;
        loadDate();
    }
}
