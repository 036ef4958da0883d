/*
 * Implements the edit-product binding: it finds the layout's views once, then copies the four
 * bindable values onto a checkbox, two switches and a name label. Each setter records one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose source changed, so several setter calls made before
 * a frame cost a single pass. Bit 0x10 means a full refresh and is included in every mask, which
 * is how the constructor's invalidateAll makes all four views be written the first time.
 */
package com.solbevo.tradopay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.models.StoreProductsItem;

public class FragmentEditProductBindingImpl extends FragmentEditProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slots 5 to 17 are views
        // with ids; slots 0 to 4 (root, name label, checkbox and both switches) are located by
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.imageView20, 6);
        sViewsWithIds.put(R.id.price_container, 7);
        sViewsWithIds.put(R.id.slot_container, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.button, 10);
        sViewsWithIds.put(R.id.recyclerView11, 11);
        sViewsWithIds.put(R.id.textView70, 12);
        sViewsWithIds.put(R.id.labeled, 13);
        sViewsWithIds.put(R.id.textView90, 14);
        sViewsWithIds.put(R.id.laaabeled, 15);
        sViewsWithIds.put(R.id.button2, 16);
        sViewsWithIds.put(R.id.button22, 17);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    /**
     * Pending work as bits: 0x1 dailyStockUpdate, 0x2 slotdelivery, 0x4 spotdelivery, 0x8
     * storeProducts, 0x10 full refresh. It starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots, one more than the highest index used (17), so each view can be cast
        // from a fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentEditProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[16],
                (Button) bindings[17],
                (Button) bindings[10],
                (CardView) bindings[5],
                (CheckBox) bindings[2],
                (FloatingActionButton) bindings[6],
                (LabeledSwitch) bindings[15],
                (LabeledSwitch) bindings[13],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[11],
                (LinearLayout) bindings[8],
                (Switch) bindings[3],
                (Switch) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[14]);
        // Clears the tags that mapBindings used to find these views, and setRootTag links the root
        // back to this binding. invalidateAll must come last so the first pass runs with every
        // view field already assigned.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but nothing is lost: 0x10 is in every mask that
            // executeBindings tests, so all four views are rewritten.
            mDirtyFlags = 0x10L;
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
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (7 == variableId) {
            setDailyStockUpdate((Boolean) variable);
        } else if (23 == variableId) {
            setSlotdelivery((Boolean) variable);
        } else if (24 == variableId) {
            setSpotdelivery((Boolean) variable);
        } else if (27 == variableId) {
            setStoreProducts((StoreProductsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDailyStockUpdate(@Nullable Boolean DailyStockUpdate) {
        this.mDailyStockUpdate = DailyStockUpdate;
        // Set under the same lock that executeBindings uses to take and zero the flags, so a bit
        // set while a pass is starting is not wiped out.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSlotdelivery(@Nullable Boolean Slotdelivery) {
        this.mSlotdelivery = Slotdelivery;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setSpotdelivery(@Nullable Boolean Spotdelivery) {
        this.mSpotdelivery = Spotdelivery;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setStoreProducts(@Nullable StoreProductsItem StoreProducts) {
        this.mStoreProducts = StoreProducts;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step; a setter that runs after this point
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean dailyStockUpdate = mDailyStockUpdate;
        Boolean slotdelivery = mSlotdelivery;
        Boolean spotdelivery = mSpotdelivery;
        StoreProductsItem storeProducts = mStoreProducts;

        boolean dailyStockUpdateJavaLangBooleanFalse = false;
        String storeProductsName = null;
        boolean slotdeliveryJavaLangBooleanFalse = false;
        boolean spotdeliveryJavaLangBooleanFalse = false;

        // Example: after only setSpotdelivery, dirtyFlags is 0x4. Here 0x4 & 0x11 is 0, so this
        // block is skipped, while the 0x14 test is nonzero, so only switch1 is written.
        if ((dirtyFlags & 0x11L) != 0) {


            // read dailyStockUpdate ? true : false
            dailyStockUpdateJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dailyStockUpdate);
        }
        if ((dirtyFlags & 0x12L) != 0) {


            // read slotdelivery ? true : false
            slotdeliveryJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(slotdelivery);
        }
        if ((dirtyFlags & 0x14L) != 0) {


            // read spotdelivery ? true : false
            spotdeliveryJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(spotdelivery);
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // A null product leaves storeProductsName null, and the label then receives null text.
            if (storeProducts != null) {
                // read storeProducts.name
                storeProductsName = storeProducts.getName();
            }


            // read (storeProducts.name)
            if (storeProductsName != null) {
                storeProductsName = storeProductsName.toString();
            }
        }
        // Views are written only after every value has been computed: checkBox follows
        // dailyStockUpdate, nameText the product name, switch1 spotdelivery and switch2
        // slotdelivery.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dailyStockUpdateJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, storeProductsName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, spotdeliveryJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, slotdeliveryJavaLangBooleanFalse);
        }
    }

    /**
     * No observable objects are registered (the local field count is 0), so no field change can
     * dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
