/*
 * Typed handle for the item_sizes_edit layout. It exposes a TextInputPrefixText and its
 * TextInputLayout, and holds four bindable values: from, sizeType, sizes (a SizeStockPriceItem)
 * and staticStock. The abstract setters are left to an implementation subclass that marks changes
 * and schedules rebinds, and each getter returns the stored field. The static inflate overloads
 * create the view tree from R.layout.item_sizes_edit, and bind wraps an existing one. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;

/**
 * textInputLayout5 is the layout's root and textInputEditText2 sits inside it, as the
 * implementation's slot mapping shows.
 */
public abstract class ItemSizesEditBinding extends ViewDataBinding {
    @NonNull
    public final com.solbevo.tradopay.custom.TextInputPrefixText textInputEditText2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout5;

    // variables
    @Bindable protected String mFrom;
    @Bindable protected String mSizeType;
    @Bindable protected com.solbevo.tradopay.volley.models.SizeStockPriceItem mSizes;
    /**
     * staticStock is the fourth input, alongside the price and stock read from sizes.
     */
    @Bindable protected String mStaticStock;

    /**
     * The parameter order must match the positional slot casts in the implementation: the edit
     * text first, then the layout.
     */
    protected ItemSizesEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solbevo.tradopay.custom.TextInputPrefixText textInputEditText2
        , com.google.android.material.textfield.TextInputLayout textInputLayout5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputEditText2 = textInputEditText2;
        this.textInputLayout5 = textInputLayout5;
    }
    public abstract void setFrom(@Nullable String From);
    @Nullable
    public String getFrom() {
        return mFrom;
    }
    public abstract void setSizeType(@Nullable String SizeType);
    @Nullable
    public String getSizeType() {
        return mSizeType;
    }
    public abstract void setSizes(@Nullable com.solbevo.tradopay.volley.models.SizeStockPriceItem Sizes);
    @Nullable
    public com.solbevo.tradopay.volley.models.SizeStockPriceItem getSizes() {
        return mSizes;
    }
    public abstract void setStaticStock(@Nullable String StaticStock);
    @Nullable
    public String getStaticStock() {
        return mStaticStock;
    }

    @NonNull
    public static ItemSizesEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSizesEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSizesEditBinding>inflateInternal(inflater, R.layout.item_sizes_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSizesEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSizesEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSizesEditBinding>inflateInternal(inflater, R.layout.item_sizes_edit, null, false, component);
    }
    /**
     * Wraps an already inflated item_sizes_edit view instead of inflating one.
     */
    public static ItemSizesEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSizesEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSizesEditBinding)bind(component, view, R.layout.item_sizes_edit);
    }
}
