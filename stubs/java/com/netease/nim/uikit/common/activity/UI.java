// Stand-in for the Netease IM UI kit: the base activity of the kit's screens; an AppCompatActivity
// that the app's screens extend.
package com.netease.nim.uikit.common.activity;

import android.support.v7.app.AppCompatActivity;

public abstract class UI extends AppCompatActivity {
}
