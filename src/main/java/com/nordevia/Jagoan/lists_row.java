/*
 * Displays the activity_lists_row layout and adds nothing beyond the default activity behavior.
 */
package com.nordevia.Jagoan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class lists_row extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lists_row);


    }
}
