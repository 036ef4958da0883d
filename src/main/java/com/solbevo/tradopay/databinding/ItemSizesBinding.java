/*
 * Typed handle for the item_sizes layout. It exposes one text input view and holds three bindable
 * values: from, sizeType and sizes. The setters are abstract, so an implementation subclass
 * decides how a change is marked and rebound, while the getters only return the stored field. The
 * static inflate and bind overloads either create a new view tree from R.layout.item_sizes or wrap
 * an existing one through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Callers reach the input view through textInputEditText2 instead of looking it up by id.
 */
public abstract class ItemSizesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditText2;

    // variables
    @Bindable protected String mFrom;
    @Bindable protected String mSizeType;
    @Bindable protected com.solbevo.tradopay.volley.models.SizesItem mSizes;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    protected ItemSizesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText textInputEditText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputEditText2 = textInputEditText2;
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
    public abstract void setSizes(@Nullable com.solbevo.tradopay.volley.models.SizesItem Sizes);
    @Nullable
    public com.solbevo.tradopay.volley.models.SizesItem getSizes() {
        return mSizes;
    }

    @NonNull
    public static ItemSizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSizesBinding>inflateInternal(inflater, R.layout.item_sizes, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ItemSizesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSizesBinding>inflateInternal(inflater, R.layout.item_sizes, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_sizes instead of creating a new one.
     */
    public static ItemSizesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSizesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view is expected to come from.
        return (ItemSizesBinding)bind(component, view, R.layout.item_sizes);
    }
}
