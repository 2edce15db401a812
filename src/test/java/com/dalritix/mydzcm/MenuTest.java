/*
 * Robolectric tests for MainActivity and the pages it starts: music, the windmill, the first-run
 * flag, the new-game and continue confirm frame, toasts and the three info pages. runTasks is
 * called only where the windmill's AsyncTask has to run. The sleep followed by idle gives that
 * background task time to post a rotation to the main looper before the rotation is read.
 */
package com.dalritix.mydzcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The start menu and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppHost {

    @Test
    public void menuPlaysMusicTurnsWindmillAndStoresFirstRun() throws Exception {
        runTasks();
        MainActivity menu = launch();
        // All nine menu controls must be visible at launch.
        for (int id : new int[] {R.id.btn_start, R.id.btn_continue, R.id.btn_resume, R.id.btn_contribution,
                R.id.img_writer, R.id.img_sponsorship, R.id.img_logo, R.id.img_about, R.id.img_windmill}) {
            assertTrue(shown(menu, id));
        }
        assertTrue(menu.mpr.isPlaying());
        assertTrue(menu.mpr.isLooping());
        Thread.sleep(100);
        idle(0);
        assertNotEquals(0f, menu.img_windmill.getRotation(), 0f);
        // The first launch stores initialization_flag as true in LocalData_1.
        assertTrue(menu.getSharedPreferences("LocalData_1", 0).getBoolean("initialization_flag", false));
        click(menu, R.id.img_about);
        // Tapping a menu control plays bangwu_6 through the menu's SoundPool.
        assertTrue(shadowOf(menu.soundPool).wasResourcePlayed(R.raw.bangwu_6));
    }

    @Test
    public void musicPausesWhileTheMenuIsLeftAndEndsWithIt() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        MediaPlayer music = menu.get().mpr;
        // Leaving the menu pauses the music and coming back resumes it, while destroying the menu
        // releases the player, which Robolectric reports as state END.
        menu.pause().stop();
        assertFalse(music.isPlaying());
        menu.restart().resume();
        assertTrue(music.isPlaying());
        menu.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void windmillTurnsAgainInAMenuOpenedAnew() throws Exception {
        runTasks();
        // A first menu is created and destroyed, so the second launch shows that the windmill task
        // starts again and is not left stopped by the first menu.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        MainActivity menu = launch();
        Thread.sleep(100);
        idle(0);
        assertNotEquals(0f, menu.img_windmill.getRotation(), 0f);
    }

    @Test
    public void newGameAsksFirstAndOpensDayOne() {
        MainActivity menu = launch();
        click(menu, R.id.btn_start);
        // btn_start only opens the confirm frame; main_no hides it again and starts no activity.
        assertTrue(shown(menu, R.id.main_frame_1));
        assertTrue(menu.enter_txt.getText().toString().contains("新游戏"));
        click(menu, R.id.main_no);
        assertFalse(shown(menu, R.id.main_frame_1));
        assertNull(shadowOf(menu).getNextStartedActivity());

        click(menu, R.id.btn_start);
        click(menu, R.id.main_yes);
        assertFalse(shown(menu, R.id.main_frame_1));
        GameActivity game = (GameActivity) next(menu);
        assertEquals("第 1 天", GameActivity.date_txt.getText().toString());
        assertEquals("开学：", GameActivity.event_title.getText().toString());
        // Starting a game stores record as true, the same flag the last event clears.
        assertTrue(game.getSharedPreferences("LocalData_1", 0).getBoolean("record", false));
    }

    @Test
    public void continueNeedsASaveAndOpensIt() {
        MainActivity menu = launch();
        // With no save, continue shows a toast and does not open the confirm frame.
        click(menu, R.id.btn_continue);
        assertEquals("没有进度缓存", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(menu, R.id.main_frame_1));

        // A game in which major 3 was chosen, left on day two, is the save that continue must
        // bring back.
        GameActivity first = newGame();
        choose(first, 3);
        first.finish();

        menu = launch();
        click(menu, R.id.btn_continue);
        assertTrue(menu.enter_txt.getText().toString().contains("继续游戏"));
        click(menu, R.id.main_yes);
        next(menu);
        assertEquals("第 2 天", GameActivity.date_txt.getText().toString());
        assertEquals("寝室：", GameActivity.event_title.getText().toString());
        assertEquals(3, GameActivity.sp.getInt("industry_flag", 0));
    }

    @Test
    public void resumeAndLogoShowTheirToasts() {
        MainActivity menu = launch();
        click(menu, R.id.btn_resume);
        assertEquals("作者正在快马加鞭的开发该功能噢", ShadowToast.getTextOfLatestToast());
        click(menu, R.id.img_logo);
        assertEquals("晨星游戏比心你❤", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contributionPanelOpensAndCloses() {
        MainActivity menu = launch();
        click(menu, R.id.btn_contribution);
        assertTrue(shown(menu, R.id.contribution_layout));
        click(menu, R.id.yes_2);
        assertFalse(shown(menu, R.id.contribution_layout));
    }

    @Test
    public void writerPageOpensAndCloses() {
        opensAndCloses(R.id.img_writer, story.class);
    }

    @Test
    public void sponsorshipPageOpensAndCloses() {
        opensAndCloses(R.id.img_sponsorship, Sponsorship.class);
    }

    @Test
    public void aboutPageOpensAndCloses() {
        opensAndCloses(R.id.img_about, About_us.class);
    }

    /**
     * Each page is started as an activity from the menu, and its close control finishes it.
     */
    private static void opensAndCloses(int control, Class<? extends Activity> page) {
        MainActivity menu = launch();
        click(menu, control);
        Activity opened = next(menu);
        assertEquals(page, opened.getClass());
        click(opened, R.id.close);
        assertTrue(opened.isFinishing());
    }
}
