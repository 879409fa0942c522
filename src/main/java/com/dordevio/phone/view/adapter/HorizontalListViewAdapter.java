/*
 * Feeds WallPaper icons to a horizontal list through the classic BaseAdapter contract, one
 * item_video_img view per entry. getView inflates a view only when no recycled one is given and
 * caches its ImageView in a ViewHolder stored as the view's tag, so reused views skip
 * findViewById. Each call loads the entry's icon through Glide with both caches bypassed.
 */
package com.dordevio.phone.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordevio.phone.R;
import com.dordevio.phone.news.entity.WallPaper;

import java.util.List;

/**
 * HorizontalListView使用的适配器
 */
public class HorizontalListViewAdapter extends BaseAdapter {
	private final Context context;
	private static final String TAG = "HorizontalListViewAdapter";
	/**
	 * Stored by reference, not copied; getCount and getView read it live, so it must not be null.
	 */
	private List<WallPaper> wallpaperList;
	private LayoutInflater mInflater;

	public HorizontalListViewAdapter(Context context, List<WallPaper> wallpaperList) {
		this.wallpaperList = wallpaperList;
		this.context = context;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return wallpaperList.size();
	}

	@Override
	public WallPaper getItem(int position) {
		return wallpaperList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are stable only while the list order stays the
		// same.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A null convertView means there is no view to reuse; otherwise the tag set below is
		// assumed to hold a ViewHolder.
		if (convertView == null) {
			convertView=mInflater.inflate(R.layout.item_video_img, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.ivData = convertView.findViewById(R.id.iv_video_img);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		WallPaper wallPaper = wallpaperList.get(position);
		// Padding is reset to zero on every bind, so a reused view never keeps padding from a
		// layout default.
		viewHolder.ivData.setPadding(0, 0, 0, 0);
		Glide.with(context)
				.load(wallPaper.getIcon())
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.skipMemoryCache(true)
				.into(viewHolder.ivData);
		return convertView;
	}

	private final class ViewHolder {
		ImageView ivData;
	}

}
