package com.dalritix.mydzcm;

import android.os.Bundle;

/**
 * The sponsorship page opened by img_sponsorship. It only shows its text; nothing is paid or sold.
 * Like About_us, whose hidden action bar, click sound and close it keeps.
 */
public class Sponsorship extends About_us {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsorship);
    }
}
