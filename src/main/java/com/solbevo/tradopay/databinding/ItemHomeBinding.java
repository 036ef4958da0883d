/*
 * Gives typed access to the three views of the item_home layout, a CardView, an AutofitTextView
 * and a TextView, and holds one bindable TopbarItem. The inflate overloads load R.layout.item_home
 * through ViewDataBinding.inflateInternal, and bind wraps an existing view. ItemHomeBindingImpl
 * fills the fields and writes the item's text into the two text views.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.TopbarItem;

import me.grantland.widget.AutofitTextView;

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final AutofitTextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Assigned by setTopBarItem in ItemHomeBindingImpl, which then requests a rebind; a null item
   * gives both text views null text.
   */
  @Bindable
  protected TopbarItem mTopBarItem;

  /**
   * ItemHomeBindingImpl passes the layout root in as cardView3, so no separate root field exists.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, AutofitTextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public abstract void setTopBarItem(@Nullable TopbarItem topBarItem);

  @Nullable
  public TopbarItem getTopBarItem() {
    return mTopBarItem;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent; with attachToParent false, the view stays
    // detached and parent only provides layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is inflated detached and without a container's layout params.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    // Wraps an existing item_home view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
