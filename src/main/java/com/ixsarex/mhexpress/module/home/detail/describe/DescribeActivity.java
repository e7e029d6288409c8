/*
 * Shows a detail page for one item: its name, description, price and a signed change value with an
 * up or down icon, all read from launch extras. A feedback link opens FeedBackActivity with the
 * item's id. start() is the only code shown that puts those extras into the intent.
 */
package com.ixsarex.mhexpress.module.home.detail.describe;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.module.mine.feedback.FeedBackActivity;

import java.text.DecimalFormat;

public class DescribeActivity extends ToolbarActivity {
    @BindView(R.id.tv_topical_title)
    TextView mTvTopicalTitle;
    @BindView(R.id.tv_descri_content)
    TextView mTvDescriContent;
    @BindView(R.id.tv_descri_price)
    TextView mTvDescriPrice;
    @BindView(R.id.tv_descri_changes)
    TextView mTvDescriChanges;

    /**
     * Set from the extras that start() puts in the launch intent when initView() runs, so start() must be the way in.
     */
    private static String mName, mContent, mChanges, mPrice;

    public static void start(Context context, String name, String changes, String content, String price, String id) {
        Intent starter = new Intent(context, DescribeActivity.class);
        mName = name;
        mContent = content;
        mChanges = changes;
        mPrice =price;
        starter.putExtra("BUNDLE_KEY_NAME", name);
        starter.putExtra("BUNDLE_KEY_CONTENT", content);
        starter.putExtra("BUNDLE_KEY_CHANGES", changes);
        starter.putExtra("BUNDLE_KEY_PRICE", price);
        starter.putExtra("BUNDLE_KEY_ID"
                , id);
        context.startActivity(starter);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_describe;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.thmeme_detail);
        mName = getIntent().getStringExtra("BUNDLE_KEY_NAME");
        mContent = getIntent().getStringExtra("BUNDLE_KEY_CONTENT");
        mChanges = getIntent().getStringExtra("BUNDLE_KEY_CHANGES");
        mPrice = getIntent().getStringExtra("BUNDLE_KEY_PRICE");
        Drawable drawable;
        // The changes extra must be a numeric string, since a missing or non-numeric value makes
        // parseDouble throw; a negative value picks the down icon, zero or more the up icon.
        if (Double.parseDouble(mChanges) < 0) {
            drawable = getResources().getDrawable(R.mipmap.icon_topical_down);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_topical_up);
        }
        // setCompoundDrawables draws only within the drawable's bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvDescriChanges.setCompoundDrawables(drawable, null, null, null);
        // This compares text, not the number: "0" gives a dash and no icon, but "0.00" keeps the
        // up icon and shows 0.00. "-1.5" shows the down icon with 1.50, because Math.abs drops the
        // sign and the icon carries it.
        if (mChanges.equals("0")) {
            mTvDescriChanges.setCompoundDrawables(null, null, null, null);
            mTvDescriChanges.setText("—");
        } else {
            mTvDescriChanges.setText(new DecimalFormat("0.00").format(Math.abs(Double.parseDouble(mChanges))));
        }
        // mPrice fills the format argument of the success_price string resource.
        mTvDescriPrice.setText(getString(R.string.success_price, mPrice));
        mTvDescriContent.setText(mContent);
        mTvTopicalTitle.setText(mName);
    }

    @OnClick({R.id.tv_feedback})
    void itemOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback:
                FeedBackActivity.start(this, getIntent().getStringExtra("BUNDLE_KEY_ID"));
                break;
        }
    }
}
