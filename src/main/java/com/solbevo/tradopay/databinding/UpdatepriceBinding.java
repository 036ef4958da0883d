/*
 * Typed handle on the views of the updateprice layout: two buttons, two ConstraintLayouts, three
 * LinearLayouts and two text views. It declares no bindable variables and no included bindings, so
 * it only stores view references. Being abstract, it is never built directly; the inflate methods
 * create the view tree from R.layout.updateprice and bind wraps an existing tree, both through the
 * default component unless one is passed in.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;

/**
 * The fields are public and final, so callers read the views directly, and the views are fixed for
 * the life of the binding.
 */
public abstract class UpdatepriceBinding extends ViewDataBinding {
  @NonNull
  public final Button button25;

  @NonNull
  public final Button button26;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout priceupdate;

  @NonNull
  public final LinearLayout slotContainer;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView107;

  /**
   * Stores each view the caller passes in, in the same order as the parameters. The local field
   * count goes to the base class to size its tracking of observable fields.
   */
  protected UpdatepriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button25, Button button26, ConstraintLayout constraintLayout12,
      ConstraintLayout constraintLayout13, LinearLayout linearLayout2, LinearLayout priceupdate,
      LinearLayout slotContainer, TextView textView105, TextView textView107) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button25 = button25;
    this.button26 = button26;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.linearLayout2 = linearLayout2;
    this.priceupdate = priceupdate;
    this.slotContainer = slotContainer;
    this.textView105 = textView105;
    this.textView107 = textView107;
  }

  /**
   * Inflates updateprice against the given parent for layout params, and adds the view to the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static UpdatepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatepriceBinding>inflateInternal(inflater, R.layout.updateprice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params set on the layout's root are not resolved until a
   * parent adds the view.
   */
  @NonNull
  public static UpdatepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdatepriceBinding>inflateInternal(inflater, R.layout.updateprice, null, false, component);
  }

  /**
   * Wraps a view already inflated from updateprice, using the default component.
   */
  public static UpdatepriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library lookup for this layout id is cast to this type.
   */
  @Deprecated
  public static UpdatepriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdatepriceBinding)bind(component, view, R.layout.updateprice);
  }
}
