/*
 * Shows the user's profile and lets the user change avatar, nickname, real name, sex and
 * education. getDate asks the presenter for the profile. getUserInfo fills the views and copies
 * sex and education into fields that the pickers then change locally. The save menu action sends
 * nickname, real name, sex and education in one update. The avatar takes its own path: pick one
 * image, show it, upload it, then send only the returned URL in an update. Each successful update
 * shows a toast and reloads the profile through getDate.
 */
package com.ixsarex.mhexpress.module.mine.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.bean.UserInfoBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.UpdateUserModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.module.find.integral.address.manager.AddressManagerActivity;
import com.ixsarex.mhexpress.module.mine.userinfo.updatetel.UpdateTelPickActivity;

import java.util.List;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * 个人资料：查看并修改头像、昵称、真实姓名、性别、学历；手机号一行进入更换手机号，所在地一行进入
 * 收货地址管理。头像选好后先上传文件，再把返回的地址保存到资料里；其余修改点右上角保存。
 */
public class UserInfoActivity extends ToolbarActivity<UserInfoPresenter, UserInfoModel> implements UserInfoContract.View {

    @BindView(R.id.mine_userinfo_icon)
    ImageView mine_userinfo_icon;
    @BindView(R.id.tv_userinfo_education)
    TextView tv_userinfo_education;
    @BindView(R.id.tv_user_sex)
    ImageView iv_user_sex;
    @BindView(R.id.iv_expert_usericon)
    ImageView iv_expert_usericon;
    @BindView(R.id.tv_userinfo_realname)
    EditText et_userinfo_realname;
    @BindView(R.id.tv_userinfo_nickname)
    EditText et_userinfo_nickname;
    @BindView(R.id.tv_userinfo_tel)
    TextView tv_userinfo_tel;
    @BindView(R.id.textView_level)
    TextView tv_userinfo_level;
    @BindView(R.id.textView_invite)
    TextView tv_userinfo_invite;
    @BindView(R.id.rl_userinfo_location)
    RelativeLayout tv_userinfo_location;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Choices for the education dialog. The chosen text itself is stored and sent, not its index.
     */
    private static final String[] EDUCATIONS = {"小学", "初中", "高中", "中专", "大专", "本科", "硕士", "博士"};
    /**
     * The order defines the sex codes: position 0 becomes the value 0, which the icon checks treat
     * as male, and position 1 becomes 1.
     */
    private static final String[] SEXES = {"男", "女"};

