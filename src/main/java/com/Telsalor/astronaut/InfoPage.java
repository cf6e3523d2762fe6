package com.Telsalor.astronaut;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy page: the app's privacy text in a scrollable view.
 */
public class InfoPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
    }
}
