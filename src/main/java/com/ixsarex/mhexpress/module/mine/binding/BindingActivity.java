/*
 * Shows whether WeChat and Weibo accounts are linked to the user and lets the user link an
 * unlinked one. The presenter's onStart calls getDate, which loads the link status into
 * getThirdLoginInfo; that paints each row and installs its click handler. A click starts Umeng
 * OAuth, and umAuthListenerBind copies the platform's ids into fields and asks the presenter to
 * bind them. When the server accepts, bindThirdLoginInfo reports a first-bind task and reloads the
 * status, which repaints the rows and replaces the handlers.
 */
package com.ixsarex.mhexpress.module.mine.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.BindingBean;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.ThirdBindModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class BindingActivity extends ToolbarActivity<BindingPresenter, BindingModel> implements BindingContract.View {
    @BindView(R.id.tv_qq_binding)
    TextView tvQqBinding;
    @BindView(R.id.tv_wechat_binding)
    TextView tvWechatBinding;
    @BindView(R.id.tv_webo_binding)
    TextView tvWeboBinding;
    @BindView(R.id.rl_qq_binding)
    RelativeLayout rlQqBinding;
    @BindView(R.id.rl_wechat_binding)
    RelativeLayout rlWechatBinding;
    @BindView(R.id.rl_webo_binding)
    RelativeLayout rlWeboBinding;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_webo)
    ImageView ivWebo;

    /**
     * Created in initView; the click handlers and onActivityResult both dereference it.
     */
    private UMShareAPI mShareAPI;
    /**
     * open_id, union_id and thirdType are written by umAuthListenerBind.onComplete and read back
     * when the bind request is built and after the server confirms it.
     */
    private String open_id = null;
    private String union_id = null;
    private String type = null;
    /**
     * Account code sent to the server: "0" QQ, "1" WeChat, "2" Weibo.
     */
    private String thirdType = null;

    @BindView(R.id.activity_active)
    CoordinatorLayout activityActive;

    public static void start(Context context) {
        Intent intent = new Intent(context, BindingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.user_binding);

        // Has to run before any row is clicked or any activity result arrives.
        mShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected boolean isBack() {
        return true;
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

    /**
     * Called by the presenter's onStart and again after each successful bind, so the status is
     * always re-fetched from the server.
     */
    @Override
    public void getDate() {
        mPresenter.getThirdLoginInfo();
    }

    @Override
    public void finishTask() {

    }

    @Override
    public void getThirdLoginInfo(BindingBean bindingBean) {
        // "已绑定" means bound and "未绑定" not bound; unbound rows get the #DD2727 colour and their
        // icon is shown only while unbound.
        tvWechatBinding.setText(bindingBean.isWx() ? "已绑定" : "未绑定");
        tvWechatBinding.setTextColor(bindingBean.isWx() ? Color.parseColor("#1F242F") : Color.parseColor("#DD2727"));
        ivWechat.setVisibility(bindingBean.isWx() ? View.INVISIBLE : View.VISIBLE);

        tvWeboBinding.setText(bindingBean.isWb() ? "已绑定" : "未绑定");
        tvWeboBinding.setTextColor(bindingBean.isWb() ? Color.parseColor("#1F242F") : Color.parseColor("#DD2727"));
        ivWebo.setVisibility(bindingBean.isWb() ? View.INVISIBLE : View.VISIBLE);


        // Listeners are replaced on every status load and each lambda captures that load's
        // bindingBean, so a click after a reload sees the new state; a row that is already bound
        // ignores clicks.
        rlWechatBinding.setOnClickListener(v -> {
            if (!(bindingBean.isWx())) {
                // The install check only decides whether loading is shown; the WeChat OAuth
                // request is started either way.
                if (mShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    showLoading();
                }
                SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
                mShareAPI.doOauthVerify(BindingActivity.this, platform, umAuthListenerBind);
            }
        });


        rlWeboBinding.setOnClickListener(v -> {
            if (!(bindingBean.isWb())) {
                // Weibo needs its client: without it only a toast asking to install the Weibo
                // client appears and no OAuth starts.
                if (!mShareAPI.isInstall(this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showShort("请安装微博客户端");
                } else {
                    SHARE_MEDIA platform1 = SHARE_MEDIA.SINA;
                    showLoading();
                    mShareAPI.doOauthVerify(BindingActivity.this, platform1, umAuthListenerBind);
                }
            }
        });
    }

    /**
     * thirdType from onComplete picks the task key: "1" gives FIRST_BINDWX and "2" gives
     * FIRST_BINDWB, while any other value leaves the key unset. The task report and the status
     * reload are sent one after the other without waiting for each other.
     */
    @Override
    public void bindThirdLoginInfo() {
        ReceiveTaskModel receiveTaskModel = new ReceiveTaskModel();
        if (thirdType.equals("1")) {
            receiveTaskModel.setKey("FIRST_BINDWX");
        } else if (thirdType.equals("2")) {
            receiveTaskModel.setKey("FIRST_BINDWB");
        }
        mPresenter.finishTask(receiveTaskModel);
        getDate();
    }

    /**
     * 授权回到Activity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result forwarded to deliver the OAuth outcome to
        // umAuthListenerBind.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    private UMAuthListener umAuthListenerBind = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Maps each platform's result map to ids. QQ and Weibo supply no separate union id, so
            // open_id is reused, while WeChat supplies openid and unionid. For example, a Weibo
            // result with uid X gives thirdType "2" with openId and unionid both X.
            if (platform == SHARE_MEDIA.QQ) {
                type = "qq";
                thirdType = "0";
                open_id = data.get("openid");
                union_id = open_id;
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                type = "wechat";
                thirdType = "1";
                open_id = data.get("openid");
                union_id = data.get("unionid");
            } else if (platform == SHARE_MEDIA.SINA) {
                type = "webo";
                thirdType = "2";
                open_id = data.get("uid");
                union_id = open_id;
            }
            // clientType is fixed at "0"; the fields above are sent as they are, null included if
            // a key was absent from the map.
            ThirdBindModel thirdBindModel = new ThirdBindModel();
            thirdBindModel.setAccountType(thirdType);
            thirdBindModel.setClientType("0");
            thirdBindModel.setOpenId(open_id);
            thirdBindModel.setUnionid(union_id);
            mPresenter.bindThirdLoginInfo(thirdBindModel);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoading();
            // Shows the SDK's own error text.
            Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoading();
        }
    };
}
