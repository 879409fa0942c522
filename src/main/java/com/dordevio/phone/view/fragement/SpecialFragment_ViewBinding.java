/*
 * Wires the three category rows of a SpecialFragment layout so that a click on any of them calls
 * the fragment's onViewClicked. unbind reverses this and may be called only once. No view fields
 * are set on the fragment; the rows are kept here only for unbinding.
 */
package com.dordevio.phone.view.fragement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordevio.phone.R;

public class SpecialFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind throws on that.
   */
  private SpecialFragment target;

  private View view2131230951;

  private View view2131230952;

  private View view2131230947;

  @UiThread
  public SpecialFragment_ViewBinding(final SpecialFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source, with the quoted text naming the target method.
    view = Utils.findRequiredView(source, R.id.rl_fengjing, "method 'onViewClicked'");
    view2131230951 = view;
    // Debounced, so a quick second tap does not launch a second activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jianzhu, "method 'onViewClicked'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renwu, "method 'onViewClicked'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each listener releases the anonymous listener's hold on the fragment.
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
  }
}
