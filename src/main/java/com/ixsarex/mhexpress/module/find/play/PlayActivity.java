/*
 * Shows a four-page guide in a ViewPager and records in preferences that the guide has been seen.
 * Tapping an image or the next button moves one page forward and logs an analytics event named
 * after the 1-based page. Finishing from the last image or the close text reports the "FIRST_READ"
 * task through the presenter when the user is logged in, then closes every activity but
 * MainActivity. A guest just finishes. A launch with the isFrom extra set to true also raises the
 * static isShowReceive flag.
 */
package com.ixsarex.mhexpress.module.find.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 功能介绍
 */
public class PlayActivity extends ToolbarActivity<PlayPresenter, PlayModel> implements PlayContract.View {
    @BindView(R.id.ll_rey_try)
    LinearLayout llReyTry;
    @BindView(R.id.tv_rey_try)
    TextView tvReyTry;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    private ArrayList<View> listViews = new ArrayList<>();
    /**
     * This class only ever sets it to true: on reaching the last page, tapping the last image or
     * the close text, and only when the launch extra was true.
     */
    public static boolean isShowReceive = false;
    /**
     * Reset to false in onStop; nothing in this class sets it to true.
     */
    public static boolean isLogin = false;
    /**
     * Extra key written by start and read with a default of false, so a launch without it counts
     * as false.
     */
    private static final String ISFROMRED = "isFrom";
    private MyPageAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_play;
    }

    public static void start(Context context, boolean isFromRed) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra(ISFROMRED, isFromRed);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
//沉浸式状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // On API 21 and above the layout runs under a transparent status bar, so the
            // full-screen guide images draw behind it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //标识引导页面显示过
        SPUtils isFirst = new SPUtils(this, "is_first");
        // The guide is marked as seen as soon as it opens, before any page has been viewed.
        isFirst.putBoolean("first_login", false);
        // Four pages, so index mInfo.length - 1 = 3 is the last one, the one the click and page
        // listeners check for.
        int[] mInfo = new int[]{R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4};
        for (int i = 0; i < mInfo.length; i++) {
            ImageView img = new ImageView(this);
            //设置充满整个屏幕
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImageLoader.load3(this, mInfo[i], img);
            final int finalIndex = i;
            img.setOnClickListener(v -> {
                // A tap on the last image acts like the close text: same event, same flag rule,
                // same logged-in and guest branches.
                if (finalIndex == mInfo.length - 1) {
                    if (getIntent().getBooleanExtra(ISFROMRED, false)) {
                        isShowReceive = true;
                    }
                    MobclickAgent.onEvent(PlayActivity.this, "AN_XSYD_07_ZZDL");
                    if (AppContext.getInstance().isLogin()) {
                        ReceiveTaskModel receiveTaskModel = new ReceiveTaskModel();
                        receiveTaskModel.setKey("FIRST_READ");
                        mPresenter.finishTask(receiveTaskModel);
                        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                    } else {
                        finish();
                    }
                } else {
                    // The event name carries the 1-based page padded to two digits: on item 0 it
                    // becomes "AN_XSYD_01_XYT".
                    MobclickAgent.onEvent(PlayActivity.this, "AN_XSYD_" + new DecimalFormat("00").format(viewPager.getCurrentItem() + 1) + "_XYT");
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            });
            listViews.add(img);
        }
        adapter = new MyPageAdapter(listViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to the last page also raises the flag, even if the user never taps to
                // finish.
                if (position == mInfo.length - 1) {
                    if (getIntent().getBooleanExtra(ISFROMRED, false)) {
                        isShowReceive = true;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.iv_close1, R.id.iv_next, R.id.tv_rey_try, R.id.tv_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close1:
                // Closing logs the current page, then closes every activity but MainActivity
                // without reporting the task.
                MobclickAgent.onEvent(PlayActivity.this, "AN_XSYD_" + new DecimalFormat("00").format(viewPager.getCurrentItem() + 1) + "_GB");
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                break;
            case R.id.tv_rey_try:
                MobclickAgent.onEvent(PlayActivity.this, "AN_XSYD_07_ZKYB");
                viewPager.setCurrentItem(0);
                break;

            case R.id.tv_close:
                MobclickAgent.onEvent(PlayActivity.this, "AN_XSYD_07_ZZDL");
                boolean isFrom = getIntent().getBooleanExtra(ISFROMRED, false);
                if (getIntent().getBooleanExtra(ISFROMRED, false)) {
                    isShowReceive = true;
                }
                if (AppContext.getInstance().isLogin()) {
                    ReceiveTaskModel receiveTaskModel = new ReceiveTaskModel();
                    receiveTaskModel.setKey("FIRST_READ");
                    mPresenter.finishTask(receiveTaskModel);
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                } else {
                    finish();
                }
                break;
            case R.id.iv_next:

                MobclickAgent.onEvent(PlayActivity.this, "AN_XSYD_" + new DecimalFormat("00").format(viewPager.getCurrentItem() + 1) + "_XYT");
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void finishTask() {

    }


    /**
     * Serves the prebuilt image views; each page object is the View itself, so instantiateItem
     * adds it to the container, destroyItem removes it again and isViewFromObject compares by
     * identity.
     */
    class MyPageAdapter extends PagerAdapter {
        private ArrayList<View> listViews;
        // 构造方法，参数是页卡

        public MyPageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
        }

        @Override
        public int getCount() {
            return listViews.size();// 返回页卡的数量
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on any notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);// 删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(listViews.get(position));// 添加页卡
            return listViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        isLogin = false;
    }
}
