/*
 * Drives the integral shop end to end under Robolectric, signed in as an account whose balance
 * shows as 800.00. Helpers reach into the shop's pager by fragment tag and tap grid rows. Each
 * started screen is followed by popping its intent from the shadow application and building it by
 * hand, so screens must be taken in the order they were started. Robolectric moves no lifecycle by
 * itself, so the tests pause and resume controllers around child screens, as Android would when
 * one screen covers and then uncovers another.
 */
package com.ixsarex.mhexpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ixsarex.mhexpress.module.find.integral.address.manager.AddressManagerActivity;
import com.ixsarex.mhexpress.module.find.integral.productdetail.ProductDetailActivity;
import com.ixsarex.mhexpress.module.find.integral.shop.IntegralShopActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The integral shop: its two tabs and the gold filter, product detail, exchanging with a picked address. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest extends AppTestSupport {

    /**
     * The explicit Intent goes through setup(), so the shop is created, started and resumed before
     * any view is read.
     */
    private static ActivityController<IntegralShopActivity> openShop() {
        return Robolectric.buildActivity(IntegralShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralShopActivity.class)).setup();
    }

    /**
     * FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". The pager must
     * already have created that page, or f is null.
     */
    private static View page(Activity shop, int tab) {
        Fragment f = ((IntegralShopActivity) shop).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
        return f.getView();
    }

    private static List<String> pageTexts(Activity shop, int tab, String waitFor) {
        // Pages fill asynchronously, so this waits for a known string first. Reading again
        // afterwards returns the state the wait saw.
        idleUntil(() -> texts(page(shop, tab)).contains(waitFor));
        return texts(page(shop, tab));
    }

    private static <T extends Activity> ActivityController<T> next(Class<T> cls) {
        // getNextStartedActivity removes the intent from the shadow queue. Building with that same
        // intent keeps the extras the app put on it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    private static void tapGoods(Activity shop, int tab, int position) {
        RecyclerView grid = (RecyclerView) page(shop, tab).findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives only rows that are laid out, so callers wait for
        // the page text before tapping a position.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void buy(ProductDetailActivity detail) {
        detail.findViewById(R.id.tv_shop_buy).performClick();
        // The buy tap must have opened a dialog, since the confirm button is taken from the latest
        // one shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_enter).performClick();
    }

    @Test
    public void eachTabShowsItsOwnGoodsAndTheGoldFilterNarrowsThem() {
        login("13800000001", "123456");
        IntegralShopActivity shop = openShop().get();
        List<String> virtual = pageTexts(shop, 0, "10元话费充值卡");
        assertTrue(virtual.contains("我的金豆：800.00") && virtual.contains("视频会员月卡") && !virtual.contains("帆布袋"));

        ((TabLayout) shop.findViewById(R.id.tab_layout)).getTabAt(1).select();
        List<String> physical = pageTexts(shop, 1, "帆布袋");
        assertTrue(physical.contains("品牌蓝牙音箱") && !physical.contains("10元话费充值卡"));

        ((Toolbar) shop.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_select, 0);
        // Picking rb_5000_shop drops the speaker but keeps the bag at 200 金豆. The wait for the
        // speaker to vanish keeps the checks below off the unfiltered list.
        inWindows(R.id.rb_5000_shop).performClick();
        idleUntil(() -> !texts(page(shop, 1)).contains("品牌蓝牙音箱"));
        assertTrue(pageTexts(shop, 1, "帆布袋").contains("200 金豆"));
        assertFalse(texts(page(shop, 1)).contains("品牌蓝牙音箱"));

        shop.finish();
        // A fresh shop must still keep physical goods off tab 0 after the filter was used.
        IntegralShopActivity again = openShop().get();
        assertFalse(pageTexts(again, 0, "10元话费充值卡").contains("帆布袋"));
    }

    @Test
    public void exchangeIsRefusedWhenShortThenTakesTheGoldWithThePickedAddress() {
        login("13800000001", "123456");
        ActivityController<IntegralShopActivity> shopCtl = openShop();
        IntegralShopActivity shop = shopCtl.get();
        ((TabLayout) shop.findViewById(R.id.tab_layout)).getTabAt(1).select();
        pageTexts(shop, 1, "帆布袋");

        // Position 0 on the physical tab is the speaker, which costs more than the 800.00 balance,
        // and position 2 is the bag.
        tapGoods(shop, 1, 0);
        ProductDetailActivity speaker = next(ProductDetailActivity.class).get();
        idleUntil(() -> texts(speaker.getWindow().getDecorView()).contains("品牌蓝牙音箱"));
        buy(speaker);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("金豆余额不足", ShadowToast.getTextOfLatestToast());
        // A refused exchange only toasts and leaves the detail screen open.
        assertFalse(speaker.isFinishing());
        speaker.finish();

        tapGoods(shop, 1, 2);
        ActivityController<ProductDetailActivity> bagCtl = next(ProductDetailActivity.class);
        ProductDetailActivity bag = bagCtl.get();
        idleUntil(() -> texts(bag.getWindow().getDecorView()).contains("帆布袋"));
        bag.findViewById(R.id.tv_update_address).performClick();
        // The bag screen is paused while the address list covers it. Once a row pick finishes the
        // list, resuming the bag screen shows the picked address.
        bagCtl.pause();
        AddressManagerActivity addresses = next(AddressManagerActivity.class).get();
        RecyclerView rows = (RecyclerView) addresses.findViewById(R.id.recycler_view);
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(addresses.isFinishing());
        bagCtl.resume();
        assertTrue(texts(bag.getWindow().getDecorView()).contains("广东省深圳市南山区粤海街道科技园路1号"));

        // The shop is paused during the purchase so that its resume reloads the balance: 800.00
        // less the bag's 200 gives 600.00 on both tabs.
        shopCtl.pause();
        buy(bag);
        idleUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("兑换成功！\n帆布袋"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_enter).performClick();
        assertTrue(bag.isFinishing());
        shopCtl.resume();
        assertTrue(pageTexts(shop, 1, "我的金豆：600.00").contains("帆布袋"));
        assertTrue(pageTexts(shop, 0, "我的金豆：600.00").contains("10元话费充值卡"));
        assertFalse(texts(page(shop, 0)).contains("帆布袋"));

        // The tv_mine_shop link opens the order list, where the bag shows as awaiting shipment
        // (待发货).
        page(shop, 1).findViewById(R.id.tv_mine_shop).performClick();
        Activity mine = startNext();
        idleUntil(() -> texts(mine.getWindow().getDecorView()).contains("待发货"));
        assertTrue(texts(mine.getWindow().getDecorView()).contains("帆布袋"));
    }
}
