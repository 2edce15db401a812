/*
 * Robolectric tests for the school, assets and social panels opened from the game screen. Each
 * test reaches a state through AppHost, opens a panel by its button, taps an entry and answers the
 * confirm layer. It then checks the panel's static text views and the values saved in
 * GameActivity.sp.
 */
package com.dalritix.mydzcm;

import static com.dalritix.mydzcm.GameTest.stored;
import static com.dalritix.mydzcm.GameTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The school, assets and social panels and their confirm layer. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest extends AppHost {

    /**
     * Clicks a view already held, such as a panel's static field, and then lets the main looper
     * run.
     */
    static void tap(View view) {
        view.performClick();
        idle(0);
    }

    @Test
    public void schoolPostCanBeResigned() {
        // Two days in, choice 3 on day two puts the dormitory-head post in slot 3, while slot 1
        // stays empty.
        GameActivity game = newGame();
        choose(game, 0);
        idle(3800);
        choose(game, 3);
        idle(3800);
        click(game, R.id.class_school_btn);
        assertTrue(shown(game, R.id.frame_layout_1));
        assertEquals("学 校", text(GameActivity.class_title));
        assertEquals("宿舍长", text(School.school_txt_3));
        assertEquals("空", text(School.school_txt_1));

        // Tapping the post opens the confirm layer. No keeps the post; yes resigns it, empties
        // slot 3 and stores school_img_3 as 1.
        tap(School.school_img_3);
        assertTrue(shown(game, R.id.frame_layout_2));
        assertTrue(text(GameActivity.confirm_event_txt).contains("宿舍"));
        click(game, R.id.confirm_no_btn);
        assertFalse(shown(game, R.id.frame_layout_2));
        assertEquals("宿舍长", text(School.school_txt_3));

        tap(School.school_img_3);
        click(game, R.id.confirm_yes_btn);
        assertEquals("空", text(School.school_txt_3));
        assertEquals(1, stored("school_img_3"));
        click(game, R.id.close_btn);
        assertFalse(shown(game, R.id.frame_layout_1));
    }

    @Test
    public void assetsAreBoughtOnlyWithMoreCashThanThePrice() {
        // The shoes cost 1299. With 1300, the purchase leaves 1 and stores assets_img_1 as 2. With
        // 1299, it is refused with a toast and nothing changes, so cash has to exceed the price.
        GameActivity game = saved(e -> e.putInt("money_player", 1300));
        click(game, R.id.class_assets_btn);
        assertEquals("资 产", text(GameActivity.class_title));
        assertEquals("现金：1300", text(Assets.assets_money_txt));
        tap(Assets.assets_img_1);
        assertTrue(text(GameActivity.confirm_event_txt).contains("耐磕鞋"));
        click(game, R.id.confirm_yes_btn);
        assertEquals("现金：1", text(Assets.assets_money_txt));
        assertEquals(2, stored("assets_img_1"));
        assertFalse(shown(game, R.id.frame_layout_2));

        GameActivity poor = saved(e -> e.putInt("money_player", 1299));
        click(poor, R.id.class_assets_btn);
        tap(Assets.assets_img_1);
        click(poor, R.id.confirm_yes_btn);
        assertEquals("现金不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1299, stored("money_player"));
        assertEquals(1, stored("assets_img_1"));
    }

    @Test
    public void carMilestoneShowsOnceAndTheCarSellsBack() {
        // Buying the car takes 1000000 and shows a milestone popup. Selling it returns 500000,
        // leaves all_assets_txt at 2500000 and resets assets_img_4 to 1. A second purchase takes
        // 1000000 again (2500000 to 1500000) with no popup.
        GameActivity game = saved(e -> e.putInt("money_player", 3000000).putInt("all_assets_txt", 3000000));
        click(game, R.id.class_assets_btn);
        tap(Assets.assets_img_4);
        click(game, R.id.confirm_yes_btn);
        assertTrue(shown(game, R.id.frame_layout_3));
        assertTrue(text(GameActivity.random_event).contains("跑车"));
        assertEquals(2000000, stored("money_player"));
        click(game, R.id.random_event_btn);

        tap(Assets.assets_img_4);
        assertEquals("以50w的价格，转卖“超级跑车”", text(GameActivity.confirm_event_txt));
        click(game, R.id.confirm_yes_btn);
        assertEquals(2500000, stored("money_player"));
        assertEquals(2500000, stored("all_assets_txt"));
        assertEquals(1, stored("assets_img_4"));

        tap(Assets.assets_img_4);
        click(game, R.id.confirm_yes_btn);
        assertFalse(shown(game, R.id.frame_layout_3));
        assertEquals(1500000, stored("money_player"));
    }

    @Test
    public void milkTeaShopAddsItsIncomeAndSellingTakesItBack() {
        GameActivity game = saved(e -> e.putInt("money_player", 200000).putInt("friends_1_1", 100)
                .putInt("friends_1_2", 100).putInt("friends_2_1", 100));
        click(game, R.id.class_assets_btn);
        tap(Assets.assets_img_6);
        click(game, R.id.confirm_yes_btn);
        // fame 30, ability 30, relation (900 + 600 + 600) / 300 = 7
        int income = 30 * 35000 / 200 + 30 * 35000 / 100 + 7 * 35000 / 300 - 12000;
        // 5250 + 10500 + 816 - 12000 = 4566, added to the base income of 1000.
        assertEquals(1000 + income, stored("fixed_income_txt"));
        assertEquals("固定收入:" + (1000 + income) + "/3天", text(Assets.fixed_income_txt));
        tap(Assets.assets_img_6);
        click(game, R.id.confirm_yes_btn);
        assertEquals(1000, stored("fixed_income_txt"));
        // Selling removes the shop's income again, and the buy-then-sell round trip leaves 10000
        // less than the starting 200000.
        assertEquals(190000, stored("money_player"));
    }

    @Test
    public void loverCanBeLeftFromTheSocialPanel() {
        // roommate shows 20 although the edit doesn't set it, since the value comes from the new
        // game made first. Breaking up then sets lover to 0 both on screen and in the save.
        GameActivity game = saved(e -> e.putInt("lover_txt", 60).putInt("friends_3_3", 4));
        click(game, R.id.class_social_btn);
        assertEquals("社 交", text(GameActivity.class_title));
        assertEquals("60", text(Social.lover_txt));
        assertEquals("20", text(Social.roommate_txt));
        assertEquals("4", text(Social.friends_3_3));
        tap(game.findViewById(R.id.lover_img));
        assertTrue(text(GameActivity.confirm_event_txt).contains("分手"));
        click(game, R.id.confirm_yes_btn);
        assertEquals("0", text(Social.lover_txt));
        assertEquals(0, stored("lover_txt"));
    }
}
