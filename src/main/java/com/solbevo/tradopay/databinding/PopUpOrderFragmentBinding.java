/*
 * Typed handle on the pop_up_order_fragment layout, which holds a RecyclerView, a LinearLayout, an
 * image, a text view, a button and an included item_progress layout exposed as its own binding.
 * The constructor registers that included binding as a child so its changes reach this one.
 * inflate builds a new tree and bind wraps an existing one, both through the default component
 * unless one is given.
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

public abstract class PopUpOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button17;

  @NonNull
  public final ImageView imageView13;

  /**
   * The included item_progress layout is held as a child binding, not as a plain view. Reach the
   * progress views through its own fields.
   */
  @NonNull
  public final ItemProgressBinding include;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final TextView textView90;

  protected PopUpOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button17, ImageView imageView13, ItemProgressBinding include, LinearLayout noData,
      RecyclerView recyclerView5, TextView textView90) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button17 = button17;
    this.imageView13 = imageView13;
    this.include = include;
    // Registers the include as a contained binding, so its changes arrive at the subclass as local
    // field 0.
    setContainedBinding(this.include);
    this.noData = noData;
    this.recyclerView5 = recyclerView5;
    this.textView90 = textView90;
  }

  /**
   * Inflates pop_up_order_fragment against the given parent. The parent supplies layout params,
   * and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static PopUpOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUpOrderFragmentBinding>inflateInternal(inflater, R.layout.pop_up_order_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params on the layout's root wait
   * until a parent adds the view.
   */
  @NonNull
  public static PopUpOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopUpOrderFragmentBinding>inflateInternal(inflater, R.layout.pop_up_order_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from pop_up_order_fragment, using the default
   * component.
   */
  public static PopUpOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopUpOrderFragmentBinding)bind(component, view, R.layout.pop_up_order_fragment);
  }
}
