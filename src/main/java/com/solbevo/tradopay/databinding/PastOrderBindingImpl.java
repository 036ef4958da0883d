/*
 * Concrete binding for past_order. It finds thirteen views, keeps a word of dirty bits, and on
 * each bind pass copies fields of the current PastOrdersItem into six text views. Setting the item
 * or invalidating marks bits under the object's lock and requests a rebind. The later
 * executeBindings takes and clears the bits, reads the item once, then sets text directly or
 * passes values to Instances helpers. Bit 0x1 means the item changed and bit 0x2 means everything
 * must be redrawn; either bit leads to the same full update.
 */
package com.solbevo.tradopay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.models.PastOrdersItem;

public class PastOrderBindingImpl extends PastOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 7 to 12. The seven views found by
        // their binding tags take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.textView13, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.textView24, 11);
        sViewsWithIds.put(R.id.textView26, 12);
    }

    public PastOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 13 slots in one walk of the view tree, and then the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PastOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example
        // textView11 comes from slot 8 and textView9 from slot 7. A local field count of zero
        // means no observable field is watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the binding tags that were used to find the seven views with expressions.
        // setRootTag then records this binding on the root so that a later bind can find it.
        this.cardView9.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.textView18.setTag(null);
        this.textView25.setTag(null);
        this.textView27.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the text views even if no item is ever
        // set. In that case String.valueOf(null) makes textView10 show the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x2 alone already selects the full update, so
                // an earlier 0x1 adds nothing.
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
        // 17 is the variable id of pastOrderItem
        if (17 == variableId) {
            setPastOrderItem((PastOrdersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPastOrderItem(@Nullable PastOrdersItem PastOrderItem) {
        this.mPastOrderItem = PastOrderItem;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // word. notifyPropertyChanged then tells listeners, and requestRebind schedules the
            // pass instead of binding at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A set that lands while the views
        // are being updated marks the word again and triggers another pass, so the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PastOrdersItem pastOrderItem = mPastOrderItem;
        java.lang.String textOrderCode = null;
        java.lang.String textUserName = null;
        com.solbevo.tradopay.volley.models.UserData pastOrderItemUserData = null;
        java.lang.String pastOrderItemOrderCode = null;
        com.solbevo.tradopay.volley.models.DeliveryAddress pastOrderItemDeliveryAddress = null;
        java.lang.String pastOrderItemDeliveryAddressToLocation = null;
        java.lang.String pastOrderItemSaleDate = null;
        java.util.List<com.solbevo.tradopay.volley.models.ItemsItem> pastOrderItemItems = null;
        com.solbevo.tradopay.volley.models.SlotData pastOrderItemSlotData = null;
        java.lang.String pastOrderItemSpotDelivery = null;

        // 0x3 covers both bits. Example: after setPastOrderItem the snapshot is 0x1, and 0x1 & 0x3
        // is not zero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local stays null, so setText and the Instances helpers
                // receive null values.
                if (pastOrderItem != null) {
                    // read pastOrderItem.userData
                    pastOrderItemUserData = pastOrderItem.getUserData();
                    // read pastOrderItem.orderCode
                    pastOrderItemOrderCode = pastOrderItem.getOrderCode();
                    // read pastOrderItem.deliveryAddress
                    pastOrderItemDeliveryAddress = pastOrderItem.getDeliveryAddress();
                    // read pastOrderItem.saleDate
                    pastOrderItemSaleDate = pastOrderItem.getSaleDate();
                    // read pastOrderItem.items
                    pastOrderItemItems = pastOrderItem.getItems();
                    // read pastOrderItem.slotData
                    pastOrderItemSlotData = pastOrderItem.getSlotData();
                    // read pastOrderItem.spotDelivery
                    pastOrderItemSpotDelivery = pastOrderItem.getSpotDelivery();
                }


                // read String.valueOf(pastOrderItemOrderCode)
                textOrderCode = java.lang.String.valueOf(pastOrderItemOrderCode);
                // The nested address and user objects are only dereferenced when present. If
                // either is missing, its text stays null instead of throwing.
                if (pastOrderItemDeliveryAddress != null) {
                    // read pastOrderItem.deliveryAddress.toLocation()
                    pastOrderItemDeliveryAddressToLocation = pastOrderItemDeliveryAddress.toLocation();
                }
                if (pastOrderItemUserData != null) {
                    // read pastOrderItem.userData.getUserName()
                    textUserName = pastOrderItemUserData.getUserName();
                }
        }
        // Runs after all the reads, so the views are only touched once every value is known.
        // textView25 gets both the spot delivery value and the slot data through
        // Instances.spotOrSlot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, textOrderCode);
            com.solbevo.tradopay.helpers.Instances.setItems(this.textView12, pastOrderItemItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, pastOrderItemSaleDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, pastOrderItemDeliveryAddressToLocation);
            com.solbevo.tradopay.helpers.Instances.spotOrSlot(this.textView25, pastOrderItemSpotDelivery, pastOrderItemSlotData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, textUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pastOrderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
