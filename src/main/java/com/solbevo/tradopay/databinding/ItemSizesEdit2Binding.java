/*
 * Typed handle for the item_sizes_edit2 layout. It exposes a TextInputPrefixText input and an
 * AutofitTextView, and holds three bindable values: from, sizeType and sizes, where sizes is a
 * SizeStockPriceItem. An implementation subclass supplies the abstract setters that store a value
 * and schedule a rebind, while the getters return the stored field as is. The static inflate
 * overloads build a view tree from R.layout.item_sizes_edit2, and bind wraps a view already
 * inflated from it. The overloads without a component argument use DataBindingUtil's default
 * component.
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
 * Both public view fields are final and assigned once in the constructor, so they stay valid for
 * the binding's lifetime.
 */
public abstract class ItemSizesEdit2Binding extends ViewDataBinding {
    @NonNull
    public final com.solbevo.tradopay.custom.TextInputPrefixText textInputEditText2;
    @NonNull
    public final me.grantland.widget.AutofitTextView textView103;

    // variables
    @Bindable protected String mFrom;
    @Bindable protected String mSizeType;
    @Bindable protected com.solbevo.tradopay.volley.models.SizeStockPriceItem mSizes;

    /**
     * The view parameters must come in this order, because the implementation passes mapped slots
     * positionally.
     */
    protected ItemSizesEdit2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solbevo.tradopay.custom.TextInputPrefixText textInputEditText2
        , me.grantland.widget.AutofitTextView textView103) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputEditText2 = textInputEditText2;
        this.textView103 = textView103;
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

    @NonNull
    public static ItemSizesEdit2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSizesEdit2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSizesEdit2Binding>inflateInternal(inflater, R.layout.item_sizes_edit2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSizesEdit2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSizesEdit2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout params from a container until it is added to
        // one.
        return ViewDataBinding.<ItemSizesEdit2Binding>inflateInternal(inflater, R.layout.item_sizes_edit2, null, false, component);
    }
    /**
     * Wraps a view that already holds the item_sizes_edit2 hierarchy, using the default component.
     */
    public static ItemSizesEdit2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSizesEdit2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSizesEdit2Binding)bind(component, view, R.layout.item_sizes_edit2);
    }
}
