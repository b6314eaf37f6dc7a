/*
 * Styled single-line tag label. The constructor sets the padding, a light rounded background and
 * dark text, and adds tap and long-press handlers that report the fixed position and the current
 * text to the listener given at construction.
 */
package com.welreza.ischool.view.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * One rounded tag of a TagContainerLayout. Taps and long presses report the tag's position and
 * text to the container's OnTagClickListener.
 */
public class TagView extends TextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    /**
     * Index given by the container and never updated, so the container rebuilds all tags when the
     * list changes.
     */
    final int position;
    final OnTagClickListener listener;

    public TagView(Context context, int position, String text, OnTagClickListener listener) {
        super(context);
        this.position = position;
        this.listener = listener;
        float density = getResources().getDisplayMetrics().density;
        // Horizontal padding of 12 dp and vertical padding of 5 dp, converted to pixels with the
        // screen density.
        int h = (int) (12 * density);
        int v = (int) (5 * density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setText(text);
        setTextColor(Color.DKGRAY);
        setTextSize(13);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F0F0F0"));
        background.setCornerRadius(15 * density);
        setBackgroundDrawable(background);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap does nothing.
                if (TagView.this.listener != null) {
                    TagView.this.listener.onTagClick(TagView.this.position, getText().toString());
                }
            }
        });
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false when there is no listener leaves the press unconsumed, so the
                // view's click handling can still run on release.
                if (TagView.this.listener == null) return false;
                TagView.this.listener.onTagLongClick(TagView.this.position, getText().toString());
                return true;
            }
        });
    }
}
