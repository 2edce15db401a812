/*
 * Shows the about screen full screen, with the action bar hidden, and closes it when close is
 * called from the layout, playing a click sound first. onCreate loads a single clip under key 7,
 * the only key sound_play can find here, and onDestroy frees the pool.
 */
package com.dalritix.mydzcm;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class About_us extends AppCompatActivity {


    public SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM,1);
    public HashMap<Integer, Integer> sound_map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        //声音加载
        sound_map.put(7,soundPool.load(this, R.raw.shubiao_11,1));
    }

    public void close(View view) {
        sound_play(7);
        finish();
    }

    //播放声音
    public void sound_play(int sound_id) {
        // The id must be a key put in sound_map; for any other id get returns null, and unboxing
        // it throws.
        soundPool.play(sound_map.get(sound_id), 1, 1, 0, 0, 1);//播放
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }
}
