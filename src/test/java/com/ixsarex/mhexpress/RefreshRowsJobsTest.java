package com.ixsarex.mhexpress;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackActivity;
import com.ixsarex.mhexpress.common.base.simpleactivity.SimpleBackPage;
import com.ixsarex.mhexpress.module.mine.follow.FollowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pull-to-refresh that fails leaves no old row on screen to tap. */
@RunWith(RobolectricTestRunner.class)
public class RefreshRowsJobsTest extends AppTestSupport {

    private static FollowFragment firstFollowTab(FragmentActivity a) {
        for (Fragment host : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof FollowFragment && f.getArguments().getInt("BUNDLE_KEY_TYPE") == 0) {
                    return (FollowFragment) f;
                }
            }
        }
        throw new AssertionError("no follow tab");
    }

    @Test
    public void followRowsAreGoneAfterAFailedRefresh() {
        login("13800000001", "123456");
        SimpleBackActivity.showSimpleBack(Robolectric.buildActivity(Activity.class).setup().get(), SimpleBackPage.FOLLOW);
        FragmentActivity page = (FragmentActivity) startNext();
        FollowFragment tab = firstFollowTab(page);
        RecyclerView list = tab.getView().findViewById(R.id.rlv_mine_follow);
        idleUntil(() -> texts(list).contains("2024欧洲杯冠军归属"));
        assertTrue(list.getChildCount() > 0);

        System.setProperty("mhexpress.server", "http://127.0.0.1:1");
        tab.onRefresh();
        String failed = page.getString(R.string.connection_failed);
        idleUntil(() -> texts(tab.getView()).contains(failed));
        System.setProperty("mhexpress.server", server.url());

        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
