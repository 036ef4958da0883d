/*
 * Declares the typed binding for the confirmed_order layout. It holds public final references to
 * the layout's two buttons, card, round image and text views, plus four bindable values kept in
 * protected fields: an order item, a seller status string, a FragmentActivity and a click
 * listener. The setters are abstract, so a subclass decides how a new value reaches the views,
 * while each getter just returns the stored field. The static inflate and bind methods build an
 * instance from R.layout.confirmed_order, either by inflating it or by wrapping a view that is
 * already inflated. All of them go through ViewDataBinding and use the DataBindingUtil default
 * component unless one is passed.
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
import androidx.fragment.app.FragmentActivity;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.Interfaces;
import com.solbevo.tradopay.volley.models.SlotOrdersItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The subclass constructor passes in every view and none is reassigned later, so each field stays
 * tied to one view for the binding's lifetime.
 */
public abstract class ConfirmedOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button button4;
    @NonNull
    public final Button button6;
    @NonNull
    public final CardView cardView9;
    @NonNull
    public final CircleImageView imageView9;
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
    public final TextView textView19;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final TextView textView9;
    /**
     * Holds the order whose data the subclass writes into the views; it stays null until
     * setOrdersItem runs.
     */
    @Bindable
    protected SlotOrdersItem mOrdersItem;
    /**
     * Only setSellerstatus changes this value, and the getter returns whatever was last set,
     * including null.
     */
    @Bindable
    protected String mSellerstatus;
    /**
     * ConfirmedOrderBindingImpl passes this activity along when it loads the round image.
     */
    @Bindable
    protected FragmentActivity mContext;
    /**
     * Receives the three click events in ConfirmedOrderBindingImpl; while it is null, those clicks
     * do nothing.
     */
    @Bindable
    protected Interfaces.Click mItemClickListener;

    /**
     * _localFieldCount is the number of observable fields a subclass watches;
     * ConfirmedOrderBindingImpl passes 0.
     */
    protected ConfirmedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button button4, Button button6, CardView cardView9, CircleImageView imageView9,
                                    TextView textView10, TextView textView11, TextView textView12, TextView textView13,
                                    TextView textView15, TextView textView19, TextView textView22, TextView textView23,
                                    TextView textView61, TextView textView62, TextView textView64, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button4 = button4;
        this.button6 = button6;
        this.cardView9 = cardView9;
        this.imageView9 = imageView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView64 = textView64;
        this.textView9 = textView9;
    }

    public abstract void setOrdersItem(@Nullable SlotOrdersItem ordersItem);

    @Nullable
    public SlotOrdersItem getOrdersItem() {
        return mOrdersItem;
    }

    public abstract void setSellerstatus(@Nullable String sellerstatus);

    @Nullable
    public String getSellerstatus() {
        return mSellerstatus;
    }

    public abstract void setContext(@Nullable androidx.fragment.app.FragmentActivity context);

    @Nullable
    public androidx.fragment.app.FragmentActivity getContext() {
        return mContext;
    }

    public abstract void setItemClickListener(@Nullable com.solbevo.tradopay.volley.Interfaces.Click itemClickListener);

    @Nullable
    public com.solbevo.tradopay.volley.Interfaces.Click getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static ConfirmedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmedOrderBinding>inflateInternal(inflater, R.layout.confirmed_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static ConfirmedOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ConfirmedOrderBinding>inflateInternal(inflater, R.layout.confirmed_order, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one; it expects that view
     * to come from confirmed_order.
     */
    public static ConfirmedOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmedOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConfirmedOrderBinding)bind(component, view, R.layout.confirmed_order);
    }
}
