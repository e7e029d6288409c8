/*
 * Shows a three-page red-packet guide in a full-screen ViewPager that the user can only move
 * through with buttons. initView clears the first-login preference, fills the pager with guide
 * images and keeps the next-button image matched to the selected page. Clicks log analytics events
 * named from the current page. They can step forward, jump back to the first page, or, on the last
 * page, report the "guide" task through the presenter and leave. The static isLogin flag decides
 * how the last page leaves the screen, and onStop resets it.
 */
package com.ixsarex.mhexpress.module.find.play;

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

public class RedPackageGuideActivity extends ToolbarActivity<PlayPresenter, PlayModel> implements PlayContract.View {

    /**
     * Holds one ImageView per guide page. It is built once in initView and shared with the
     * adapter, so the pager never creates pages of its own.
     */
    private ArrayList<View> listViews = new ArrayList<>();
    private MyPageAdapter adapter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_rey_try)
    LinearLayout llReyTry;
    @BindView(R.id.tv_rey_try)
    TextView tvReyTry;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Being public and static, its value is shared by every instance. onStop resets it to false,
     * and the last-page click reads it to choose between finishOthersActivity and a plain finish.
     */
    public static boolean isLogin = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_play;
    }

    @Override
    protected void initView() {
        //设置沉浸通知栏的颜色
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //设置状态栏颜色
            //View.SYSTEM_UI_FLAG_LAYOUT_STABLE 保持SystemUI可见性稳定
            //View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 在SystemUI可见时内容全屏显示
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // Writes first_login = false into the is_first preferences as soon as the guide opens, so
        // the flag is cleared even if the user closes the guide on its first page.
        new SPUtils(this, "is_first").putBoolean("first_login", false);

        int[] ids_1 = new int[]{R.mipmap.red_guide1, R.mipmap.red_guide2, R.mipmap.red_guide3};
        // ids holds the next-button image for each page and is indexed by pager position, so it
        // needs as many entries as ids_1 has pages.
        int[] ids = new int[]{R.mipmap.red_page1, R.mipmap.red_page2, R.mipmap.red_page3};
        for (int i = 0; i < ids_1.length; i++) {
            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImageLoader.load3(this, ids_1[i], img);
            listViews.add(img);//把The View对象都加到ArrayList当中
        }
        adapter = new MyPageAdapter(listViews);
        viewPager.setAdapter(adapter);//绑定Adapter
        // 屏蔽手势滑动，只能通过按钮翻页
        viewPager.setOnTouchListener((v, event) -> true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This fires for page changes made by setCurrentItem, so the button image follows
                // each step. Page 0, selected at start, does not fire it, so the button keeps its
                // layout image until the first change.
                GlideImageLoader.load(RedPackageGuideActivity.this, ids[position], ivNext);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Serves the prebuilt views by position. instantiateItem adds the stored view to the container
     * and returns that same view as the key, and isViewFromObject then matches it by identity.
     */
    class MyPageAdapter extends PagerAdapter {
        private ArrayList<View> listViews; // content

        public MyPageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
        }

        @Override
        public int getCount() { // 获得size
            return listViews.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE tells the pager to treat every page as changed whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object); // 删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) { // 这个方法用来实例化页卡
            container.addView(listViews.get(position));
            return listViews.get(position);// 返回该view对象
        }

        @Override
        public boolean isViewFromObject(View view, Object object) { // 判断出去的view是否等于进来的view
            return view == object;
        }
    }


    @OnClick({R.id.tv_close, R.id.tv_rey_try, R.id.iv_next})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // The event name carries the page as a 1-based, two-digit number. For example, on
                // the second page getCurrentItem() is 1, so the event is AN_XSYD_02_GB.
                MobclickAgent.onEvent(RedPackageGuideActivity.this, "AN_XSYD_" + new DecimalFormat("00").format(viewPager.getCurrentItem() + 1) + "_GB");
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                break;
            case R.id.tv_rey_try:
                MobclickAgent.onEvent(RedPackageGuideActivity.this, "AN_XSYD_07_ZKYB");
                viewPager.setCurrentItem(0);
                break;
            case R.id.iv_next:
                // Index 2 is the last of the three pages, so this branch completes the guide
                // instead of stepping on.
                if (viewPager.getCurrentItem() == 2) {
                    MobclickAgent.onEvent(RedPackageGuideActivity.this, "AN_XSYD_07_ZZDL");
                    ReceiveTaskModel receiveTaskModel = new ReceiveTaskModel();
                    receiveTaskModel.setKey("guide");
                    // The task report is sent before the screen is left; this activity's
                    // finishTask callback does nothing with the result.
                    mPresenter.finishTask(receiveTaskModel);
                    if (isLogin) {
                        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                    } else {
                        finish();
                    }

                } else {
                    MobclickAgent.onEvent(RedPackageGuideActivity.this, "AN_XSYD_" + new DecimalFormat("00").format(viewPager.getCurrentItem() + 1) + "_XYT");
                    // Only pages 0 and 1 reach here, so the step never goes past the last page.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                }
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

    @Override
    protected void onStop() {
        super.onStop();
        // Because the flag is cleared on every stop, it has to be set again before each visit for
        // the last-page click to take the finishOthersActivity path.
        isLogin = false;
    }
}
