package com.dalritix.mydzcm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The host's part that Android does for the app on a device, done here by Robolectric for the
 * tests and the start: a fresh process, media the MediaPlayer can open, threads for AsyncTask,
 * and activities started from the launcher or from the intents the app sends.
 */
public abstract class AppHost {

    @Before
    public void host() {
        data_static_class.btn_flag = 0;
        data_static_class.enter_mode = 0;
        // Media a day long: Robolectric's looping player piles up restarts, and none is due within
        // a test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(86_400_000, 0));
        // The menu's windmill task runs until the menu is destroyed and keeps the main looper busy;
        // only runTasks lets it run.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    /**
     * Lets AsyncTasks run one at a time, as AsyncTask's own executor does,
     * on a thread that ends with the JVM.
     */
    static void runTasks() {
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** Starts the activity that the manifest names as the launcher, as the home screen does. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return (MainActivity) start(intent);
    }

    /** Starts the activity that the given one asked for last. */
    static Activity next(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A new game begun from the menu: btn_start, then main_yes. */
    static GameActivity newGame() {
        MainActivity menu = launch();
        click(menu, R.id.btn_start);
        click(menu, R.id.main_yes);
        return (GameActivity) next(menu);
    }

    /** A save that the test changes first, then opened from the menu with btn_continue. */
    static GameActivity saved(Consumer<SharedPreferences.Editor> change) {
        newGame().finish();
        SharedPreferences.Editor editor = GameActivity.sp.edit();
        change.accept(editor);
        editor.commit();
        MainActivity menu = launch();
        click(menu, R.id.btn_continue);
        click(menu, R.id.main_yes);
        return (GameActivity) next(menu);
    }

    /** Taps the choice at position in the event screen's list. */
    static void choose(GameActivity game, int position) {
        ListView list = game.findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle(0);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
