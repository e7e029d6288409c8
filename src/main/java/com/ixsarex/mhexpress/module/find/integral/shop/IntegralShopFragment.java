/*
 * Shows one tab of a points shop as a two-column grid of goods, loaded page by page through the
 * presenter and filtered by a gold-bean scope chosen from a side popup. Every full reload goes
 * through getData, which resets mPageNum to 0, clears the shared goods list and asks for page 0.
 * Pull-to-refresh, the popup filter, the first visible lazyLoad and onResume all use it. Load-more
 * bumps mPageNum and requests the next page. The presenter answers with hideLoading, then
 * getGoodslist on success or showMessage on failure.
 */
package com.ixsarex.mhexpress.module.find.integral.shop;

import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.IntegralShopBean;
import com.ixsarex.mhexpress.common.model.GoodListModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.refresh.RefreshView;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultFooter;
import com.ixsarex.mhexpress.common.widgets.refresh.container.DefaultHeader;
import com.ixsarex.mhexpress.module.find.integral.productdetail.ProductDetailActivity;
import com.ixsarex.mhexpress.module.mine.myexchange.MyExchangeActivity;

import java.util.ArrayList;

public class IntegralShopFragment extends BaseFragment<IntegralShopPresenter, IntegralShopModel> implements
        RefreshView.OnFreshListener, IntegralShopContract.View {

    @BindView(R.id.super_refresh)
    RefreshView refreshView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_mine_gold)
    TextView tvMineGold;

    private ProductListAdapter adapter;
    /**
     * Zero-based page index sent with each request: getData resets it to 0, onLoadmore raises it
     * before asking, and showMessage lowers it again after a failure.
     */
    private int mPageNum = 0;
    /**
     * Which of the four popup radio buttons is checked, 1 to 4. It is kept beside scrop, which is
     * always isSelect minus 1 once a choice is made.
     */
    private int isSelect = 1;
    /**
     * Sent as goldBeanScope. It starts at 0, the same value the first radio button sets, so the
     * default matches the preselected choice.
     */
    private int scrop;

    /**
     * Passed to the adapter at construction; the fragment only changes this list in place (clear,
     * addAll) and then calls notifyDataSetChanged.
     */
    private ArrayList<IntegralShopBean.GoodsListBean> goodsListBeanArrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_shop;
    }

    @Override
    protected void initView(View view) {
        this.mTipsHelper = createTipsHelper(refreshView);
        setHasOptionsMenu(true);

        recyclerView.setHasFixedSize(true);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        refreshView.setListener(this);

        adapter = new ProductListAdapter(getActivity(), goodsListBeanArrayList);
        adapter.setOnItemClickListener((view1, position) -> {
            // Only goods whose status is 0 open a detail page; clicks on any other item do
            // nothing.
            if (goodsListBeanArrayList.get(position).getGoodsStatus() == 0) {
                // The last argument is true only when this tab's goodsCategoriesType is 0.
                ProductDetailActivity.start(getActivity(), goodsListBeanArrayList.get(position).getGoodsId(), getArguments().getInt("goodsCategoriesType") == 0);
            }
        });

        recyclerView.setAdapter(adapter);

        refreshView.setHeader(new DefaultHeader(getActivity(), true));
        refreshView.setFooter(new DefaultFooter(getActivity(), true));
    }

    @OnClick({R.id.tv_mine_shop})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_shop:
                // Without a login the exchange list is not opened and the shared no-login dialog
                // is shown instead.
                if (AppContext.getInstance().isLogin()) {
                    MyExchangeActivity.start(getActivity());
                } else {
                    AppContext.getInstance().noLoginDialog(getActivity());
                }
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set. Clearing isPrepared afterwards stops a later lazyLoad from
        // loading again unless something sets it back.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;

        mTipsHelper.showLoading(true);
        // A zero delay still posts getData to this thread's message queue, so it runs after
        // lazyLoad returns and the loading tip is already showing.
        new Handler().postDelayed(this::getData, 0);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadmore() {
        // The page is raised before the request so getGoodList sends it. On an error showMessage
        // takes it back.
        mPageNum++;
        getGoodList();
    }

    private void getGoodList() {
        GoodListModel goodListModel = new GoodListModel();
        goodListModel.setGoldBeanScope(scrop);
        goodListModel.setGoodsCategoriesType(getArguments().getInt("goodsCategoriesType"));
        goodListModel.setPage(mPageNum);
        // Ten goods per page. The scope, category and page all come from the current fragment
        // state, so any change to them before this call changes the request.
        goodListModel.setSize(10);

        mPresenter.getGoodslist(goodListModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_my_select, menu);

        // Returning true consumes the click so the menu does not handle the first item any
        // further.
        menu.getItem(0).setOnMenuItemClickListener(item -> {
            popupWindow();
            return true;
        });
    }

    /**
     * Left empty because the loading tip is shown directly through mTipsHelper.showLoading before
     * each reload.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Builds a new popup on each call. It checks the button stored in isSelect, then on a new
     * choice stores it, reloads from page 0 and closes itself.
     */
    public void popupWindow() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(getActivity());
        View popupView = mLayoutInflater.inflate(R.layout.item_popup_shop, null);
        PopupWindow pw = new PopupWindow(popupView);
        pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background together with focusable and outside-touchable lets a touch
        // outside the popup or the back key dismiss it.
        pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);


        RadioGroup radioGroup = (RadioGroup) pw.getContentView().findViewById(R.id.rg_order_all);
        RadioButton radioButton1 = (RadioButton) pw.getContentView().findViewById(R.id.rb_all_shop);
        RadioButton radioButton2 = (RadioButton) pw.getContentView().findViewById(R.id.rb_5000_shop);
        RadioButton radioButton3 = (RadioButton) pw.getContentView().findViewById(R.id.rb_5000top_shop);
        RadioButton radioButton4 = (RadioButton) pw.getContentView().findViewById(R.id.rb_10000top_shop);

        // The stored choice is checked before the change listener is attached at the end of setup,
        // so opening the popup never triggers a reload. The checked button gets white text and the
        // other three get grey.
        switch (isSelect) {
            case 1:
                radioButton1.setChecked(true);
                radioButton1.setTextColor(radioButton1.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#7B7883"));
                radioButton2.setTextColor(radioButton1.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                radioButton3.setTextColor(radioButton1.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                radioButton4.setTextColor(radioButton1.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                break;

            case 2:
                radioButton2.setChecked(true);
                radioButton2.setTextColor(radioButton2.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#7B7883"));
                radioButton1.setTextColor(radioButton2.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                radioButton3.setTextColor(radioButton2.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                radioButton4.setTextColor(radioButton2.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                break;

            case 3:
                radioButton3.setChecked(true);
                radioButton3.setTextColor(radioButton3.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#7B7883"));
                radioButton1.setTextColor(radioButton3.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                radioButton2.setTextColor(radioButton3.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                radioButton4.setTextColor(radioButton3.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                break;

            case 4:
                radioButton4.setChecked(true);
                radioButton4.setTextColor(radioButton4.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#7B7883"));
                radioButton1.setTextColor(radioButton4.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                radioButton2.setTextColor(radioButton4.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                radioButton3.setTextColor(radioButton4.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                break;
        }


        // RadioGroup reports only changes of the checked button, so tapping the button that is
        // already checked neither reloads nor closes the popup.
        radioGroup.setOnCheckedChangeListener((radioGroup1, id) -> {
            switch (id) {
                case R.id.rb_all_shop:

                    radioButton1.setTextColor(radioButton1.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#7B7883"));
                    radioButton2.setTextColor(radioButton1.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                    radioButton3.setTextColor(radioButton1.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                    radioButton4.setTextColor(radioButton1.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));

                    // Example: picking the second button sets isSelect 2 and scrop 1, so getData
                    // sends goldBeanScope 1 with page 0.
                    isSelect = 1;
                    scrop = 0;

                    mTipsHelper.showLoading(true);
                    getData();

                    // Dismissing also runs the dismiss listener set below, which restores the
                    // window's opacity.
                    pw.dismiss();
                    break;

                case R.id.rb_5000_shop:
                    radioButton2.setTextColor(radioButton2.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#7B7883"));
                    radioButton1.setTextColor(radioButton2.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                    radioButton3.setTextColor(radioButton2.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                    radioButton4.setTextColor(radioButton2.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));

                    isSelect = 2;
                    scrop = 1;

                    mTipsHelper.showLoading(true);
                    getData();

                    pw.dismiss();
                    break;

                case R.id.rb_5000top_shop:
                    radioButton3.setTextColor(radioButton3.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#7B7883"));
                    radioButton1.setTextColor(radioButton3.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                    radioButton2.setTextColor(radioButton3.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                    radioButton4.setTextColor(radioButton3.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));

                    isSelect = 3;
                    scrop = 2;

                    mTipsHelper.showLoading(true);
                    getData();

                    pw.dismiss();
                    break;

                case R.id.rb_10000top_shop:
                    radioButton4.setTextColor(radioButton4.isChecked() ? Color.parseColor("#FFFFFF") : Color.parseColor("#7B7883"));
                    radioButton1.setTextColor(radioButton4.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                    radioButton2.setTextColor(radioButton4.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));
                    radioButton3.setTextColor(radioButton4.isChecked() ? Color.parseColor("#7B7883") : Color.parseColor("#FFFFFF"));

                    isSelect = 4;
                    scrop = 3;

                    mTipsHelper.showLoading(true);
                    getData();

                    pw.dismiss();
                    break;
            }
        });
        pw.setAnimationStyle(R.style.take_photo_anim_horizontal);
        // Placed at the right edge; with MATCH_PARENT height it covers the screen's full height.
        pw.showAtLocation(new View(getActivity()), Gravity.RIGHT, 0, 0);
        // Dims the whole activity window while the popup is open. The dismiss listener undoes this
        // however the popup closes.
        backgroundAlpha(0.5f);//0.0-1.0
        pw.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    /**
     * Sets the opacity of the host activity's window, from 0 (transparent) to 1 (opaque). It needs
     * the fragment to be attached to an activity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void hideLoading() {
        // The presenter calls this before every result, success or error. It clears every tip
        // state and ends both the refresh and the load-more animation.
        mTipsHelper.hideEmpty();
        mTipsHelper.hideError();
        mTipsHelper.hideEmptyType();
        mTipsHelper.hideLoading();
        refreshView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // A failed load-more keeps its page, so the next load-more asks for it again.
        if (mPageNum > 0) {
            // The guard keeps the page from going below 0 when the first page fails.
            mPageNum--;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void getGoodslist(IntegralShopBean shopBean) {
        // The balance is shown with two decimals, e.g. 1234.5 becomes 1234.50. String.format uses
        // the default locale for the decimal sign.
        tvMineGold.setText(getString(R.string.my_gold) + String.format("%.2f", Double.valueOf(shopBean.getUserAccount())));
        // An empty page after the first only raises a toast and leaves the list as it was, with
        // mPageNum kept at the empty page. An empty first page just leaves the cleared list empty.
        if (shopBean.getGoodsList().isEmpty() && mPageNum > 0) {
            ToastUtils.showShort(R.string.no_more_data);
        } else {
            goodsListBeanArrayList.addAll(shopBean.getGoodsList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getData() {
        // Clearing and notifying before the request empties the grid at once, so results of the
        // new query are never appended to old items.
        mPageNum = 0;
        goodsListBeanArrayList.clear();
        adapter.notifyDataSetChanged();
        getGoodList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 0 on every resume while the static mGold flag of ProductDetailActivity
        // is true; this fragment never resets that flag.
        if (ProductDetailActivity.mGold) {
            getData();
        }
    }
}
