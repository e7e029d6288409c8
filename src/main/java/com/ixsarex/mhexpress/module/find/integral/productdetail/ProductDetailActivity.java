/*
 * Shows one points-shop item with its name, price, description, banner and detail images, and lets
 * a logged-in user exchange it for gold. start() puts the goods id in the intent but records
 * whether the item is virtual in a static flag, which initView reads to hide delivery views for
 * virtual goods. getData clears the lists and asks the presenter for details, which arrive in
 * getGoodsDetail. The buy button confirms in a dialog and sends an order through the presenter;
 * the success callback insertGoodsOrder shows a result dialog, sets mGold and closes the screen.
 * Delivery details live in static fields on ReceiveActivty and are reread in onResume.
 */
package com.ixsarex.mhexpress.module.find.integral.productdetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.GoodsDetailBean;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.model.ExchangeGoodsModel;
import com.ixsarex.mhexpress.common.model.GoodDetailModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.common.widgets.banner.BannerShop;
import com.ixsarex.mhexpress.module.find.integral.address.manager.AddressManagerActivity;
import com.ixsarex.mhexpress.module.mine.myexchange.MyExchangeActivity;
import com.ixsarex.mhexpress.module.mine.prize.getprizereceive.ReceiveActivty;

import java.util.ArrayList;

import rx.Observable;

