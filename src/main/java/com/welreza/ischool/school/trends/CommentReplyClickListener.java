/*
 * Opens the comment input with type 2 to answer one reply that is listed under a trend.
 */
package com.welreza.ischool.school.trends;

import java.util.Map;

class CommentReplyClickListener implements CommentAdapter.CommentItemListener {
    final TrendsAdapter adapter;

    CommentReplyClickListener(TrendsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCommentAction(int itemType, Object commentItem, int commentId) {
        // itemType is ignored; the reply map must hold comment_id as a Double, which is truncated
        // to int, and a non-null poster.
        Map reply = (Map) commentItem;
        TrendsFragment.openCommentInput(adapter.context, 2, commentId, ((Double) reply.get("comment_id")).intValue(), reply.get("poster").toString(), adapter.commentEnabled);
    }
}
