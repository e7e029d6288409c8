/*
 * Lets the user write a title and content, attach up to three photos, and submit them as one
 * subject, with labels, hint and menu chosen by the static mIsTopical mode. Picked photos live in
 * the static mInfos list, which outlives this screen. Three image slots mirror that list: each
 * filled slot opens a delete screen with its index, and the first empty slot opens the
 * GalleryFinal picker. Submitting either sends the subject at once or first uploads every photo
 * through the presenter. fileUploadAPP collects the returned URLs and sends the subject once the
 * count of finished uploads equals the photo count, and success() closes the screen.
 */
package com.ixsarex.mhexpress.module.find.settopic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.model.AddUserSubject;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SetTopicActivity extends ToolbarActivity<SetTopicPresenter, SetTopicModel> implements SetTopicContract.View {
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Slot i shows the photo at index i of mInfos; when fewer than three photos are held, the slot
     * at index mInfos.size() shows the add-picture icon.
     */
    @BindViews({R.id.iv_1, R.id.iv_2, R.id.iv_3})
    ImageView[] mIvs;
    @BindView(R.id.tv_text1)
    TextView tv_text_1;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private static final String PACKAGE_URL_SCHEME = "package:";
    /**
     * Photos picked so far, in pick order. The list is static, so every instance shares it and it
     * survives after this screen closes; createPicture limits each pick to the room left out of
     * three.
     */
    public static List<PhotoInfo> mInfos = new ArrayList<>();
    /**
     * Set by start() and also passed in the Intent, so a restored screen reads it back; any other
     * way of launching keeps whatever mode was used last.
     */
    public static boolean mIsTopical;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_topic;
    }

    @Override
    protected void initView() {
        mIsTopical = getIntent().getBooleanExtra("BUNDLE_KEY_TOPICAL", mIsTopical);
        getTvTitle().setText(mIsTopical ? getString(R.string.i_will_settopic) : "我要报名");
        tv_text_1.setText(mIsTopical ? getString(R.string.must_add) : "标题格式：学院-院系-班级-姓名");
        et_content.setHint(mIsTopical ? getString(R.string.test_long_text) : "内容格式：学生自己的介绍，如：身高、体重、爱好");
        // A new screen starts with no photos, even though the list is static; a recreated one keeps them.
        if (!getIntent().getBooleanExtra("BUNDLE_KEY_PHOTOS_CLEARED", false)) {
            mInfos.clear();
            getIntent().putExtra("BUNDLE_KEY_PHOTOS_CLEARED", true);
        }
        // Only the first slot starts as a tap target, acting as the add button while no photo is
        // held.
        mIvs[0].setClickable(true);
        mIvs[1].setClickable(false);
        mIvs[2].setClickable(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sample, menu);
        // The single menu entry is retitled by mode; onMenuItemClick opens the matching list.
        menu.getItem(0).setTitle(mIsTopical ? getString(R.string.my_topic) : getString(R.string.my_play));
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The mode decides both the analytics event logged and the mode TopicActivity is opened
        // in.
        if (mIsTopical) {
            MobclickAgent.onEvent(this, "AN_WD_WDCT");
            TopicActivity.start(this, true);
        } else {
            MobclickAgent.onEvent(this, "AN_WD_WDBM");
            TopicActivity.start(this, false);
        }
        return true;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * Sets the static mode before launching as well as in the extra, so initView finds the same
     * value either way.
     */
    public static void start(Context context, boolean isTopical) {
        Intent intent = new Intent(context, SetTopicActivity.class);
        mIsTopical = isTopical;
        intent.putExtra("BUNDLE_KEY_TOPICAL", isTopical);
        context.startActivity(intent);
    }

    /**
     * Bound taps: the first slot opens the picker, and the second and third open the delete screen
     * for photo 1 or 2. onResume sets its own listeners on the filled slots and the next empty
     * one, and those replace these bindings.
     */
    @OnClick({R.id.iv_1, R.id.iv_2, R.id.iv_3})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_1:
                createPicture();
                break;
            case R.id.iv_2:
                Delete(1);
                break;
            case R.id.iv_3:
                Delete(2);
                break;
        }
    }

    // 进入删除图片的界面
    private void Delete(int i) {
        // The index passed is the slot position, which is also the photo's index in mInfos.
        Intent intent = new Intent(this, DeleteActivty.class);
        intent.putExtra("BUNDLE_KEY_ID", i);
        startActivity(intent);

    }

    /**
     * Rebuilds the picker's theme and config and re-initialises GalleryFinal on every call, then
     * opens multi-select. The limit is the room left: with one photo held, 3 - 1 = 2 more may be
     * picked; with none, three.
     */
    public void createPicture() {
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(getResources().getColor(R.color.primary1))
                .setTitleBarTextColor(getResources().getColor(R.color.tv_popuop_color))
                .setCheckNornalColor(Color.GRAY)
                .setIconBack(R.mipmap.ic_menu_back)
                .setCheckSelectedColor(getResources().getColor(R.color.primary))
                .setFabNornalColor(getResources().getColor(R.color.primary))
                .setIconClear(R.mipmap.icon_delete)
                .setIconCamera(R.mipmap.camera).build();
        ImageLoader imageLoader = new GlideImageLoader();
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        //最多选择3张图片
        functionConfigBuilder.setMutiSelectMaxSize(3 - mInfos.size());
        //开启相机功能
        functionConfigBuilder.setEnableCamera(true);
        FunctionConfig functionConfig = functionConfigBuilder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, theme)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // Results come back to mOnHanlderResultCallback tagged with request code 1001, which the
        // callback does not check.
        GalleryFinal.init(coreConfig);
        //多图选择
        GalleryFinal.openGalleryMuti(1001, functionConfig, mOnHanlderResultCallback);
    }

    /**
     * Appends the picked photos and redraws the slots. With fewer than three photos, only the slot
     * at index mInfos.size() stays tappable and gets the add icon: one held plus one picked gives
     * size 2, so slot 2 becomes the add button. With three, every slot is tappable.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null list leaves the photos and slots as they were.
            if (resultList != null) {
                mInfos.addAll(resultList);
                Log.i("imgList:", mInfos.toString());
                for (int i = 0; i < mInfos.size(); i++) {
                    com.ixsarex.mhexpress.common.glide.GlideImageLoader.load(SetTopicActivity.this, mInfos.get(i).getPhotoPath(), mIvs[i]);
                }
                if (mInfos.size() != 3) {
                    mIvs[0].setImageResource(0);
                    mIvs[1].setImageResource(0);
                    mIvs[2].setImageResource(0);
                    mIvs[mInfos.size()].setImageResource(R.mipmap.settopic_pictrue);
                    mIvs[0].setClickable(false);
                    mIvs[1].setClickable(false);
                    mIvs[2].setClickable(false);
                    mIvs[mInfos.size()].setClickable(true);
                } else {
                    mIvs[0].setClickable(true);
                    mIvs[1].setClickable(true);
                    mIvs[2].setClickable(true);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    /**
     * Rejects an empty title first, then empty content, each with a toast, before any network
     * call. All photo uploads are started together, and the subject is sent later from
     * fileUploadAPP rather than here.
     */
    @OnClick({R.id.btn_submit})
    void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String title = et_title.getText().toString();
                String content = et_content.getText().toString();
                if (title == null || title.equals("")) {
                    ToastUtils.showShort("请填写题目标题");
                    return;
                }
                if (content == null || content.equals("")) {
                    ToastUtils.showShort("请填写题目内容");
                    return;
                }
                showWaitDialog("正在提交...");
                // Clears the counter and URL list so a second submit, say after a failed upload,
                // counts from zero rather than adding to old results.
                cTime = 0;
                urlList.clear();
                // With no photos nothing is uploaded, and the subject goes out with text only.
                if (mInfos.size() == 0) {
                    AddUserSubject addUserSubject = new AddUserSubject();
                    addUserSubject.setTitle(et_title.getText().toString());
                    addUserSubject.setContent(et_content.getText().toString());
                    mPresenter.addUserSubject(addUserSubject);
                } else if (mInfos.size() == 1) {
                    time = 1;
                    mPresenter.fileUploadAPP(mInfos.get(0).getPhotoPath());
                } else if (mInfos.size() == 2) {
                    time = 2;
                    mPresenter.fileUploadAPP(mInfos.get(0).getPhotoPath());
                    mPresenter.fileUploadAPP(mInfos.get(1).getPhotoPath());
                } else if (mInfos.size() == 3) {
                    time = 3;
                    mPresenter.fileUploadAPP(mInfos.get(0).getPhotoPath());
                    mPresenter.fileUploadAPP(mInfos.get(1).getPhotoPath());
                    mPresenter.fileUploadAPP(mInfos.get(2).getPhotoPath());
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        hideWaitDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Called by the presenter after the subject is accepted, and closes the screen.
     */
    @Override
    public void success() {
        finish();
    }

    /**
     * urlList holds returned photo URLs in the order the uploads finish, and cTime counts finished
     * uploads; a submit resets both.
     */
    private List<String> urlList = new ArrayList<>();
    private String url1;
    private String url2;
    private String url3;
    private int time = 1;
    private int cTime = 0;

    /**
     * Runs once per successful upload. The subject is sent only when cTime equals mInfos.size():
     * with two photos, the first response just stores its URL and the second sends img1 and img2.
     * Images are filled in finishing order, so img1 is whichever upload returned first. A failed
     * upload never reaches here, so the count stops short and no subject is sent.
     */
    @Override
    public void fileUploadAPP(FileUploadbean baseBean) {
        urlList.add(baseBean.getUrl());
        cTime++;
        if (mInfos.size() == 1 && cTime == 1) {
            AddUserSubject addUserSubject = new AddUserSubject();
            addUserSubject.setTitle(et_title.getText().toString());
            addUserSubject.setContent(et_content.getText().toString());
            addUserSubject.setImg1(urlList.get(0));
            mPresenter.addUserSubject(addUserSubject);
        } else if (mInfos.size() == 2 && cTime == 2) {
            AddUserSubject addUserSubject = new AddUserSubject();
            addUserSubject.setTitle(et_title.getText().toString());
            addUserSubject.setContent(et_content.getText().toString());
            addUserSubject.setImg1(urlList.get(0));
            addUserSubject.setImg2(urlList.get(1));
            mPresenter.addUserSubject(addUserSubject);
        } else if (mInfos.size() == 3 && cTime == 3) {
            AddUserSubject addUserSubject = new AddUserSubject();
            addUserSubject.setTitle(et_title.getText().toString());
            addUserSubject.setContent(et_content.getText().toString());
            addUserSubject.setImg1(urlList.get(0));
            addUserSubject.setImg2(urlList.get(1));
            addUserSubject.setImg3(urlList.get(2));
            mPresenter.addUserSubject(addUserSubject);
        }

    }

    public class GlideImageLoader implements ImageLoader {

        @Override
        public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
            Glide.with(activity).load("file://" + path).override(width, height).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(new ImageViewTarget<GlideDrawable>(imageView) {
                @Override
                protected void setResource(GlideDrawable resource) {
                    imageView.setImageDrawable(resource);
                }

                // The target keeps no Request, so Glide is always told that none is attached to
                // this view.
                @Override
                public void setRequest(Request request) {

                }

                @Override
                public Request getRequest() {
                    return null;
                }
            });
        }

        @Override
        public void clearMemoryCache() {

        }
    }

    /**
     * Redraws the slots from mInfos each time the screen comes to the front, such as after the
     * picker or the delete screen. Each filled slot gets a listener that opens the delete screen
     * with its index. With two photos, slots 0 and 1 open Delete(0) and Delete(1), and slot 2
     * becomes the add button; at three photos no add button is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIvs[0].setImageResource(R.mipmap.settopic_pictrue);
        mIvs[1].setImageResource(0);
        mIvs[2].setImageResource(0);
        mIvs[1].setClickable(false);
        mIvs[2].setClickable(false);
        for (int i = 0; i < mInfos.size(); i++) {
            com.ixsarex.mhexpress.common.glide.GlideImageLoader.load(this, mInfos.get(i).getPhotoPath(), mIvs[i]);
            // A copy is needed because the lambda may only capture an effectively final variable.
            int finalI = i;
            mIvs[i].setOnClickListener(view -> Delete(finalI));
        }
        if (mInfos.size() != 3) {
            mIvs[mInfos.size()].setImageResource(R.mipmap.settopic_pictrue);
            mIvs[mInfos.size()].setOnClickListener(view -> createPicture());
        }

    }
}
