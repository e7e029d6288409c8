/*
 * Builds a tab strip linked to a pager whose pages come from subclasses, and turns a tap on the
 * title into a local broadcast of the chosen option. initView runs in a fixed order: it creates
 * the adapter, lets the subclass fill it, attaches it, and then links the tabs to the pager.
 * Tapping the title opens a popup, and the picked position is sent as "order_id" under a fixed
 * action, to receivers registered on the same LocalBroadcastManager.
 */
package com.ixsarex.mhexpress.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.viewpage.ViewPageFragmentAdapter;
import com.ixsarex.mhexpress.common.dialog.PopOrderType;

/**
 * viewpager+fragment的基类
 */

public abstract class BaseViewPagerFragment1<T extends BasePresenter, E> extends BaseFragment<T, E> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickLitener(OnItemClickListener onItemClickLitener)
    {
        this.mOnItemClickListener = onItemClickLitener;
    }
      @BindView(R.id.tab_layout)
    protected TabLayout tabLayout;
    @BindView(R.id.view_pager)
    protected ViewPager viewPager;
    private LocalBroadcastManager broadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.base_viewpage_fragment1;
    }

    @Override
    protected void initView(View rootView) {
        // sendOrderType uses this manager, so a title tap before initView has run would hit a null
        // field.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        ViewPageFragmentAdapter fragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), tabLayout, viewPager);
        // The subclass adds its pages before the adapter is attached, so the pager and the tabs
        // start with the full page set.
        onSetupTabAdapter(fragmentAdapter);
        viewPager.setAdapter(fragmentAdapter);//给ViewPager设置适配器
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
    }

    @OnClick(R.id.tv_title)
    public void onClick(View v) {//点击弹出pop
        new PopOrderType().createPop(getActivity(), tvTitle, new PopOrderType.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sendOrderType(position);
            }
        });
    }
    //发送广播
    private void sendOrderType(int position) {
        Intent intent = new Intent();
        // Receivers must filter on exactly this action string to get the position.
        intent.setAction("com.mhexpress.mhexpress.order");//发送广播的唯一标识
        Bundle bundle = new Bundle();//存发送的数据
        bundle.putInt("order_id", position);
        intent.putExtras(bundle);
        // The broadcast is delivered only to receivers inside this app's process.
        broadcastManager.sendBroadcast(intent);
    }
    /**
     * Scrollable mode lets tabs keep their width and scroll sideways instead of being squeezed to
     * fit the screen.
     */
    public void setTablayoutScroll() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);
    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }
}
