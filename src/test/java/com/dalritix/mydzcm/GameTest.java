/*
 * Robolectric tests that drive the event screen the way a player would. Each test starts a new
 * game or edits a save through AppHost, taps list choices and waits out the feedback popup. It
 * then checks the screen's labels and the integers GameActivity.sp holds. The 3800 ms waits let
 * the feedback frame close and the next day load, while checks made before a wait still see the
 * popup and the disabled list.
 */
package com.dalritix.mydzcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The event screen, its choices and its popups. */
@RunWith(RobolectricTestRunner.class)
public class GameTest extends AppHost {

    static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    static int stored(String key) {
        // -1 as the default means a missing key can't pass for a stored 0.
        return GameActivity.sp.getInt(key, -1);
    }

    @Test
    public void dayOneShowsStatsEventAndEveryMajor() {
        newGame();
        assertEquals("李狗蛋", text(GameActivity.name_player));
        assertEquals("金钱：999999999", text(GameActivity.money_player));
        assertEquals("能力：30", text(GameActivity.ability_player));
        assertEquals("知识：0", text(GameActivity.learning_player));
        assertEquals("声望：30", text(GameActivity.fame_play));
        // The event text carries an eight-space indent in front of the first event's string.
        assertEquals("        " + data_static_class.event_data[0][0], text(GameActivity.event_txt));
        ListView list = GameActivity.list_view;
        ListAdapter rows = list.getAdapter();
        // Day one offers ten majors, and the last one is checked by its label.
        assertEquals(10, rows.getCount());
        assertEquals("电竞", rows.getItem(9));
        View row = rows.getView(0, null, list);
        row.measure(0, 0);
        assertTrue(row.getMeasuredHeight() > 0);
        // The list is sized to show every row without scrolling: ten measured rows plus the nine
        // dividers between them.
        assertEquals(10 * row.getMeasuredHeight() + 9 * list.getDividerHeight(), list.getLayoutParams().height);
    }

    @Test
    public void choiceShowsItsFeedbackThenTheNextDay() {
        GameActivity game = newGame();
        choose(game, 3);
        assertTrue(shown(game, R.id.frame_layout_4));
        assertEquals(data_static_class.feedback_data[0][0][3], text(GameActivity.feedback_event_txt));
        // While the feedback is shown, the list is disabled, so a second tap can't go through.
        assertFalse(GameActivity.list_view.isEnabled());
        idle(3800);
        assertFalse(shown(game, R.id.frame_layout_4));
        assertTrue(GameActivity.list_view.isEnabled());
        assertEquals("第 2 天", text(GameActivity.date_txt));
        assertEquals("寝室：", text(GameActivity.event_title));
        // Day two's event has seven choices, and the major tapped on day one is stored as its
        // position, 3.
        assertEquals(7, GameActivity.list_view.getAdapter().getCount());
        assertEquals(3, stored("industry_flag"));
    }

    @Test
    public void refusedChoicesShowWhyAndStay() {
        // event, group, choice, lover, feedback shown: no partner, or one already
        int[][] refusals = {{11, 0, 2, 0, 4}, {13, 0, 6, 0, 7}, {28, 1, 0, 60, 5}, {31, 0, 1, 60, 2}};
        // Each row builds a save at event r[0], group r[1] with lover r[3], then taps choice r[2].
        // It expects feedback r[4] while the event number and title stay put; for example, the
        // first row taps choice 2 at event 11 with no lover.
        for (int[] r : refusals) {
            GameActivity game = saved(e -> e.putInt("Progress_flag_1", r[0]).putInt("Progress_flag_2", r[1]).putInt("lover_txt", r[3]));
            choose(game, r[2]);
            assertEquals(data_static_class.feedback_data[r[0]][r[1]][r[4]], text(GameActivity.feedback_event_txt));
            assertEquals(r[0], stored("Progress_flag_1"));
            assertEquals(data_static_class.event_title[r[0]][r[1]], text(GameActivity.event_title));
        }
        // With a lover of 10, the same choice at event 11 goes through: the event moves to 12 and
        // lover rises by 5 to 15.
        GameActivity game = saved(e -> e.putInt("Progress_flag_1", 11).putInt("lover_txt", 10));
        choose(game, 2);
        assertEquals(12, stored("Progress_flag_1"));
        assertEquals(15, stored("lover_txt"));
    }

    @Test
    public void incomeEveryThirdDayAndLoverFallsEverySecond() {
        // Starting on day 3 with income 1000, the first choice adds the income (5000 to 6000) and
        // leaves lover at 10. The second adds nothing and lowers lover by 3 to 7, ending on day 5.
        GameActivity game = saved(e -> e.putInt("Progress_flag_1", 3).putInt("date_txt", 3)
                .putInt("money_player", 5000).putInt("fixed_income_txt", 1000).putInt("lover_txt", 10));
        choose(game, 0);
        idle(3800);
        assertEquals("金钱：6000", text(GameActivity.money_player));
        assertEquals(10, stored("lover_txt"));
        choose(game, 0);
        idle(3800);
        assertEquals("金钱：6000", text(GameActivity.money_player));
        assertEquals(7, stored("lover_txt"));
        assertEquals("第 5 天", text(GameActivity.date_txt));
    }

