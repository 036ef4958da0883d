/*
 * Declares the typed binding for fragment_admin_products. It exposes the layout's button,
 * container, text input, progress bar, list and two text views as final fields, plus one bindable
 * Interfaces.CustomClick listener. The listener setter is abstract;
 * FragmentAdminProductsBindingImpl implements it and sends clicks through the listener. The static
 * inflate and bind methods create or attach the binding for R.layout.fragment_admin_products
 * through ViewDataBinding, using the DataBindingUtil default component unless a component is
 * given.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevo.tradopay.R;

/**
 * The subclass constructor fills these fields once from the views it has mapped, and none is
 * reassigned later.
 */
public abstract class FragmentAdminProductsBinding extends ViewDataBinding {
    @NonNull
    public final Button button3;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView88;
    @NonNull
    public final TextView textView89;
    /**
     * One listener shared by all three clickable views; while it is null, the subclass ignores
     * clicks.
     */
    @Bindable
    protected com.solbevo.tradopay.volley.Interfaces.CustomClick mItemListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * FragmentAdminProductsBindingImpl passes 0.
     */
    protected FragmentAdminProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Button button3, ConstraintLayout constraintLayout7, EditText editText3,
                                           ProgressBar progressBar2, RecyclerView recyclerView, TextView textView88,
                                           TextView textView89) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.constraintLayout7 = constraintLayout7;
        this.editText3 = editText3;
        this.progressBar2 = progressBar2;
        this.recyclerView = recyclerView;
        this.textView88 = textView88;
        this.textView89 = textView89;
    }

    public abstract void setItemListener(@Nullable com.solbevo.tradopay.volley.Interfaces.CustomClick itemListener);

    @Nullable
    public com.solbevo.tradopay.volley.Interfaces.CustomClick getItemListener() {
        return mItemListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static FragmentAdminProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdminProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdminProductsBinding>inflateInternal(inflater, R.layout.fragment_admin_products, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static FragmentAdminProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdminProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdminProductsBinding>inflateInternal(inflater, R.layout.fragment_admin_products, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated and expects it to come from
     * fragment_admin_products.
     */
    public static FragmentAdminProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdminProductsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAdminProductsBinding)bind(component, view, R.layout.fragment_admin_products);
    }
}
