/*
 * Covers the daily growth tasks of HomeTaskActivity for an account whose reward line starts at
 * +70. Rows are found by name among the RecyclerView's attached children and acted on through
 * their tv_task_opt button. After any change made off screen, the test reloads the daily tab by
 * switching to the new-user tab and back. One test checks that a shared task is credited only once
 * despite a double tap. The other finishes every daily task through the API and then opens the
 * daily box.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.http.HttpRetrofit;
import com.ixsarex.mhexpress.module.home.forecast.ForecastActivity;
import com.ixsarex.mhexpress.module.home.topicalgroup.TopicalGroupActivity;
import com.ixsarex.mhexpress.module.mine.vip.HomeTaskActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Growth tasks (HomeTaskActivity): claiming once, unfinished tasks, the share report and the daily box. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends AppTestSupport {

    @After
    public void settle() {
        idleFor(0);
    }

    /**
     * The screen is opened from a throwaway host and taken from the started-activity queue. The
     * method returns only once the task list has rows.
     */
    private static HomeTaskActivity open() {
        HomeTaskActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        HomeTaskActivity a = (HomeTaskActivity) startNext();
        idleUntil(() -> texts(a.findViewById(R.id.rl_view)).size() > 0);
        return a;
    }

    private static String reward(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_level_reward)).getText().toString();
    }

    /** The action button of the task row with this name. */
    private static TextView opt(Activity a, String name) {
        // Only attached rows are searched, so a task scrolled off screen fails with the texts that
        // were found.
        RecyclerView rv = a.findViewById(R.id.rl_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(name)) {
                return rv.getChildAt(i).findViewById(R.id.tv_task_opt);
            }
        }
        throw new AssertionError(name + " not in " + texts(rv));
    }

    /** Taps another tab and back to the daily one, which reloads it. */
    private static void reloadDaily(Activity a) {
        a.findViewById(R.id.rbNew).performClick();
        // Each wait is on a row only that tab has, so the second tap is not made before the first
        // list arrives. idleFor(100) then gives the daily list extra time after its row appears.
        idleUntil(() -> texts(a.findViewById(R.id.rl_view)).contains("阅读新手指南"));
        a.findViewById(R.id.rbDaily).performClick();
        idleUntil(() -> texts(a.findViewById(R.id.rl_view)).contains("每日签到"));
        idleFor(100);
    }

    private static String next() {
        // Reads the next started activity's class without building it, for screens the test only
        // needs to see launched.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aSharedTaskIsReportedAndItsRewardCreditedOnceAndUnfinishedTasksOpenTheirScreens() {
        login("13800000001", "123456");
        HomeTaskActivity a = open();
        assertEquals("成长奖励：+70", reward(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivRound2).getVisibility());

        opt(a, "参与一次预测").performClick();
        // Unfinished tasks open their screens. The predict screen is built and checked by type,
        // the group screen only by class name.
        assertTrue(startNext() instanceof ForecastActivity);
        opt(a, "参与欧洲杯冠军竞猜").performClick();
        assertEquals(TopicalGroupActivity.class.getName(), next());

        // A share keyed DAILY_SHARE goes through the app's share dialog. The QQ package is
        // installed on the shadow package manager before its option is tapped.
        AppContext.getInstance().showShare(a, "标题", "内容", "", "http://127.0.0.1/page/x", "DAILY_SHARE");
        install("com.tencent.mobileqq");
        ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_qq).performClick();
        idleFor(500);
        reloadDaily(a);
        TextView share = opt(a, "分享一次活动");
        assertEquals("领取", share.getText().toString());
        // Two quick taps on 领取 must credit once. The wait ends on either the already-claimed toast
        // or the new reward. After a reload the line reads +80, which is 70 + 10, and the task
        // reads 已完成.
        share.performClick();
        share.performClick();
        idleUntil(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()) || reward(a).equals("成长奖励：+80"));
        reloadDaily(a);
        assertEquals("成长奖励：+80", reward(a));
        assertEquals("已完成", opt(a, "分享一次活动").getText().toString());
    }

    @Test
    public void theDailyBoxOpensOnlyWhenEveryDailyTaskIsDone() {
        login("13800000001", "123456");
        HomeTaskActivity a = open();
        a.findViewById(R.id.ivBox).performClick();
        // While any daily task is unfinished, the box only toasts that 100% completion is needed.
        assertEquals("任务完成100%有额外奖励！", ShadowToast.getTextOfLatestToast());

        // These five keys are the daily tasks, finished straight through the API.
        // toBlocking().first() waits for each reply, so all are recorded before the reload.
        for (String key : new String[]{"SIGN", "DAILY_PREDICT", "DAILY_EVALUATION", "DAILY_SHARE", "DAILY_GROUP_g1"}) {
            ReceiveTaskModel m = new ReceiveTaskModel();
            m.setKey(key);
            HttpRetrofit.getInstance().apiService.finishTask(m).toBlocking().first();
        }
        reloadDaily(a);
        a.findViewById(R.id.ivBox).performClick();
        // After the reload the box pays out with "领取成功", and a further reload shows the reward
        // line at +120.
        idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        reloadDaily(a);
        assertEquals("成长奖励：+120", reward(a));
    }
}