    @Test
    public void goingBelowZeroShowsBankruptcy() {
        // Choice 3 at event 2 costs 150 here, taking 100 to -50, and the bankruptcy popup appears
        // at once, before any wait.
        GameActivity game = saved(e -> e.putInt("Progress_flag_1", 2).putInt("date_txt", 2).putInt("money_player", 100));
        choose(game, 3);
        assertEquals(-50, stored("money_player"));
        assertTrue(shown(game, R.id.frame_layout_3));
        assertTrue(text(GameActivity.random_event).contains("破产成为了负翁"));
    }

    @Test
    public void electionIsWonOnlyByItsGoodSpeeches() {
        // Event 5 group 1 is the election. Choice 3 wins the post, raises fame from 30 to 38 and
        // leads to one next event. Choice 1 loses, stores school_img_1 as 1, gives fame 32 and
        // leads to a different event.
        GameActivity won = saved(e -> e.putInt("Progress_flag_1", 5).putInt("Progress_flag_2", 1));
        assertEquals("竞选班长：", text(GameActivity.event_title));
        choose(won, 3);
        idle(3800);
        assertEquals("合唱比赛：", text(GameActivity.event_title));
        assertEquals("班长", GameActivity.sp.getString("school_txt_1", null));
        assertEquals(38, stored("fame_play"));

        GameActivity lost = saved(e -> e.putInt("Progress_flag_1", 5).putInt("Progress_flag_2", 1));
        choose(lost, 1);
        idle(3800);
        assertEquals("吃饭一：", text(GameActivity.event_title));
        assertEquals(1, stored("school_img_1"));
        assertEquals(32, stored("fame_play"));
    }

    @Test
    public void majorAndLearningPickTheEnding() {
        // Event 47 with industry_flag 7 and learning 60 leads first to one event and then to the
        // ending whose title is checked.
        GameActivity game = saved(e -> e.putInt("Progress_flag_1", 47).putInt("industry_flag", 7).putInt("learning_player", 60));
        choose(game, 0);
        idle(3800);
        assertEquals("留校研究学术：", text(GameActivity.event_title));
        choose(game, 0);
        idle(3800);
        assertEquals("最后的日子·人民公仆：", text(GameActivity.event_title));
    }

    @Test
    public void lastEventEndsTheGameAndClearsTheSave() {
        // Event 49 group 4 is the last event. Its popup button finishes the activity, stores
        // record false and resets Progress_flag_1 to 0, after which the menu's continue reports
        // that there is no save.
        GameActivity game = saved(e -> e.putInt("Progress_flag_1", 49).putInt("Progress_flag_2", 4));
        choose(game, 0);
        assertTrue(shown(game, R.id.frame_layout_3));
        assertTrue(text(GameActivity.random_event).startsWith("大学结束"));
        click(game, R.id.random_event_btn);
        assertTrue(game.isFinishing());
        assertFalse(GameActivity.sp.getBoolean("record", true));
        assertEquals(0, stored("Progress_flag_1"));
        click(launch(), R.id.btn_continue);
        assertEquals("没有进度缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherPopupsOnlyHideEvenInTheGameAfterAnEnd() {
        // A game that reached the end is closed first. A fresh save at event 16 then shows a popup
        // whose button only hides it: the activity stays, the event moves to 17 and love_flag
        // becomes 2.
        GameActivity ended = saved(e -> e.putInt("Progress_flag_1", 49));
        choose(ended, 0);
        click(ended, R.id.random_event_btn);

        GameActivity game = saved(e -> e.putInt("Progress_flag_1", 16));
        choose(game, 2);
        assertTrue(text(GameActivity.random_event).startsWith("坠入爱河"));
        click(game, R.id.random_event_btn);
        assertFalse(shown(game, R.id.frame_layout_3));
        assertFalse(game.isFinishing());
        assertEquals(17, stored("Progress_flag_1"));
        assertEquals(2, stored("love_flag"));
    }

    @Test
    public void everyGamePlaysThroughToTheEnd() {
        // Eight seeded runs tap random choices and tap through any popup. A run fails if it needs
        // 300 taps or more, and each run must end with record cleared.
        for (int seed = 0; seed < 8; seed++) {
            Random random = new Random(seed);
            GameActivity game = newGame();
            for (int taps = 0; !game.isFinishing(); taps++) {
                assertTrue("game " + seed + " stuck at event " + stored("Progress_flag_1"), taps < 300);
                if (shown(game, R.id.frame_layout_3)) {
                    click(game, R.id.random_event_btn);
                } else {
                    choose(game, random.nextInt(GameActivity.list_view.getAdapter().getCount()));
                    idle(3800);
                }
            }
            assertFalse(GameActivity.sp.getBoolean("record", true));
        }
    }
}
