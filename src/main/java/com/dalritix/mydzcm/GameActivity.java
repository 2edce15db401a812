/*
 * Runs the main game screen. It resets or loads the save kept in SharedPreferences, shows the
 * current event with its choices, and handles the pop-up layers for the school, assets and social
 * panels. A tap on a choice saves a copy of money and progress, passes the row position to
 * data_static_class.progress_execution, then redraws the event and the stats from the stored
 * values. Pop-ups work in two steps: open_frame records the tapped view id in
 * data_static_class.btn_flag and shows a confirm layer, and close_frame reads that id back when
 * the player confirms to buy, sell, resign or break up. The views, preferences and editor are
 * static, so onCreate must run initialization_ui before the static refresh and feedback methods
 * are used.
 */
package com.dalritix.mydzcm;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

public class GameActivity extends AppCompatActivity {

    /**
     * Static so that the static methods refresh_gameView and feedback_frame can reach them without
     * an instance; they stay null until initialization_ui assigns them.
     */
    static TextView date_txt, name_player, money_player, ability_player, learning_player, fame_play,
            class_title, event_title, event_txt, feedback_event_txt, confirm_event_txt, random_event;
    /**
     * Overlay layers: 1 is shown on every open_frame call and hidden by close_btn, 2 is the
     * confirm box, 3 shows milestone and random-event text dismissed by random_event_btn, and 4
     * shows a timed feedback message.
     */
    static LinearLayout frame_layout_1, frame_layout_2, frame_layout_3 ,frame_layout_4;
    static ListView list_view;
    FragmentManager manager;
    FragmentTransaction action;
    /**
     * At most two sounds play at once, and they go through the system stream.
     */
    public SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 1);
    /**
     * Maps the small numbers passed to sound_play (1 to 8) to the ids SoundPool.load returns,
     * which are not the same numbers.
     */
    public HashMap<Integer, Integer> sound_map = new HashMap<>();
    String TAG = "phcc";
    /**
     * A single save store is shared by every method here, and all writes go through the one
     * editor. Several branches commit and then read a value straight back through sp.
     */
    static SharedPreferences sp;
    static SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();  //隐藏标题栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  //处于全屏状态
        }
        // Keys are the numbers callers pass to sound_play; for example sound_play(4) plays
        // jiuyou_7.
        sound_map.put(1, soundPool.load(this, R.raw.biu_1, 1));
        sound_map.put(2, soundPool.load(this, R.raw.buwu_4, 1));
        sound_map.put(3, soundPool.load(this, R.raw.bangwu_6, 1));
        sound_map.put(4, soundPool.load(this, R.raw.jiuyou_7, 1));
        sound_map.put(5, soundPool.load(this, R.raw.boo_9, 1));
        sound_map.put(6, soundPool.load(this, R.raw.back_10, 1));
        sound_map.put(7, soundPool.load(this, R.raw.shubiao_11, 1));
        sound_map.put(8, soundPool.load(this, R.raw.guang_12, 1));
        // The preferences must be opened before the data and UI setup, because both read or write
        // through sp and editor.
        sp = getSharedPreferences("LocalData_1", MODE_PRIVATE);
        editor = sp.edit();
        // Only enter_mode 1 wipes the save to its starting values; any other mode keeps the stored
        // game and just redraws it.
        if(data_static_class.enter_mode==1)
            initialization_data();
        // Views are bound first because refresh_event and refresh_gameView write into them.
        initialization_ui();
        refresh_event();
        refresh_gameView();
    }
    //初始化数据
    private void initialization_data(){
        // Overwrites every key with its starting value, so a call also serves as a full reset;
        // close_frame uses it that way when the end-of-game event is dismissed.
        editor.putBoolean("record", true);  //是否开始记录
        editor.putInt("date_txt", 1);  //天数
        editor.putString("name_player", "李狗蛋");  //姓名
        editor.putInt("money_player", 999999999);  //金钱
        editor.putInt("ability_player", 30);  //能力
        editor.putInt("learning_player", 0);  //知识
        editor.putInt("fame_play", 30);  //声望
        editor.putInt("scene_img", 1);  //背景图
        //以下是财产变量
        editor.putInt("all_assets_txt", 999999999);  //总资产
        // Raised or lowered by the income of each business bought or sold in close_frame.
        editor.putInt("fixed_income_txt", 1000);  //固定收入
        //以下为事件进度变量
        editor.putInt("Progress_flag_1", 0);
        editor.putInt("Progress_flag_2", 0);
        editor.putInt("industry_flag", 0);  //行业
        editor.putInt("Branch_1", 1);  //分支1
        editor.putInt("Community", 1);  //小区
        //以下是条件变量
        editor.putInt("love_flag", 1);  //是否恋爱
        // sports_car_flag, home_flag and company_flag go from 1 to 2 when their milestone message
        // fires, so each message shows only once.
        editor.putInt("sports_car_flag", 1);  //是否跑车
        editor.putInt("home_flag", 1);  //是否豪宅
        editor.putInt("company_flag", 1);  //是否公司CEO
        //以下为数值变量，代表间接流水
        editor.putInt("company_income", 0);  //公司总利润
        editor.putInt("milk_tea_income", 0);  //奶茶店总利润
        editor.putInt("Hotel_income", 0);  //饭店总利润
        //以下为cheat功能初始值
        editor.putBoolean("cheat_1", true);
        editor.putBoolean("cheat_2", true);
        editor.putBoolean("cheat_3", true);
        //以下为学校各职务的图片显示
        editor.putInt("school_img_1", 1);
        editor.putInt("school_img_2", 1);
        editor.putInt("school_img_3", 1);
        editor.putInt("school_img_4", 1);
        editor.putInt("school_img_5", 1);
        editor.putInt("school_img_6", 1);
        editor.putInt("school_img_7", 1);
        editor.putString("school_txt_8", "");  //文本
        //以下为资产图片显示：1=未拥有，2=已拥有
        editor.putInt("assets_img_1", 1);
        editor.putInt("assets_img_2", 1);
        editor.putInt("assets_img_3", 1);
        editor.putInt("assets_img_4", 1);
        editor.putInt("assets_img_5", 1);
        editor.putInt("assets_img_6", 1);
        editor.putInt("assets_img_7", 1);
        editor.putInt("assets_img_8", 1);
        //以下为人际关系
        editor.putInt("lover_txt", 0);
        editor.putInt("roommate_txt", 20);
        editor.putInt("friends_1_1", 0);
        editor.putInt("friends_1_2", 0);
        editor.putInt("friends_1_3", 0);
        editor.putInt("friends_2_1", 0);
        editor.putInt("friends_2_2", 0);
        editor.putInt("friends_2_3", 0);
        editor.putInt("friends_3_1", 0);
        editor.putInt("friends_3_2", 0);
        editor.putInt("friends_3_3", 0);
        // commit is synchronous, so the whole reset is written before onCreate moves on to the UI.
        editor.commit();
    }
    //初始化UI
    private void initialization_ui(){
        // Kept for showFragment, which starts a new transaction on it for each panel.
        manager = getSupportFragmentManager();  //Fragment管理器
        list_view = findViewById(R.id.list_view);
        event_txt = findViewById(R.id.event_txt);
        event_title = findViewById(R.id.event_title);
        frame_layout_1 = findViewById(R.id.frame_layout_1);
        frame_layout_2 = findViewById(R.id.frame_layout_2);
        frame_layout_3 = findViewById(R.id.frame_layout_3);
        frame_layout_4 = findViewById(R.id.frame_layout_4);
        feedback_event_txt = findViewById(R.id.feedback_event_txt);
        class_title = findViewById(R.id.class_title);
        date_txt = findViewById(R.id.date_txt);
        name_player = findViewById(R.id.name_player);
        money_player = findViewById(R.id.money_player);
        ability_player = findViewById(R.id.ability_player);
        learning_player = findViewById(R.id.learning_player);
        fame_play = findViewById(R.id.fame_play);
        confirm_event_txt = findViewById(R.id.confirm_event_txt);
        random_event = findViewById(R.id.random_event);
        //监听事件
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sound_play(4);
                //预存当前金钱和进度
                editor.putInt("money_flag", sp.getInt("money_player", 0));
                editor.putInt("Pre-storage_1", sp.getInt("Progress_flag_1", 0));
                editor.putInt("Pre-storage_2", sp.getInt("Progress_flag_2", 0));
                editor.commit();
                // position is the row index in the current button array, so progress_execution
                // receives which choice of the current event was tapped.
                data_static_class.progress_execution(position);
                // Redrawn after progress_execution so the screen shows whatever it stored.
                refresh_event();
                refresh_gameView();
            }
        });
    }
    //更新游戏视图
    static public void refresh_gameView(){
        // Every stat is read fresh from sp, so code that commits new values only needs to call
        // this to update the header.
        date_txt.setText("第 "+sp.getInt("date_txt", 8)+" 天");
        name_player.setText(sp.getString("name_player", "#010"));
        money_player.setText("金钱："+sp.getInt("money_player", 8));
        ability_player.setText("能力："+sp.getInt("ability_player", 8));
        learning_player.setText("知识："+sp.getInt("learning_player", 8));
        fame_play.setText("声望："+sp.getInt("fame_play", 4161));
    }
    //根据数据显示事件及按钮
    public void refresh_event(){
        // The progress flags pick the table cell; for example, flags 0 and 0 show
        // event_title[0][0] and the button list btn_data[0][0].
        event_title.setText(data_static_class.event_title[sp.getInt("Progress_flag_1", 0)][sp.getInt("Progress_flag_2", 0)]);  //事件标题赋值
        event_txt.setText("        "+data_static_class.event_data[sp.getInt("Progress_flag_1", 0)][sp.getInt("Progress_flag_2", 1)]);  //事件文本赋值
        // Each string of the chosen btn_data entry becomes one row built from item_btn, with its
        // text placed in the choose_item view; the row position is what the click listener passes
        // on.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_btn, R.id.choose_item, data_static_class.btn_data[sp.getInt("Progress_flag_1", 0)][sp.getInt("Progress_flag_2", 0)]);  //按钮字符串数组赋值
        list_view.setAdapter(adapter);  //给ListView装配适配器
        // Called after setAdapter so it works on the new rows.
        data_static_class.setListViewHeightBasedOnChildren(list_view);  //设置自适应高度
    }
    //点击弹窗界面
    public void open_frame(View view){
        // Layer 1 is shown on every call, including taps on items inside a panel, not only for the
        // three panel buttons.
        frame_layout_1.setVisibility(View.VISIBLE);  //设置可见
        // The three panel buttons play sound 5, set the title and swap in a new fragment; every
        // other view falls through to the confirm-box branch.
        if(view.getId()==R.id.class_school_btn){
            sound_play(5);
            class_title.setText("学 校");
            showFragment(new School());  //打开：学校
        }else if(view.getId()==R.id.class_assets_btn){
            sound_play(5);
            class_title.setText("资 产");
            showFragment(new Assets());  //打开：资产
        }else if(view.getId()==R.id.class_social_btn){
            sound_play(5);
            class_title.setText("社 交");
            showFragment(new Social());  //打开：社交
        }else {
            // Items inside the panels play sound 2 and fill the confirm text by view id. An id
            // with no match leaves the earlier text in place but still opens the box.
            sound_play(2);
            if (view.getId() == R.id.school_img_1) {
                confirm_event_txt.setText("<辞职>\n 辞去班委中的职务你的某些属性将会下降");
            } else if (view.getId() == R.id.school_img_2) {
                confirm_event_txt.setText("<辞职>\n辞去小组的职务你将失去某些更好学习的机会");
            } else if (view.getId() == R.id.school_img_3) {
                confirm_event_txt.setText("<辞职>\n辞去宿舍中的职务室友亲密度将有一些下降");
            } else if (view.getId() == R.id.school_img_4) {
                confirm_event_txt.setText("<辞职>\n辞去校团委中的职务你的一些属性将会下降并且失去一些机会");
            } else if (view.getId() == R.id.school_img_5) {
                confirm_event_txt.setText("<辞职>\n辞去校学生会中的职务你的一些属性将会下降并且失去一些机会");
            } else if (view.getId() == R.id.school_img_6) {
                confirm_event_txt.setText("<辞职>\n辞去校园电台的职务你的一些属性将会下降并且失去一些机会");
            } else if (view.getId() == R.id.school_img_7) {
                confirm_event_txt.setText("<辞职>\n辞去院团学会中的职务你的一些属性将会下降并且失去一些机会");
            }
            else if (view.getId() == R.id.assets_img_1) {
                confirm_event_txt.setText("“耐磕鞋”\n 它也许不仅仅穿的舒服 ");
            } else if (view.getId() == R.id.assets_img_2) {
                confirm_event_txt.setText("“路难威登”\n 一件时髦的衬衫，它有某些意想不到的作用 ");
            } else if (view.getId() == R.id.assets_img_3) {
                confirm_event_txt.setText("“劳力湿”\n 它可不是一块单纯的手表，你懂的 ");
            } else if (view.getId() == R.id.assets_img_4) {
                // For assets 4 to 8 the stored state picks the text: 1 describes an item to buy,
                // and 2 shows the resale offer.
                if(sp.getInt("assets_img_4", 1)==1) confirm_event_txt.setText("“超级跑车”\n  它有改变别人对你态度的魔力");
                if(sp.getInt("assets_img_4", 1)==2) confirm_event_txt.setText("以50w的价格，转卖“超级跑车”");
            } else if (view.getId() == R.id.assets_img_5) {
                if(sp.getInt("assets_img_5", 1)==1) confirm_event_txt.setText("“别墅”\n  奋斗者的梦想，精英阶层的标志");
                if(sp.getInt("assets_img_5", 1)==2) confirm_event_txt.setText("以250w的价格，转卖“别墅”");
            } else if (view.getId() == R.id.assets_img_6) {
                if(sp.getInt("assets_img_6", 1)==1) confirm_event_txt.setText("<创业>\n “奶茶店”\n  或许是一笔不错的投资，收入稳定可观");
                if(sp.getInt("assets_img_6", 1)==2) confirm_event_txt.setText("以9w的价格，转卖“奶茶店”");
            } else if (view.getId() == R.id.assets_img_7) {
                if(sp.getInt("assets_img_7", 1)==1) confirm_event_txt.setText("<创业>\n“高档饭店”\n  民以食为天，不过行业竞争激烈");
                if(sp.getInt("assets_img_7", 1)==2) confirm_event_txt.setText("以100w的价格，转卖“高档饭店”");
            } else if (view.getId() == R.id.assets_img_8) {
                if(sp.getInt("assets_img_8", 1)==1) confirm_event_txt.setText("<创业>\n“科技公司”\n  人生选择，荣登福布斯 或 负债累累");
                if(sp.getInt("assets_img_8", 1)==2) confirm_event_txt.setText("以600w的价格，转卖“科技公司”");
            } else if (view.getId() == R.id.lover_img) {
                confirm_event_txt.setText("<分手>\n与相恋的异性分手，回归单身狗");
            }
            frame_layout_2.setVisibility(View.VISIBLE);  //设置可见
            // The confirm_yes_btn case in close_frame compares this id to decide what yes means,
            // so it must be stored before the box can be confirmed.
            data_static_class.btn_flag = view.getId();  //储存点击按钮的id值，然后根据id值转换执行方向。
        }
    }
    //关闭弹窗界面
    public void close_frame(View view){
        // Sound 3 plays for every close button before the switch picks which layer to hide.
        sound_play(3);
        switch (view.getId()){
            case R.id.close_btn:frame_layout_1.setVisibility(View.GONE);break;
            case R.id.confirm_no_btn:frame_layout_2.setVisibility(View.GONE);break;
            // When btn_flag holds 1, dismissing the random event clears the flag for the next game,
            // resets the save, clears "record" and closes the activity. Any other value only hides
            // the layer.
            case R.id.random_event_btn:if(data_static_class.btn_flag==1){data_static_class.btn_flag=0;initialization_data();editor.putBoolean("record", false);editor.commit();finish();}frame_layout_3.setVisibility(View.GONE);break;
            case R.id.confirm_yes_btn:
                // Resigning writes 1 back to the post's key and redraws the school panel from sp.
                if(data_static_class.btn_flag==R.id.school_img_1){
                    editor.putInt("school_img_1", 1);
                    editor.commit();
                    School.refresh_schoolView();
                }else if(data_static_class.btn_flag==R.id.school_img_2){
                    editor.putInt("school_img_2", 1);
                    editor.commit();
                    School.refresh_schoolView();
                }else if(data_static_class.btn_flag==R.id.school_img_3){
                    editor.putInt("school_img_3", 1);
                    editor.commit();
                    School.refresh_schoolView();
                }else if(data_static_class.btn_flag==R.id.school_img_4){
                    editor.putInt("school_img_4", 1);
                    editor.commit();
                    School.refresh_schoolView();
                }else if(data_static_class.btn_flag==R.id.school_img_5){
                    editor.putInt("school_img_5", 1);
                    editor.commit();
                    School.refresh_schoolView();
                }else if(data_static_class.btn_flag==R.id.school_img_6){
                    editor.putInt("school_img_6", 1);
                    editor.commit();
                    School.refresh_schoolView();
                }else if(data_static_class.btn_flag==R.id.school_img_7){
                    editor.putInt("school_img_7", 1);
                    editor.commit();
                    School.refresh_schoolView();
                }
                else if(data_static_class.btn_flag==R.id.assets_img_1){
                    // A purchase goes through only when the cash left after paying stays above
                    // zero; with exactly 1299, 1299-1299 is 0 and the toast shows instead.
                    if(sp.getInt("money_player", 8)-1299>0){
                        editor.putInt("money_player", sp.getInt("money_player", 8)-1299);
                        editor.putInt("assets_img_1", 2);
                        editor.commit();
                        Assets.refresh_AssetsView();
                    }else{Toast.makeText(this, "现金不足", Toast.LENGTH_SHORT).show();}
                }else if(data_static_class.btn_flag==R.id.assets_img_2){
                    if(sp.getInt("money_player", 8)-6500>0){
                        editor.putInt("money_player", sp.getInt("money_player", 8)-6500);
                        editor.putInt("assets_img_2", 2);
                        editor.commit();
                        Assets.refresh_AssetsView();
                    }else{Toast.makeText(this, "现金不足", Toast.LENGTH_SHORT).show();}
                }else if(data_static_class.btn_flag==R.id.assets_img_3){
                    if(sp.getInt("money_player", 8)-34000>0){
                        // The watch shows its message on every successful purchase, while the car,
                        // villa and company show theirs only once.
                        frame_layout_3.setVisibility(View.VISIBLE);  //设置可见
                        random_event.setText("<男人首饰>\n"+sp.getString("name_player", null)+"拥有了男人的第一首饰——腕表");
                        editor.putInt("money_player", sp.getInt("money_player", 8)-34000);
                        editor.putInt("assets_img_3", 2);
                        editor.commit();
                        Assets.refresh_AssetsView();
                    }else{Toast.makeText(this, "现金不足", Toast.LENGTH_SHORT).show();}
                }else if(data_static_class.btn_flag==R.id.assets_img_4){
                    // State 1 means not owned and leads to a purchase; any other stored value
                    // leads to the resale branch.
                    if (sp.getInt("assets_img_4", 8)==1){
                        if(sp.getInt("money_player", 8)-1000000>0){
                            // The flag moves from 1 to 2 on the first purchase only, so buying
                            // again after a resale skips the message but still charges and marks
                            // the car owned.
                            if(sp.getInt("sports_car_flag", 0)==1) {
                                frame_layout_3.setVisibility(View.VISIBLE);  //设置可见
                                random_event.setText("<成功男人的玩具>\n" + sp.getString("name_player", null) + "拥有了人生中第一台跑车");
                                editor.putInt("sports_car_flag", 2);
                            }
                            editor.putInt("money_player", sp.getInt("money_player", 8)-1000000);
                            editor.putInt("assets_img_4", 2);
                            editor.commit();
                            Assets.refresh_AssetsView();
                        }else{Toast.makeText(this, "现金不足", Toast.LENGTH_SHORT).show();}
                    }else {
                        // Resale adds 500000 to cash and takes the same amount off all_assets_txt.
                        editor.putInt("money_player", sp.getInt("money_player", 8)+500000);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 8)-500000);
                        editor.putInt("assets_img_4", 1);
                        editor.commit();
                        Assets.refresh_AssetsView();
                    }
                }else if(data_static_class.btn_flag==R.id.assets_img_5){
                    if (sp.getInt("assets_img_5", 8)==1){
                        if(sp.getInt("money_player", 8)-3990000>0){
                            if(sp.getInt("home_flag", 0)==1) {
                                frame_layout_3.setVisibility(View.VISIBLE);  //设置可见
                                random_event.setText("<精英阶层>\n" + sp.getString("name_player", null) + "拥有了私人别墅，成功进入精英圈子");
                                editor.putInt("home_flag", 2);
                            }
                            editor.putInt("money_player", sp.getInt("money_player", 8)-3990000);
                            editor.putInt("assets_img_5", 2);
                            editor.commit();
                            Assets.refresh_AssetsView();
                        }else{Toast.makeText(this, "现金不足", Toast.LENGTH_SHORT).show();}
                    }else {
                        editor.putInt("money_player", sp.getInt("money_player", 8)+2500000);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 8)-1490000);
                        editor.putInt("assets_img_5", 1);
                        editor.commit();
                        Assets.refresh_AssetsView();
                    }
                }else if(data_static_class.btn_flag==R.id.assets_img_6){
                    if (sp.getInt("assets_img_6", 8)==1){
                        if(sp.getInt("money_player", 8)-100000>0){
                            int fame = sp.getInt("fame_play", 0);
                            int ability = sp.getInt("ability_player", 0);
                            // relation is a weighted sum of three friendship values divided by 300
                            // in integer arithmetic, so it stays 0 until the sum reaches 300; for
                            // example, friends_1_1 20, friends_1_2 10 and friends_2_1 10 give
                            // (180+60+60)/300 = 1.
                            int relation = (sp.getInt("friends_1_1", 0)*9+sp.getInt("friends_1_2", 0)*6+sp.getInt("friends_2_1", 0)*6)/300;
                            // With the starting fame 30, ability 30 and relation 0, the income is
                            // 5250 + 10500 + 0 - 12000 = 3750.
                            editor.putInt("milk_tea_income", fame*35000/200+ability*35000/100+relation*35000/300-12000);
                            // This commit must come before the next line, which reads
                            // milk_tea_income back through sp; without it the previously stored
                            // income would be added to fixed_income_txt.
                            editor.commit();
                            editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0)+sp.getInt("milk_tea_income", 0));
                            editor.putInt("money_player", sp.getInt("money_player", 8)-100000);
                            editor.putInt("assets_img_6", 2);
                            editor.commit();
                            Assets.refresh_AssetsView();
                        }else{Toast.makeText(this, "现金不足", Toast.LENGTH_SHORT).show();}
                    }else {
                        // Selling subtracts the stored milk_tea_income, the amount added at
                        // purchase, so fixed_income_txt returns to its earlier level as long as
                        // that key was not changed in between.
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0)-sp.getInt("milk_tea_income", 0));
                        editor.putInt("money_player", sp.getInt("money_player", 8)+90000);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 8)-10000);
                        editor.putInt("assets_img_6", 1);
                        editor.commit();
                        Assets.refresh_AssetsView();
                    }
                }else if(data_static_class.btn_flag==R.id.assets_img_7){
                    if (sp.getInt("assets_img_7", 8)==1){
                        if(sp.getInt("money_player", 8)-1200000>0){
                            int fame = sp.getInt("fame_play", 0);
                            int ability = sp.getInt("ability_player", 0);
                            int relation = (sp.getInt("friends_1_1", 0)*9+sp.getInt("friends_1_2", 0)*6+sp.getInt("friends_2_1", 0)*6)/300;
                            // Same formula with larger weights: at fame 30, ability 30 and
                            // relation 0 it gives 75000 + 150000 - 380000 = -155000, so
                            // fixed_income_txt goes down.
                            editor.putInt("Hotel_income", fame*500000/200+ability*500000/100+relation*500000/300-380000);
                            editor.commit();
                            editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0)+sp.getInt("Hotel_income", 0));
                            editor.putInt("money_player", sp.getInt("money_player", 8)-1200000);
                            editor.putInt("assets_img_7", 2);
                            editor.commit();
                            Assets.refresh_AssetsView();
                        }else{Toast.makeText(this, "现金不足", Toast.LENGTH_SHORT).show();}
                    }else {
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0)-sp.getInt("Hotel_income", 0));
                        editor.putInt("money_player", sp.getInt("money_player", 8)+1000000);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 8)-200000);
                        editor.putInt("assets_img_7", 1);
                        editor.commit();
                        Assets.refresh_AssetsView();
                    }
                }else if(data_static_class.btn_flag==R.id.assets_img_8){
                    if (sp.getInt("assets_img_8", 8)==1){
                        if(sp.getInt("money_player", 8)-10000000>0){
                            if(sp.getInt("company_flag", 0)==1) {
                                frame_layout_3.setVisibility(View.VISIBLE);  //设置可见
                                random_event.setText("<出任CEO>\n" + sp.getString("name_player", null) + "投资上市公司并出任CEO");
                                editor.putInt("company_flag", 2);
                            }
                            int fame = sp.getInt("fame_play", 0);
                            int ability = sp.getInt("ability_player", 0);
                            int relation = (sp.getInt("friends_1_1", 0)*9+sp.getInt("friends_1_2", 0)*6+sp.getInt("friends_2_1", 0)*6)/300;
                            // At fame 30, ability 30 and relation 0 this is 900000 + 1800000 -
                            // 6000000 = -3300000.
                            editor.putInt("company_income", fame*6000000/200+ability*6000000/100+relation*6000000/300-6000000);
                            editor.commit();
                            editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0)+sp.getInt("company_income", 0));
                            editor.putInt("money_player", sp.getInt("money_player", 8)-10000000);
                            editor.putInt("assets_img_8", 2);
                            editor.commit();
                            Assets.refresh_AssetsView();
                        }else{Toast.makeText(this, "现金不足", Toast.LENGTH_SHORT).show();}
                    }else {
                        // As with the other businesses, the income stored at purchase is taken
                        // back out of fixed_income_txt.
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0)-sp.getInt("company_income", 0));
                        editor.putInt("money_player", sp.getInt("money_player", 8)+6000000);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 8)-4000000);
                        editor.putInt("assets_img_8", 1);
                        editor.commit();
                        Assets.refresh_AssetsView();
                    }
                }else if (data_static_class.btn_flag==R.id.lover_img) {
                    // A breakup only writes lover_txt and redraws the social panel.
                    editor.putInt("lover_txt", 0);  //清空恋爱值
                    editor.commit();
                    Social.refresh_SocialView();
                }
                // Runs after every confirm branch, including those that only showed a toast, and
                // the confirm box closes in every case.
                refresh_gameView();
                frame_layout_2.setVisibility(View.GONE);break;
        }
    }
    // 跳转Fragment形式
    private void showFragment(Fragment mFragment){
        // replace removes whatever fragment is in fragment_test. The transaction is not added to
        // the back stack, so Back does not bring the previous panel back.
        action = manager.beginTransaction().replace(R.id.fragment_test, mFragment);
        action.commit();
    }
    //显示反馈弹窗，3.8秒后自动关闭
    static public void feedback_frame(final String txt){
        // Static and uses static views, so initialization_ui must have run first.
        frame_layout_4.setVisibility(View.VISIBLE);  //设置可见
        // Disabling the list blocks new choices while the message is shown; the delayed runnable
        // hides the layer and re-enables the list after 3800 ms.
        list_view.setEnabled(false);  //ListView无效
        feedback_event_txt.setText(txt);  //赋值
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {frame_layout_4.setVisibility(View.GONE);list_view.setEnabled(true);}
        }, 3800);
    }

    public void sound_play(int soundID){
        // soundID must be a key in sound_map; a missing key gives null, and unboxing it for play
        // throws NullPointerException. Both channels play at full volume, priority 0, with no loop
        // and normal rate.
        soundPool.play(sound_map.get(soundID), 1, 1, 0, 0, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool, after which soundPool cannot play any more sounds.
        soundPool.release();
    }

    /**
     * Empty body; a view that uses it as its click handler does nothing when tapped.
     */
    public void empty(View view) {

    }
}
