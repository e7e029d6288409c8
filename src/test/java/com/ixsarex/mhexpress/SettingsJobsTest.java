/*
 * Covers the settings screen: clearing the cache and the size label, the contact, help, about and
 * language rows, the version check with an update download, and signing out. opened taps a row and
 * returns the class of the started activity, or the action and data of an intent with no
 * component. The download test runs DownLoadService by hand from the intent the update popup
 * started, and expects a failure toast with no install screen.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.utils.SPUtils;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
import com.ixsarex.mhexpress.module.mine.setting.ContactActivity;
import com.ixsarex.mhexpress.module.mine.setting.SettingActivity;
import com.ixsarex.mhexpress.module.mine.setting.language.LanguageActivity;
import com.ixsarex.mhexpress.module.update.service.DownLoadService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: cache, language, contact, pages, version check and update download, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends AppTestSupport {

    /**
     * Runs before each test so the cache and download paths in external storage can be used.
     */
    @Before
    public void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static String opened(SettingActivity s, int id) {
        // Runs the looper before the tap, so work left by the previous tap cannot swallow this
        // one.
        idleFor(0);
        s.findViewById(id).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Implicit intents have no component, so these are described by their action and data
        // instead.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    private static void confirm() {
        // Taps the enter button of the latest dialog, which confirms both the cache clear and the
        // sign-out.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_dialog_enter).performClick();
    }

    @Test
    public void cacheIsClearedAndTheRowsOpenTheirScreens() throws Exception {
        login("13800000001", "123456");
        File cache = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.ixsarex.mhexpress/cache");
        // Puts a 4096-byte file in the app's external cache folder so the shown size has something
        // to count and later drop.
        cache.mkdirs();
        Files.write(new File(cache, "img.bin").toPath(), new byte[4096]);
        SettingActivity s = settings();
        TextView size = (TextView) s.findViewById(R.id.tv_clear);
        String before = size.getText().toString();
        s.findViewById(R.id.rl_clear).performClick();
        confirm();
        assertFalse(new File(cache, "img.bin").exists());
        // Clearing must delete the file and change the size label.
        assertNotEquals(before, size.getText().toString());

        assertEquals(ContactActivity.class.getName(), opened(s, R.id.iv_customer));
        assertTrue(opened(s, R.id.rl_help_center).endsWith("WebViewActivity"));
        assertTrue(opened(s, R.id.rl_about_us).endsWith("WebViewActivity"));
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        contact.findViewById(R.id.rl_item1).performClick();
        // The first contact row starts an intent whose data is a tel: URI for the listed number.
        assertEquals("tel:4000000000", shadowOf(contact).getNextStartedActivity().getDataString());

        idleFor(0);
        s.findViewById(R.id.rl_langagetype).performClick();
        LanguageActivity language = (LanguageActivity) startNext();
        RecyclerView list = (RecyclerView) language.findViewById(R.id.lv_language);
        idleFor(100);
        // Tapping the first language saves BUNDLE_KEY_LANGUAGE in the language_sp preferences and
        // ticks that row.
        list.getChildAt(0).performClick();
        assertTrue(language.getSharedPreferences("language_sp", 0).contains("BUNDLE_KEY_LANGUAGE"));
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_language)).isChecked());
    }

    @Test
    public void versionCheckSaysUpToDateOrDownloadsAndRefusesAForeignApk() throws Exception {
        SettingActivity s = settings();
        // The row gets its click listener only after the version answer arrives, so waiting on it
        // avoids a tap that does nothing.
        idleUntil(() -> s.findViewById(R.id.rl_setting_version).hasOnClickListeners());
        s.findViewById(R.id.rl_setting_version).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // Sets the server's versionId to 52, and a new settings screen is opened so the check sees
        // it.
        server.setConfig("version", "versionId", 52);
        SettingActivity s2 = settings();
        idleUntil(() -> s2.findViewById(R.id.rl_setting_version).hasOnClickListeners());
        s2.findViewById(R.id.rl_setting_version).performClick();
        PopupWindow update = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        update.getContentView().findViewById(R.id.tv_update).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        // The update button starts DownLoadService, and its BUNDLE_KEY_TITLE extra must point at
        // the server's address.
        assertTrue(service.getStringExtra("BUNDLE_KEY_TITLE").startsWith(server.url()));

        ShadowToast.reset();
        // Services do not run by themselves here, so the test creates it and delivers one start
        // command with flags 0 and start id 1.
        Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
        File apk = new File(s2.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        // The file is saved as update.apk but holds only the server's text. The service reports
        // failure and starts no install activity.
        assertEquals("stand-in apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void signOutClearsTheLoginAndFetchesAGuestToken() {
        login("13800000001", "123456");
        // The token of the logged-in user, kept to prove that sign-out replaces it.
        String userToken = new SPUtils(RuntimeEnvironment.getApplication(), "login_sp").getString("Authorization", "");
        SettingActivity s = settings();
        s.findViewById(R.id.rl_setting_out_sign).performClick();
        confirm();
        assertFalse(AppContext.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        SPUtils sp = new SPUtils(RuntimeEnvironment.getApplication(), "login_sp");
        // After sign-out the app fetches a guest token asynchronously, so the test waits until
        // Authorization is non-empty again.
        idleUntil(() -> !sp.getString("Authorization", "").isEmpty());
        String guest = sp.getString("Authorization", "");
        assertFalse(guest.isEmpty());
        assertNotEquals(userToken, guest);
        // The guest token must differ from the user's, and no refresh token may remain.
        assertTrue(sp.getString("refresh_token", "").isEmpty());
    }
}
