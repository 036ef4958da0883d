/*
 * Typed handle on the product_list_fragment layout, which holds a RecyclerView, a LinearLayout, an
 * image, a text view, a button and an included item_progress layout held as a child binding. The
 * constructor registers the included binding so its changes are reported to this one. The inflate
 * overloads create the view tree from the layout, and bind wraps a tree that was already inflated,
 * using the default component unless one is passed.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevo.tradopay.R;

public abstract class ProductListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button19;

  @NonNull
  public final ImageView imageView17;

  /**
   * Child binding for the included item_progress layout. The progress views are reached through
   * its fields, not through this class.
   */
  @NonNull
  public final ItemProgressBinding include1;

  @NonNull
  public final LinearLayout noData1;

  @NonNull
  public final RecyclerView recyclerView7;

  @NonNull
  public final TextView textView94;

  protected ProductListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button19, ImageView imageView17, ItemProgressBinding include1, LinearLayout noData1,
      RecyclerView recyclerView7, TextView textView94) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button19 = button19;
    this.imageView17 = imageView17;
    this.include1 = include1;
    // Must run after include1 is assigned. It makes the include's changes arrive at the subclass
    // as local field 0.
    setContainedBinding(this.include1);
    this.noData1 = noData1;
    this.recyclerView7 = recyclerView7;
    this.textView94 = textView94;
  }

  /**
   * Inflates product_list_fragment against the parent for layout params, and adds the view to the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductListFragmentBinding>inflateInternal(inflater, R.layout.product_list_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params on the layout's root are not applied until a parent adds
   * the view.
   */
  @NonNull
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductListFragmentBinding>inflateInternal(inflater, R.layout.product_list_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from product_list_fragment, using the default
   * component.
   */
  public static ProductListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductListFragmentBinding)bind(component, view, R.layout.product_list_fragment);
  }
}
