/*
 * Drives the profile screens against the `server` object and checks results in the server's stored
 * user fields as well as on screen. One test reads the profile and saves a new nickname through
 * the toolbar's first menu item. It then uploads an avatar by answering the picker's chooser with
 * a file URI, and downloads the stored file to compare its bytes. The other test walks the
 * two-step phone change: a code for the old number opens the second screen, where a code for the
 * new number moves the account.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsarex.mhexpress.module.mine.userinfo.UserInfoActivity;
import com.ixsarex.mhexpress.module.mine.userinfo.updatetel.UpdateTelCodeActivity;
import com.ixsarex.mhexpress.module.mine.userinfo.updatetel.UpdateTelPickActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The profile: view, edit, avatar upload, and the phone change. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends AppTestSupport {

    /**
     * Builds UserInfoActivity through its whole setup lifecycle, then idles until the given name
     * is among the decor view's texts, so callers touch fields only after the profile answer has
     * filled them.
     */
    private static UserInfoActivity profile(String name) {
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        idleUntil(() -> texts(info.getWindow().getDecorView()).contains(name));
        return info;
    }

    @Test
    public void profileIsShownEditedAndGetsAnUploadedAvatar() throws Exception {
        login("13800000001", "123456");
        UserInfoActivity info = profile("预言家小王");
        List<String> shown = texts(info.getWindow().getDecorView());
        // The phone is expected masked, with its middle four digits starred: 13800000001 shows as
        // 138****0001. The shown list is the failure message, so a miss prints everything on
        // screen.
        assertTrue(shown.toString(), shown.contains("王小明") && shown.contains("138****0001") && shown.contains("本科"));

        ((EditText) info.findViewById(R.id.tv_userinfo_nickname)).setText("新昵称");
        Toolbar toolbar = (Toolbar) info.findViewById(R.id.toolbar);
        // Fires the toolbar menu's item at index 0 as the save action, so this step depends on
        // that item's position.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        // Saving is asynchronous, so the wait is on the server's stored nickname. The next two
        // asserts also check that the real name was left as it was.
        idleUntil(() -> "新昵称".equals(server.userField("13800000001", "nickname")));
        assertEquals("新昵称", server.userField("13800000001", "nickname"));
        assertEquals("王小明", server.userField("13800000001", "realname"));

        // The avatar tap opens a picker activity, which itself starts a chooser for a result; that
        // chooser intent is needed to route the reply back.
        info.findViewById(R.id.mine_userinfo_icon).performClick();
        Activity picker = startNext();
        ShadowActivity.IntentForResult chooser = shadowOf(picker).getNextStartedActivityForResult();
        File photo = File.createTempFile("avatar", ".jpg");
        // The exact array is compared after download, so any change to the bytes on the way to the
        // server fails the test.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5};
        Files.write(photo.toPath(), bytes);
        // Answers the chooser with RESULT_OK and a file: URI, in the shape a gallery app returns.
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The img field only contains "/files/" once the upload has been stored, so waiting on it
        // orders the download after the upload.
        idleUntil(() -> server.userField("13800000001", "img").contains("/files/"));
        String img = server.userField("13800000001", "img");
        assertTrue(img, img.contains("/files/"));
        // Reads the stored URL back in full (readAllBytes needs Java 9 or later), which proves the
        // file reached the server byte for byte.
        try (InputStream in = new URL(img).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void phoneIsChangedAfterBothCodes() {
        String old = "13800000003";
        String fresh = "13900000077";
        login(old, "123456");
        UserInfoActivity info = profile("新手小白");
        // The phone row opens the first step, which shows the current number masked.
        info.findViewById(R.id.rl_userinfo_tel).performClick();
        UpdateTelPickActivity pick = (UpdateTelPickActivity) startNext();
        assertEquals("138****0003", ((TextView) pick.findViewById(R.id.tv_tel)).getText().toString());
        pick.findViewById(R.id.btn_update_tel_send_code).performClick();
        // Both numbers' codes are read with the same second argument, "4"; the wait covers the
        // asynchronous send before the code is typed.
        idleUntil(() -> server.smsCode(old, "4") != null);
        ((EditText) pick.findViewById(R.id.et_update_tel_code)).setText(server.smsCode(old, "4"));
        pick.findViewById(R.id.btn_update_tel_yes).performClick();
        // Peeks rather than takes the started intent, so startNext can still consume it on the
        // next line.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        UpdateTelCodeActivity code = (UpdateTelCodeActivity) startNext();
        ((EditText) code.findViewById(R.id.et_update_tel)).setText(fresh);
        code.findViewById(R.id.btn_update_tel_send_code).performClick();
        idleUntil(() -> server.smsCode(fresh, "4") != null);
        ((EditText) code.findViewById(R.id.et_update_tel_code)).setText(server.smsCode(fresh, "4"));
        code.findViewById(R.id.btn_update_tel_yes).performClick();
        // The move is done once the new number owns a userId. The asserts then require it to be
        // the same user, u3, and the old number to have none.
        idleUntil(() -> server.userField(fresh, "userId") != null);
        assertEquals("u3", server.userField(fresh, "userId"));
        assertEquals(null, server.userField(old, "userId"));
    }
}
