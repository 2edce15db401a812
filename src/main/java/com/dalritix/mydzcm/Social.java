/*
 * A fragment that inflates social_fmt, finds eleven text views and keeps them in static fields. It
 * then fills each one with the integer stored under the key of the same name. onCreateView has to
 * run before refresh_SocialView, because the refresh writes to those fields. After that, other
 * code can call the refresh to redraw the panel whenever the stored numbers change.
 */
package com.dalritix.mydzcm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Shows the lover, roommate and friend values, all read from GameActivity.sp. lover_img in the
 * layout asks to break up through GameActivity.open_frame.
 */
public class Social extends Fragment  {
    /**
     * Static as in School and Assets, so refresh_SocialView can be called without an instance.
     */
    static View view;
    /**
     * Each onCreateView overwrites these with the views of the newest inflation, so a refresh
     * writes to the panel created last.
     */
    static TextView lover_txt,roommate_txt,friends_1_1,friends_1_2,friends_1_3,friends_2_1,friends_2_2,friends_2_3,friends_3_1,friends_3_2,friends_3_3;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.social_fmt,container,false);
        lover_txt=view.findViewById(R.id.lover_txt);
        roommate_txt=view.findViewById(R.id.roommate_txt);
        friends_1_1=view.findViewById(R.id.friends_1_1);
        friends_1_2=view.findViewById(R.id.friends_1_2);
        friends_1_3=view.findViewById(R.id.friends_1_3);
        friends_2_1=view.findViewById(R.id.friends_2_1);
        friends_2_2=view.findViewById(R.id.friends_2_2);
        friends_2_3=view.findViewById(R.id.friends_2_3);
        friends_3_1=view.findViewById(R.id.friends_3_1);
        friends_3_2=view.findViewById(R.id.friends_3_2);
        friends_3_3=view.findViewById(R.id.friends_3_3);

        // Fills the new views straight away, so the panel shows the stored values without waiting
        // for a later refresh.
        refresh_SocialView();

        return view;
    }

    public static void refresh_SocialView() {
        // A missing key shows as 0, and the concatenation turns the int into decimal text: a
        // stored 60 shows "60".
        lover_txt.setText(""+GameActivity.sp.getInt("lover_txt",0));
        roommate_txt.setText(""+GameActivity.sp.getInt("roommate_txt",0));
        friends_1_1.setText(""+GameActivity.sp.getInt("friends_1_1",0));
        friends_1_2.setText(""+GameActivity.sp.getInt("friends_1_2",0));
        friends_1_3.setText(""+GameActivity.sp.getInt("friends_1_3",0));
        friends_2_1.setText(""+GameActivity.sp.getInt("friends_2_1",0));
        friends_2_2.setText(""+GameActivity.sp.getInt("friends_2_2",0));
        friends_2_3.setText(""+GameActivity.sp.getInt("friends_2_3",0));
        friends_3_1.setText(""+GameActivity.sp.getInt("friends_3_1",0));
        friends_3_2.setText(""+GameActivity.sp.getInt("friends_3_2",0));
        friends_3_3.setText(""+GameActivity.sp.getInt("friends_3_3",0));
    }
}
