/*
 * Declares the binding for one list row: typed references to the row's views, the six variables
 * the row binds (click listener, switch state, position, activity, daily auto-update text and
 * store product), and static factories that inflate or bind the layout. The setters are abstract,
 * so a concrete subclass decides how a new value reaches the views, while the getters here only
 * return the stored field. Callers get an instance through inflate or bind, then assign variables
 * through the setters before the row is drawn.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.Interfaces;
import com.solbevo.tradopay.volley.models.StoreProductsItem;

public abstract class ItemListMyIteBinding extends ViewDataBinding {
  @NonNull
  public final Button button10;

  @NonNull
  public final Button button16;

  @NonNull
  public final Button button20;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final LinearLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView8;

  @NonNull
  public final RecyclerView recyclerView9;

  @NonNull
  public final LinearLayout stock;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Bindable fields are protected so the subclass can write them; the getters below read them
   * directly, so each getter returns null until its setter has run.
   */
  @Bindable
  protected Interfaces.ListAdapterInterface mClickListener;

  @Bindable
  protected Boolean mSwitchposition;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FragmentActivity mContext;

  @Bindable
  protected String mDailyAutoUpdate;

  @Bindable
  protected StoreProductsItem mStoreProduct;

  /**
   * Stores each view the subclass has already resolved; the first three arguments go straight to
   * ViewDataBinding, with _localFieldCount giving the number of observable fields the binding
   * tracks.
   */
  protected ItemListMyIteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button10, Button button16, Button button20, ConstraintLayout constraintLayout10,
      LinearLayout constraintLayout11, ConstraintLayout constraintLayout6, LinearLayout linearLayout,
      RecyclerView recyclerView8, RecyclerView recyclerView9, LinearLayout stock, Switch switch4,
      TextView textView65, TextView textView78, TextView textView79, TextView textView80,
      TextView textView81, TextView textView82, TextView textView83, TextView textView84,
      TextView textView85, TextView textView86, TextView textView87, View view3, View view4,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10 = button10;
    this.button16 = button16;
    this.button20 = button20;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout6 = constraintLayout6;
    this.linearLayout = linearLayout;
    this.recyclerView8 = recyclerView8;
    this.recyclerView9 = recyclerView9;
    this.stock = stock;
    this.switch4 = switch4;
    this.textView65 = textView65;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted, and then row
   * clicks reach no listener.
   */
  public abstract void setClickListener(@Nullable Interfaces.ListAdapterInterface clickListener);

  @Nullable
  public Interfaces.ListAdapterInterface getClickListener() {
    return mClickListener;
  }

  public abstract void setDailyAutoUpdate(@Nullable String DailyAutoUpdate);

  @Nullable
  public String getDailyAutoUpdate() {
    return mDailyAutoUpdate;
  }

  public abstract void setContext(@Nullable FragmentActivity Context);

  @Nullable
  public FragmentActivity getContext() {
    return mContext;
  }

  public abstract void setStoreProduct(@Nullable StoreProductsItem StoreProduct);

  @Nullable
  public StoreProductsItem getStoreProduct() {
    return mStoreProduct;
  }

  /**
   * The position is not shown in any view; it is handed to the listener together with the product
   * when a row control is tapped.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSwitchposition(@Nullable Boolean switchposition);

  @Nullable
  public Boolean getSwitchposition() {
    return mSwitchposition;
  }

  /**
   * Inflates R.layout.item_list_my_ite through the default binding component; with attachToRoot
   * false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static ItemListMyIteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the view and returns its binding; the
   * component argument lets a caller supply a non-default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListMyIteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMyIteBinding>inflateInternal(inflater, R.layout.item_list_my_ite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemListMyIteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMyIteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMyIteBinding>inflateInternal(inflater, R.layout.item_list_my_ite, null, false, component);
  }

  /**
   * Builds the binding for a view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static ItemListMyIteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base bind with this layout id and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static ItemListMyIteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListMyIteBinding)bind(component, view, R.layout.item_list_my_ite);
  }
}
