/*
 * Binds MoreWallpaperActivity's views for ButterKnife. The constructor finds the back button,
 * title and recycler view by id under the source view and writes them into the activity's fields.
 * It also routes back-button clicks to onViewClicked. unbind clears those fields and the listener,
 * and it may run only once.
 */
package com.dordevio.phone.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordevio.phone.R;

public class MoreWallpaperActivity_ViewBinding implements Unbinder {
  private MoreWallpaperActivity target;

  private View toolbarOnBackView;

  @UiThread
  public MoreWallpaperActivity_ViewBinding(MoreWallpaperActivity target) {
    // Searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreWallpaperActivity_ViewBinding(final MoreWallpaperActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout lacks this id. The view is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_onBack, "field 'toolbarOnBack' and method 'onViewClicked'");
    target.toolbarOnBack = Utils.castView(view, R.id.toolbar_onBack, "field 'toolbarOnBack'", ImageView.class);
    toolbarOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreWallpaperActivity target = this.target;
    // A second call throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarOnBack = null;
    target.toolbarTitle = null;
    target.recyclerView = null;

    // The saved view reference is used here because the activity's field was already cleared
    // above.
    toolbarOnBackView.setOnClickListener(null);
    toolbarOnBackView = null;
  }
}
