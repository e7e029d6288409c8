/*
 * Tests three screens reached from the mine tab against the server's user records. On the binding
 * screen one account shows WeChat bound and Weibo unbound, and another shows WeChat unbound;
 * clicking that row only toasts a refusal and leaves both the label and the stored social field at
 * "{}". On the feedback screen a five-digit contact is refused by a toast, while an eleven-digit
 * one is stored with the message and answered by a thank-you dialog. On the invite screen the
 * invited users and the invite count are listed, and sharing to QQ, once that package is
 * installed, launches an ACTION_SEND chooser whose text carries the code and the invite page URL.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsarex.mhexpress.module.mine.binding.BindingActivity;
import com.ixsarex.mhexpress.module.mine.feedback.FeedBackActivity;
import com.ixsarex.mhexpress.module.mine.invite.InviteActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's rows: social bindings, feedback, invitations. */
@RunWith(RobolectricTestRunner.class)
public class MineRowsJobsTest extends AppTestSupport {

    /**
     * Returns the text of a TextView on the binding screen. Tests use it both as the load signal
     * (non-empty) and as the asserted value.
     */
    private static String text(BindingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void bindingsShowTheBoundStateAndBindingIsRefused() {
        login("13800000002", "123456");
        BindingActivity b = Robolectric.buildActivity(BindingActivity.class).setup().get();
        // The label stays empty until the binding request answers, so the test waits for it to be
        // non-empty.
        idleUntil(() -> !text(b, R.id.tv_wechat_binding).isEmpty());
        assertEquals("已绑定", text(b, R.id.tv_wechat_binding));
        assertEquals("未绑定", text(b, R.id.tv_webo_binding));

        // Logs in as a second account before building a new BindingActivity; the first screen is
        // not used again.
        login("13800000001", "123456");
        BindingActivity b1 = Robolectric.buildActivity(BindingActivity.class).setup().get();
        idleUntil(() -> !text(b1, R.id.tv_wechat_binding).isEmpty());
        assertEquals("未绑定", text(b1, R.id.tv_wechat_binding));
        b1.findViewById(R.id.rl_wechat_binding).performClick();
        assertEquals("暂不支持第三方登录", ShadowToast.getTextOfLatestToast());
        // Gives any asynchronous binding request time to land. The unchanged label and the "{}"
        // social field below then show that nothing was bound.
        idleFor(200);
        assertEquals("未绑定", text(b1, R.id.tv_wechat_binding));
        assertEquals("{}", server.userField("13800000001", "social"));
    }

    @Test
    public void feedbackIsStoredAndAContactOfTheWrongLengthIsRefused() {
        login("13800000001", "123456");
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class).putExtra("BUNDLE_KEY_ID", "")).setup().get();
        ((EditText) f.findViewById(R.id.et_message)).setText("页面打不开");
        ((EditText) f.findViewById(R.id.et_number)).setText("12345");
        f.findViewById(R.id.bt_upLoad).performClick();
        // Checked right after the click with no idling, so the contact check runs on the main
        // thread; the stored list is then confirmed to lack the message.
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(server.listJson("feedbacks").contains("页面打不开"));

        // Runs pending main-looper work left by the refused attempt before the second submit.
        idleFor(0);
        ((EditText) f.findViewById(R.id.et_number)).setText("13800000001");
        f.findViewById(R.id.bt_upLoad).performClick();
        idleUntil(() -> server.listJson("feedbacks").contains("页面打不开"));
        String stored = server.listJson("feedbacks");
        assertTrue(stored, stored.contains("页面打不开") && stored.contains("13800000001"));
        // The dialog appears only after the store completes, and the null check stops isShowing
        // from being called before any dialog exists.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(texts(thanks.getWindow().getDecorView()).contains("感谢您的反馈，我们会尽快处理！"));
    }

    @Test
    public void invitationsListMyInvitedUsersAndShareMyCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13800000001", "123456");
        // The extra key includes the colon, the same key the mine tab is shown to put the invite
        // code under.
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("code:", "MH0001")).setup().get();
        idleUntil(() -> texts(invite.getWindow().getDecorView()).contains("新手小白"));
        List<String> shown = texts(invite.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新手小白") && shown.contains("评鉴达人") && shown.contains("已邀请2人"));

        invite.findViewById(R.id.tv_invite).performClick();
        // Waits for the share dialog that holds the QQ entry.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_qq) != null);
        // Installed after the dialog appears but before the click, so the package is present when
        // the share entry is handled.
        install("com.tencent.mobileqq");
        ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_qq).performClick();
        // The started intent is a chooser; the ACTION_SEND itself travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String body = send.getStringExtra(Intent.EXTRA_TEXT);
        // For code MH0001 the body must hold the code and server.url() followed by
        // "/page/invite/MH0001".
        assertTrue(body, body.contains("MH0001") && body.contains(server.url() + "/page/invite/MH0001"));
    }
}
