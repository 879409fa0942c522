/*
 * Binds WallpaperActivity's views for ButterKnife. The constructor finds the image, the close and
 * set buttons, the lock label and the horizontal list by id and stores them in the activity. Both
 * buttons send clicks to onViewClicked with the clicked view, which tells them apart by id. unbind
 * nulls the fields and detaches both listeners, and it may run only once.
 */
package com.dordevio.phone.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordevio.phone.R;
import com.dordevio.phone.view.HorizontalListView;

public class WallpaperActivity_ViewBinding implements Unbinder {
  private WallpaperActivity target;

  private View ivCloseView;

  private View ivSetView;

  @UiThread
  public WallpaperActivity_ViewBinding(WallpaperActivity target) {
    // Searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallpaperActivity_ViewBinding(final WallpaperActivity target, View source) {
    this.target = target;

    View view;
    target.ivWallpaper = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper, "field 'ivWallpaper'", ImageView.class);
    // Each click target is kept in its own field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    ivSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws with this description if the layout has no view with this id or it is not a
    // HorizontalListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.hl, "field 'mListView'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperActivity target = this.target;
    // A second call throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWallpaper = null;
    target.ivClose = null;
    target.tvLock = null;
    target.ivSet = null;
    target.mListView = null;

    // The listeners come off the saved views, since the activity's fields are already null at this
    // point.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivSetView.setOnClickListener(null);
    ivSetView = null;
  }
}
