/*
 * Points GuidePagerActivity's viewPager field at the view found under source, and sets it back to
 * null on unbind.
 */
package com.dordevio.phone.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevio.phone.R;

public class GuidePagerActivity_ViewBinding implements Unbinder {
  private GuidePagerActivity target;

  @UiThread
  public GuidePagerActivity_ViewBinding(GuidePagerActivity target, View source) {
    this.target = target;

    // Throws if R.id.viewPager is missing or is not a ViewPager; the quoted field name goes into
    // that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePagerActivity target = this.target;
    // target is cleared before the field, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
