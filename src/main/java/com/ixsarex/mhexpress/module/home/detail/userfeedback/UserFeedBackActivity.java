/*
 * Feedback screen in a model-view-presenter setup: the base ToolbarActivity is typed with
 * UserFeedBackPrenter and UserFeedBackModel and supplies mPresenter. A tap on the send menu item
 * reads the text field and asks the presenter to submit it along with the device model and the
 * Android release. The presenter answers through getMessagesBean with the response, or through
 * showMessage with an error text.
 */
package com.ixsarex.mhexpress.module.home.detail.userfeedback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.FeedBackBean;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

public class UserFeedBackActivity extends ToolbarActivity<UserFeedBackPrenter, UserFeedBackModel>
        implements UserFeedBackContract.View {

    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_feed_back;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserFeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the send menu; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_send, menu);
        return true;
    }

    //监听事件
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toast.makeText(this, "1", Toast.LENGTH_SHORT).show();
        getDate();
        return true;
    }

    @Override
    public void getDate() {
        String content = etFeedbackContent.getText().toString();
        // Build.MODEL and Build.VERSION.RELEASE fill the device and device_no parameters, and a
        // single space is passed in the tel slot.
        mPresenter.getMessagesBean( Build.MODEL, Build.VERSION.RELEASE, " ", content);
    }

    @Override
    public void getMessagesBean(FeedBackBean bean) {
        bean.getMessages();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        // Shows errors reported by the presenter, such as a failed feedback request, as a short
        // toast.
        ToastUtils.showShort(msg);
    }
}
