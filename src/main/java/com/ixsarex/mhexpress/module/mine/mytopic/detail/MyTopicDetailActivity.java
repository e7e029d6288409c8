/*
 * Shows one submission's detail, fetched by id, as either a topic record or an enrollment record,
 * chosen by the static flag TopicActivity.mIsTopical. start() stores the id under BUNDLE_KEY_ID.
 * When the presenter starts, it calls showLoading, which reads that id and the flag and asks the
 * presenter for the matching record. The presenter then calls back getTopicById or getPlayById,
 * which fill the same bound views with the title, content, up to three images, a status label and
 * the creation time. The title and status texts read the flag again when they are set, so they
 * follow its current value.
 */
package com.ixsarex.mhexpress.module.mine.mytopic.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.MyPlayDetailBean;
import com.ixsarex.mhexpress.common.bean.MyTopicDetailBean;
import com.ixsarex.mhexpress.common.glide.GlideImageLoader;
import com.ixsarex.mhexpress.common.model.InputMyTopicDetailModel;
import com.ixsarex.mhexpress.common.model.PlayModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.utils.ToolsUtils;
import com.ixsarex.mhexpress.module.home.detail.detailprice.ImgActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;

import java.text.SimpleDateFormat;

public class MyTopicDetailActivity extends ToolbarActivity<MyTopicDetailPresenter, MyTopicDetailModel>
        implements MyTopicDetailContract.View {
    private static final String PACKAGE_URL_SCHEME = "package:";
    @BindView(R.id.tv_topic_title)
    TextView tvTitle;
    @BindView(R.id.tv_topic_detail_content)
    TextView tvContent;
    @BindView(R.id.iv_img1)
    ImageView iv1;
    @BindView(R.id.iv_img2)
    ImageView iv2;
    @BindView(R.id.iv_img3)
    ImageView iv3;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.ll_no)
    LinearLayout ll_no;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Only entry point shown that supplies the id; showLoading reads it back under the same key,
     * and a caller that skips this sends a null id into the request, since getStringExtra returns
     * null for a missing key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MyTopicDetailActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_my_topic_detail;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        // The screen title comes from the static flag; the same flag later picks which request
        // showLoading sends.
        getTvTitle().setText(TopicActivity.mIsTopical ? getString(R.string.main_tab_name_my_topic) : "我的报名");
    }

    @Override
    public void getTopicById(final MyTopicDetailBean myTopicDetailBean) {
        tvTitle.setText(myTopicDetailBean.getUserSubjectEntitys().getAttachmentName());
        tvContent.setText(myTopicDetailBean.getUserSubjectEntitys().getContent());
        // An empty first image hides ll_img as a whole, while an empty second or third image hides
        // only its own view; nothing here makes a view visible again.
        if (ToolsUtils.isEmpty(myTopicDetailBean.getUserSubjectEntitys().getImg1())) {
            ll_img.setVisibility(View.GONE);
        }
        if (ToolsUtils.isEmpty(myTopicDetailBean.getUserSubjectEntitys().getImg2())) {
            iv2.setVisibility(View.GONE);
        }
        if (ToolsUtils.isEmpty(myTopicDetailBean.getUserSubjectEntitys().getImg3())) {
            iv3.setVisibility(View.GONE);
        }
        // All three loads and click handlers are set even when an image value is empty; the checks
        // above only change visibility.
        GlideImageLoader.load2(this, myTopicDetailBean.getUserSubjectEntitys().getImg1(), iv1);
        GlideImageLoader.load2(this, myTopicDetailBean.getUserSubjectEntitys().getImg2(), iv2);
        GlideImageLoader.load2(this, myTopicDetailBean.getUserSubjectEntitys().getImg3(), iv3);
        // Each tap opens ImgActivity with that slot's image value, read from the bean at the time
        // of the tap.
        iv1.setOnClickListener(v -> ImgActivity.start(this, myTopicDetailBean.getUserSubjectEntitys().getImg1()));
        iv2.setOnClickListener(v -> ImgActivity.start(this, myTopicDetailBean.getUserSubjectEntitys().getImg2()));
        iv3.setOnClickListener(v -> ImgActivity.start(this, myTopicDetailBean.getUserSubjectEntitys().getImg3()));
        // Status 0, 1 and 2 each set their own label; any other value leaves tvState unchanged.
        if (myTopicDetailBean.getUserSubjectEntitys().getStatus() == 0) {
            tvState.setText(getString(R.string.dsh));
        } else if (myTopicDetailBean.getUserSubjectEntitys().getStatus() == 1) {
            tvState.setText(TopicActivity.mIsTopical ? getString(R.string.wtg) : "报名失败");
            // Only status 1 reveals ll_no, and here tvState1 in it gets the fixed prefix followed
            // by getSubjectOption().
            ll_no.setVisibility(View.VISIBLE);
            tvState1.setText("未通过原因：" + myTopicDetailBean.getUserSubjectEntitys().getSubjectOption());
        } else if (myTopicDetailBean.getUserSubjectEntitys().getStatus() == 2) {
            tvState.setText(TopicActivity.mIsTopical ? getString(R.string.ytg) : "报名成功");
        }
        // createTime is taken as epoch milliseconds and formatted in the device's default time
        // zone, so 0 gives 1970-01-01 00:00:00 under UTC.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(Long.valueOf(myTopicDetailBean.getUserSubjectEntitys().getCreateTime()));
        tvTime.setText(dateString.toString());
    }

    @Override
    public void getPlayById(MyPlayDetailBean myTopicDetailBean) {
        tvTitle.setText(myTopicDetailBean.getUserEnrollEntitys().getTitle());
        tvContent.setText(myTopicDetailBean.getUserEnrollEntitys().getContent());
        if (ToolsUtils.isEmpty(myTopicDetailBean.getUserEnrollEntitys().getImg1())) {
            ll_img.setVisibility(View.GONE);
        }
        if (ToolsUtils.isEmpty(myTopicDetailBean.getUserEnrollEntitys().getImg2())) {
            iv2.setVisibility(View.GONE);
        }
        if (ToolsUtils.isEmpty(myTopicDetailBean.getUserEnrollEntitys().getImg3())) {
            iv3.setVisibility(View.GONE);
        }
        GlideImageLoader.load2(this, myTopicDetailBean.getUserEnrollEntitys().getImg1(), iv1);
        GlideImageLoader.load2(this, myTopicDetailBean.getUserEnrollEntitys().getImg2(), iv2);
        GlideImageLoader.load2(this, myTopicDetailBean.getUserEnrollEntitys().getImg3(), iv3);
        iv1.setOnClickListener(v -> ImgActivity.start(this, myTopicDetailBean.getUserEnrollEntitys().getImg1()));
        iv2.setOnClickListener(v -> ImgActivity.start(this, myTopicDetailBean.getUserEnrollEntitys().getImg2()));
        iv3.setOnClickListener(v -> ImgActivity.start(this, myTopicDetailBean.getUserEnrollEntitys().getImg3()));
        if (myTopicDetailBean.getUserEnrollEntitys().getStatus() == 0) {
            tvState.setText(getString(R.string.dsh));
        } else if (myTopicDetailBean.getUserEnrollEntitys().getStatus() == 1) {
            tvState.setText(TopicActivity.mIsTopical ? getString(R.string.wtg) : "报名失败");
            ll_no.setVisibility(View.VISIBLE);
            // For enrollments, status 1 shows ll_no but hides tvState1, so no reason line appears.
            tvState1.setVisibility(View.GONE);
        } else if (myTopicDetailBean.getUserEnrollEntitys().getStatus() == 2) {
            tvState.setText(TopicActivity.mIsTopical ? getString(R.string.ytg) : "报名成功");
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(Long.valueOf(myTopicDetailBean.getUserEnrollEntitys().getCreateTime()));
        tvTime.setText(dateString.toString());
    }

    @Override
    public void showLoading() {
        if (TopicActivity.mIsTopical) {
            InputMyTopicDetailModel inputMyTopicDetailModel = new InputMyTopicDetailModel();
            inputMyTopicDetailModel.setSubjectId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
            mPresenter.getTopicById(inputMyTopicDetailModel);
        } else {
            PlayModel playModel = new PlayModel();
            playModel.setEnrollId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
            mPresenter.getPlayById(playModel);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Error text from either request arrives here and is shown as a short toast.
        ToastUtils.showShort(message);
    }
}
