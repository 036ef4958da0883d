/*
 * Declares the typed view holder for the item_orders layout. It exposes the layout's two buttons,
 * one card and eleven text views as final fields. It also keeps two bindable variables, an order
 * item and a click handler, which a concrete subclass turns into view content. The static inflate
 * and bind methods are the entry points: each resolves to ViewDataBinding, which builds the right
 * instance for the layout, and callers then supply data through the setters. The getters only read
 * the protected fields back; writing those fields directly skips the dirty-flag bookkeeping the
 * subclass setters perform.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.Interfaces;
import com.solbevo.tradopay.volley.models.NewOrdersItem;

public abstract class ItemOrdersBinding extends ViewDataBinding {
  @NonNull
  public final Button button11;

  @NonNull
  public final Button button9;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  /**
   * The order shown by the row; null until the subclass setter stores it and schedules a rebind.
   */
  @Bindable
  protected NewOrdersItem mNewOrdersItem;

  /**
   * The handler the two buttons call into; it is read when a button is pressed rather than copied
   * into any view.
   */
  @Bindable
  protected Interfaces.Click mItemClicker;

  /**
   * The subclass passes the views it located in the inflated hierarchy; each reference stays fixed
   * for the life of the binding.
   */
  protected ItemOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button11, Button button9, CardView cardView10, TextView textView48, TextView textView50,
      TextView textView51, TextView textView52, TextView textView53, TextView textView54,
      TextView textView55, TextView textView56, TextView textView57, TextView textView58) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button11 = button11;
    this.button9 = button9;
    this.cardView10 = cardView10;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
  }

  /**
   * Implementations store the value and mark it changed so the next binding pass refreshes the
   * text views.
   */
  public abstract void setNewOrdersItem(@Nullable NewOrdersItem newOrdersItem);

  @Nullable
  public NewOrdersItem getNewOrdersItem() {
    return mNewOrdersItem;
  }

  /**
   * Implementations store the handler; the buttons look it up at click time.
   */
  public abstract void setItemClicker(@Nullable Interfaces.Click itemClicker);

  /**
   * Returns null until setItemClicker has run, even though it carries no nullability annotation.
   */
  public Interfaces.Click getItemClicker() {
    return mItemClicker;
  }

  /**
   * Uses the default binding component; the new views are added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_orders and returns the binding registered for that layout,
    // typed as this class.
    return ViewDataBinding.<ItemOrdersBinding>inflateInternal(inflater, R.layout.item_orders, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrdersBinding>inflateInternal(inflater, R.layout.item_orders, null, false, component);
  }

  /**
   * The view must already have been inflated from item_orders; the result is cast to this type.
   */
  public static ItemOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrdersBinding)bind(component, view, R.layout.item_orders);
  }
}
