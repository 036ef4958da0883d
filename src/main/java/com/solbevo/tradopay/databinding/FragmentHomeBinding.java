/*
 * Holds typed references to the home layout's views (six cards, seven image views, a bar chart, a
 * list and four labels) plus one bindable string. Callers create it with inflate or attach it to
 * existing views with bind; every one of these overloads ends in ViewDataBinding with the
 * fragment_home layout, which builds the concrete subclass. The string has only a getter here, and
 * the subclass decides what storing it does.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.solbevo.tradopay.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final CardView cardView12;
    public final CardView cardView14;
    public final CardView cardView4;
    public final CardView cardView5;
    public final CardView cardView7;
    public final CardView cardView8;
    public final ImageView imageView12;
    /**
     * Typed as a BarChart from the charting library, unlike the other imageView fields, so chart
     * data and styling calls go straight through it.
     */
    public final BarChart imageView18;
    public final ImageView imageView21;
    public final ImageView imageView22;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    /**
     * The list whose adapter and layout manager the caller must supply; this binding sets neither.
     */
    public final RecyclerView recyclerView2;
    public final TextView textView104;
    public final TextView textView96;
    public final TextView textView97;
    public final TextView textView98;
    /**
     * Read through getWeekSaleChart; no view in this class reads it.
     */
    @Bindable
    protected String mWeekSaleChart;

    /**
     * Takes views that the subclass found in the inflated tree. _localFieldCount is the number of
     * observable objects to track, and the subclass passes 0.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardView12, CardView cardView14, CardView cardView4,
                                  CardView cardView5, CardView cardView7, CardView cardView8,
                                  ImageView imageView12, BarChart imageView18, ImageView imageView21,
                                  ImageView imageView22, ImageView imageView5, ImageView imageView6,
                                  ImageView imageView7, ImageView imageView8, RecyclerView recyclerView2,
                                  TextView textView104, TextView textView96, TextView textView97,
                                  TextView textView98) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView12 = cardView12;
        this.cardView14 = cardView14;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView7 = cardView7;
        this.cardView8 = cardView8;
        this.imageView12 = imageView12;
        this.imageView18 = imageView18;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.recyclerView2 = recyclerView2;
        this.textView104 = textView104;
        this.textView96 = textView96;
        this.textView97 = textView97;
        this.textView98 = textView98;
    }

    /**
     * The subclass decides whether storing a new string schedules any view update.
     */
    public abstract void setWeekSaleChart(@Nullable String weekSaleChart);

    @Nullable
    public String getWeekSaleChart() {
        return mWeekSaleChart;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only provides layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Wraps an existing view; the cast inside holds only for a view inflated from fragment_home.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
