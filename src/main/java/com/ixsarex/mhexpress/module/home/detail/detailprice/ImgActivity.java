/*
 * Shows one image full screen. start puts the URL in the BUNDLE_KEY_URL extra, initView loads it
 * into iv_img_full with GlideImageLoader.load3, and a tap on fl_img finishes the activity.
 */
package com.ixsarex.mhexpress.module.home.detail.detailprice;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseActivity;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;

/**
 * 全屏查看一张图片，点击任意处关闭。
 */
public class ImgActivity extends BaseActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ImgActivity.class);
        intent.putExtra("BUNDLE_KEY_URL", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        ImageView ivImg = (ImageView) findViewById(R.id.iv_img_full);
        // If the activity is opened without start, the extra is absent and load3 receives null.
        GlideImageLoader.load3(this, getIntent().getStringExtra("BUNDLE_KEY_URL"), ivImg);
        findViewById(R.id.fl_img).setOnClickListener(v -> finish());
    }
}
