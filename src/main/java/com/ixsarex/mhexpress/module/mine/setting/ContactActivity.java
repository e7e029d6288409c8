/*
 * Shows a contact screen whose first row opens the phone dialer with a fixed number. The base
 * activity supplies the toolbar, using the layout and title given here. The screen is opened
 * through start(Context), and row clicks arrive in onClick, which the binding class wires up.
 */
package com.ixsarex.mhexpress.module.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;

public class ContactActivity extends ToolbarActivity {

    @BindView(R.id.rl_item1)
    RelativeLayout rlItem1;
    @BindView(R.id.rl_item2)
    RelativeLayout rlItem2;

    @BindView(R.id.activity_contact)
    CoordinatorLayout activityContact;

    public static void start(Context context) {
        Intent intent = new Intent(context, ContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.action_contact);
    }

    @OnClick({R.id.rl_item1,R.id.rl_item2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_item1:
                // ACTION_DIAL only fills the number into the dialer, so no call permission is
                // needed and the user still places the call.
                Uri uri = Uri.parse("tel:" + "4000000000");
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            case R.id.rl_item2:
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isBack() {
        return true;
    }
}
