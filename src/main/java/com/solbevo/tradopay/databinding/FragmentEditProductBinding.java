/*
 * Declares the typed view holder for the product-editing layout: one final reference for each of
 * its id-bearing views, plus four bindable values (a store product item and three nullable Boolean
 * flags) that the subclass turns into checked states and a name label. Callers get an instance
 * from the static inflate or bind methods, which give the layout resource to ViewDataBinding and
 * receive the concrete subclass it builds. The getters only read the protected fields. Writing
 * goes through the abstract setters, so the subclass can mark the value dirty and schedule a
 * rebind.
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

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.models.StoreProductsItem;

public abstract class FragmentEditProductBinding extends ViewDataBinding {

    public final Button button;
    public final Button button2;
    public final Button button22;
    public final CardView cardView2;
    public final CheckBox checkBox;
    public final FloatingActionButton imageView20;
    public final LabeledSwitch laaabeled;
    public final LabeledSwitch labeled;
    public final LinearLayout priceContainer;
    public final RecyclerView recyclerView11;
    public final LinearLayout slotContainer;
    public final Switch switch1;
    public final Switch switch2;
    public final TextView textView4;
    public final TextView textView70;
    public final TextView textView90;
    /**
     * These four fields are written by the subclass setters; assigning one directly sets no dirty
     * bit, so the screen would not change until some other value triggers a pass.
     */
    @Bindable
    protected Boolean mDailyStockUpdate;
    @Bindable
    protected Boolean mSlotdelivery;
    @Bindable
    protected Boolean mSpotdelivery;
    @Bindable
    protected StoreProductsItem mStoreProducts;

    /**
     * Takes views that the subclass has already found in the inflated hierarchy. _localFieldCount
     * tells ViewDataBinding how many observable objects to track, and the subclass passes 0
     * because none of the bound values is observable.
     */
    protected FragmentEditProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button button, Button button2, Button button22, CardView cardView2,
                                         CheckBox checkBox, FloatingActionButton imageView20, LabeledSwitch laaabeled,
                                         LabeledSwitch labeled, LinearLayout priceContainer,
                                         RecyclerView recyclerView11, LinearLayout slotContainer, Switch switch1,
                                         Switch switch2, TextView textView4, TextView textView70, TextView textView90) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.button2 = button2;
        this.button22 = button22;
        this.cardView2 = cardView2;
        this.checkBox = checkBox;
        this.imageView20 = imageView20;
        this.laaabeled = laaabeled;
        this.labeled = labeled;
        this.priceContainer = priceContainer;
        this.recyclerView11 = recyclerView11;
        this.slotContainer = slotContainer;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.textView4 = textView4;
        this.textView70 = textView70;
        this.textView90 = textView90;
    }

    /**
     * The subclass stores the item, sets its dirty bit and requests a rebind, so the product name
     * reaches the label on the next pass; null is accepted.
     */
    public abstract void setStoreProducts(@Nullable StoreProductsItem storeProducts);

    @Nullable
    public StoreProductsItem getStoreProducts() {
        return mStoreProducts;
    }

    /**
     * A null flag is shown as unchecked when the subclass binds it to the checkbox.
     */
    public abstract void setDailyStockUpdate(@Nullable Boolean dailyStockUpdate);

    @Nullable
    public Boolean getDailyStockUpdate() {
        return mDailyStockUpdate;
    }

    public abstract void setSpotdelivery(@Nullable Boolean spotdelivery);

    @Nullable
    public Boolean getSpotdelivery() {
        return mSpotdelivery;
    }

    public abstract void setSlotdelivery(@Nullable Boolean slotdelivery);

    @Nullable
    public Boolean getSlotdelivery() {
        return mSlotdelivery;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the root only supplies layout
     * parameters and the caller must add the returned view itself.
     */
    @NonNull
    public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProductBinding>inflateInternal(inflater, R.layout.fragment_edit_product, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root carries no parent layout parameters until it
     * is added somewhere.
     */
    @NonNull
    public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProductBinding>inflateInternal(inflater, R.layout.fragment_edit_product, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_edit_product; the cast holds only for a
     * view that came from that layout.
     */
    public static FragmentEditProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditProductBinding) bind(component, view, R.layout.fragment_edit_product);
    }
}
