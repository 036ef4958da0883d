/*
 * Concrete binding for the order row. It maps views out of the inflated hierarchy, records which
 * inputs changed in a bitmask, and on the next binding pass writes order fields into the text
 * views and attaches click listeners. Setters set a bit and request a rebind; executeBindings then
 * takes and clears the mask under the instance lock and updates only the views whose inputs
 * changed. Clicks return through _internalCallbackOnClick with a source id that selects onFailure
 * for button9 or onSuccess for button11, passing the order held at click time.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevo.tradopay.R;
import com.solbevo.tradopay.volley.Interfaces;
import com.solbevo.tradopay.volley.models.NewOrdersItem;

public class ItemOrdersBindingImpl extends ItemOrdersBinding implements com.solbevo.tradopay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView48, 8);
        sViewsWithIds.put(R.id.textView51, 9);
        sViewsWithIds.put(R.id.textView53, 10);
        sViewsWithIds.put(R.id.textView56, 11);
        sViewsWithIds.put(R.id.textView57, 12);
    }
    /**
     * Both listeners forward to this instance; the integer given at construction (2 here, 1 for
     * mCallback7) becomes the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: eight tagged views plus the five id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, not the array index: button11 takes
        // bindings[7], and cardView10, the root, takes bindings[0]. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Only the eight tagged views have their lookup tags cleared after mapping; the five
        // id-only views are left untouched.
        this.button11.setTag(null);
        this.button9.setTag(null);
        this.cardView10.setTag(null);
        this.textView50.setTag(null);
        this.textView52.setTag(null);
        this.textView54.setTag(null);
        this.textView55.setTag(null);
        this.textView58.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the listeners and text are applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with the single
                // full-refresh bit 0x4, which both the 0x5 and the 0x4 masks in executeBindings
                // match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids as generated in BR
        if (15 == variableId) {
            setNewOrdersItem((NewOrdersItem) variable);
        }
        else if (12 == variableId) {
            setItemClicker((Interfaces.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewOrdersItem(@Nullable NewOrdersItem NewOrdersItem) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also sees the new order.
        this.mNewOrdersItem = NewOrdersItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Repeated setter calls before the pass only OR more bits into the mask, so the pass
        // applies them all together.
        super.requestRebind();
    }
    @Override
    public void setItemClicker(@Nullable Interfaces.Click itemClicker) {
        this.mItemClicker = itemClicker;
        synchronized(this) {
            // Bit 0x2 triggers no view update in executeBindings; because the clicker is read when
            // a button is pressed, a new one takes effect without any rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step: a setter that runs after this sets its
        // bit again and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevo.tradopay.volley.models.NewOrdersItem newOrdersItem = mNewOrdersItem;
        java.util.List<com.solbevo.tradopay.volley.models.ItemsItem> androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetItems = null;
        java.lang.String delivaryDateStrings = null;
        com.solbevo.tradopay.volley.models.DeliveryAddress androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetDeliveryAddress = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetDeliveryDate = null;
        java.lang.String deliveryAddressToLocation = null;
        com.solbevo.tradopay.volley.models.SlotData androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetSlotData = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetSpotDelivery = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetOrderCode = null;
        Interfaces.Click itemClicker = mItemClicker;

        // 0x5 is the order bit 0x1 or the full-refresh bit 0x4. With a null order, every value
        // read here stays null except the date string built below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (newOrdersItem != null) {
                    // read newOrdersItem.getItems()
                    androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetItems = newOrdersItem.getItems();
                    // read newOrdersItem.deliveryAddress
                    androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetDeliveryAddress = newOrdersItem.getDeliveryAddress();
                    // read newOrdersItem.deliveryDate
                    androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetDeliveryDate = newOrdersItem.getDeliveryDate();
                    // read newOrdersItem.slotData
                    androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetSlotData = newOrdersItem.getSlotData();
                    // read newOrdersItem.spotDelivery
                    androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetSpotDelivery = newOrdersItem.getSpotDelivery();
                    // read newOrdersItem.orderCode
                    androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetOrderCode = newOrdersItem.getOrderCode();
                }


                // The address is checked separately because an order can be present without one.
                if (androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetDeliveryAddress != null) {
                    // read newOrdersItem.deliveryAddress.toLocation()
                    deliveryAddressToLocation = androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetDeliveryAddress.toLocation();
                }
                // read String.valueOf(newOrdersItem.deliveryDate)
                delivaryDateStrings = java.lang.String.valueOf(androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetDeliveryDate);
        }

        // Listeners are attached only on a full refresh; since they read the current clicker on
        // each click, they never need reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button11.setOnClickListener(mCallback8);
            this.button9.setOnClickListener(mCallback7);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetOrderCode);
            // Instances.setItems and spotOrSlot receive the raw list and the raw slot values, any
            // of which may be null.
            com.solbevo.tradopay.helpers.Instances.setItems(this.textView52, androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, delivaryDateStrings);
            com.solbevo.tradopay.helpers.Instances.spotOrSlot(this.textView55, androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetSpotDelivery, androidXDatabindingViewDataBindingSafeUnboxNewOrdersItemGetSlotData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, deliveryAddressToLocation);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean itemClickerJavaLangObjectNull = false;
        // newOrdersItem
        com.solbevo.tradopay.volley.models.NewOrdersItem newOrdersItem = mNewOrdersItem;
        // itemClicker
        Interfaces.Click itemClicker = mItemClicker;



        // Source id 1 is button9 (mCallback7) and goes to onFailure; 2 is button11 (mCallback8)
        // and goes to onSuccess. With no clicker set, a click does nothing, and any other id falls
        // through without effect.
        switch(sourceId) {
            case 1: {
                // itemClicker != null
                itemClickerJavaLangObjectNull = (itemClicker) != (null);
                if (itemClickerJavaLangObjectNull) {



                    itemClicker.onFailure(callbackArg_0, newOrdersItem);
                }
                break;
            }
            case 2: {
                // itemClicker != null
                itemClickerJavaLangObjectNull = (itemClicker) != (null);
                if (itemClickerJavaLangObjectNull) {



                    itemClicker.onSuccess(callbackArg_0, newOrdersItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newOrdersItem
        flag 1 (0x2L): itemClicker
        flag 2 (0x4L): null
    flag mapping end*/
}
