/*
 * Opens the comment input for one whole trend, with the trend's comment id fixed at bind time and
 * type 1, -1 and an empty name where reply details would go.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

class CommentClickListener2 implements View.OnClickListener {
    final TrendsAdapter adapter;
    final int commentId;

    CommentClickListener2(TrendsAdapter adapter, int commentId) {
        this.adapter = adapter;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View v) {
        TrendsFragment.openCommentInput(adapter.context, 1, commentId, -1, "", adapter.commentEnabled);
    }
}
