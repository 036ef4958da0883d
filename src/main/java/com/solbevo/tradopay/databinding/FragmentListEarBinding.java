/*
 * Holds the views of the fragment_list_ear layout (a card, two text fields, an image and a list)
 * together with the binding of an included progress layout. The static inflate and bind methods
 * hand the layout resource to ViewDataBinding, which builds the concrete subclass. The included
 * binding is registered as a child, so work the subclass does on this binding can reach it.
 */
package com.solbevo.tradopay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevo.tradopay.R;

public abstract class FragmentListEarBinding extends ViewDataBinding {

    public final CardView cardView17;
    public final EditText editText46;
    public final EditText editText47;
    public final ImageView imageView23;
    /**
     * A nested binding rather than a view; its own views are reached through it.
     */
    @NonNull
    public final ItemProgressBinding progress1;
    public final RecyclerView recyclerView11;

    protected FragmentListEarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CardView cardView17, EditText editText46, EditText editText47,
                                     ImageView imageView23, ItemProgressBinding progress1,
                                     RecyclerView recyclerView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView17 = cardView17;
        this.editText46 = editText46;
        this.editText47 = editText47;
        this.imageView23 = imageView23;
        this.progress1 = progress1;
        // Registers progress1 as a child, so rebind requests from the included binding are routed
        // through this one.
        setContainedBinding(this.progress1);
        this.recyclerView11 = recyclerView11;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentListEarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListEarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListEarBinding>inflateInternal(inflater, R.layout.fragment_list_ear, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentListEarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentListEarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentListEarBinding>inflateInternal(inflater, R.layout.fragment_list_ear, null, false, component);
    }

    /**
     * The cast holds only for a view inflated from fragment_list_ear.
     */
    public static FragmentListEarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListEarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentListEarBinding) bind(component, view, R.layout.fragment_list_ear);
    }
}
