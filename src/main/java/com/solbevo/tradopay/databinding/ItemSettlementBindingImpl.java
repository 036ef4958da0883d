/*
 * Binds a SettlementsList's date and amount onto a settlement row's text views. Calling
 * setSettlements, or setVariable with id 19, stores the value, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead, so the first pass writes the views even when no
 * variable has been set. executeBindings takes and clears mDirtyFlags under the object's lock and
 * then copies date and amount into their views. mDirtyFlags is the only state the setters and the
 * binding pass share, and every access to it synchronizes on this.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevo.tradopay.R;

public class ItemSettlementBindingImpl extends ItemSettlementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must match the casts in the private constructor: slot 3 becomes
        // the CardView and slots 4 and 5 become TextViews.
        sViewsWithIds.put(R.id.cardView2, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.textView9, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // item status
    private long mDirtyFlags = -1L;

    public ItemSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns six slots, 0 through 5, which the
        // private constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. A wrong slot either throws
        // ClassCastException or binds text to the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests will write
        // into mboundView1 and textView10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x2 lies inside the 0x3
                // mask that executeBindings tests, so the text is always refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is recognised. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException in the cast.
        if (19 == variableId) {
            setSettlements((com.solbevo.tradopay.volley.models.SettlementsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettlements(@Nullable com.solbevo.tradopay.volley.models.SettlementsList Settlements) {
        this.mSettlements = Settlements;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // The rebind is scheduled rather than run here, so several setter calls in a row lead to a
        // single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again and triggers another pass, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settlementsAmount = null;
        java.lang.String settlementsDate = null;
        com.solbevo.tradopay.volley.models.SettlementsList settlements = mSettlements;

        if ((dirtyFlags & 0x3L) != 0) {


                // With settlements null, both strings stay null and both views are given null
                // text.
                if (settlements != null) {
                    // read settlements.amount
                    settlementsAmount = settlements.getAmount();
                    // read settlements.date
                    settlementsDate = settlements.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date goes to mboundView1 and the amount goes to textView10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settlementsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, settlementsAmount);
        }
    }
}
