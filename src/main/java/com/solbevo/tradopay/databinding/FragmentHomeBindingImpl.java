/*
 * Implements the home binding by finding its nineteen id-bearing views in the inflated tree and
 * passing them to the base class. No view is driven by a bound value, so executeBindings only
 * clears the dirty bits. The weekSaleChart setter stores its value without setting any bit or
 * requesting a rebind, so after construction the only pending work comes from invalidateAll.
 */
package com.solbevo.tradopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.solbevo.tradopay.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 19 hold the id-bearing views and slot 0 holds the root, which is why
        // mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView2, 1);
        sViewsWithIds.put(R.id.cardView4, 2);
        sViewsWithIds.put(R.id.imageView18, 3);
        sViewsWithIds.put(R.id.textView96, 4);
        sViewsWithIds.put(R.id.textView97, 5);
        sViewsWithIds.put(R.id.textView98, 6);
        sViewsWithIds.put(R.id.cardView7, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.cardView5, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.cardView12, 11);
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.cardView14, 13);
        sViewsWithIds.put(R.id.imageView21, 14);
        sViewsWithIds.put(R.id.textView104, 15);
        sViewsWithIds.put(R.id.imageView22, 16);
        sViewsWithIds.put(R.id.imageView6, 17);
        sViewsWithIds.put(R.id.cardView8, 18);
        sViewsWithIds.put(R.id.imageView7, 19);
    }

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x2, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, since the single bound value is a plain String.
        super(bindingComponent, root, 0,
                (CardView) bindings[11],
                (CardView) bindings[13],
                (CardView) bindings[2],
                (CardView) bindings[9],
                (CardView) bindings[18],
                (CardView) bindings[7],
                (ImageView) bindings[12],
                (BarChart) bindings[3],
                (ImageView) bindings[14],
                (ImageView) bindings[16],
                (ImageView) bindings[10],
                (ImageView) bindings[17],
                (ImageView) bindings[19],
                (ImageView) bindings[8],
                (RecyclerView) bindings[1],
                (TextView) bindings[15],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // Clears the root's binding tag, links the root to this binding, then invalidates last so
        // the first pass sees every field already assigned.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 makes hasPendingBindings report true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id this layout accepts; any other id returns false.
        if (30 == variableId) {
            setWeekSaleChart((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeekSaleChart(@Nullable String WeekSaleChart) {
        // Only stores the string; the next getWeekSaleChart call returns it, and no view changes.
        this.mWeekSaleChart = WeekSaleChart;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, which clears pending work; no view is
        // written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private final ConstraintLayout rootLayout;
}
