/*
 * Declares the typed view holder for the item_product layout: a root ConstraintLayout, a card, an
 * image and a text view. It also holds three bindable variables, an activity, a data click
 * listener and a product item, which a concrete subclass applies to the views. The static inflate
 * and bind methods delegate to ViewDataBinding, which picks the binding for the layout. Callers
 * then set the variables, and the getters read back what was set.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.Interfaces;
import com.solbevo.tradopay.volley.models.AdminProductsItem;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final TextView textView8;

  /**
   * Passed to Instances.setImageUrl together with the image link; changing it reloads the image
   * but not the name.
   */
  @Bindable
  protected FragmentActivity mContext;

  /**
   * Called when the card is clicked, with the product current at that moment.
   */
  @Bindable
  protected Interfaces.DataClick mItemClickListener;

  /**
   * Source of both the name text and the image link; null until set.
   */
  @Bindable
  protected AdminProductsItem mAdminProductsItem;

  /**
   * The references are the located views and stay fixed for the life of the binding.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, ImageView imageView4, ConstraintLayout item1, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView3 = cardView3;
    this.imageView4 = imageView4;
    this.item1 = item1;
    this.textView8 = textView8;
  }

  public abstract void setContext(@Nullable FragmentActivity context);

  @Nullable
  public FragmentActivity getContext() {
    return mContext;
  }

  public abstract void setItemClickListener(@Nullable Interfaces.DataClick itemClickListener);

  public Interfaces.DataClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setAdminProductsItem(@Nullable AdminProductsItem adminProductsItem);

  @Nullable
  public AdminProductsItem getAdminProductsItem() {
    return mAdminProductsItem;
  }

  /**
   * Uses the default component; the views are attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  /**
   * No parent, so the root element's layout params are not resolved against any container.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  /**
   * The view must already have been inflated from item_product; the result is cast to this type.
   */
  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
