package com.dalritix.mydzcm;

import android.view.View;

import static com.dalritix.mydzcm.GameActivity.editor;
import static com.dalritix.mydzcm.GameActivity.feedback_frame;
import static com.dalritix.mydzcm.GameActivity.frame_layout_3;
import static com.dalritix.mydzcm.GameActivity.random_event;
import static com.dalritix.mydzcm.GameActivity.sp;

/**
 * Dispatches one choice for the event whose number is stored as Progress_flag_1. All game state
 * lives in the shared preferences sp and its editor, which are shared with GameActivity.
 */
public class data_static_class {
    /**
     * In this file it is set only once, to 1, when university ends in case 49.
     */
    public static int btn_flag;


    /**
     * Applies the effects of button btn_flag to the event named by the stored Progress_flag_1,
     * then shows the feedback text for it. Every effect is only put into the shared editor. sp
     * keeps returning committed values until Operation_scd commits, so a key read again after a
     * put in the same call still gives the old value. An event number with no case applies nothing
     * and does not advance, but its feedback is still looked up.
     */
    public static void progress_execution(int btn_flag) {
        // This value is read once. Operation_scd increments the stored value, but the switch keeps
        // using this one.
        int event_1 = sp.getInt("Progress_flag_1", 0);
        //反馈文本的下标，默认等于按钮编号
        int feedback_data_flag = btn_flag;

        switch (event_1) {

            //日期：第0天
            case 0://第零天入学专业
                // The chosen button index is stored as the major. Case 47 later groups it as 0–4,
                // 5–6, 7–8 and 9.
                editor.putInt("industry_flag", btn_flag);
                Operation_scd();
                break;

            //日期：第1天
            case 1://第一天选宿舍
                int roommate_num = sp.getInt("roommate_txt", 0);//缺省值为0
                // Any button index outside 0–5 falls to the default and adds 5. Example: a stored
                // 0 with button 3 gives 15.
                switch (btn_flag) {
                    case 0:
                        roommate_num = roommate_num + 0;
                        break;
                    case 1:
                        roommate_num = roommate_num - 10;
                        break;
                    case 2:
                        roommate_num = roommate_num + 10;
                        break;
                    case 3:
                        roommate_num = roommate_num + 15;
                        break;
                    case 4:
                        roommate_num = roommate_num - 2;
                        break;
                    case 5:
                        roommate_num = roommate_num - 5;
                        break;
                    default:
                        roommate_num = roommate_num + 5;
                        break;
                }
                editor.putInt("roommate_txt", roommate_num);

                if (btn_flag == 3) {
                    editor.putInt("school_img_3", 2);//将宿舍长的按钮点亮
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 3);//能力+3
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);//名望+2
                }

                editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 1);
                editor.putInt("friends_1_3", sp.getInt("friends_1_3", 0) + 2);
                editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                Operation_scd();
                break;

            case 2:
                if (btn_flag == 0) {
                    editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 600);
                } else if (btn_flag == 1) {
                    editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 200);
                } else if (btn_flag == 2) {
                    editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) - 250);
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 3);
                } else if (btn_flag == 3) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) - 150);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 150);
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                }
                Operation_scd();
                break;

            case 3:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                } else if (btn_flag == 1) {
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 5);
                } else if (btn_flag == 2) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) + 700);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) + 700);
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 3);
                } else if (btn_flag == 3) {
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 5);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 1);
                    editor.putInt("friends_3_3", sp.getInt("friends_3_3", 0) + 2);
                }
                Operation_scd();
                break;

            //Branch：记录所选分支
            case 4: {

                // Stores the chosen office, 0 to 9, for case 5. Any other index keeps the previous
                // Progress_flag_2. A stored 0 means staying on the main line.
                if (btn_flag == 0) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 1) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 2) {

                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 3) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 4) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 5) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 6) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 7) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 8) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 9) {
                    editor.putInt("Progress_flag_2", btn_flag);

                }
                Operation_scd();
                break;
            }

            //Branch:按第4天记录的分支处理
            case 5:

                if (sp.getInt("Progress_flag_2", 0) == 0)//不满足，主线继续
                {
                    if (btn_flag == 0) {
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    } else if (btn_flag == 1) {
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 5);
                    } else if (btn_flag == 2) {
                        editor.putInt("money_player", sp.getInt("money_player", 0) + 700);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) + 700);
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    } else if (btn_flag == 3) {
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 5);
                        editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                        editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 1);
                        editor.putInt("friends_3_3", sp.getInt("friends_3_3", 0) + 2);
                    }

                } else if (sp.getInt("Progress_flag_2", 2) == 1)//选举班干部
                {

                    // Buttons 0, 3 and 4 win the office stored on day 4. The title goes to
                    // school_txt_1, Progress_flag_2 becomes 1 for case 6, and fame rises by 8. Any
                    // other button sets the flag to 0 with fame +2. The | operator evaluates all
                    // three comparisons, giving the same result as ||.
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);//按钮
                        editor.putString("school_txt_1", "班长");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }

                } else if (sp.getInt("Progress_flag_2", 0) == 2) {
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);
                        editor.putString("school_txt_1", "副班长");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 3) {
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);
                        editor.putString("school_txt_1", "团支书");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 4) {
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);
                        editor.putString("school_txt_1", "学习委员");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 5) {
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);
                        editor.putString("school_txt_1", "组织委员");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 6) {
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);
                        editor.putString("school_txt_1", "生活委员");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 7) {
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);
                        editor.putString("school_txt_1", "文体委员");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 8) {
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);
                        editor.putString("school_txt_1", "心理委员");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 9) {
                    if ((btn_flag == 0) | (btn_flag == 3) | (btn_flag == 4)) {
                        editor.putInt("school_img_1", 2);
                        editor.putString("school_txt_1", "宣传委员");
                        editor.putInt("Progress_flag_2", 1);//进入此事件：名望+8。
                        int a = sp.getInt("fame_play", 0);
                        editor.putInt("fame_play", a + 8);
                    } else {
                        editor.putInt("Progress_flag_2", 0);//不满足：名望+2。
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    }
                }


                // Applied on every path of day 5, including the main line.
                editor.putInt("ability_player", sp.getInt("ability_player", 0) + 3);
                Operation_scd();
                break;


            case 6:
                if (sp.getInt("Progress_flag_2", 0) == 0) {
                    if (btn_flag == 0) {
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 600);
                    } else if (btn_flag == 1) {
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 200);
                    } else if (btn_flag == 2) {
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) - 250);
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    } else if (btn_flag == 3) {
                        editor.putInt("money_player", sp.getInt("money_player", 0) - 150);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 150);
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                    }
                }

                // The two ifs are independent, and both read the committed Progress_flag_2. Case 5
                // leaves it at 1 only after a won election.
                if (sp.getInt("Progress_flag_2", 0) == 1)
                {
                    if (btn_flag == 0)
                    {
                        editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                        editor.putInt("friends_3_1", sp.getInt("friends_3_1", 0) + 1);
                        // Expects school_txt_8 to be stored already. With the null default, Java
                        // string concatenation would write the text null before the award.
                        editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《合唱比赛一等奖》、");
                    }
                    if (btn_flag == 1) {
                        editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    }
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 3);
                }
                // Cleared so that later events start from the main line, whatever was chosen.
                editor.putInt("Progress_flag_2", 0);
                Operation_scd();
                break;

            case 7:
                if (btn_flag == 0) {
                    editor.putInt("friends_1_3", sp.getInt("friends_1_3", 0) + 3);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                }
                if (btn_flag == 1) {
                    editor.putInt("friends_3_3", sp.getInt("friends_3_3", 0) + 2);
                }
                if (btn_flag == 2) {
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 5);
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《军训标兵》、");
                }
                Operation_scd();
                break;

            case 8:
                // Buttons 0–4 are stored for case 9. Values 1–4 select which of school_img_4 to
                // school_img_7 the next choice can light.
                if (btn_flag == 0)
                {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 1)
                {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 2) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 3) {
                    editor.putInt("Progress_flag_2", btn_flag);

                } else if (btn_flag == 4) {
                    editor.putInt("Progress_flag_2", btn_flag);

                }

                Operation_scd();
                break;


            case 9:
            {
                // With a stored 0, the four income choices apply. Otherwise button 1 joins the
                // department chosen in case 8 and sets Progress_flag_2 to 1, and every other
                // button only adds friendship and clears the flag.
                if (sp.getInt("Progress_flag_2", 0) == 0)
                {
                    if (btn_flag == 0) {
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 600);
                    } else if (btn_flag == 1) {
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 200);
                    } else if (btn_flag == 2) {
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) - 250);
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 3);
                    } else if (btn_flag == 3) {
                        editor.putInt("money_player", sp.getInt("money_player", 0) - 150);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 150);
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                    }
                } else if (btn_flag == 1)
                {
                    if (sp.getInt("Progress_flag_2", 0) == 1)
                    {
                        editor.putInt("school_img_4", 2);
                        editor.putString("school_txt_4", "干事");
                    } else if (sp.getInt("Progress_flag_2", 0) == 2)
                    {
                        editor.putInt("school_img_5", 2);
                        editor.putString("school_txt_5", "干事");
                    } else if (sp.getInt("Progress_flag_2", 0) == 3)
                    {
                        editor.putInt("school_img_6", 2);
                        editor.putString("school_txt_6", "干事");
                    } else if (sp.getInt("Progress_flag_2", 0) == 4)
                    {
                        editor.putInt("school_img_7", 2);
                        editor.putString("school_txt_7", "干事");
                    }

                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 5);
                    editor.putInt("friends_1_1", sp.getInt("friends_1_1", 0) + 1);
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 2);
                    editor.putInt("friends_3_1", sp.getInt("friends_3_1", 0) + 3);
                    editor.putInt("Progress_flag_2", 1);
                } else {
                    editor.putInt("friends_3_1", sp.getInt("friends_3_1", 0) + 1);
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    editor.putInt("Progress_flag_2", 0);
                }
                Operation_scd();
                break;
            }

            case 10:
                if (sp.getInt("Progress_flag_2", 0) == 0) {
                    if (btn_flag == 0) {
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    } else if (btn_flag == 1) {
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 5);
                    } else if (btn_flag == 2) {
                        editor.putInt("money_player", sp.getInt("money_player", 0) + 700);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) + 700);
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    } else if (btn_flag == 3) {
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 5);
                        editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                        editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 1);
                        editor.putInt("friends_3_3", sp.getInt("friends_3_3", 0) + 2);
                    }
                }
                int Progress_flag_2_flag = sp.getInt("Progress_flag_2", 0);
                // Cleared after the income options, whatever value was stored.
                editor.putInt("Progress_flag_2", 0);

                Operation_scd();
                break;

            case 11:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                    Operation_scd();
                } else if (btn_flag == 1) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 10);
                    editor.putInt("school_img_2", 2);
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 3);
                    Operation_scd();
                } else if (btn_flag == 2) {
                    if (sp.getInt("lover_txt", 0) > 0) {//进支线
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 5);
                        Operation_scd();
                    } else {
                        // Refused because there is no partner. Feedback entry 4 is shown instead
                        // of the button's own entry, nothing changes, and Operation_scd is not
                        // called, so the player stays on this event.
                        feedback_data_flag = 4;
                    }
                } else if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 2);
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 1);
                    Operation_scd();
                }

                break;
            case 12:
                if (btn_flag == 0) {
                    Operation_scd();
                } else if (btn_flag == 1) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) - 50);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 50);
                    // Buttons 1–5 cost 50 and store the chosen group for case 13. Button 0 and any
                    // other index only advance the day.
                    editor.putInt("Progress_flag_2", btn_flag);
                    //关系网
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 3);
                    //入团契
                    editor.putInt("Community", 2);
                    Operation_scd();
                } else if (btn_flag == 2) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) - 50);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 50);
                    editor.putInt("Progress_flag_2", btn_flag);
                    //关系网
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 3);
                    //入团契
                    editor.putInt("Community", 2);
                    Operation_scd();
                } else if (btn_flag == 3) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) - 50);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 50);
                    editor.putInt("Progress_flag_2", btn_flag);
                    //关系网
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 3);
                    //入团契
                    editor.putInt("Community", 2);
                    Operation_scd();
                } else if (btn_flag == 4) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) - 50);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 50);
                    editor.putInt("Progress_flag_2", btn_flag);
                    //关系网
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 3);
                    //入团契
                    editor.putInt("Community", 2);
                    Operation_scd();
                } else if (btn_flag == 5) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) - 50);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 50);
                    editor.putInt("Progress_flag_2", btn_flag);
                    //关系网
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 3);
                    //入团契
                    editor.putInt("Community", 2);
                    Operation_scd();
                } else {
                    Operation_scd();
                }
                break;
            case 13:
                if (sp.getInt("Progress_flag_2", 0) == 0) {
                    if (btn_flag == 0) {
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                        Operation_scd();
                    }

                    if (btn_flag == 1) {
                        editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                        editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 2) {
                        Operation_scd();
                    }
                    if (btn_flag == 3) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                        Operation_scd();
                    }
                    if (btn_flag == 4) {
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 5) {
                        editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                        editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                        Operation_scd();
                    }

                    if (btn_flag == 6) {
                        if (sp.getInt("lover_txt", 0) > 0) {
                            editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                            Operation_scd();
                        } else {
                            // Refused without a partner: feedback entry 7 is shown and the day
                            // does not advance.
                            feedback_data_flag = 7;
                        }
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 1) {
                    editor.putInt("Progress_flag_2", 0);
                    Operation_scd();
                } else if (sp.getInt("Progress_flag_2", 0) == 2) {
                    editor.putInt("Progress_flag_2", 0);
                    Operation_scd();
                } else if (sp.getInt("Progress_flag_2", 0) == 3) {
                    //根据选项决定子线走向
                    if (btn_flag == 4) {
                        // Only group 3 with button 4 sets Branch_1 to 2, which cases 27 and 28 use
                        // to open the final branch.
                        editor.putInt("Branch_1", 2);
                    }
                    editor.putInt("Progress_flag_2", 0);
                    Operation_scd();
                } else if (sp.getInt("Progress_flag_2", 0) == 4) {
                    editor.putInt("Progress_flag_2", 0);
                    Operation_scd();
                } else if (sp.getInt("Progress_flag_2", 0) == 5) {
                    editor.putInt("Progress_flag_2", 0);
                    Operation_scd();
                }
                break;

            case 14:
                if (btn_flag == 1) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                } else if (btn_flag == 2) {
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                } else if (btn_flag == 3) {
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    editor.putInt("money_player", sp.getInt("money_player", 0) - 500);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 500);
                }
                // The order matters. A lit school_img_4 from case 9 gives 0 even when Community is
                // 2 from case 12. Otherwise membership gives 1, and having neither gives 2. Case
                // 15 reads the result.
                if (sp.getInt("school_img_4",0)==2)
                {
                    editor.putInt("Progress_flag_2", 0);
                } else if (sp.getInt("Community", 0) == 2)
                {
                    editor.putInt("Progress_flag_2", 1);
                } else {
                    editor.putInt("Progress_flag_2", 2);
                }
                Operation_scd();
                break;

            case 15:
                // Values 0 and 1 each give a reward; 2 only falls through to the reset below.
                if (sp.getInt("Progress_flag_2", 0) == 0) {
                    editor.putInt("friends_3_1", sp.getInt("friends_3_1", 0) + 2);
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 4);
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 2);
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 2);
                }

                if (sp.getInt("Progress_flag_2", 0) == 1) {
                    editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《优秀社团》、");
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 2);
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 4);
                }
                sp.getInt("Progress_flag_2", 0);
                editor.putInt("Progress_flag_2", 0);

                Operation_scd();
                break;

            case 16:
                if (btn_flag == 2) {
                    // love_flag 1 means the first-love popup has not been shown yet; setting it to
                    // 2 makes the popup appear only once. With the default 0 no popup is shown at
                    // all. The popup becomes visible immediately, while love_flag and lover_txt
                    // are committed later by Operation_scd.
                    if (sp.getInt("love_flag", 0) == 1) {
                        frame_layout_3.setVisibility(View.VISIBLE);
                        random_event.setText("坠入爱河\n" + sp.getString("name_player", null) + "第一次恋爱了");
                        editor.putInt("love_flag", 2);
                    }

                    // A positive lover_txt counts as having a partner. Starting from 60, the decay
                    // of 3 every second day alone reaches 0 after 20 decays, about 40 days.
                    editor.putInt("lover_txt", 60);
                    editor.putInt("Progress_flag_2", 1);
                }

                Operation_scd();
                break;

            case 17:
                if (sp.getInt("Progress_flag_2", 0) == 0) {
                    if (btn_flag == 0) {
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                        Operation_scd();
                    }

                    if (btn_flag == 1) {
                        editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                        editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 2) {
                        Operation_scd();
                    }
                    if (btn_flag == 3) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                        Operation_scd();
                    }
                    if (btn_flag == 4) {
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 5) {
                        editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                        editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 6)
                    {
                        if (sp.getInt("lover_txt", 0) > 0)
                        {
                            editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                            Operation_scd();
                        } else {
                            feedback_data_flag = 7;
                        }
                    }
                }


                // Set to 1 only by button 2 of case 16. Button 1 ends the relationship by setting
                // lover_txt to 0, and button 0 costs 10.
                if (sp.getInt("Progress_flag_2", 0) == 1)
                {
                    if (btn_flag == 0)
                    {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) - 10);
                    }
                    if (btn_flag == 1)
                    {
                        editor.putInt("lover_txt", 0);
                    }

                    editor.putInt("Progress_flag_2", 0);
                    Operation_scd();
                }

                break;
            case 18:
                if (btn_flag == 1)
                {
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 1);
                }

                editor.putInt("ability_player", sp.getInt("ability_player", 0) + 1);
                Operation_scd();
                break;

            case 19:
                // Buttons 0 and 1 choose the path that case 20 takes. Any other index keeps the
                // stored value.
                if (btn_flag == 0) {
                    editor.putInt("Progress_flag_2", 1);

                }

                if (btn_flag == 1) {
                    editor.putInt("Progress_flag_2", 0);

                }
                Operation_scd();
                break;

            case 20:
                if (sp.getInt("Progress_flag_2", 0) == 0) {
                    if (btn_flag == 0) {
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                        Operation_scd();
                    }

                    if (btn_flag == 1) {
                        editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                        editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 2) {
                        Operation_scd();
                    }
                    if (btn_flag == 3) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                        Operation_scd();
                    }
                    if (btn_flag == 4) {
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 5) {
                        editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                        editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 6)
                    {
                        if (sp.getInt("lover_txt", 0) > 0)
                        {
                            editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                            Operation_scd();
                        } else {
                            feedback_data_flag = 7;
                        }
                    }
                }


                // The path chosen by button 0 of case 19. Button 3 wins the title and more fame,
                // every button gets the ability and friend gains, and the flag is cleared.
                if (sp.getInt("Progress_flag_2", 0) == 1)
                {
                    if (btn_flag == 3)
                    {
                        editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《学院篮球比赛冠军》、");
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 4);
                    } else {
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) + 1);
                    }
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 2);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    editor.putInt("Progress_flag_2", 0);
                    Operation_scd();
                }

                break;
            case 21:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                    Operation_scd();
                } else if (btn_flag == 1) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 10);
                    Operation_scd();
                } else if (btn_flag == 2) {
                    if (sp.getInt("lover_txt", 0) > 0) {//进支线
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 5);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 4;
                    }
                } else if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 2);
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 2);
                    Operation_scd();
                }
                break;

            case 22:
                if (btn_flag == 1) {
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 3);
                }

                if (btn_flag == 2) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 3);
                }

                if (btn_flag == 3) {
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) - 5);
                }

                // This reads the committed learning_player, so the +3 from button 2 in this same
                // call does not count. Example: with 29 stored and button 2 chosen, 32 is written,
                // but no award is given this time.
                if (sp.getInt("learning_player", 0) > 30) {
                    editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《优秀学生》、");
                }
                Operation_scd();
                break;

            case 23:
                if (btn_flag == 1)
                {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                }

                if (btn_flag == 2) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) + 4700);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) + 4700);
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 3);
                }
                Operation_scd();
                break;
            case 24:
                if (btn_flag == 2) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 2);
                }

                if (btn_flag == 3) {
                    editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 500);
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 2);
                }
                Operation_scd();
                break;
            case 25: {
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 4);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 4;
                    }
                }
                if (btn_flag == 2)
                {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                    Operation_scd();
                }
                if (btn_flag == 3)
                {
                    editor.putInt("friends_1_3", sp.getInt("friends_1_3", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }

                break;
            }
            case 26: {
                if (btn_flag == 0) {
                    editor.putInt("Progress_flag_2", 0);//跳社团
                    Operation_scd();
                }
                if (btn_flag == 1) {//进入社团
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 2);
                    editor.putInt("Progress_flag_2", 1);
                    Operation_scd();
                }
                break;
            }
            case 27: {
                if (sp.getInt("Progress_flag_2", 0) == 0) {
                    if (btn_flag == 0) {
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                        // With Branch_1 at 2 the follow-up goes into Progress_flag_2 1, and with 1
                        // the main line is kept. When Branch_1 is 0, the flag stays as it is.
                        if (sp.getInt("Branch_1", 0) == 1) {
                            editor.putInt("Progress_flag_2", 0);
                        }
                        if (sp.getInt("Branch_1", 0) == 2) {
                            editor.putInt("Progress_flag_2", 1);
                        }
                        Operation_scd();
                    }

                    if (btn_flag == 1) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 10);
                        if (sp.getInt("Branch_1", 0) == 1) {
                            editor.putInt("Progress_flag_2", 0);
                        }
                        if (sp.getInt("Branch_1", 0) == 2) {
                            editor.putInt("Progress_flag_2", 1);
                        }
                        Operation_scd();
                    }
                    if (btn_flag == 2) {
                        if (sp.getInt("lover_txt", 0) > 0) {
                            editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 5);
                            if (sp.getInt("Branch_1", 0) == 1) {
                                editor.putInt("Progress_flag_2", 0);
                            }
                            if (sp.getInt("Branch_1", 0) == 2) {
                                editor.putInt("Progress_flag_2", 1);
                            }
                            Operation_scd();
                        } else {
                            feedback_data_flag = 4;
                        }
                    } else if (btn_flag == 3) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 2);
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 2);
                        if (sp.getInt("Branch_1", 0) == 1) {
                            editor.putInt("Progress_flag_2", 0);
                        }
                        if (sp.getInt("Branch_1", 0) == 2) {
                            editor.putInt("Progress_flag_2", 1);
                        }
                        Operation_scd();
                    }
                } else if (sp.getInt("Progress_flag_2", 0) == 1) {

                    if (btn_flag == 0) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 3);
                        editor.putInt("money_player", sp.getInt("money_player", 0) - 500);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) - 500);

                    }

                    if (btn_flag == 1) {
                        editor.putInt("fame_play", sp.getInt("fame_play", 0) - 5);
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) - 5);
                        editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 800);
                    }
                    if (sp.getInt("Branch_1", 0) == 1) {
                        editor.putInt("Progress_flag_2", 0);
                    }
                    // Keeping Progress_flag_2 at 1 sends case 28 into its second set of choices.
                    if (sp.getInt("Branch_1", 0) == 2) {
                        frame_layout_3.setVisibility(View.VISIBLE);
                        random_event.setText("最终Boss\n" + sp.getString("name_player", null) + "找到了游戏的作者");
                        editor.putInt("Progress_flag_2", 1);
                    }
                    Operation_scd();
                }
                break;
            }
            case 28: {
                if (sp.getInt("Progress_flag_2", 0) == 0) {

                    if (btn_flag == 0) {
                        // Multiplying keeps 0 at 0. Halving uses integer division, so 45 becomes
                        // 22.
                        editor.putInt("ability_player", sp.getInt("ability_player", 0) * 2);
                    }
                    if (btn_flag == 1) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) / 2);
                    }
                    if (btn_flag == 2) {
                        editor.putInt("money_player", sp.getInt("money_player", 0) * 2);
                    }
                    Operation_scd();
                } else if (sp.getInt("Progress_flag_2", 0) == 1) {

                    if (btn_flag == 0) {
                        // A player who already has a partner is refused with feedback entry 5 and
                        // the day does not advance. Progress_flag_2 stays 1, so the same choices
                        // come back.
                        if (sp.getInt("lover_txt", 0) > 0) {
                            feedback_data_flag = 5;
                        } else {
                            if (sp.getInt("love_flag", 0) == 1) {
                                frame_layout_3.setVisibility(View.VISIBLE);
                                random_event.setText("坠入爱河\n" + sp.getString("name_player", null) + "第一次恋爱了");
                                editor.putInt("love_flag", 2);
                            }
                            editor.putInt("lover_txt", 60);
                            editor.putInt("Progress_flag_2", 0);
                            Operation_scd();
                        }
                    }
                    else if (btn_flag == 1) {
                        editor.putInt("money_player", sp.getInt("money_player", 0) + 1000000);
                        editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) + 1000000);
                        editor.putInt("Progress_flag_2", 0);
                        Operation_scd();
                    } else if (btn_flag == 2) {
                        editor.putInt("learning_player", 100);
                        editor.putInt("Progress_flag_2", 0);
                        Operation_scd();
                    } else if (btn_flag == 3) {
                        editor.putInt("Progress_flag_2", 0);
                        Operation_scd();
                    } else if (btn_flag == 4) {
                        editor.putInt("fame_play", 100);
                        editor.putInt("Progress_flag_2", 0);
                        Operation_scd();
                    }
                }
                break;
            }
            case 29: {
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 2) {
                    Operation_scd();
                }
                if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                    Operation_scd();
                }
                if (btn_flag == 4) {
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 5) {
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 6)
                {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 7;
                    }
                }
                break;
            }
            case 30: {
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 4);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 4;
                    }
                }
                if (btn_flag == 2)
                {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                    Operation_scd();
                }
                if (btn_flag == 3)
                {
                    editor.putInt("friends_1_3", sp.getInt("friends_1_3", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }

                break;
            }
            case 31:
                if (btn_flag == 0) {

                    // Button 0 takes the relationship path of case 32 only when a partner exists.
                    // Otherwise it just advances on the main line.
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("Progress_flag_2", 1);
                    }
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    // Button 1 starts a relationship only when there is no partner. With a
                    // partner, feedback entry 2 is shown and the day does not advance.
                    if (sp.getInt("lover_txt", 0) <= 0) {
                        if (sp.getInt("love_flag", 0) == 1) {
                            frame_layout_3.setVisibility(View.VISIBLE);
                            random_event.setText("坠入爱河\n" + sp.getString("name_player", null) + "第一次恋爱了");
                            editor.putInt("love_flag", 2);
                        }
                        editor.putInt("Progress_flag_2", 1);
                        editor.putInt("lover_txt", 60);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 2;
                    }
                }
                break;
            case 32:
                if (sp.getInt("Progress_flag_2", 0) == 0)//稳定分支
                {
                    if (btn_flag == 0) {
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                        Operation_scd();
                    } else if (btn_flag == 1) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 10);
                        Operation_scd();
                    } else if (btn_flag == 2) {
                        if (sp.getInt("lover_txt", 0) > 0) {//进支线
                            editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 5);
                            Operation_scd();
                        } else {
                            feedback_data_flag = 4;
                        }
                    } else if (btn_flag == 3) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 2);
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 2);
                        Operation_scd();
                    }
                } else//支线
                {
                    // Any nonzero stored value takes this path, so every button here advances the
                    // day and clears the flag. Buttons other than 0–2 change nothing else.
                    if (btn_flag == 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 5);
                    }
                    if (btn_flag == 1) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) - 3);
                    }

                    if (btn_flag == 2) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 20);
                    }
                    editor.putInt("Progress_flag_2", 0);
                    Operation_scd();
                }
                break;

            case 33:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 2) {
                    Operation_scd();
                }
                if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                    Operation_scd();
                }
                if (btn_flag == 4) {
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 5) {
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 6)
                {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 7;
                    }
                }
                break;
            case 34:
                // Only button 1 opens the volunteer path of case 35; other buttons keep the stored
                // value.
                if (btn_flag == 1) {
                    editor.putInt("Progress_flag_2", 1);
                }
                Operation_scd();
                break;
            case 35:
                // A nonzero value means the volunteer path chosen in case 34. It grants the
                // certificate whatever the button and clears the flag.
                if (sp.getInt("Progress_flag_2", 0) == 0)//无冲突
                {
                    if (btn_flag == 0) {
                        editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                        Operation_scd();
                    }

                    if (btn_flag == 1) {
                        editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                        editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 2) {
                        Operation_scd();
                    }
                    if (btn_flag == 3) {
                        editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                        Operation_scd();
                    }
                    if (btn_flag == 4) {
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                        editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 5) {
                        editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                        editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                        Operation_scd();
                    }
                    if (btn_flag == 6)
                    {
                        if (sp.getInt("lover_txt", 0) > 0) {
                            editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                            Operation_scd();
                        } else {
                            feedback_data_flag = 7;
                        }
                    }

                } else//有冲突
                {
                    editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《三下乡志愿者证书》、");
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 2);
                    editor.putInt("friends_1_1", sp.getInt("friends_1_1", 0) + 1);
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("Progress_flag_2", 0);

                    Operation_scd();
                }
                break;
            case 36: {
                // Only buttons 2 and 7 win prizes; the ability +2 applies to every button.
                if (btn_flag == 2) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) + 3000);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) + 3000);
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 15);
                    editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《学校通知书大赛亚军》、");
                }

                if (btn_flag == 7) {
                    editor.putInt("money_player", sp.getInt("money_player", 0) + 500);
                    editor.putInt("all_assets_txt", sp.getInt("all_assets_txt", 0) + 500);
                    editor.putInt("fame_play", sp.getInt("fame_play", 0) + 3);
                    editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《学校通知书大赛三等奖》、");
                }
                editor.putInt("ability_player", sp.getInt("ability_player", 0) + 2);
                Operation_scd();
                break;
            }
            case 37:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 4);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 4;
                    }
                }
                if (btn_flag == 2)
                {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                    Operation_scd();
                }
                if (btn_flag == 3)
                {
                    editor.putInt("friends_1_3", sp.getInt("friends_1_3", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }

                break;
            case 38:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                    Operation_scd();
                } else if (btn_flag == 1) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 10);
                    Operation_scd();
                } else if (btn_flag == 2) {
                    if (sp.getInt("lover_txt", 0) > 0) {//进支线
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 5);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 4;
                    }
                } else if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 2);
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 1);
                    Operation_scd();
                }
                break;

            case 39:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 2) {
                    Operation_scd();
                }
                if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                    Operation_scd();
                }
                if (btn_flag == 4) {
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 5) {
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 6)
                {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 7;
                    }
                }
                break;

            case 40:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 4);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 4;
                    }
                }
                if (btn_flag == 2)
                {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                    Operation_scd();
                }
                if (btn_flag == 3)
                {
                    editor.putInt("friends_1_3", sp.getInt("friends_1_3", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }

                break;

            case 41:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 5);
                    Operation_scd();
                } else if (btn_flag == 1) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 10);
                    Operation_scd();
                } else if (btn_flag == 2) {
                    if (sp.getInt("lover_txt", 0) > 0) {//进支线
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 5);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 4;
                    }
                } else if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 2);
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 1);
                    Operation_scd();
                }
                break;

            case 42:
                if (btn_flag == 2) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                }

                if (btn_flag == 3) {
                    editor.putInt("ability_player", sp.getInt("ability_player", 0) + 3);
                    editor.putInt("fixed_income_txt", sp.getInt("fixed_income_txt", 0) + 800);
                }
                Operation_scd();
                break;
            case 43: {
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    // Each choice copies the day-0 major into Progress_flag_2, and case 44 clears
                    // it after its own choice. A refused button 6 leaves the flag unchanged.
                    editor.putInt("Progress_flag_2", sp.getInt("industry_flag", 0));
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                    editor.putInt("Progress_flag_2", sp.getInt("industry_flag", 0));
                    Operation_scd();
                }
                if (btn_flag == 2) {
                    editor.putInt("Progress_flag_2", sp.getInt("industry_flag", 0));
                    Operation_scd();
                }
                if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                    editor.putInt("Progress_flag_2", sp.getInt("industry_flag", 0));
                    Operation_scd();
                }
                if (btn_flag == 4) {
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                    editor.putInt("Progress_flag_2", sp.getInt("industry_flag", 0));
                    Operation_scd();
                }
                if (btn_flag == 5) {
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    editor.putInt("Progress_flag_2", sp.getInt("industry_flag", 0));
                    Operation_scd();
                }
                if (btn_flag == 6)
                {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                        editor.putInt("Progress_flag_2", sp.getInt("industry_flag", 0));
                        Operation_scd();
                    } else {
                        feedback_data_flag = 7;
                    }
                }
                break;
            }
            case 44:
                if (btn_flag == 2) {
                    editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《优秀毕业生》、");
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 10);
                }

                if (btn_flag == 3) {
                    editor.putString("school_txt_8", sp.getString("school_txt_8", null) + "《优秀毕业生》、");
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                }
                // Cleared after the graduation choice whatever button was pressed, undoing the
                // major copied in case 43.
                editor.putInt("Progress_flag_2", 0);
                Operation_scd();
                break;

            case 45: {
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    if (sp.getInt("lover_txt", 0) > 0) {//进支线
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 4);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 4;
                    }
                }
                if (btn_flag == 2)
                {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 1);
                    Operation_scd();
                }
                if (btn_flag == 3)
                {
                    editor.putInt("friends_1_3", sp.getInt("friends_1_3", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }
                break;
            }

            case 46:
                if (btn_flag == 0) {
                    editor.putInt("roommate_txt", sp.getInt("roommate_txt", 0) + 3);
                    Operation_scd();
                }

                if (btn_flag == 1) {
                    editor.putInt("friends_1_2", sp.getInt("friends_1_2", 0) + 2);
                    editor.putInt("friends_2_3", sp.getInt("friends_2_3", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 2) {
                    Operation_scd();
                }
                if (btn_flag == 3) {
                    editor.putInt("learning_player", sp.getInt("learning_player", 0) + 5);
                    Operation_scd();
                }
                if (btn_flag == 4) {
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 1);
                    editor.putInt("friends_3_2", sp.getInt("friends_3_2", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 5) {
                    editor.putInt("friends_2_1", sp.getInt("friends_2_1", 0) + 1);
                    editor.putInt("friends_2_2", sp.getInt("friends_2_2", 0) + 2);
                    Operation_scd();
                }
                if (btn_flag == 6)
                {
                    if (sp.getInt("lover_txt", 0) > 0) {
                        editor.putInt("lover_txt", sp.getInt("lover_txt", 0) + 10);
                        Operation_scd();
                    } else {
                        feedback_data_flag = 7;
                    }
                }
                break;
            case 47:
                // Groups the major chosen on day 0 into tiers 0 to 3 for case 48. A value above 9
                // matches none of the tests and leaves Progress_flag_2 as it is. A negative value
                // falls into tier 0.
                if (sp.getInt("industry_flag", 0) <= 4) {
                    editor.putInt("Progress_flag_2", 0);
                } else if (sp.getInt("industry_flag", 0) <= 6) {
                    editor.putInt("Progress_flag_2", 1);
                } else if (sp.getInt("industry_flag", 0) <= 8) {
                    editor.putInt("Progress_flag_2", 2);
                } else if (sp.getInt("industry_flag", 0) == 9) {
                    editor.putInt("Progress_flag_2", 3);
                }

                Operation_scd();
                break;
            case 48: {
                // Button 0 splits learning at 90 and 45 into steps 0, 1 and 2. Button 1 splits
                // only at 50 into steps 1 and 2, so it can never reach step 0. Any other button
                // leaves the tier stored as it is.
                if (btn_flag == 0) {
                    // The stored result is 3 × major tier + grade step, a value from 0 to 11. The
                    // ifs below are not chained with else, but each one reads the committed tier,
                    // which these puts do not change before Operation_scd commits, so only one
                    // matches. Example: tier 2, learning 60 and button 0 give step 1 and store 7.
                    if (sp.getInt("learning_player", 0) > 90)
                    {
                        if (sp.getInt("Progress_flag_2", 0) == 0) {
                            editor.putInt("Progress_flag_2", 0);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 1) {
                            editor.putInt("Progress_flag_2", 3);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 2) {
                            editor.putInt("Progress_flag_2", 6);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 3) {
                            editor.putInt("Progress_flag_2", 9);
                        }

                    } else if (sp.getInt("learning_player", 0) > 45)
                    {
                        if (sp.getInt("Progress_flag_2", 0) == 0) {
                            editor.putInt("Progress_flag_2", 1);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 1) {
                            editor.putInt("Progress_flag_2", 4);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 2) {
                            editor.putInt("Progress_flag_2", 7);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 3) {
                            editor.putInt("Progress_flag_2", 10);
                        }
                    } else
                    {
                        if (sp.getInt("Progress_flag_2", 0) == 0) {
                            editor.putInt("Progress_flag_2", 2);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 1) {
                            editor.putInt("Progress_flag_2", 5);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 2) {
                            editor.putInt("Progress_flag_2", 8);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 3) {
                            editor.putInt("Progress_flag_2", 11);
                        }
                    }
                } else if (btn_flag == 1) {
                    if (sp.getInt("learning_player", 0) > 50)
                    {
                        if (sp.getInt("Progress_flag_2", 0) == 0) {
                            editor.putInt("Progress_flag_2", 1);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 1) {
                            editor.putInt("Progress_flag_2", 4);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 2) {
                            editor.putInt("Progress_flag_2", 7);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 3) {
                            editor.putInt("Progress_flag_2", 10);
                        }
                    } else
                    {
                        if (sp.getInt("Progress_flag_2", 0) == 0) {
                            editor.putInt("Progress_flag_2", 2);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 1) {
                            editor.putInt("Progress_flag_2", 5);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 2) {
                            editor.putInt("Progress_flag_2", 8);
                        }
                        if (sp.getInt("Progress_flag_2", 0) == 3) {
                            editor.putInt("Progress_flag_2", 11);
                        }
                    }
                }
                Operation_scd();
                break;
            }
            //大学结束
            case 49:

                // Qualified with the class name because the method parameter of the same name
                // hides the static field.
                data_static_class.btn_flag = 1;
                // The last event shows the end message but does not call Operation_scd. Nothing is
                // committed or advanced here, so Progress_flag_1 stays at 49.
                random_event.setText("大学结束\n" + sp.getString("name_player", null) + "结束了大学生活");
                frame_layout_3.setVisibility(View.VISIBLE);
                break;
        }


        // The lookup is indexed by the two Pre-storage keys and the feedback index. An index
        // beyond the array lengths throws ArrayIndexOutOfBoundsException. It runs for every event,
        // including refused choices and unmatched event numbers.
        String feed = feedback_data[sp.getInt("Pre-storage_1", 0)][sp.getInt("Pre-storage_2", 0)][feedback_data_flag];
        feedback_frame(feed);

    }

    /**
     * Ends a turn. It commits the option's effects, moves date_txt and Progress_flag_1 forward by
     * one, pays income every third day, lowers lover_txt every second day, then checks for
     * bankruptcy. Choices that never reach this call leave Progress_flag_1 unchanged, so the same
     * event is offered again.
     */
    public static void Operation_scd() {

        // The first commit makes every effect the chosen option put into the editor visible
        // through sp, so the income and lover reads below see them. It also commits anything else
        // pending in the shared editor, including edits the caller made before this call.
        editor.commit();


        // Both counters are computed from committed values and stay pending until the commit
        // below. A missing date defaults to 1 here, so the first stored date is 2.
        editor.putInt("date_txt", sp.getInt("date_txt", 1) + 1);
        int Progress_flag_1 = sp.getInt("Progress_flag_1", 0);
        editor.putInt("Progress_flag_1", (Progress_flag_1 + 1));

        // sp still returns the date from before the increment above, because that put is not
        // committed yet. So this check uses the old day. Example: a committed date of 6 writes 7,
        // and 6 % 3 == 0 pays the fixed income on this advance. With no stored date the read
        // returns 0, so both this check and the lover check fire.
        if (sp.getInt("date_txt", 0) % 3 == 0) {
            int a;
            int lip;
            lip = sp.getInt("fixed_income_txt", 0);
            a = sp.getInt("money_player", 0);
            // fixed_income_txt can be negative after options that lower it, and then this payout
            // reduces money. money_player and all_assets_txt receive the same amount.
            editor.putInt("money_player", a + lip);
            a = sp.getInt("all_assets_txt", 0);
            editor.putInt("all_assets_txt", a + lip);
        }//每三天发放一次固定收入

        // This uses the pre-increment date, like the income check. lover_txt may drop below zero;
        // the checks in progress_execution treat any value of 0 or less as having no partner.
        if (sp.getInt("date_txt", 0) % 2 == 0) {
            int a;
            a = sp.getInt("lover_txt", 0);
            editor.putInt("lover_txt", a - 3);
        }//每两天心思-3

        // Commits the day, the progress and the periodic changes together. The bankruptcy check
        // below needs the updated money_player.
        editor.commit();

        // The popup is shown on every advance while money_player is negative and money_flag is not
        // negative. Nothing here changes money_flag, so the popup repeats until money recovers.
        // Both operands of & are evaluated.
        if ((sp.getInt("money_flag", 0) >= 0) & (sp.getInt("money_player", 0) < 0)) {

            frame_layout_3.setVisibility(View.VISIBLE);
            random_event.setText("<负翁>\n" + sp.getString("name_player", null) + "破产成为了负翁");
        }
    }

}
