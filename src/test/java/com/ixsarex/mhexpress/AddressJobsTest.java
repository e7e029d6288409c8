/*
 * Runs the address manager end to end under Robolectric. First the form rejects bad input, one
 * check at a time. Then addresses are added through the region popup, edited, made default and
 * deleted, and the manager's list text is asserted after each step. managerCtl is paused while a
 * form is open and resumed to reload the list, and the helpers depend on that order.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ixsarex.mhexpress.module.find.integral.address.add.NewAddressActivity;
import com.ixsarex.mhexpress.module.find.integral.address.manager.AddressManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Addresses: the list, adding with the region picker and the screen's checks, editing, the default, deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest extends AppTestSupport {
    /**
     * The test sets this before any helper runs, and every helper reads the manager through it.
     */
    private ActivityController<AddressManagerActivity> managerCtl;

    private RecyclerView rows() {
        return (RecyclerView) managerCtl.get().findViewById(R.id.recycler_view);
    }

    private String listed() {
        // Gathers the texts of all rows into one list string, so order and contents can be
        // asserted together.
        return texts(rows()).toString();
    }

    /** Opens the address form from the manager (add or a row's edit) and returns it. */
    private NewAddressActivity form(Runnable open) {
        // The click starts the form and pausing mirrors leaving the manager. The started intent is
        // then built into a real form, so whatever the click put into that intent reaches it.
        open.run();
        managerCtl.pause();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewAddressActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NewAddressActivity.class, next).setup().get();
    }

    private static void set(NewAddressActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String save(NewAddressActivity form) {
        // Reset so that the wait below sees only the toast from this save, not an earlier one.
        ShadowToast.reset();
        ((Toolbar) form.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks the first entry of the region popup's current list. */
    private static void pickFirst() {
        // The popup's list sits in another window, which is why inWindows is used. The short idle
        // after the click lets the list update before the next pick.
        idleUntil(() -> ((RecyclerView) inWindows(R.id.recycler_view)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) inWindows(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idleFor(50);
    }

    /** Returns to the manager, which reloads, until it shows the text. */
    private void back(String shown) {
        // Resuming triggers the reload, and the wait matches any text in the window, including the
        // empty-list message.
        managerCtl.resume();
        idleUntil(() -> texts(managerCtl.get().getWindow().getDecorView()).toString().contains(shown));
    }

    private void add(String name, String tel) {
        NewAddressActivity form = form(() -> managerCtl.get().findViewById(R.id.add_address_linear).performClick());
        set(form, R.id.et_addr_name, name);
        set(form, R.id.et_addr_tel, tel);
        set(form, R.id.et_detail_address, "1号楼");
        // Three picks fill province, city and district in turn. The street has its own popup,
        // which needs the region chosen first.
        form.findViewById(R.id.rl_province).performClick();
        pickFirst();
        pickFirst();
        pickFirst();
        form.findViewById(R.id.rl_street).performClick();
        pickFirst();
        assertEquals("添加地址成功", save(form));
        assertTrue(form.isFinishing());
        back(name);
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        login("13800000003", "123456");
        managerCtl = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class)).setup();
        back("暂无收货地址");

        // The checks run in order: an emoji in the name, then the phone format, then the missing
        // region. Each is reported by its own toast before the next check is reached.
        NewAddressActivity form = form(() -> managerCtl.get().findViewById(R.id.add_address_linear).performClick());
        set(form, R.id.et_addr_name, "张三\u2600");
        set(form, R.id.et_addr_tel, "13900000000");
        assertEquals("不支持输入表情符号", save(form));
        set(form, R.id.et_addr_name, "张三");
        set(form, R.id.et_addr_tel, "1390000");
        assertEquals("手机号格式不正确", save(form));
        set(form, R.id.et_addr_tel, "13900000000");
        assertEquals("请填写完整的收货信息", save(form));
        // Without a region, the street picker refuses to open and says so.
        form.findViewById(R.id.rl_street).performClick();
        assertEquals("请先选择所在地区", ShadowToast.getTextOfLatestToast());
        // The form is finished without saving, so the list stays empty.
        form.finish();
        back("暂无收货地址");

        add("张三", "13900000000");
        assertEquals("[张三, 13900000000, 北京市北京市东城区东华门街道1号楼, 设为默认, 编辑, 删除]", listed());

        managerCtl.pause().resume(); // the reload is pending while the row is tapped
        NewAddressActivity edit = form(() -> rows().findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_update_address).performClick());
        // The edit form fills its fields after a load. Waiting at least 500 ms and for the old
        // name keeps the load from overwriting the new text.
        long loaded = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > loaded
                && "张三".equals(((EditText) edit.findViewById(R.id.et_addr_name)).getText().toString()));
        set(edit, R.id.et_addr_name, "李四");
        assertEquals("修改地址成功", save(edit));
        back("李四");
        assertTrue(listed().startsWith("[李四, 13900000000, 北京市北京市东城区东华门街道1号楼"));

        add("王五", "13700000000");
        // Adding does not reorder the list: the earlier address stays first.
        assertTrue(listed().startsWith("[李四"));
        RadioButton second = (RadioButton) rows().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ck_ischose);
        // Checking the second row's radio makes it the default, and the reloaded list moves it to
        // the top with its radio checked.
        second.performClick();
        idleUntil(() -> listed().startsWith("[王五"));
        assertTrue(((RadioButton) rows().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ck_ischose)).isChecked());

        // Row 1 now holds the older address, and the dialog's confirm button sends the delete.
        rows().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_enter).performClick();
        idleUntil(() -> !listed().contains("李四"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(listed().startsWith("[王五") && !listed().contains("李四"));
    }
}
