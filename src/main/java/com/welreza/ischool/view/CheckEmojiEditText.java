/*
 * An AppCompatEditText that attaches an EmojiFilterWatcher in every constructor, so the filter
 * works whether the view is made in code or inflated from a layout.
 */
package com.welreza.ischool.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.welreza.ischool.util.EmojiFilterWatcher;

/**
 * EditText that removes emoji as they are typed (with a toast), through EmojiFilterWatcher.
 */
public class CheckEmojiEditText extends AppCompatEditText {

    public CheckEmojiEditText(Context context) {
        super(context);
        // The watcher gets this view's context, which it uses for its toast.
        addTextChangedListener(new EmojiFilterWatcher(context));
    }

    public CheckEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new EmojiFilterWatcher(context));
    }

    public CheckEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new EmojiFilterWatcher(context));
    }
}
