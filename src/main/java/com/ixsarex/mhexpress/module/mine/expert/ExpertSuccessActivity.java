/*
 * Confirmation page after an accepted invitation. It shows the phone number from
 * ExpertInviteActivity.expertTel with a masked password. Each of its three click targets sets
 * VipLevelActivity's static show and isVIP fields, writes false to the is_expert and is_show
 * preferences, and then closes every activity except MainActivity. The page registers itself with
 * AppManager in onCreate and calls finishActivity on it in onDestroy.
 */
package com.ixsarex.mhexpress.module.mine.expert;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.utils.AppManager;
import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.vip.VipLevelActivity;

//专家邀请成功---跳转到我的里边的VIP界面--

public class ExpertSuccessActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView textView;
    @BindView(R.id.tv_titleLeft)
    TextView tv_titleLeft;
    @BindView(R.id.tv_text4)
    TextView textView4;
    @BindView(R.id.bt_start_pingshen)
    Button bt_start_pingshen;
    @BindView(R.id.bt_person_info)
    Button bt_person_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that finishOthersActivity, called from the click handlers, also closes
        // this page along with the rest of the stack.
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_expert_success);
        ButterKnife.bind(this);
        textView.setText("验证成功");
        tv_titleLeft.setVisibility(View.VISIBLE);
        // The title-bar text works as a button here and does the same reset as the start button,
        // with show set to 0.
        tv_titleLeft.setOnClickListener(v -> {
            VipLevelActivity.show = 0;
            VipLevelActivity.isVIP = true;
            new SPUtils(this, "is_expert").putBoolean("is_expert", false);
            new SPUtils(this, "is_show").putBoolean("is_show", false);
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        });

        // Reads the static value from the invite page's last successful fetch; if no fetch ever
        // succeeded, Java string concatenation prints "null" as the number.
        textView4.setText("账号信息如下：\n" +
                "手机号：" + ExpertInviteActivity.expertTel + "\n" + "密    码：******");

        // Sets show to 0. The person-info button below differs only in setting show to 2, so
        // VipLevelActivity can pick a different section from the same flags.
        bt_start_pingshen.setOnClickListener(v -> {
            VipLevelActivity.show = 0;
            VipLevelActivity.isVIP = true;
            new SPUtils(this, "is_expert").putBoolean("is_expert", false);
            new SPUtils(this, "is_show").putBoolean("is_show", false);
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        });

        bt_person_info.setOnClickListener(v -> {
            VipLevelActivity.show = 2;
            VipLevelActivity.isVIP = true;
            new SPUtils(this, "is_expert").putBoolean("is_expert", false);
            new SPUtils(this, "is_show").putBoolean("is_show", false);
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity();
    }
}
