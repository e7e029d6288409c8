/*
 * Shows the photos from SetTopicActivity.mInfos full screen in a pager, starting at the index
 * passed as "BUNDLE_KEY_ID", and lets the user delete the photo on screen. Three lists are kept in
 * step by index: mInfos, listViews with one ImageView per photo, and the static
 * SetTopicActivity.mInfos. A delete removes the same index from each list. location tracks the
 * current page so the delete button knows which index to remove.
 */
package com.ixsarex.mhexpress.module.find.settopic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DeleteActivty extends Activity {

    private Context mContext;
    private MyPageAdapter adapter;
    /**
     * Index of the page on screen; set from the intent and from onPageSelected.
     */
    private int location = 0;


    /**
     * Same list object the adapter reads, so deletions here change what the pager shows after
     * notifyDataSetChanged.
     */
    private ArrayList<View> listViews = new ArrayList<View>();
    public List<PhotoInfo> mInfos = new ArrayList<PhotoInfo>();


    @BindView(R.id.gallery_back)
    Button gal_back;
    @BindView(R.id.gallery_del)
    Button del_bt;
    @BindView(R.id.gallery01)
    ViewPager pager;
    @BindView(R.id.headview)
    RelativeLayout mHeadview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_delete);
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#404040"));
        }
        ButterKnife.bind(this);
        mContext = this;

        adapter = new MyPageAdapter(listViews);
        // Copies the static list so that local indices start out equal to its indices.
        mInfos.addAll(SetTopicActivity.mInfos);
        for (int i = 0; i < mInfos.size(); i++) {
            initListViews(mInfos.get(i).getPhotoPath());
        }
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra(
                "BUNDLE_KEY_ID", 0));

        // Read separately because the listener below is added after setCurrentItem, so it does not
        // report the starting page.
        location = getIntent().getIntExtra("BUNDLE_KEY_ID", 0);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {// 页面选择响应函数
                location = position;

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {// 滑动中。。。

            }

            @Override
            public void onPageScrollStateChanged(int state) {// 滑动状态改变

            }
        });
        del_bt.setOnClickListener(v -> {
            // With one photo left, everything is cleared, index 0 (the only entry) is removed from
            // the static list, and the screen closes.
            if (listViews.size() == 1) {
                mInfos.clear();
                listViews.clear();
                SetTopicActivity.mInfos.remove(0);
                adapter.notifyDataSetChanged();
                finish();

            } else {
                // Removes the same index from all three lists. For example, with three photos and
                // page 1 showing, photo 1 goes from each list and two remain.
                mInfos.remove(location);
                pager.removeView(pager.getChildAt(location));
                listViews.remove(location);
                SetTopicActivity.mInfos.remove(location);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initListViews(String path) {
        ImageView img = new ImageView(this);// 构造ImageView对象
        GlideImageLoader.load(mContext, path, img);

        listViews.add(img);// 添加view
    }

    class MyPageAdapter extends PagerAdapter {

        private ArrayList<View> listViews;

        public MyPageAdapter(ArrayList<View> listViews) {
            this.listViews = listViews;
        }

        public int getCount() {
            return listViews.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so a removed view does not stay at its old position.
            return POSITION_NONE;      //解决删除显示问题
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((View) object));
        }

        /**
         * Adds the prebuilt view for this position and returns it as the page key;
         * isViewFromObject then matches the page by identity.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(listViews.get(position));
            return listViews.get(position);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }

    @OnClick(R.id.gallery_back)
    public void onClick() {
        finish();

    }
}
