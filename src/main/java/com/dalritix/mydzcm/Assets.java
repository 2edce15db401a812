/*
 * Draws the player's asset screen from saved values in GameActivity.sp: cash, total asset value,
 * fixed income, and eight slots each drawn as for sale or held. onCreateView inflates the layout,
 * keeps every widget in a static field and then calls refresh_AssetsView. That static method can
 * later be called without a fragment instance to redraw the latest inflated view, but it must only
 * run after onCreateView has filled those fields.
 */
package com.dalritix.mydzcm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class Assets extends Fragment  {
    /**
     * Static, so each new inflation replaces the views that an earlier one stored.
     */
    static View view;
    static TextView assets_money_txt,all_assets_txt,fixed_income_txt;
    static ImageView assets_img_1,assets_img_2,assets_img_3,assets_img_4,assets_img_5,assets_img_6,assets_img_7,assets_img_8;
    static LinearLayout assets_lyt_1,assets_lyt_2,assets_lyt_3,assets_lyt_4,assets_lyt_5,assets_lyt_6,assets_lyt_7,assets_lyt_8;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.assets,container,false);

        assets_money_txt=view.findViewById(R.id.assets_money_txt);
        all_assets_txt=view.findViewById(R.id.all_assets_txt);
        fixed_income_txt=view.findViewById(R.id.fixed_income_txt);
        assets_img_1=view.findViewById(R.id.assets_img_1);
        assets_img_2=view.findViewById(R.id.assets_img_2);
        assets_img_3=view.findViewById(R.id.assets_img_3);
        assets_img_4=view.findViewById(R.id.assets_img_4);
        assets_img_5=view.findViewById(R.id.assets_img_5);
        assets_img_6=view.findViewById(R.id.assets_img_6);
        assets_img_7=view.findViewById(R.id.assets_img_7);
        assets_img_8=view.findViewById(R.id.assets_img_8);

        assets_lyt_1=view.findViewById(R.id.assets_lyt_1);
        assets_lyt_2=view.findViewById(R.id.assets_lyt_2);
        assets_lyt_3=view.findViewById(R.id.assets_lyt_3);
        assets_lyt_4=view.findViewById(R.id.assets_lyt_4);
        assets_lyt_5=view.findViewById(R.id.assets_lyt_5);
        assets_lyt_6=view.findViewById(R.id.assets_lyt_6);
        assets_lyt_7=view.findViewById(R.id.assets_lyt_7);
        assets_lyt_8=view.findViewById(R.id.assets_lyt_8);

        refresh_AssetsView();

        return view;
    }

    /**
     * Reads the preferences afresh on every call and only writes widgets, never the saved values,
     * so the screen shows whatever was last saved.
     */
    public static void refresh_AssetsView() {
        // Each integer reads 8 when its key was never saved; with no stored money_player, for
        // example, the cash label ends in 8.
        assets_money_txt.setText("现金："+GameActivity.sp.getInt("money_player",8));
        all_assets_txt.setText("资产总值："+GameActivity.sp.getInt("all_assets_txt",8));
        fixed_income_txt.setText("固定收入:"+GameActivity.sp.getInt("fixed_income_txt",8)+"/3天");
        // A slot value of 1, which is also the value for an absent key, means the slot is still
        // for sale: black background and the buy image. Any other value means it is held.
        if (GameActivity.sp.getInt("assets_img_1",1)==1)
        {
            assets_lyt_1.setBackgroundResource(R.color.Black);
            assets_img_1.setImageResource(R.drawable.btn_buy);
        }
        else
        {
            assets_lyt_1.setBackgroundResource(R.color.White);
            assets_img_1.setImageResource(R.drawable.img_own);
            // The buy branch never sets clickable back to true, so once slot 1 is drawn as held
            // its image stays unclickable on this view even if the value later returns to 1.
            assets_img_1.setClickable(false);

        }
        if (GameActivity.sp.getInt("assets_img_2",1)==1)
        {
            assets_lyt_2.setBackgroundResource(R.color.Black);
            assets_img_2.setImageResource(R.drawable.btn_buy);
        }
        else
        {
            assets_lyt_2.setBackgroundResource(R.color.White);
            assets_img_2.setImageResource(R.drawable.img_own);
            assets_img_2.setClickable(false);

        }
        if (GameActivity.sp.getInt("assets_img_3",1)==1)
        {
            assets_lyt_3.setBackgroundResource(R.color.Black);
            assets_img_3.setImageResource(R.drawable.btn_buy);
        }
        else
        {
            assets_lyt_3.setBackgroundResource(R.color.White);
            assets_img_3.setImageResource(R.drawable.img_own);
            assets_img_3.setClickable(false);

        }
        // Slots 4 and 5 show the sell image when held and stay clickable, unlike slots 1 to 3.
        if (GameActivity.sp.getInt("assets_img_4",1)==1)
        {
            assets_lyt_4.setBackgroundResource(R.color.Black);
            assets_img_4.setImageResource(R.drawable.btn_buy);
        }
        else
        {
            assets_lyt_4.setBackgroundResource(R.color.White);
            assets_img_4.setImageResource(R.drawable.sell);
        }
        if (GameActivity.sp.getInt("assets_img_5",1)==1)
        {
            assets_lyt_5.setBackgroundResource(R.color.Black);
            assets_img_5.setImageResource(R.drawable.btn_buy);
        }
        else
        {
            assets_lyt_5.setBackgroundResource(R.color.White);
            assets_img_5.setImageResource(R.drawable.sell);

        }
        // Slots 6 to 8 show the investment image instead of the buy image while their value is 1,
        // and the sell image otherwise.
        if (GameActivity.sp.getInt("assets_img_6",1)==1)
        {
            assets_lyt_6.setBackgroundResource(R.color.Black);
            assets_img_6.setImageResource(R.drawable.investment);
        }
        else
        {
            assets_lyt_6.setBackgroundResource(R.color.White);
            assets_img_6.setImageResource(R.drawable.sell);
        }
        if (GameActivity.sp.getInt("assets_img_7",1)==1)
        {
            assets_lyt_7.setBackgroundResource(R.color.Black);
            assets_img_7.setImageResource(R.drawable.investment);
        }
        else
        {
            assets_lyt_7.setBackgroundResource(R.color.White);
            assets_img_7.setImageResource(R.drawable.sell);
        }
        if (GameActivity.sp.getInt("assets_img_8",1)==1)
        {
            assets_lyt_8.setBackgroundResource(R.color.Black);
            assets_img_8.setImageResource(R.drawable.investment);
        }
        else
        {
            assets_lyt_8.setBackgroundResource(R.color.White);
            assets_img_8.setImageResource(R.drawable.sell);
        }
    }
}