public class ProductDetailActivity extends ToolbarActivity<ProductDetailPresenter, ProductDetailModel> implements ProductDetailContract.View {

    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_money)
    TextView tvShopMoney;
    @BindView(R.id.tv_mine_gold)
    TextView tvMineGold;
    @BindView(R.id.rv_detail_img)
    RecyclerView rvDetailImg;
    /**
     * Banner image URLs taken from arrayBanner in getGoodsDetail and handed to the banner widget.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    @BindView(R.id.iv_shop_banner)
    BannerShop bannerShop;
    @BindView(R.id.tv_shop_email)
    TextView tvShopEmail;
    @BindView(R.id.tv_mine_shop)
    TextView tvMineShop;
    /**
     * The list given to the adapter in initView; getGoodsDetail refills this same object and then
     * notifies the adapter instead of assigning a new list.
     */
    ArrayList<GoodsDetailBean.MainPicturesBean> arrayImg = new ArrayList<>();
    private ProductDetailAdapter productDetailAdapter;
    /**
     * Main pictures from the detail response, used both for the banner's click handling and as the
     * source of the URLs in arrayList.
     */
    ArrayList<GoodsDetailBean.MainPicturesBean> arrayBanner = new ArrayList<>();
    @BindView(R.id.rv_detail_text)
    TextView rvDetailText;
    @BindView(R.id.tv_update_address)
    TextView tvUpdateAddress;
    @BindView(R.id.rl_address_info)
    RelativeLayout rlAddressInfo;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_user_tel)
    TextView tvUserTel;
    /**
     * Static, so its value remains after this activity finishes; initView resets it to false and
     * closing the success dialog sets it to true.
     */
    public static boolean mGold = false;
    /**
     * Written by start() before launch and not carried in the intent, so the last call to start
     * decides it. True hides the delivery views and sends goods type "0".
     */
    public static boolean mIsVirtual = true;
    /**
     * Filled from the detail response and sent with the order; it stays null if the user buys
     * before details load.
     */
    private String goodsName;

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.goods_detail);

        mGold = false;

        // Virtual goods hide the line and email with GONE, but the address block and banner with
        // INVISIBLE, which still keeps their space in the layout.
        v_line.setVisibility(mIsVirtual ? View.GONE : View.VISIBLE);
        tvShopEmail.setVisibility(mIsVirtual ? View.GONE : View.VISIBLE);
        rvDetailImg.setVisibility(View.VISIBLE);
        rlAddressInfo.setVisibility(mIsVirtual ? View.INVISIBLE : View.VISIBLE);
        bannerShop.setVisibility(mIsVirtual ? View.INVISIBLE : View.VISIBLE);

        // The adapter starts over an empty list because the details arrive later through
        // getGoodsDetail.
        productDetailAdapter = new ProductDetailAdapter(this, arrayImg);
        rvDetailImg.setLayoutManager(new LinearLayoutManager(this));
        rvDetailImg.setHasFixedSize(true);
        // Turning off nested scrolling leaves scrolling to the list's parent instead of letting
        // the list scroll inside the page.
        rvDetailImg.setNestedScrollingEnabled(false);
        rvDetailImg.setAdapter(productDetailAdapter);
    }


    @OnClick({R.id.tv_shop_buy, R.id.tv_mine_shop, R.id.tv_update_address})
    public void OnClick(View view) {
        if (!AppContext.getInstance().isLogin()) {
            AppContext.getInstance().noLoginDialog(this);
            return;
        }

        switch (view.getId()) {
            case R.id.tv_mine_shop:
                MyExchangeActivity.start(this);
                break;
            case R.id.tv_shop_buy:
                // Virtual goods go straight to confirmation; physical goods first need tel, addr
                // and username all non-empty, otherwise only a toast appears.
                if (mIsVirtual) {
                    DialogItem dialogItem = new DialogItem(this);
                    TextView textView = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
                    // The prompt is built from the text views rather than the response, so it
                    // shows whatever name and price getGoodsDetail last set.
                    textView.setText("礼品：" + tvShopName.getText().toString() + "\n需要消耗：" + tvShopMoney.getText().toString() + "金豆\n您是否要进行兑换，提交后不可更改");
                    TextView textView1 = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
                    textView1.setText(R.string.cancel);
                    textView1.setOnClickListener(v -> {
                        dialogItem.dismiss();
                    });
                    TextView textView2 = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
                    textView2.setText(R.string.mine_update_pwd_enter);
                    textView2.setOnClickListener(v -> {
                        // The order is sent only from the confirm button; cancel just closes the
                        // dialog.
                        exchangeGoods();
                        dialogItem.dismiss();
                    });
                    dialogItem.show();
                } else {// 实物
                    if (ToolsUtils.isEmpty(ReceiveActivty.tel) || ToolsUtils.isEmpty(ReceiveActivty.addr) || ToolsUtils.isEmpty(ReceiveActivty.username)) {
                        ToastUtils.showShort(R.string.activty_prize_user_info);
                    } else {
                        DialogItem dialogItem = new DialogItem(this);
                        TextView textView = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
                        textView.setText("礼品：" + tvShopName.getText().toString() + "\n需要消耗：" + tvShopMoney.getText().toString() + "金豆\n您是否要进行兑换，提交后不可更改");
                        TextView textView1 = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
                        textView1.setText(R.string.cancel);
                        textView1.setOnClickListener(v -> {
                            dialogItem.dismiss();
                        });
                        TextView textView2 = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
                        textView2.setText(R.string.mine_update_pwd_enter);
                        textView2.setOnClickListener(v -> {
                            exchangeGoods();
                            dialogItem.dismiss();
                        });
                        dialogItem.show();

                    }
                }
                break;
            case R.id.tv_update_address:
                // Set on the class before start because it is static and not passed in the intent.
                AddressManagerActivity.isPrize = true;
                AddressManagerActivity.start(this);
                break;
        }
    }

    /**
     * Builds the order from the intent's goods id and goodsName. Physical goods send type "1" plus
     * the receiver fields from ReceiveActivty; virtual goods send type "0" with no address.
     */
    private void exchangeGoods() {
        ExchangeGoodsModel exchangeGoodsModel = new ExchangeGoodsModel();
        exchangeGoodsModel.setGoodsId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        exchangeGoodsModel.setGoodsName(goodsName);
        if (!mIsVirtual) {
            exchangeGoodsModel.setGoodsType("1");
            exchangeGoodsModel.setRealName(ReceiveActivty.username);
            exchangeGoodsModel.setAddress(ReceiveActivty.addr);
            exchangeGoodsModel.setMobilePhone(ReceiveActivty.tel);
        } else {
            exchangeGoodsModel.setGoodsType("0");

        }
        mPresenter.insertGoodsOrder(exchangeGoodsModel);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * The flag must be stored before startActivity so that initView in the new instance reads this
     * value.
     */
    public static void start(Context context, String id, boolean isVirtual) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        mIsVirtual = isVirtual;
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        showWaitDialog(getString(R.string.exchange_loading));
    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getData() {
        arrayBanner.clear();
        arrayList.clear();
        arrayImg.clear();
        getGoodsDetail();
    }

    private void getGoodsDetail() {
        GoodDetailModel goodDetailModel = new GoodDetailModel();
        goodDetailModel.setGoodsId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
        mPresenter.getGoodsDetail(goodDetailModel);
    }

    @Override
    public void insertGoodsOrder() {

        DialogItem dialogItem = new DialogItem(this);
        TextView textView = (TextView) dialogItem.findViewById(R.id.tv_dialog_content);
        textView.setText("兑换" + "成功！\n" + (tvShopName.getText().toString()));
        TextView textView1 = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
        textView1.setText(R.string.cancel);
        textView1.setVisibility(View.GONE);
        textView1.setOnClickListener(v -> {
            dialogItem.dismiss();
        });
        TextView textView2 = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
        textView2.setText(R.string.mine_update_pwd_enter);
        textView2.setOnClickListener(v -> {
            mGold = true;
            dialogItem.dismiss();
            finish();
        });
        dialogItem.setOnDismissListener(dialog -> {
            mGold = true;
            finish();
        });
        dialogItem.show();
    }

    @Override
    public void getGoodsDetail(GoodsDetailBean goodsDetailBean) {
        goodsName = goodsDetailBean.getGoodsInfo().getGoodsName();
        tvShopName.setText(goodsDetailBean.getGoodsInfo().getGoodsName());
        tvMineGold.setText("我的金豆：" + goodsDetailBean.getUserAccount().getGold());
        tvShopMoney.setText(goodsDetailBean.getGoodsInfo().getGoodsPrice());
        rvDetailText.setText(goodsDetailBean.getGoodsInfo().getGoodsDesc());
        if (goodsDetailBean.getUserAddress() == null) {
            tvUpdateAddress.setText(getString(R.string.change_address));
        } else {
            ReceiveActivty.tel = goodsDetailBean.getUserAddress().getMobilePhone();
            ReceiveActivty.addr = goodsDetailBean.getUserAddress().getAddress();
            ReceiveActivty.username = goodsDetailBean.getUserAddress().getRealName();
        }
        tvUserName.setText(ReceiveActivty.username);
        tvAddress.setText(ReceiveActivty.addr);
        tvUserTel.setText(ReceiveActivty.tel);

        // Appends to the lists that getData cleared, then notifies the adapter so the detail
        // images appear.
        arrayBanner.addAll(goodsDetailBean.getMainPictures());
        arrayImg.addAll(goodsDetailBean.getDetailPictures());
        productDetailAdapter.notifyDataSetChanged();

        bannerShop.setOnClick(arrayBanner, this);
        // With no scheduler given, the subscription runs on this thread, so arrayList holds every
        // banner URL before the size check below.
        Observable.from(arrayBanner)
                .subscribe((s) -> {
                    arrayList.add(s.getPicturesUrl());
                });
        // The banner gets data only when at least one URL exists; with three main pictures it gets
        // three URLs and a delay setting of 3.
        if (arrayList.size() != 0)
            bannerShop.setDelayTime(3).setData(arrayList);
    }

    @Override
    public void onResume() {
        // Refreshes the delivery labels from the static fields, so values changed while this
        // screen was in the background show on return.
        super.onResume();
        tvUserName.setText(ReceiveActivty.username);
        tvAddress.setText(ReceiveActivty.addr);
        tvUserTel.setText(ReceiveActivty.tel);
    }

    /**
     * Removes every comma, so "1,200" becomes "1200"; a string without commas comes back
     * unchanged, and a null argument throws at indexOf.
     */
    public String delspecialsign(String str) {
        if (str.indexOf(",")!=-1){
            str = str.replaceAll("[,]", "");
        }
        return str;
    }
}
