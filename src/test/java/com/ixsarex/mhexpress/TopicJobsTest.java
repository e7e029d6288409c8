/*
 * Posts a topic through SetTopicActivity: its empty-field checks, picking two photos through
 * PhotoPickActivity, deleting one in DeleteActivty, and submitting. The new topic is then found in
 * TopicActivity and its detail is opened. The form's controller is paused while each child screen
 * is in front and resumed afterwards, because Robolectric moves no lifecycle on its own. Each
 * reply from the form is read as the latest toast, which submit clears first.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixsarex.mhexpress.module.find.settopic.DeleteActivty;
import com.ixsarex.mhexpress.module.find.settopic.SetTopicActivity;
import com.ixsarex.mhexpress.module.mine.mytopic.TopicActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import cn.finalteam.galleryfinal.PhotoPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Posting a topic: the screen's checks, photos picked, viewed and deleted, uploaded, then shown in my topics. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest extends AppTestSupport {

    /**
     * Writes a small file into the cache dir and returns it as a file Uri the picker can copy.
     */
    private static Uri photo(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return Uri.fromFile(f);
    }

    private static String submit(Activity form) {
        // Clearing toasts first makes the wait below end on this tap's toast, not one left over
        // from earlier.
        ShadowToast.reset();
        idleFor(100);
        form.findViewById(R.id.btn_submit).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void topicWithAPhotoIsUploadedPostedAndShownInMyTopics() throws IOException {
        login("13800000001", "123456");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SetTopicActivity.start(host, true);
        ActivityController<SetTopicActivity> ctl = Robolectric.buildActivity(SetTopicActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        SetTopicActivity form = ctl.get();

        // The title is checked before the content. An empty form reports the missing title, and
        // the content check shows only once a title is set.
        assertEquals("请填写题目标题", submit(form));
        ((EditText) form.findViewById(R.id.et_title)).setText("哪部电影票房最高");
        assertEquals("请填写题目内容", submit(form));
        ((EditText) form.findViewById(R.id.et_content)).setText("预测暑期档票房冠军。");

        form.findViewById(R.id.iv_1).performClick();
        ctl.pause();
        // PhotoPickActivity starts the chooser for a result when it is created. The test answers
        // that request with RESULT_OK and a ClipData of two file Uris, which the picker copies and
        // passes to the form's callback.
        PhotoPickActivity pick = (PhotoPickActivity) startNext();
        ClipData clip = ClipData.newRawUri("", photo("a.jpg"));
        clip.addItem(new ClipData.Item(photo("b.jpg")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        ctl.resume();

        // Tapping iv_2 after the pick opens the photo viewer. Deleting there and going back leaves
        // one of the two photos, as the final detail checks show.
        form.findViewById(R.id.iv_2).performClick();
        ctl.pause();
        DeleteActivty viewer = (DeleteActivty) startNext();
        viewer.findViewById(R.id.gallery_del).performClick();
        viewer.findViewById(R.id.gallery_back).performClick();
        assertTrue(viewer.isFinishing());
        ctl.resume();

        assertEquals("提交已成功！", submit(form));
        // A successful submit ends with the form finishing.
        idleUntil(form::isFinishing);
        assertTrue(form.isFinishing());

        TopicActivity.start(host, true);
        Activity mine = startNext();
        RecyclerView rows = (RecyclerView) mine.findViewById(R.id.rlv_mine_topic);
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // The new topic is first in my topics. Its detail shows the image area with iv_img2
        // hidden, matching the single photo left.
        assertTrue(texts(rows.getChildAt(0)).contains("哪部电影票房最高"));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        Activity detail = startNext();
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("预测暑期档票房冠军。"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_img).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.iv_img2).getVisibility());
    }
}
