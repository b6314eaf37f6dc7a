/*
 * RecyclerView adapter for sign-in records, each a server map. A row without sign_photo shows only
 * the address block. A row with photos shows sign_time, an optional sign_address line and up to
 * three images loaded with Universal Image Loader. createHolder looks up every child view once,
 * bindHolder switches between the two blocks and fills them, and the two RecyclerView callbacks
 * just delegate.
 */
package com.welreza.ischool.homepage.leave;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class LeaveSignPhotoAdapter extends RecyclerView.Adapter
{
	private LayoutInflater inflater;
	
	
	 /**
	  * Kept by reference from the constructor; each map is read for sign_photo, sign_address and
	  * sign_time.
	  */
	 List<Map<String,Object>> items;
	
	/**
	 * 传入参数
	 * @param context
	 * @param items		item数据
	 */
	public LeaveSignPhotoAdapter(Context context,List<Map<String, Object>> items) {
		super();
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	/**
	 * All child views are found here once, so bindHolder can use the holder fields directly.
	 */
	public LeaveSignPhotoAdapter.SignViewHolder createHolder(ViewGroup parent, int viewType) 
	{	
		//加载布局
		final View itemView = inflater.inflate(R.layout.adapter_leave_data, parent, false);
		
		SignViewHolder holder = new LeaveSignPhotoAdapter.SignViewHolder(itemView);
		holder.photo1=(ImageView) itemView.findViewById(R.id.img1);
		holder.photo2=(ImageView) itemView.findViewById(R.id.img2);
		holder.photo3=(ImageView) itemView.findViewById(R.id.img3);
		holder.timeText=(TextView) itemView.findViewById(R.id.tv_tupian_shijian);
		holder.signAddressText=(TextView) itemView.findViewById(R.id.tv_qiandao);
		holder.addressLayout=(LinearLayout) itemView.findViewById(R.id.line_weizhi);
		holder.photoLayout=(LinearLayout) itemView.findViewById(R.id.linearLayout);
		holder.addressText=(TextView) itemView.findViewById(R.id.tv_weizhi);
		return holder;
	}
	



	
	public void bindHolder(LeaveSignPhotoAdapter.SignViewHolder holder, int position) 
	{
		
		// sign_photo must be absent or a List, or this cast throws ClassCastException.
		@SuppressWarnings("unchecked")
		List<String> data=(List<String>) items.get(position).get("sign_photo");
		// Both blocks' visibility is set on every bind, because a recycled holder may still show
		// the other block.
		if (data==null) {
			holder.photoLayout.setVisibility(View.GONE);
			holder.addressLayout.setVisibility(View.VISIBLE);
			// For a row without photos, sign_address must be present, or toString throws
			// NullPointerException.
			holder.addressText.setText(items.get(position).get("sign_address").toString());
			
		}
		else {
			
			holder.photoLayout.setVisibility(View.VISIBLE);
			holder.addressLayout.setVisibility(View.GONE);
			// For a row with photos, sign_time must be present, or toString throws
			// NullPointerException.
			holder.timeText.setText(items.get(position).get("sign_time").toString());
			// A null or empty sign_address hides the line instead of showing blank text.
			if (items.get(position).get("sign_address")!=null&&!"".equals(items.get(position).get("sign_address"))) {
				holder.signAddressText.setVisibility(View.VISIBLE);
				holder.signAddressText.setText(items.get(position).get("sign_address").toString());
			}
			else {
				holder.signAddressText.setVisibility(View.GONE);
		
			}
			
			// All three slots are cleared and any pending loads cancelled first, so a recycled
			// holder neither keeps old pictures nor gets a late image from its previous row.
			ImageView[] slots = {holder.photo1, holder.photo2, holder.photo3};
			for (ImageView slot : slots) {
				ImageLoader.getInstance().cancelDisplayTask(slot);
				slot.setImageDrawable(null);
			}
			// Only indexes 0 to 2 are used. With five paths the last two are ignored, and with one
			// path photo2 and photo3 stay empty.
			for (int i = 0; i < data.size(); i++) {
				switch (i) {
				case 0:
				
						ImageLoader.getInstance().displayImage(data.get(i).toString(), holder.photo1);
					
					break;
				
				case 1:
					
						ImageLoader.getInstance().displayImage(data.get(i).toString(), holder.photo2);
					
					break;
				case 2:
					
						ImageLoader.getInstance().displayImage(data.get(i).toString(), holder.photo3);
					break;
	
					
				}
			}
		}
		
}
	 /**
	  * Holds the three image slots, the time and address texts, and the two blocks whose
	  * visibility bindHolder swaps.
	  */
	 public static class SignViewHolder extends RecyclerView.ViewHolder  {
	        ImageView photo1,photo2,photo3;
			TextView timeText,signAddressText;
			TextView addressText;
			LinearLayout photoLayout,addressLayout;
	        public SignViewHolder(View v) {
	            super(v);
	        }
	    }
	
	 
	 @Override
	public int getItemCount() {
		// One row per map; items must not be null.
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		
		bindHolder((LeaveSignPhotoAdapter.SignViewHolder )holder, position);
		
		
	}

	@Override
	public com.welreza.ischool.homepage.leave.LeaveSignPhotoAdapter.SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
		return createHolder(parent, viewType);
		
		
	}

}
