/*
 * Binds RecommendFragment's four view fields by id and sends tv_more clicks to onViewClicked
 * through a debouncing listener. unbind clears those fields and removes the click listener.
 */
package com.dordevio.phone.view.fragement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordevio.phone.R;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  private View tvMoreView;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.mYouthBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mYouthBanner'", Banner.class);
    // A required lookup throws, naming the given field, if the layout has no view with that id.
    View view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The debouncing listener ignores a click that comes too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivXuanfu = Utils.findRequiredViewAsType(source, R.id.iv_xuanfu, "field 'ivXuanfu'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYouthBanner = null;
    target.tvMore = null;
    target.recyclerView = null;
    target.ivXuanfu = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
