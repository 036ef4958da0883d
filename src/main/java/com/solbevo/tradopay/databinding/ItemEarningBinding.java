/*
 * Gives typed access to the views of the item_earning layout and declares four bindable variables:
 * an EarningListItem, an EarningList, an Items and a SettlementsList. Instances come from inflate,
 * which loads R.layout.item_earning through ViewDataBinding.inflateInternal, or from bind on an
 * existing view. ItemEarningBindingImpl supplies the setters and the view updates. In that
 * implementation only the EarningList variable decides what the views show; the other three are
 * stored and returned by their getters and nothing more.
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
import com.solbevo.tradopay.volley.models.EarningList;
import com.solbevo.tradopay.volley.models.EarningListItem;
import com.solbevo.tradopay.volley.models.Items;
import com.solbevo.tradopay.volley.models.SettlementsList;

public abstract class ItemEarningBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView9;

  /**
   * Stored by setEarnings and returned by getEarnings; ItemEarningBindingImpl.executeBindings does
   * not read it.
   */
  @Bindable
  protected EarningListItem mEarnings;

  /**
   * The EarningList whose delivery date, order code, seller amount, items and amount fill the
   * row's text views.
   */
  @Bindable
  protected EarningList mNewEarning;

  @Bindable
  protected Items mEarningItems;

  @Bindable
  protected SettlementsList mSettlements;

  /**
   * Views arrive in this parameter order from ItemEarningBindingImpl, which takes them out of its
   * bindings array and passes 0 as _localFieldCount.
   */
  protected ItemEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, TextView textView10, TextView textView106, TextView textView11,
      TextView textView20, TextView textView5, TextView textView63, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.textView10 = textView10;
    this.textView106 = textView106;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.textView5 = textView5;
    this.textView63 = textView63;
    this.textView9 = textView9;
  }

  /**
   * Of the four setters implemented in ItemEarningBindingImpl, only setNewEarning requests a
   * rebind, so a call to it is the one that refreshes the views.
   */
  public abstract void setEarnings(@Nullable EarningListItem earnings);

  public abstract void setNewEarning(@Nullable EarningList newEarning);

  public abstract void setEarningItems(@Nullable Items earningItems);

  public abstract void setSettlements(@Nullable SettlementsList settlements);

  @Nullable
  public EarningListItem getEarnings() {
    return mEarnings;
  }

  @Nullable
  public EarningList getNewEarning() {
    return mNewEarning;
  }

  @Nullable
  public Items getEarningItems() {
    return mEarningItems;
  }

  @Nullable
  public SettlementsList getSettlements() {
    return mSettlements;
  }

  @NonNull
  public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent; with attachToParent false, the row stays detached
    // and parent only provides layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemEarningBinding>inflateInternal(inflater, R.layout.item_earning, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached and without a container's
    // layout params.
    return ViewDataBinding.<ItemEarningBinding>inflateInternal(inflater, R.layout.item_earning, null, false, component);
  }

  public static ItemEarningBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_earning instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEarningBinding)bind(component, view, R.layout.item_earning);
  }
}
