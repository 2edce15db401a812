/*
 * Runs the main menu: it hides the action bar, loops background music, spins the windmill image on
 * a background task and routes every tap through one onClick switch. Start and continue don't
 * leave the menu at once; they set data_static_class.enter_mode to 1 or 2, fill in the prompt text
 * and show main_frame_1, and only main_yes then opens GameActivity. Other taps open the story,
 * sponsorship or about screens, show a toast or toggle the contribution panel, each with a sound
 * from the pool filled in onCreate.
 */
package com.dalritix.mydzcm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView img_windmill,img_writer,img_sponsorship,img_logo,img_about;
    Button btn_start,btn_continue,btn_resume,btn_contribution;
    /**
     * Windmill angle in degrees, written only by the background task and handed to the UI thread
     * through publishProgress.
     */
    float degree;
    SharedPreferences.Editor editor;
    SharedPreferences sp;
    LinearLayout main_frame_1,contribution_layout;
    Button main_no,main_yes,yes_2;
    TextView enter_txt;
    MediaPlayer mpr;
    MyAsync myAsync;


    //声音
    public SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM,1);
    /**
     * Maps the menu's sound ids 1 to 8 to the sample ids that load returns; the pool plays at most
     * two streams at once.
     */
    public HashMap<Integer, Integer> sound_map = new HashMap<>();

    public static void empty_1(View view)
    {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_start:
            {
                sound_play(1);
                // The Intent built in main_yes carries no extras, so this static field is the only
                // record here of which button led to the prompt.
                data_static_class.enter_mode=1;
                enter_txt.setText(">>                   <新游戏>\n         是否开始新的游戏，如有缓存进度将被覆盖");
                main_frame_1.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_continue:
            {
                sound_play(1);
                // Continuing is offered only when the saved record flag is true; if it is false or
                // absent, only a toast appears and enter_mode keeps its last value.
                if (sp.getBoolean("record",false))
                {
                    data_static_class.enter_mode=2;
                    enter_txt.setText(">>                  <继续游戏>\n         是否继续游戏，这将加载你的缓存进度");
                    main_frame_1.setVisibility(View.VISIBLE);
                }
                else
                {
                    Toast.makeText(this,"没有进度缓存",Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.btn_resume:
            {
                sound_play(1);
                Toast.makeText(this,"作者正在快马加鞭的开发该功能噢",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.btn_contribution:
            {
                sound_play(1);
                contribution_layout.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.img_writer:
            {
                sound_play(1);
                startActivity(new Intent(this,story.class));
                break;
            }
            case R.id.img_sponsorship:
            {
                sound_play(1);
                startActivity(new Intent(this,Sponsorship.class));
                break;
            }
            case R.id.img_logo:
            {
                sound_play(1);
                Toast.makeText(this,"晨星游戏比心你❤",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.img_about:
            {
                // The about icon plays sound 3 rather than the shared click sound 1.
                sound_play(3);
                startActivity(new Intent(this,About_us.class));
                break;
            }
            case R.id.main_no:
            {
                sound_play(8);
                main_frame_1.setVisibility(View.GONE);
                break;
            }
            case R.id.main_yes:
            {
                // The prompt is hidden before GameActivity starts, so it is gone if the player
                // comes back to this menu.
                sound_play(8);
                main_frame_1.setVisibility(View.GONE);
                startActivity(new Intent(this,GameActivity.class));
                break;
            }
            case R.id.yes_2:
            {
                sound_play(7);
                contribution_layout.setVisibility(View.GONE);
                break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().hide();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //声音加载
        sound_map.put(1,soundPool.load(this, R.raw.biu_1,1));
        // Each load returns a sample id at once while decoding goes on in the background, so a
        // sound played before its load finishes may not be heard.
        sound_map.put(2,soundPool.load(this, R.raw.buwu_4,1));
        sound_map.put(3,soundPool.load(this, R.raw.bangwu_6,1));
        sound_map.put(4,soundPool.load(this, R.raw.jiuyou_7,1));
        sound_map.put(5,soundPool.load(this, R.raw.boo_9,1));
        sound_map.put(6,soundPool.load(this, R.raw.back_10,1));
        sound_map.put(7,soundPool.load(this, R.raw.shubiao_11,1));
        sound_map.put(8,soundPool.load(this, R.raw.guang_12,1));
        // initialization must run before MusicPlay and the task start, because it creates the
        // player and finds the windmill view that they use.
        initialization();
        MusicPlay();
        myAsync=new MyAsync();
        myAsync.execute();

    }

    // The music pauses while the menu is out of sight and plays on when it shows again.
    @Override
    protected void onRestart() {
        super.onRestart();
        mpr.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mpr.pause();
    }

    // Ends the windmill task, so that the next menu's task can run, and frees the players.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myAsync.cancel(true);
        mpr.release();
        soundPool.release();
    }

    private void initialization() {
        //共享
        sp=getSharedPreferences("LocalData_1",MODE_PRIVATE);
        editor=sp.edit();
        // The flag is written only on the first launch, and nothing else in this menu reads it.
        if(!sp.getBoolean("initialization_flag",false))
        {
            editor.putBoolean("initialization_flag",true);
            // commit writes to storage before returning, unlike apply.
            editor.commit();
        }

        //定位
        mpr=MediaPlayer.create(this,R.raw.background_music3);
        img_windmill=findViewById(R.id.img_windmill);
        btn_start=findViewById(R.id.btn_start);
        btn_continue=findViewById(R.id.btn_continue);
        btn_resume=findViewById(R.id.btn_resume);
        btn_contribution=findViewById(R.id.btn_contribution);
        img_writer=findViewById(R.id.img_writer);
        img_sponsorship=findViewById(R.id.img_sponsorship);
        img_logo=findViewById(R.id.img_logo);
        img_about=findViewById(R.id.img_about);
        main_frame_1=findViewById(R.id.main_frame_1);
        enter_txt=findViewById(R.id.enter_txt);
        main_no=findViewById(R.id.main_no);
        main_yes=findViewById(R.id.main_yes);
        contribution_layout=findViewById(R.id.contribution_layout);
        yes_2=findViewById(R.id.yes_2);


        //监听
        btn_start.setOnClickListener(this);
        btn_continue.setOnClickListener(this);
        btn_resume.setOnClickListener(this);
        btn_contribution.setOnClickListener(this);
        img_writer.setOnClickListener(this);
        img_sponsorship.setOnClickListener(this);
        img_logo.setOnClickListener(this);
        img_about.setOnClickListener(this);
        main_no.setOnClickListener(this);
        main_yes.setOnClickListener(this);
        yes_2.setOnClickListener(this);

    }
    public void MusicPlay()
    {
        // Starts playback, then turns on looping and sets both channels to 0.4 of full volume;
        // onStop and onRestart pause and resume this same player.
        mpr.start();
        mpr.setLooping(true);
        mpr.setVolume(0.4f,0.4f);
    }

    //异步任务
    class MyAsync extends AsyncTask<Void,Float,Void>{

        @Override
        protected void onProgressUpdate(Float... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread for each published angle, which is where the view may be
            // changed.
            img_windmill.setRotation(values[0]);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // degree stays between 0 and 360.25, so the condition always holds and the loop runs
            // until onDestroy cancels the task.
            while (degree>-1){
                //每次转0.25度
                if (degree>360)
                {
                    degree=0;
                }
                // Example: at 360.25 the check resets the angle to 0 and this step makes it 0.25,
                // so it wraps without reaching 360.5. At 0.25 degrees per 5 ms sleep it turns at
                // most about 50 degrees a second, one turn in roughly 7.2 seconds.
                degree+=0.25f;
                publishProgress(degree);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // cancel(true) interrupts the sleep, and the task ends.
                    break;
                }
            }

            return null;
        }
    }
    //播放声音
    public void sound_play(int sound_id)
    {
        // sound_id must be one of the keys 1 to 8 put in onCreate; for any other id get returns
        // null, and unboxing it throws.
        soundPool.play(sound_map.get(sound_id), 1, 1, 0,0,1);//播放
    }



}
