/*
 * Gives typed access to the views of the fragment_product_add layout and holds one bindable
 * AdminProductsItem for it. Callers get an instance from one of the inflate overloads, all of
 * which end in ViewDataBinding.inflateInternal with R.layout.fragment_product_add, or from bind on
 * a view already inflated from that layout. FragmentProductAddBindingImpl then fills the view
 * fields and writes the item's name to the screen. Every view field is final and assigned once in
 * the constructor, so each reference stays the same for the life of the binding.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.models.AdminProductsItem;

public abstract class FragmentProductAddBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button21;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final RecyclerView recylerView10;

  @NonNull
  public final LinearLayout slotContainer;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final TextView textView4;

  /**
   * Assigned by setAdminProducts in FragmentProductAddBindingImpl, whose executeBindings reads it
   * to fill the name text.
   */
  @Bindable
  protected AdminProductsItem mAdminProducts;

  /**
   * FragmentProductAddBindingImpl passes 0 as _localFieldCount and hands over the views in this
   * parameter order, not in their slot order.
   */
  protected FragmentProductAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, Button button21, CardView cardView2, CheckBox checkBox,
      LinearLayout priceContainer, RecyclerView recylerView10, LinearLayout slotContainer,
      Switch switch1, Switch switch2, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.button21 = button21;
    this.cardView2 = cardView2;
    this.checkBox = checkBox;
    this.priceContainer = priceContainer;
    this.recylerView10 = recylerView10;
    this.slotContainer = slotContainer;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.textView4 = textView4;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; null is accepted and
   * leads to a null name text.
   */
  public abstract void setAdminProducts(@Nullable AdminProductsItem adminProducts);

  @Nullable
  public AdminProductsItem getAdminProducts() {
    return mAdminProducts;
  }

  @NonNull
  public static FragmentProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent so callers need not pass one; with attachToParent
    // false, parent only provides layout params and the root stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductAddBinding>inflateInternal(inflater, R.layout.fragment_product_add, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductAddBinding>inflateInternal(inflater, R.layout.fragment_product_add, null, false, component);
  }

  public static FragmentProductAddBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one; the view should be the root
    // of a fragment_product_add hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductAddBinding)bind(component, view, R.layout.fragment_product_add);
  }
}
