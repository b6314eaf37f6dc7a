/*
 * Base for mosby loading/content/error screens: the superclass sets up the presenter and LCE
 * views, onCreate then locks the screen to portrait, and onPostCreate fills the header title from
 * the subclass's title().
 */
package com.welreza.commlibrary.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.welreza.commlibrary.R;

/**
 * BaseActivity's counterpart for loading/content/error screens: the layout holds the mosby
 * loadingView, contentView and errorView, and the header's R.id.tv_title shows title().
 */
public abstract class BaseLceActivity<M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpLceActivity<View, M, V, P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested after super.onCreate, so subclass screens start in portrait unless they
        // request otherwise.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after the subclass's onCreate has called setContentView, so the header
        // view can be found here; the null check skips layouts without tv_title.
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title());
        }
    }

    protected abstract String title();
}
