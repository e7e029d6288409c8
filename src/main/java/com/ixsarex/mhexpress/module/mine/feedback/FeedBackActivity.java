/*
 * Collects a feedback message and an optional numeric contact, and submits them through the
 * presenter only when the user is logged in. A tap on the upload button leads to getDate, which
 * builds a UserFeedBackModel and calls mPresenter.getMessagesBean. The presenter answers with
 * getMessagesBean() on success or with showMessage on error. On success a confirmation dialog
 * appears, and closing it hands navigation to AppManager with MainActivity. A phone row opens the
 * dialer.
 */
package com.ixsarex.mhexpress.module.mine.feedback;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.AppContext;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.model.UserFeedBackModel;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;

public class FeedBackActivity extends ToolbarActivity<FeedBackPrenter, FeedBackModel> implements FeedBackContract.View {

    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.bt_upLoad)
    Button btUpLoad;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    /**
     * getDate calls equals on this extra, so id must not be null.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.main_mine_tab_name1_feed_back);
        // A number input type brings up the numeric keyboard for the contact field.
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void getDate() {
        String contentStr = etMessage.getText().toString();
        // The contact is checked only by length. For example, "12345" (5 characters) goes to the
        // else branch and shows a toast, while "" or "123456" is sent.
        String keyStr = etNumber.getText().toString();
        // An empty id is replaced with "0" on this activity's intent.
        if (getIntent().getStringExtra("BUNDLE_KEY_ID").equals("")) {
            getIntent().putExtra("BUNDLE_KEY_ID", "0");
        }
        // the contact is optional; when given it must be 6 to 12 characters long
        if (keyStr.length() >= 6 && keyStr.length() <= 12 || keyStr.length() == 0) {
            UserFeedBackModel mModel = new UserFeedBackModel();
            mModel.setContact(keyStr);
            mModel.setContent(contentStr);
            // The request runs asynchronously, and its result comes back through getMessagesBean()
            // or showMessage rather than through a return value.
            mPresenter.getMessagesBean(mModel);
        } else {
            ToastUtils.showShort(getString(R.string.address_mes2));
        }
    }

    /**
     * Called by the presenter once the server accepts the feedback.
     */
    @Override
    public void getMessagesBean() {
        new MaterialDialog.Builder(this).content(R.string.feed_back_content)
                                        .positiveText(R.string.mine_update_pwd_enter)
                                        .positiveColor(Color.parseColor("#5E93FC"))
                                        .dismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                // The dialog reaches this listener however it is
                                                // closed, by the button or otherwise, so
                                                // AppManager.finishOthersActivity(MainActivity.class)
                                                // runs in every case.
                                                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                                            }
                                        })
                                        .show();
    }

    /**
     * The loading hooks are empty, so no progress is shown while the upload runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // The presenter uses this to show the error text from a failed request.
        ToastUtils.showShort(message);
    }

    @OnClick({R.id.bt_upLoad, R.id.ll_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_upLoad:
                // Without a login nothing is sent, and AppContext shows its login prompt instead.
                if (AppContext.getInstance().isLogin())
                    getDate();
                else AppContext.getInstance().noLoginDialog(this);
                break;
            case R.id.ll_phone:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Uri uri = Uri.parse("tel:5550100");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
        }

    }
}
