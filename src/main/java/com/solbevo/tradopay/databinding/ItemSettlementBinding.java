/*
 * Declares the typed holder for the item_settlement layout: a card and three text views held as
 * final fields, plus one bindable settlements value whose setter a concrete subclass supplies.
 * Callers get an instance through inflate or bind, which delegate to ViewDataBinding with the
 * layout's resource id. They then call setSettlements, and getSettlements reads the stored field
 * back.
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
import com.solbevo.tradopay.volley.models.SettlementsList;

public abstract class ItemSettlementBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  /**
   * Null until setSettlements has run.
   */
  @Bindable
  protected SettlementsList mSettlements;

  protected ItemSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, TextView textView10, TextView textView5, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView9 = textView9;
  }

  /**
   * Abstract here; how the value reaches the text views is decided by the subclass.
   */
  public abstract void setSettlements(@Nullable SettlementsList settlements);

  @Nullable
  public SettlementsList getSettlements() {
    return mSettlements;
  }

  /**
   * Uses the default component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementBinding>inflateInternal(inflater, R.layout.item_settlement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementBinding>inflateInternal(inflater, R.layout.item_settlement, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_settlement; the result is cast to this type.
   */
  public static ItemSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettlementBinding)bind(component, view, R.layout.item_settlement);
  }
}
