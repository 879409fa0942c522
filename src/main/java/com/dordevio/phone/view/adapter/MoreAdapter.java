/*
 * Binds WallPaper entries to a RecyclerView with the item_wallpaper_more cell, showing each
 * entry's icon plus a lock badge when getLock() is true. onCreateViewHolder only ever creates
 * OneViewHolder instances, so onBindViewHolder casts every holder to that type. The icon is loaded
 * through Glide, the badge is toggled, and a tap on the icon calls the registered OnClickListener
 * with the bound position. setList allows the backing list to be replaced.
 */
package com.dordevio.phone.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dordevio.phone.R;
import com.dordevio.phone.news.entity.WallPaper;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "WallpaperAdapter";
    private final Context ctx;
    /**
     * Not final so setList can replace it; must never be null, since getItemCount and
     * onBindViewHolder read it without checks.
     */
    private List<WallPaper> wallpaperList;
    private OnClickListener listener;
    public static final int ONE_ITEM = 1;
    public static final int TWO_ITEM = 2;

    public MoreAdapter(Context context, List<WallPaper> wallpaperList) {
        ctx = context;
        this.wallpaperList = wallpaperList;
    }

    /**
     * Swaps the reference only and sends no change signal, so the caller needs to notify the
     * adapter before the new rows appear.
     */
    public void setList(List<WallPaper> wallpaperList) {
        this.wallpaperList = wallpaperList;
    }

    private boolean mExpressHasShowDownloadActive = false;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType plays no part; every row uses one layout, inflated with attachToRoot false so
        // RecyclerView can add it.
        View contentView = LayoutInflater.from(ctx).inflate(R.layout.item_wallpaper_more, viewGroup, false);
        return new OneViewHolder(contentView);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        WallPaper wallPaper = wallpaperList.get(position);
        // Disk and memory caches are both skipped, so every bind fetches the icon again from its
        // source.
        Glide.with(ctx)
                .load(wallPaper.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(((OneViewHolder) viewHolder).mIvIcon);
        // INVISIBLE rather than GONE keeps the badge's space, so locked and unlocked cells keep
        // the same layout.
        if (wallPaper.getLock()){
            ((OneViewHolder) viewHolder).mIvLock.setVisibility(View.VISIBLE);
        }else {
            // recycled holders may still show the lock of a previous item
            ((OneViewHolder) viewHolder).mIvLock.setVisibility(View.INVISIBLE);
        }

        ((OneViewHolder) viewHolder).mIvIcon.setOnClickListener(view -> {
            // Nothing happens on a tap if no listener is set; the index reported is the position
            // as it stood when this holder was bound.
            if (listener != null) {
                listener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return wallpaperList.size();
    }


    class OneViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvIcon, mIvLock;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.iv_wallpaper);
            mIvLock = itemView.findViewById(R.id.iv_lock);
        }
    }

    class TwoViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout mFrameAdLayout;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            mFrameAdLayout = itemView.findViewById(R.id.fl_ad);
        }
    }

    /**
     * Keeps one listener, and each call replaces the previous one; null disables taps.
     */
    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClick(int index);
    }
}
