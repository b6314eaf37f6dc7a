/*
 * Binds each trend map to an item_trend row: ownership and deleteEnabled drive the delete view,
 * img_list fills a three-column image grid, is_like picks the like icon, and reply_list feeds a
 * nested comment list. Each bind makes fresh listeners and child adapters, which call back into
 * this adapter for context, commentEnabled and toggleLike.
 */
package com.welreza.ischool.school.trends;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemTrendBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.NetworkUtils;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.FullyGridLayoutManager;
import com.welreza.commlibrary.view.recylerview.FullyLinearLayoutManager;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;
import java.util.Map;

public class TrendsAdapter extends BaseDataBindingAdapter {
    /**
     * Passed to every comment input that the row listeners open.
     */
    boolean commentEnabled = false;
    boolean deleteEnabled = false;
    String alias = "";
    /**
     * The user's alias parsed as a number and compared with each trend's poster_id; the alias must
     * be numeric, or Double.valueOf throws in the constructor.
     */
    Double currentUserId;

    public TrendsAdapter(Context context) {
        super(context);
        alias = UserPrefs.getInstance(context).getUserInfo().get("alias").toString();
        currentUserId = Double.valueOf(alias);
    }

    public void setCommentEnabled(boolean commentEnabled) {
        this.commentEnabled = commentEnabled;
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_trend;
    }

    protected void bindItem(ViewHolder holder, Map item) {
        super.convert(holder, item);
        final ItemTrendBinding binding = (ItemTrendBinding) holder.getDataBinding();

        // the current user may delete own trends
        if (currentUserId.doubleValue() == ((Double) binding.getTrend().get("poster_id")).doubleValue()) {
            holder.setVisible(R.id.tv_delete, true);
            holder.addOnClickListener(R.id.tv_delete);
        } else {
            // Hiding is needed because holders are recycled: a row once bound to the user's own
            // trend would otherwise keep showing the delete view.
            holder.setVisible(R.id.tv_delete, false);
        }

        binding.ivHeader.setOnClickListener(new PosterAvatarClickListener(this, binding));
        List urls = (List) item.get("img_list");
        if (urls != null && urls.size() > 0) {
            binding.layoutPics.setVisibility(View.VISIBLE);
            binding.recyclerViewMultiImgs.setLayoutManager(new FullyGridLayoutManager(context, 3));
            TrendImageAdapter adapter = new TrendImageAdapter(context);
            adapter.setNewData(urls);
            adapter.setOnItemClickListener(new TrendImageClickListener(this));
            binding.recyclerViewMultiImgs.setAdapter(adapter);
        } else {
            binding.layoutPics.setVisibility(View.GONE);
        }

        if ((double) item.get("is_like") == 0) {
            binding.ivAppraise.setImageResource(R.mipmap.btn_appraise);
        } else {
            binding.ivAppraise.setImageResource(R.mipmap.btn_appraise2);
        }

        // Truncated to int; this id goes to the comment input and serves as the nested list's item
        // type.
        final int commentId = ((Double) item.get("comment_id")).intValue();

        // The same map is passed as both liked item and trend, so the flag edited on click and the
        // id sent belong to one trend.
        binding.ivAppraise.setOnClickListener(new LikeClickListener(this, item, holder, item));
        binding.ivComment.setOnClickListener(new CommentClickListener2(this, commentId));
        binding.recyclerViewComment.setLayoutManager(new FullyLinearLayoutManager(context));
        CommentAdapter commentAdapter = new CommentAdapter(context);
        commentAdapter.setComments((List) item.get("reply_list"));
        commentAdapter.setItemType(commentId);
        commentAdapter.setListener(new CommentReplyClickListener(this));
        binding.recyclerViewComment.setAdapter(commentAdapter);

        if (deleteEnabled) {
            // Runs after the owner check and overrides it, so with deleteEnabled a row that is not
            // the user's own also shows and wires the delete view.
            holder.setVisible(R.id.tv_delete, true);
            holder.addOnClickListener(R.id.tv_delete);
        }

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Both convert overloads lead to bindItem; this one requires the holder to be a
        // BaseDataBindingAdapter.ViewHolder and the item a Map.
        bindItem((ViewHolder) baseViewHolder, (Map) o);
    }

    @Override
    protected void convert(ViewHolder holder, Object o) {
        bindItem(holder, (Map) o);
    }

    @Override
    public int getVariableId() {
        // data binding variable id of the item
        return 28;
    }

    void toggleLike(Map item) {
        // Offline, no request is made and only a toast appears, while the caller has already
        // changed is_like and redrawn the row.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, "请检查网络连接.");
            return;
        }

        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.school-service.example/Client/Comment/addAndCancelLike.html",
                RequestMethod.POST, Map.class);
        // Only the trend's comment id is sent, so the request is the same whether liking or
        // unliking.
        request.add("comment_id", ((Double) item.get("comment_id")).intValue());
        RequestHelper.execute(context, request, new LikeRequestCallback(this));
    }
}
