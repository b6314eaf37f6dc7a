/*
 * RecyclerView adapter that shows one image per path in the list it is given. It inflates
 * adapter_leave_her and loads each path into its iv_add view with Universal Image Loader.
 * onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder.
 */
package com.welreza.ischool.homepage.leave;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class LeaveHerPhotoAdapter extends RecyclerView.Adapter {
	private LayoutInflater inflater;
	
	
	/**
	 * The constructor replaces this with the caller's list and keeps it by reference, so caller
	 * changes appear after a notify call.
	 */
	private List<String> paths = new ArrayList<String>();
	
	/**
	 * 传入参数
	 * @param context
	 * @param paths		item数据
	 */
	public LeaveHerPhotoAdapter(Context context,List<String> paths) {
		super();
		this.inflater = LayoutInflater.from(context);
		this.paths = paths;
	}
	
	/**
	 * The image view is looked up once here and stored on the holder, so binding does no view
	 * search.
	 */
	public LeaveHerPhotoAdapter.AddViewHolder createHolder(ViewGroup parent, int viewType) 
	{	
		//加载布局
		final View itemView = inflater.inflate(R.layout.adapter_leave_her, parent, false);
		
		AddViewHolder holder = new LeaveHerPhotoAdapter.AddViewHolder(itemView);
		holder.addImage = (ImageView) itemView.findViewById(R.id.iv_add);
		
		return holder;
	}
	



	
	public void bindHolder(LeaveHerPhotoAdapter.AddViewHolder holder, int position) 
	{
		
		// A null path throws NullPointerException on toString; any string is passed to the image
		// loader as is.
		ImageLoader.getInstance().displayImage(paths.get(position).toString(), holder.addImage);
		
}
	 /**
	  * Holds the looked-up image view; createHolder sets addImage, which bindHolder needs.
	  */
	 public static class AddViewHolder extends RecyclerView.ViewHolder  {
	        ImageView addImage;

	        public AddViewHolder(View v) {
	            super(v);
	           
	        }
	    }
	
	 
	 @Override
	public int getItemCount() {
		// One row per path; the list must not be null.
		return paths.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		bindHolder((LeaveHerPhotoAdapter.AddViewHolder )holder, position);
		
		
	}

	@Override
	public com.welreza.ischool.homepage.leave.LeaveHerPhotoAdapter.AddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		return createHolder(parent, viewType);
		
		
	}

}
