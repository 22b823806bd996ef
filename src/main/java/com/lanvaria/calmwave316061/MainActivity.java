/*
 * Opens a screen whose only content is the screen drawable painted as the window background, with
 * no layout set.
 */
package com.lanvaria.calmwave316061;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.screen);
    }
}