    /**
     * Null until the first getUserInfo. Until then the phone row does nothing.
     */
    private UserInfoBean mUserInfo;
    /**
     * Starts from the server value, is changed by the sex dialog, and is sent as a string on save.
     */
    private int mSex;
    /**
     * May be null or empty. The label then shows 未填写, but the save action still sends the value as
     * it is.
     */
    private String mEducation;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("个人资料");
    }

    @Override
    public void getDate() {
        // Also called after each successful update, so the screen shows the saved state.
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfo(UserInfoBean resultBean) {
        mUserInfo = resultBean;
        mSex = resultBean.getSex();
        mEducation = resultBean.getEducation();
        GlideImageLoader.loadAdapterCircle(this, resultBean.getImg(), mine_userinfo_icon);
        iv_expert_usericon.setVisibility(resultBean.isExpert() ? View.VISIBLE : View.GONE);
        et_userinfo_nickname.setText(resultBean.getNickname());
        et_userinfo_realname.setText(resultBean.getRealname());
        // Any sex value other than 0 shows the female icon.
        iv_user_sex.setImageResource(mSex == 0 ? R.mipmap.user_info_sex_m : R.mipmap.user_info_sex_f);
        tv_userinfo_education.setText(ToolsUtils.isEmpty(mEducation) ? "未填写" : mEducation);
        tv_userinfo_tel.setText(maskTel(resultBean.getMobile()));
        // The grade is joined to an empty string so it fills the format argument as text.
        tv_userinfo_level.setText(getString(R.string.token_level, "" + resultBean.getGrade()));
        tv_userinfo_invite.setText(getString(R.string.invite_num, resultBean.getInviteCode()));
    }

    /**
     * Keeps the first three characters and everything from the eighth on, and puts **** in place
     * of characters four to seven: 12345678901 gives 123****8901. Null, or fewer than 7
     * characters, comes back unchanged. Exactly 7 characters gives the first three followed by
     * **** and nothing after.
     */
    private String maskTel(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    @OnClick({R.id.mine_userinfo_icon, R.id.rl_userinfo_location, R.id.rl_userinfo_education, R.id.rl_userinfo_nikcname,
            R.id.rl_userinfo_name, R.id.rl_userinfo_tel, R.id.rl_userinfo_sex})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mine_userinfo_icon:
                pickIcon();
                break;
            case R.id.rl_userinfo_location:
                AddressManagerActivity.start(this);
                break;
            case R.id.rl_userinfo_education:
                new MaterialDialog.Builder(this)
                        .title("学历")
                        .items((CharSequence[]) EDUCATIONS)
                        .itemsCallback((dialog, itemView, position, text) -> {
                            mEducation = text.toString();
                            tv_userinfo_education.setText(mEducation);
                        })
                        .show();
                break;
            case R.id.rl_userinfo_nikcname:
                editText(et_userinfo_nickname);
                break;
            case R.id.rl_userinfo_name:
                editText(et_userinfo_realname);
                break;
            case R.id.rl_userinfo_tel:
                if (mUserInfo != null) {
                    // Passes the full number, the masked number and the country code.
                    UpdateTelPickActivity.start(this, mUserInfo.getMobile(), maskTel(mUserInfo.getMobile()), mUserInfo.getCountryCode());
                }
                break;
            case R.id.rl_userinfo_sex:
                new MaterialDialog.Builder(this)
                        .title("性别")
                        .items((CharSequence[]) SEXES)
                        .itemsCallback((dialog, itemView, position, text) -> {
                            // The dialog position becomes the sex value directly, so the SEXES
                            // order fixes the codes.
                            mSex = position;
                            iv_user_sex.setImageResource(mSex == 0 ? R.mipmap.user_info_sex_m : R.mipmap.user_info_sex_f);
                        })
                        .show();
                break;
        }
    }

    /**
     * Focus comes first because showSoftInput acts on the focused view. The cursor is moved to the
     * end of the existing text.
     */
    private void editText(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void pickIcon() {
        // One image at most, with the camera allowed. GalleryFinal is initialised again on every
        // pick with this activity's loader.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(1)
                .setEnableCamera(true)
                .build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, new GalleryImageLoader(), new ThemeConfig.Builder().build())
                .setFunctionConfig(functionConfig)
                .build();
        GalleryFinal.init(coreConfig);
        // 1002 is the request code passed back to the callback, which does not check it.
        GalleryFinal.openGalleryMuti(1002, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Only the first path is used. The image is shown right away from the local file,
                // before the upload result returns.
                if (resultList != null && !resultList.isEmpty()) {
                    GlideImageLoader.loadAdapterCircle(UserInfoActivity.this, resultList.get(0).getPhotoPath(), mine_userinfo_icon);
                    mPresenter.fileUploadAPP(resultList.get(0).getPhotoPath());
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void fileUploadAPP(FileUploadbean resultBean) {
        // This update carries only the image URL; the model's other fields are left unset.
        UpdateUserModel updateUserModel = new UpdateUserModel();
        updateUserModel.setImg(resultBean.getUrl());
        showWaitDialog();
        mPresenter.updateUserInfo(updateUserModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_update, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The nickname is trimmed and must not be empty. The real name is trimmed but may be
        // empty.
        String nickname = et_userinfo_nickname.getText().toString().trim();
        if (ToolsUtils.isEmpty(nickname)) {
            ToastUtils.showShort("昵称不能为空");
            // Returning true marks the menu event as handled even when validation stops the save.
            return true;
        }
        hideSoftKeyboard();
        UpdateUserModel updateUserModel = new UpdateUserModel();
        updateUserModel.setNickname(nickname);
        updateUserModel.setRealname(et_userinfo_realname.getText().toString().trim());
        updateUserModel.setSex(String.valueOf(mSex));
        updateUserModel.setEducation(mEducation);
        showWaitDialog();
        mPresenter.updateUserInfo(updateUserModel);
        return true;
    }

    @Override
    public void updateUserInfo(BaseBean resultBean) {
        // Shared by the avatar update and the full save. The reload then overwrites the local sex
        // and education with the server's values.
        ToastUtils.showShort(R.string.success);
        getDate();
    }

    /**
     * GalleryFinal 选图页的缩略图加载。
     */
    private static class GalleryImageLoader implements ImageLoader {

        @Override
        public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
            Glide.with(activity).load("file://" + path).placeholder(defaultDrawable).override(width, height).into(imageView);
        }

        @Override
        public void clearMemoryCache() {
        }
    }
}
