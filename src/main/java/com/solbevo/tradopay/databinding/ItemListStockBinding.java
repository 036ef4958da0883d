/*
 * Declares the binding for a stock list row: two text views plus two bindable variables, a
 * size-stock-price entry and a from string, whose abstract setters a subclass implements. Static
 * factories inflate R.layout.item_list_stock or bind an existing view, using the default binding
 * component unless the caller supplies one.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.models.SizeStockPriceItem;

public abstract class ItemListStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView71;

  /**
   * The getters read these fields directly, so each returns null until its setter has run.
   */
  @Bindable
  protected SizeStockPriceItem mSizeStockPrice;

  @Bindable
  protected String mFrom;

  /**
   * Stores the two views the subclass has resolved; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected ItemListStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView68, TextView textView71) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView68 = textView68;
    this.textView71 = textView71;
  }

  public abstract void setSizeStockPrice(@Nullable SizeStockPriceItem SizeStockPrice);

  @Nullable
  public SizeStockPriceItem getSizeStockPrice() {
    return mSizeStockPrice;
  }

  public abstract void setFrom(@Nullable String From);

  @Nullable
  public String getFrom() {
    return mFrom;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ItemListStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListStockBinding>inflateInternal(inflater, R.layout.item_list_stock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemListStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListStockBinding>inflateInternal(inflater, R.layout.item_list_stock, null, false, component);
  }

  @NonNull
  public static ItemListStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout id and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ItemListStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListStockBinding)bind(component, view, R.layout.item_list_stock);
  }
}
