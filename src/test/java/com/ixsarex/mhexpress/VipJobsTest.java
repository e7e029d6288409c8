/*
 * Reaches the VIP level screen from MainActivity's fourth tab and checks its level, experience and
 * ladder, then each shortcut. Launches from shortcut taps are read by class name off the shadow
 * queue. The last shortcut closes the VIP screen, and after a pause and resume the main screen
 * must be back on tab 0.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TabHost;

import com.ixsarex.mhexpress.common.dialog.ShareDialog;
import com.ixsarex.mhexpress.module.main.MainActivity;
import com.ixsarex.mhexpress.module.mine.userinfo.UserInfoActivity;
import com.ixsarex.mhexpress.module.mine.vip.VipLevelActivity;
import com.ixsarex.mhexpress.module.pay.PayMethodActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** VIP level (VipLevelActivity): level, experience, ladder, shortcuts and the invite share. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest extends AppTestSupport {

    @After
    public void settle() {
        idleFor(0);
    }

    private static String next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void levelExperienceAndLadderWithShortcutsAndTheInviteShare() {
        // Both storage permissions are granted on the shadow application before MainActivity is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login("13800000001", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabHost tabs = main.get().findViewById(R.id.tabhost);
        tabs.setCurrentTab(3);
        // Clearing the queue after switching to tab 3 leaves next() seeing only the launches made
        // from the VIP screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        VipLevelActivity.start(main.get());
        Activity vip = startNext();
        idleUntil(() -> texts(vip.findViewById(R.id.recycler_view)).size() > 0);
        List<String> shown = texts(vip.getWindow().getDecorView());
        // 620 experience plus the 1380 still missing makes 2000 for level 4. The ladder shows
        // level 3 with that gap and level 4 as 未晋级.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("经验值：620", "您还差1380个经验值就可以晋级了",
                "3", "还差1380经验值", "4", "未晋级")));
        assertEquals(8, ((ProgressBar) vip.findViewById(R.id.progressBar_vip)).getProgress());

        vip.findViewById(R.id.tv_vip_perfect).performClick();
        idleFor(0);
        assertEquals(UserInfoActivity.class.getName(), next());
        vip.findViewById(R.id.tv_vip_pay).performClick();
        idleFor(0);
        assertEquals(PayMethodActivity.class.getName(), next());

        vip.findViewById(R.id.tv_vip_invite).performClick();
        // The invite shortcut shows a ShareDialog, which is dismissed before the next tap.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        vip.findViewById(R.id.tv_vip_participate).performClick();
        idleFor(0);
        assertTrue(vip.isFinishing());
        // tv_vip_participate finishes the VIP screen. Pausing and resuming main reproduces
        // returning to it, and it must then sit on tab 0.
        main.pause().resume();
        assertEquals(0, tabs.getCurrentTab());
    }
}
