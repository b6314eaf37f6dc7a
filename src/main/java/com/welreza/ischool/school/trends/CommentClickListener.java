/*
 * Forwards a row click to the adapter's listener. It passes the position bound with the row, the
 * item read from the adapter's current list at click time, and the adapter's itemType, and does
 * nothing when no listener is set.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

class CommentClickListener implements View.OnClickListener {

    final CommentAdapter adapter;

    final int position;

    CommentClickListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCommentAction(position, adapter.comments.get(position), adapter.itemType);
        }
    }
}
