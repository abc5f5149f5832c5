package com.taptap.proxy.common.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens.
 */
public class CommonActivity extends AppCompatActivity {
}
