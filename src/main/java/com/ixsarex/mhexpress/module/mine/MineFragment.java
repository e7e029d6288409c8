/*
 * Shows the signed-in user's profile header and a menu list for the "mine" tab, and sends taps on
 * them to other screens. initView builds the toolbar, the list with an inflated header and footer,
 * and their click handlers. showLoading then either paints a logged-out look or asks the presenter
 * for profile data, which getPersonalCenter paints into the header and copies into static fields,
 * while showMessage handles errors. Nearly every tap checks AppContext's login state first and
 * opens the login dialog when signed out. onResume can show a one-time popup and reapplies the
 * status-bar style each time.
 */
package com.ixsarex.mhexpress.module.mine;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.common.bean.MineBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.utils.NetUtils;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.ixsarex.mhexpress.common.widgets.recyclerview.utils.RecyclerViewUtils;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.binding.BindingActivity;
import com.ixsarex.mhexpress.module.mine.cash.CashDetailActivity;
import com.ixsarex.mhexpress.module.mine.expert.ExpertInviteActivity;
import com.ixsarex.mhexpress.module.mine.feedback.FeedBackActivity;
import com.ixsarex.mhexpress.module.mine.invite.InviteActivity;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
import com.ixsarex.mhexpress.module.mine.myactive.MyActiveActivity;
import com.ixsarex.mhexpress.module.mine.myexchange.MyExchangeActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;
import com.ixsarex.mhexpress.module.mine.prize.PrizeActivity;
import com.ixsarex.mhexpress.module.mine.setting.SettingActivity;
import com.ixsarex.mhexpress.module.mine.tradingdetail.wlbdetail.WlbDetailActivity;
import com.ixsarex.mhexpress.module.mine.userinfo.UserInfoActivity;
import com.ixsarex.mhexpress.module.mine.vip.VipLevelActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * The fragment is the view side of MineContract, and it also receives list taps from MineAdapter
 * through onItemClick.
 */
