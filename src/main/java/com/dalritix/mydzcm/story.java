package com.dalritix.mydzcm;

import android.os.Bundle;

/**
 * The writer's page opened by img_writer. Like About_us, whose hidden action bar, click sound and
 * close it keeps, with its own text.
 */
public class story extends About_us {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
    }
}
