/*
 * Gives typed access to the views of the past_order layout and to the single order item it shows.
 * The inflate methods build a new view tree from that layout, and bind wraps a tree that was
 * already inflated from it. Both use the binding library's default component unless a component is
 * passed in. A caller then gives a PastOrdersItem to setPastOrderItem, and the subclass copies its
 * values into the text views on the next bind pass.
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
import com.solbevo.tradopay.volley.models.PastOrdersItem;

public abstract class PastOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected PastOrdersItem mPastOrderItem;

  /**
   * Takes each view that the subclass has already looked up and stores it in the matching final
   * field. The local field count tells the base class how many observable fields it must track.
   */
  protected PastOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView15, TextView textView16, TextView textView18,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView9 = cardView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView9 = textView9;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind. Passing null clears the
   * item, and the next pass then shows null values.
   */
  public abstract void setPastOrderItem(@Nullable PastOrdersItem pastOrderItem);

  /**
   * Returns the last item that was set, or null if none was set.
   */
  @Nullable
  public PastOrdersItem getPastOrderItem() {
    return mPastOrderItem;
  }

  /**
   * Inflates past_order against the given parent. When attachToRoot is false, the parent only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static PastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PastOrderBinding>inflateInternal(inflater, R.layout.past_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params written on the layout's root are not resolved
   * until some parent adds the view.
   */
  @NonNull
  public static PastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PastOrderBinding>inflateInternal(inflater, R.layout.past_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from past_order, using the default component.
   */
  public static PastOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PastOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PastOrderBinding)bind(component, view, R.layout.past_order);
  }
}