public class MineFragment extends BaseFragment<MinePresenter, MineModel> implements
        MineContract.View, MineAdapter.OnItemClickLitener {

    /**
     * Set in onAttach by casting the host context, so this fragment must be attached to a
     * MainActivity or the cast throws ClassCastException.
     */
    private MainActivity mMainActivity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_mine_user_icon)
    ImageView imageView;
    @BindView(R.id.iv_expert_usericon)
    ImageView imageExpert;


    @BindView(R.id.tv_user_name)
    TextView textView;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_user_level)
    TextView textLevel;
    /**
     * These header views are found by id in mView rather than bound, because they live in the
     * separately inflated header layout, not in the fragment layout.
     */
    ImageView ivRight;
    TextView textCurrency;
    @BindView(R.id.rl_level_integral)
    RelativeLayout ll_level_integral;
    /**
     * Rows of the inflated header: tapping mRelativeLayout expands or collapses the other five,
     * which start hidden.
     */
    RelativeLayout mRelativeLayout;
    RelativeLayout mRelativeLayout1;
    RelativeLayout mRelativeLayout2;
    RelativeLayout mRelativeLayout3;
    RelativeLayout mRlCash;
    RelativeLayout mRelativeLayout5;
    @BindView(R.id.tv_user_integral)
    TextView textIntegral;
    /**
     * Wrapped in HeaderAndFooterRecyclerViewAdapter and kept here so notifyDataSetChanged can be
     * called on the inner adapter after profile data loads.
     */
    private MineAdapter mMineAdapter;
    /**
     * Invite code from the last profile load; it is null until getPersonalCenter runs and is
     * passed to InviteActivity from list position 3.
     */
    private String code;
    /**
     * Header view inflated in initView and set as the list header again after each profile load.
     */
    View mView;
    /**
     * True while the header's asset rows are expanded; each tap on mRelativeLayout flips it.
     */
    boolean isTrue = false;
    /**
     * These are static, so the last loaded profile values outlive this fragment instance and can
     * be read as MineFragment.cash and so on; each successful getPersonalCenter overwrites them.
     */
    public static String cash;
    public static String realName;
    public static String gold;
    public static String wld;
    public static String countryCode;
    /**
     * Reset to false every time initView runs.
     */
    public static boolean isTopic = false;
    /**
     * Starts empty and is replaced by the nickname from each profile load.
     */
    public static String nickName = "";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMainActivity = (MainActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Triggers the first load once the activity exists; lazyLoad itself decides whether to go
        // on.
        lazyLoad();
    }

    @Override
    protected void initView(View view) {
        // mTipsHelper and createTipsHelper come from BaseFragment.
        mTipsHelper = createTipsHelper(view);
        isTopic = false;

        toolbar.setTitle(R.string.main_tab_name_my);
        toolbar.setTitleTextColor(getResources().getColor(R.color.tv_popuop_color));
        toolbar.setNavigationIcon(R.mipmap.mine_setting);
        toolbar.inflateMenu(R.menu.menu_my);

        // Any menu item click opens VipLevelActivity when signed in; returning true marks the
        // click as handled.
        toolbar.setOnMenuItemClickListener(item -> {
            MobclickAgent.onEvent(getActivity(), "AN_WD_JJGZ");
            if (AppContext.getInstance().isLogin()){
                VipLevelActivity.start(getActivity());
            }else {
                AppContext.getInstance().noLoginDialog(getActivity());
            }
            return true;
        });
        // Initial visibility follows login state: the login button shows only when signed out and
        // the level/integral row only when signed in. showLoading and getPersonalCenter change
        // these later.
        btnLogin.setVisibility(AppContext.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        ll_level_integral.setVisibility(!AppContext.getInstance().isLogin() ? View.GONE : View.VISIBLE);
        toolbar.setNavigationOnClickListener(v -> {
            if (AppContext.getInstance().isLogin()) {
                MobclickAgent.onEvent(getActivity(), "AN_WD_SZ");
                SettingActivity.start(getActivity());
            } else {
                AppContext.getInstance().noLoginDialog(getActivity());
            }
        });

        mMineAdapter = new MineAdapter(getActivity());
        mMineAdapter.setOnItemClickLitener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // The wrapper adapter is what lets RecyclerViewUtils attach the header and footer views
        // further down.
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mMineAdapter));

        mView = View.inflate(getActivity(), R.layout.mine_header_item, null);
        ivRight = (ImageView) mView.findViewById(R.id.iv_right_jiantou);
        textCurrency = (TextView) mView.findViewById(R.id.tv_currency);
        // Placeholder avatar until showLoading or getPersonalCenter loads one through Glide.
        imageView.setImageResource(R.mipmap.user_icon);
        btnLogin.setOnClickListener(v -> LoginActivity.start(getActivity()));
        imageView.setOnClickListener(v -> {
            if (AppContext.getInstance().isLogin()) {
                UserInfoActivity.start(getActivity());
            }else {
                AppContext.getInstance().noLoginDialog(getActivity());
            }
        });

        mRelativeLayout = (RelativeLayout) mView.findViewById(R.id.rl_user_money);
        mRelativeLayout2 = (RelativeLayout) mView.findViewById(R.id.rl_user_money2);//我的充值
        mRelativeLayout1 = (RelativeLayout) mView.findViewById(R.id.rl_user_1);//我的钱包
        mRelativeLayout3 = (RelativeLayout) mView.findViewById(R.id.rl_user_money_j);//我的金额
        mRlCash = (RelativeLayout) mView.findViewById(R.id.rl_user_cash);//提现
        mRelativeLayout5 = (RelativeLayout) mView.findViewById(R.id.rl_ps_pryize);//psc奖励

        // The five asset rows start collapsed, matching isTrue being false.
        mRelativeLayout1.setVisibility(View.GONE);
        mRelativeLayout2.setVisibility(View.GONE);
        mRelativeLayout3.setVisibility(View.GONE);
        mRlCash.setVisibility(View.GONE);
        mRelativeLayout5.setVisibility(View.GONE);

        // The arrow starts at 180 degrees. Expanding animates it from 180 to 360 over 400 ms and
        // collapsing animates it from 360 back to 180, so each animation begins at the angle where
        // the previous one ended.
        ivRight.setRotation(180);
        mRelativeLayout.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "AN_WD_ZCGL");
            // The row click listeners are set each time the section expands; setOnClickListener
            // replaces any earlier listener, so repeated expanding still leaves one listener per
            // row.
            if (!isTrue) {
                ObjectAnimator objectAnimator = ObjectAnimator
                        .ofFloat(ivRight, "rotation", 180, 360);
                objectAnimator.setDuration(400).start();

                mRelativeLayout1.setVisibility(View.VISIBLE);
                mRelativeLayout2.setVisibility(View.VISIBLE);
                mRelativeLayout3.setVisibility(View.VISIBLE);
                mRlCash.setVisibility(View.VISIBLE);
                mRelativeLayout5.setVisibility(View.VISIBLE);

                mRlCash.setOnClickListener(v12 -> {
                    if (AppContext.getInstance().isLogin()) {
                        CashDetailActivity.start(getActivity(), getString(R.string.cash_detail));
                    }else {
                        AppContext.getInstance().noLoginDialog(getActivity());
                    }
                });

                mRelativeLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppContext.getInstance().isLogin()) {
                            AppContext.getInstance().noLoginDialog(getActivity());
                        } else {
                            MobclickAgent.onEvent(getActivity(), "AN_WD_ZCGL_WLDZHMX");
                            WlbDetailActivity.start(getActivity(), null, false
                                    , getString(R.string.wlb_account_details));
                        }
                    }
                });

                mRelativeLayout2.setOnClickListener(v1 -> {
                    if (AppContext.getInstance().isLogin()) {
                        MobclickAgent.onEvent(getActivity(), "AN_WD_ZCGL_WLDCZ");
                        PayMethodActivity.start(getActivity());
                    }else {
                        AppContext.getInstance().noLoginDialog(getActivity());
                    }
                });

                // Opens the same WlbDetailActivity as mRelativeLayout1, but with the flag true and
                // the gold account title instead of false and the wlb title.
                mRelativeLayout3.setOnClickListener(v13 -> {
                    if (AppContext.getInstance().isLogin()) {
                        MobclickAgent.onEvent(getActivity(), "AN_WD_JDCGL_BZHMX");
                        WlbDetailActivity.start(getActivity(), null, true
                                , getString(R.string.gold_account_details));
                    }else {
                        AppContext.getInstance().noLoginDialog(getActivity());
                    }
                });

                mRelativeLayout5.setOnClickListener(v14 -> {
                    if (AppContext.getInstance().isLogin()) {
                        PrizeActivity.start(getActivity());
                    }else {
                        AppContext.getInstance().noLoginDialog(getActivity());
                    }
                });

                // Marked as expanded only after the listeners are attached, so the next tap takes
                // the collapse branch.
                isTrue = true;
            } else {

                ObjectAnimator objectAnimator1 = ObjectAnimator
                        .ofFloat(ivRight, "rotation", 360, 180);
                objectAnimator1.setDuration(400).start();

                mRelativeLayout1.setVisibility(View.GONE);
                mRelativeLayout2.setVisibility(View.GONE);
                mRelativeLayout3.setVisibility(View.GONE);
                mRlCash.setVisibility(View.GONE);
                mRelativeLayout5.setVisibility(View.GONE);
                isTrue = false;
            }
        });
        RecyclerViewUtils.setHeaderView(recyclerView, mView);
        //添加尾布局
        View fView = View.inflate(getActivity(), R.layout.mine_fotter_item, null);
        // The footer holds the feedback row, which opens FeedBackActivity with an empty string
        // argument.
        RelativeLayout relativeLayout = (RelativeLayout) fView.findViewById(R.id.rl_feed_back);
        relativeLayout.setOnClickListener(v -> {
            if (AppContext.getInstance().isLogin()) {
                MobclickAgent.onEvent(getActivity(), "AN_WD_YHFK");
                FeedBackActivity.start(getActivity(), "");
            }else {
                AppContext.getInstance().noLoginDialog(getActivity());
            }
        });
        RecyclerViewUtils.setFooterView(recyclerView, fView);
    }

    @Override
    protected void lazyLoad() {
        // isPrepared and isVisible are BaseFragment flags, and both must be true to load. Clearing
        // isPrepared afterward makes later calls return early until it is set true again. onResume
        // calls showLoading directly and skips this guard.
        if (!isPrepared || !isVisible) {
            return;
        }
        isPrepared = false;
        showLoading();
    }

    @Override
    public void showLoading() {
        // There are three outcomes. With no network, it shows a toast and the logged-out look.
        // Online and signed in, it asks the presenter for profile data. Online and signed out, it
        // shows the logged-out look without a request.
        if (!NetUtils.isAvailable(getActivity())) {
            ToastUtils.showShort(R.string.connection_failed);
            GlideImageLoader.loadAdapterCircle(getActivity(), R.mipmap.user_icon, imageView);
            ll_level_integral.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            textCurrency.setVisibility(View.GONE);
            btnLogin.setVisibility(View.VISIBLE);
        }else {
            if(AppContext.getInstance().isLogin()) {
                // This is the only place in this class that starts the profile request;
                // getPersonalCenter(MineBean) paints the data that comes back.
                mPresenter.getPersonalCenter();
            }else {
                GlideImageLoader.loadAdapterCircle(getActivity(), R.mipmap.user_icon, imageView);
                ll_level_integral.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                textCurrency.setVisibility(View.GONE);
                imageExpert.setVisibility(View.GONE);
                btnLogin.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Left empty, because showLoading and getPersonalCenter draw the logged-out and loaded states
     * directly.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {

       // When signed out and the static HttpResultFunc.errorCode equals 4011, the header is reset
       // to the logged-out look and the login dialog is shown.
       if(!AppContext.getInstance().isLogin() && HttpResultFunc.errorCode == 4011){
           GlideImageLoader.loadAdapterCircle(getActivity(), R.mipmap.user_icon, imageView);
           ll_level_integral.setVisibility(View.GONE);
           textView.setVisibility(View.GONE);
           textCurrency.setVisibility(View.GONE);
           btnLogin.setVisibility(View.VISIBLE);
           AppContext.getInstance().noLoginDialog(getActivity());
       }else {
           // Messages are matched by exact text against localized strings, so a message worded any
           // other way falls through to the final branch, which also toasts it.
           if (message.equals(getString(R.string.connection_timed_out)) ||
                   message.equals(getString(R.string.error)) ||
                   message.equals(getString(R.string.network_error)) ||
                   message.equals(getString(R.string.connection_failed)) ||
                   message.equals(getString(R.string.certificate_validation_failed))) {
               ToastUtils.showShort(message);
           } else if (message.equals("登录已过期,请重新登录")) {
               // The fixed literal login-expired message resets the avatar and shows the login
               // button without a toast; unlike the 4011 branch, it leaves the name and currency
               // texts as they were.
               GlideImageLoader.loadAdapterCircle(getActivity(), R.mipmap.user_icon, imageView);
               ll_level_integral.setVisibility(View.GONE);
               btnLogin.setVisibility(View.VISIBLE);
           } else {
               ToastUtils.showShort(message);
           }
       }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (AppContext.getInstance().isLogin()) {
            // Positions 1 to 7 each open a screen, while position 0 and any other value fall
            // through the switch and do nothing. Signed-out taps at any position get the login
            // dialog. Position 3 passes code, which is null if no profile has loaded yet.
            switch (position) {
                case 1:
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WCJDHD");
                    MyActiveActivity.start(getActivity(), true);
                    break;
                case 2:
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WDGZ");
                    SimpleBackActivity.showSimpleBack(getActivity(), SimpleBackPage.FOLLOW);
                    break;
                case 3:
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WDYQ");
                    InviteActivity.start(getActivity(), code);
                    break;
                case 4:
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WDCT");
                    TopicActivity.start(getActivity(), true);
                    break;
                case 5:
                    MobclickAgent.onEvent(getActivity(), "AN_WD_WDBM");
                    TopicActivity.start(getActivity(), false);
                    break;
                case 6:
                    MyExchangeActivity.start(getActivity());
                    break;
                case 7:
                    BindingActivity.start(getActivity());
                    break;
            }
        } else {
            AppContext.getInstance().noLoginDialog(getActivity());
        }
    }

    /**
     * 个人中心数据
     *
     * @param mineBean
     */
    @Override
    public void getPersonalCenter(MineBean mineBean) {
        // Fills the header from a loaded MineBean: it shows the name, level row and currency,
        // hides the login button, loads the avatar through Glide and copies several values into
        // the static fields.
        textView.setVisibility(View.VISIBLE);
        ll_level_integral.setVisibility(View.VISIBLE);
        textCurrency.setVisibility(View.VISIBLE);
        GlideImageLoader.loadAdapterCircle(getActivity(), mineBean.getImg(), imageView);
        nickName = mineBean.getNickname();
        textView.setText(mineBean.getNickname());
        btnLogin.setVisibility(View.GONE);
        // Sex 0 picks mine_gender_m, and any other value picks mine_gender_f.
        Drawable drawable = getActivity().getResources().getDrawable(mineBean.getSex() == 0
                ? R.mipmap.mine_gender_m : R.mipmap.mine_gender_f);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first; a
        // drawable with a minimum size of 40 by 40 gets bounds (0, 0, 40, 40).
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        // Kept for onItemClick position 3, as well as being shown formatted through
        // R.string.invite_num.
        code = mineBean.getInviteCode();
        textIntegral.setText(getString(R.string.invite_num, mineBean.getInviteCode()));
        textCurrency.setText(mineBean.getCurrency());
        cash = mineBean.getUserCashCurrency();
        realName = mineBean.getRealname();
        gold = mineBean.getGold();
        wld = mineBean.getCurrency();
        countryCode = mineBean.getCountryCode();
        // Notifying the inner adapter and setting the header again refresh the list after the
        // header content changed.
        mMineAdapter.notifyDataSetChanged();
        RecyclerViewUtils.setHeaderView(recyclerView, mView);
        // The grade becomes a string by concatenation, so a grade of 3 fills the token_level
        // format argument with "3".
        textLevel.setText(getString(R.string.token_level,"" + mineBean.getGrade()));
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 transparent to 1.0 opaque, so the
     * dimming covers everything the activity shows. onResume uses 0.5 to dim the screen behind the
     * popup and 1 to restore it on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lives in an SPUtils store named "is_show" under the key "is_show" and defaults
        // to false, so the popup appears only after something stores true.
        SPUtils spUtils = new SPUtils(getActivity(), "is_show");
        final boolean isGuide = spUtils.getBoolean("is_show",false);
        // The popup shows at most once per stored true, because the flag is written back to false
        // right after the popup is built.
        if (isGuide){
            PopupWindow pw;
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popup_expert,null);
            pw = new PopupWindow(contentView);
            //设置PopupWindow的宽和高
            pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置透明背景
            pw.setBackgroundDrawable(new PaintDrawable(Color.parseColor("#00000000")));
            contentView.findViewById(R.id.btn_expert).setOnClickListener(view -> {
                ExpertInviteActivity.start(getActivity());
                pw.dismiss();
            });
            contentView.findViewById(R.id.btn_cancle).setOnClickListener(view -> {
                pw.dismiss();
            });
            //设置PopupWindow可获得焦点
            pw.setFocusable(true);
            //设置PopupWindow可在外部触摸
            pw.setOutsideTouchable(true);
            //设置PopupWindow弹出窗体的动画效果
            pw.setAnimationStyle(R.style.take_photo_anim);

            // Showing the popup is posted to the decor view so showAtLocation runs after the
            // window has a token; calling it straight away in onResume can fail with
            // BadTokenException. The dismiss listener set just below restores alpha whether the
            // user taps a button or touches outside.
            View anchor = getActivity().getWindow().getDecorView();
            anchor.post(() -> {
                pw.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
            });
            //添加pop窗口关闭事件
            pw.setOnDismissListener(() -> backgroundAlpha(1f));

            spUtils.putBoolean("is_show",false);
        }

        // Runs on every resume, so returning from other screens reloads the header; on first
        // display it can run alongside the lazyLoad path from onActivityCreated.
        showLoading();

        Window window = getActivity().getWindow();
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the translucent flags are cleared and layout extends under the
            // status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to
            // take effect, and the transparent color lets the content behind show through.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
