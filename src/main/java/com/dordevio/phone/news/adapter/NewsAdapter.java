/*
 * Shows news items in a RecyclerView. onCreateViewHolder inflates item_news and finds its four
 * views once per holder; onBindViewHolder copies one item's title, author name and date into the
 * text views and loads its thumbnail URL into the image with Glide. The list is kept as given and
 * is the only source of the item count.
 */
package com.dordevio.phone.news.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordevio.phone.R;
import com.dordevio.phone.ad.entity.News;

import java.util.List;

/**
 * One row per news item: its picture, title, source and date.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {
    private final Context ctx;
    private final List<News.ResultBean.Data> dataList;

    public NewsAdapter(Context context, List<News.ResultBean.Data> dataList) {
        ctx = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public NewsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params;
        // RecyclerView adds it itself.
        return new NewsHolder(LayoutInflater.from(ctx).inflate(R.layout.item_news, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsHolder holder, int i) {
        News.ResultBean.Data data = dataList.get(i);
        holder.mTvTitle.setText(data.getTitle());
        holder.mTvSource.setText(data.getAuthor_name());
        holder.mTvDate.setText(data.getDate());
        // A new into() call on a recycled ImageView replaces its earlier load, so a reused row
        // does not end up with the previous item's picture.
        Glide.with(ctx).load(data.getThumbnail_pic_s()).into(holder.mIvPicture);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvPicture;
        private final TextView mTvTitle, mTvSource, mTvDate;

        NewsHolder(@NonNull View itemView) {
            super(itemView);
            mIvPicture = itemView.findViewById(R.id.iv_news_picture);
            mTvTitle = itemView.findViewById(R.id.tv_news_title);
            mTvSource = itemView.findViewById(R.id.tv_news_source);
            mTvDate = itemView.findViewById(R.id.tv_news_date);
        }
    }
}
