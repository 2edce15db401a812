/*
 * Fills the school screen with seven slots, each a label and an image, plus an eighth label, from
 * strings and flags saved in GameActivity.sp. onCreateView inflates the layout, keeps every widget
 * in a static field and calls refresh_schoolView. That method can later be called statically to
 * redraw the latest inflated view, but it must not run before the first onCreateView has filled
 * those fields.
 */
package com.dalritix.mydzcm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class School extends Fragment  {
    /**
     * Static, so a later inflation replaces the views held from an earlier one.
     */
    static View view;
    static TextView school_txt_1,school_txt_2,school_txt_3,school_txt_4,school_txt_5,school_txt_6,school_txt_7,school_txt_8;
    static ImageView school_img_1,school_img_2,school_img_3,school_img_4,school_img_5,school_img_6,school_img_7;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.school_fmt,container,false);
        school_img_1=view.findViewById(R.id.school_img_1);
        school_txt_1=view.findViewById(R.id.school_txt_1);
        school_img_2=view.findViewById(R.id.school_img_2);
        school_txt_2=view.findViewById(R.id.school_txt_2);
        school_img_3=view.findViewById(R.id.school_img_3);
        school_txt_3=view.findViewById(R.id.school_txt_3);
        school_img_4=view.findViewById(R.id.school_img_4);
        school_txt_4=view.findViewById(R.id.school_txt_4);
        school_img_5=view.findViewById(R.id.school_img_5);
        school_txt_5=view.findViewById(R.id.school_txt_5);
        school_img_6=view.findViewById(R.id.school_img_6);
        school_txt_6=view.findViewById(R.id.school_txt_6);
        school_img_7=view.findViewById(R.id.school_img_7);
        school_txt_7=view.findViewById(R.id.school_txt_7);
        school_txt_8=view.findViewById(R.id.school_txt_8);



        refresh_schoolView();

        return view;
    }

    /**
     * Reads the preferences on every call and only writes widgets, never the saved values.
     */
    public static void refresh_schoolView() {
        // Labels first take their saved strings, or the listed default when a key is absent; the
        // image checks below may then overwrite labels 1 to 7.
        school_txt_1.setText(GameActivity.sp.getString("school_txt_1","#010"));
        school_txt_2.setText(GameActivity.sp.getString("school_txt_2","组长"));
        school_txt_3.setText(GameActivity.sp.getString("school_txt_3","宿舍长"));
        school_txt_4.setText(GameActivity.sp.getString("school_txt_4","#010"));
        school_txt_5.setText(GameActivity.sp.getString("school_txt_5","#010"));
        school_txt_6.setText(GameActivity.sp.getString("school_txt_6","#010"));
        school_txt_7.setText(GameActivity.sp.getString("school_txt_7","#010"));
        // Label 8 has no image and no check, so it always shows its saved string or its default.
        school_txt_8.setText(GameActivity.sp.getString("school_txt_8","~空空如也~"));

        // A slot value of 1, which is also the value for an absent key, marks the slot empty: its
        // label is replaced, its image disabled and swapped for btn_no_lizhi.
        if (GameActivity.sp.getInt("school_img_1",1)==1)
        {
            school_txt_1.setText("空");
            school_img_1.setClickable(false);
            // Only this branch touches the image, so a slot with any other value keeps its layout
            // drawable and clickability, and one disabled by an earlier call stays disabled on
            // this view.
            school_img_1.setImageResource(R.drawable.btn_no_lizhi);

        }
        if (GameActivity.sp.getInt("school_img_2",1)==1)
        {
            school_txt_2.setText("空");
            school_img_2.setClickable(false);
            school_img_2.setImageResource(R.drawable.btn_no_lizhi);

        }
        if (GameActivity.sp.getInt("school_img_3",1)==1)
        {
            school_txt_3.setText("空");
            school_img_3.setClickable(false);
            school_img_3.setImageResource(R.drawable.btn_no_lizhi);

        }
        if (GameActivity.sp.getInt("school_img_4",1)==1)
        {
            school_txt_4.setText("空");
            school_img_4.setClickable(false);
            school_img_4.setImageResource(R.drawable.btn_no_lizhi);

        }
        if (GameActivity.sp.getInt("school_img_5",1)==1)
        {
            school_txt_5.setText("空");
            school_img_5.setClickable(false);
            school_img_5.setImageResource(R.drawable.btn_no_lizhi);

        }
        if (GameActivity.sp.getInt("school_img_6",1)==1)
        {
            school_txt_6.setText("空");
            school_img_6.setClickable(false);
            school_img_6.setImageResource(R.drawable.btn_no_lizhi);

        }
        if (GameActivity.sp.getInt("school_img_7",1)==1)
        {
            school_txt_7.setText("空");
            school_img_7.setClickable(false);
            school_img_7.setImageResource(R.drawable.btn_no_lizhi);

        }
    }
}
