/*
 * Hosts the ranking screen. A toolbar spinner picks the period ("thirty", "month" or "all"), and
 * each pick asks the presenter for page 1 of ten ranks. Each reply replaces the static slogan list
 * and puts a fresh RankViewPageFragment into rank_fragment_content. The chosen period sits in a
 * public static field that RankTypeFragment reads when it builds its own requests, so the last
 * choice is shared across instances. The presenter starts the first load through getData, and
 * onResume repaints the status bar red on Lollipop and later.
 */
package com.ixsarex.mhexpress.module.rank;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.bean.RankBean;
import com.ixsarex.mhexpress.common.rx.RxManage;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 排行榜
 */
public class RankFragment extends BaseFragment<RankPresenter, RankModel> implements RankContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sp_rank)
    AppCompatSpinner spRank;
    /**
     * Replaced wholesale on every reply. Being static, it outlives this fragment and is shared by
     * all instances.
     */
    public static ArrayList<RankBean.SlogansBean> mSlogansBeen = new ArrayList<>();
    /**
     * Index of the last spinner pick, passed on to switchContent.
     */
    private int mPosition = 0;
    /**
     * Period sent with requests until the spinner reports a choice.
     */
    public static String type = "thirty";
    private FragmentManager fragmentManager;
    private RankTypeFragment mRankTypeFragment;
    private RankViewPageFragment mRankViewPageFragment;
    protected RxManage mRxManage = new RxManage();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView(View view) {
        spRank.setVisibility(View.VISIBLE);//选择框
        // Parallel to R.array.rank_all_arrays: the spinner position indexes this list to get the
        // period sent to the server. The two must keep the same order, and the array may not be
        // longer than this list, or get(position) throws.
        final ArrayList<String> list = new ArrayList<>();
        list.add("thirty");
        list.add("month");
        list.add("all");

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(view.getContext(), R.array.rank_all_arrays, R.layout.layout_drop_title);
        adapter.setDropDownViewResource(R.layout.layout_drop_list);
        // Shifts the drop-down down by the toolbar height.
        spRank.setDropDownVerticalOffset(getResources().getDimensionPixelOffset(R.dimen.toolbar_height));
        spRank.setAdapter(adapter);
        spRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //用于换结构
                mPosition = position;
                type = list.get(position);
                // Build.MODEL is sent as the device and the OS release as device_no, asking for
                // page 1 with page size 10. The spinner also reports its initial selection, so
                // this can run alongside the getData load.
                mPresenter.getRankList(Build.MODEL, android.os.Build.VERSION.RELEASE, RankViewPageFragment.slogan_id, type, 1, 10);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // switchContent needs this manager, so replies must not be handled before initView has
        // run.
        fragmentManager = getFragmentManager();
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * Hides any shown fragments, then adds a new RankViewPageFragment to rank_fragment_content on
     * every call. The earlier one is removed.
     */
    public void switchContent(int idx, RankBean mRankBean) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // 隐藏所有Fragment
        hideFragments(ft);
        if (mRankViewPageFragment != null) {
            // Removing the old page in the same transaction leaves a single page in the container
            // once the transaction is applied.
            ft.remove(mRankViewPageFragment);
        }
        mRankViewPageFragment = null;
        if (mRankViewPageFragment == null) {
            mRankViewPageFragment = new RankViewPageFragment();
            ft.add(R.id.rank_fragment_content, mRankViewPageFragment);
        } else {
            ft.show(mRankViewPageFragment);
        }
        // commit is applied asynchronously, and it throws if the manager's state is already saved,
        // for example when a reply arrives after the screen has been backgrounded.
        ft.commit();
    }

    // 隐藏已添加的Fragment
    private void hideFragments(FragmentTransaction ft) {
        if (mRankTypeFragment != null) {
            ft.hide(mRankTypeFragment);
        }
        if (mRankViewPageFragment != null) {
            ft.hide(mRankViewPageFragment);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // the translucent status flag cleared, hence this order.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#E63034"));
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
    public void getRankList(RankBean rankBean) {
        mSlogansBeen.clear();
        // getSlogans must not be null here, since addAll throws on a null collection.
        mSlogansBeen.addAll(rankBean.getSlogans());
        switchContent(mPosition, rankBean);
    }

    @Override
    public void getData() {
        // Called from the presenter's onStart. It uses the current static period and
        // RankViewPageFragment.slogan_id.
        mPresenter.getRankList(Build.MODEL, android.os.Build.VERSION.RELEASE, RankViewPageFragment.slogan_id, type, 1, 10);

    }

}
