/*
 * Declares the typed holder for the item_progress layout, exposing its root ConstraintLayout and
 * the ProgressBar inside it. It has no bindable variables, so after inflate or bind there is
 * nothing to set. Every inflate and bind overload funnels into ViewDataBinding with the layout's
 * resource id, which returns the concrete binding.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;

public abstract class ItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both views are located by the subclass, and the references stay fixed.
   */
  protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout progress, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressBar = progressBar;
  }

  /**
   * Uses the default component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, null, false, component);
  }

  /**
   * The view must come from item_progress; the result is cast to this type.
   */
  public static ItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgressBinding)bind(component, view, R.layout.item_progress);
  }
}
