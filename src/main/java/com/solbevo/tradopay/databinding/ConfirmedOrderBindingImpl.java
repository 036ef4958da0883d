/*
 * Binds one order to the confirmed_order views and turns three clicks into listener calls. Each
 * setter stores its value, ORs in a dirty bit (order 0x1, seller status 0x2, context 0x4, listener
 * 0x8) and requests a rebind. invalidateAll sets 0x10, which every mask in executeBindings
 * includes. executeBindings takes the flags and clears them under the lock, then updates only the
 * groups of views whose mask overlaps those flags. Clicks pass through OnClickListener objects
 * carrying ids 1 to 3 into _internalCallbackOnClick, which reads the current listener and order at
 * the moment of the click.
 */
package com.solbevo.tradopay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.R;

public class ConfirmedOrderBindingImpl extends ConfirmedOrderBinding implements com.solbevo.tradopay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views without a binding expression fixed slots 11 to 16 of the bindings array,
        // found by id; slots 0 to 10 are the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView9, 11);
        sViewsWithIds.put(R.id.textView9, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.textView13, 14);
        sViewsWithIds.put(R.id.textView22, 15);
        sViewsWithIds.put(R.id.textView61, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ConfirmedOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 17 covers indexes 0 to 16, the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConfirmedOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched; each cast expects the
        // layout to put that view type in its slot, for example the CircleImageView in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags of the slot 0 to 10 views, the ones located by tag; the views located
        // through sViewsWithIds are not touched.
        this.button4.setTag(null);
        this.button6.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.textView19.setTag(null);
        this.textView23.setTag(null);
        this.textView62.setTag(null);
        this.textView64.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // The callbacks are final and are created before invalidateAll schedules the first pass
        // that attaches them.
        mCallback2 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.solbevo.tradopay.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because each mask tested in executeBindings (0x15, 0x11,
                // 0x12, 0x10) contains it, so every group runs again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set and executeBindings has not
            // yet taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; the ids match the ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
        // its cast with a ClassCastException.
        if (16 == variableId) {
            setOrdersItem((com.solbevo.tradopay.volley.models.SlotOrdersItem) variable);
        }
        else if (1 == variableId) {
            setSellerstatus((String) variable);
        }
        else if (5 == variableId) {
            setContext((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (11 == variableId) {
            setItemClickListener((com.solbevo.tradopay.volley.Interfaces.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrdersItem(@Nullable com.solbevo.tradopay.volley.models.SlotOrdersItem OrdersItem) {
        this.mOrdersItem = OrdersItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setSellerstatus(@Nullable String Sellerstatus) {
        this.mSellerstatus = Sellerstatus;
        synchronized(this) {
            // Example: if only the seller status is set, dirtyFlags is 0x2, which matches only the
            // 0x12 mask, so button4's text is the only view updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setContext(@Nullable androidx.fragment.app.FragmentActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // A context change alone (0x4) matches only the 0x15 mask: the delivery person's image
            // link is read again and the image reloaded with the new context, but no text changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.solbevo.tradopay.volley.Interfaces.Click ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x8 matches none of the masks in executeBindings, so no view updates; the new
            // listener still takes effect because _internalCallbackOnClick reads
            // mItemClickListener on every click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are reset to 0 under the lock, a setter that runs during this pass
        // sets fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        com.solbevo.tradopay.volley.models.SlotOrdersItem ordersItem = mOrdersItem;
        java.lang.String sellerstatus = mSellerstatus;
        androidx.fragment.app.FragmentActivity context = mContext;
        com.solbevo.tradopay.volley.Interfaces.Click itemClickListener = mItemClickListener;
        java.lang.String textView62OrdersItemGetDeliveryDate = null;
        java.lang.String textView62OrdersItemGetDeliveryDateToString = null;
        com.solbevo.tradopay.volley.models.UserData ordersItemUserData = null;
        java.lang.String textView10OrdersItemGetOrderCode = null;
        java.lang.String textView10OrdersItemGetOrderCodeToString = null;
        java.lang.String deliveryBoyDataGetName = null;
        java.lang.String deliveryBoyDataGetNameToString = null;
        java.util.List<com.solbevo.tradopay.volley.models.ItemsItem> ordersItemGetItems = null;
        java.lang.String deliveryBoyDataGetImageLink = null;
        boolean deliveryBoyDataNull = false;
        boolean deliveryBoyDataNotNull = false;
        com.solbevo.tradopay.volley.models.SlotData ordersItemGetSlotData = null;
        com.solbevo.tradopay.volley.models.DeliveryBoyData ordersItemDeliveryBoyData = null;
        java.lang.String ordersItemSpotDelivery = null;
        java.lang.String ordersItemUserDataNullEmptyString = null;
        java.lang.String userDataName = null;
        boolean ordersItemUserDataNull = false;
        java.lang.String userDataNameToString = null;
        java.lang.String deliveryBoyDataGetImageLinkToString = null;

        // 0x15 covers an order change, a context change or a full refresh, and all three need the
        // delivery person's data for the image; the text values below use the narrower 0x11.
        if ((dirtyFlags & 0x15L) != 0) {


                if (ordersItem != null) {
                    // read ordersItem.deliveryBoyData
                    ordersItemDeliveryBoyData = ordersItem.getDeliveryBoyData();
                }

            if ((dirtyFlags & 0x11L) != 0) {

                // read ordersItem.deliveryBoyData.name
                deliveryBoyDataGetName = (ordersItemDeliveryBoyData) != null ? ordersItemDeliveryBoyData.getName() : null;
                // read ordersItem.deliveryBoyData == null
                deliveryBoyDataNull = (ordersItemDeliveryBoyData) == (null);
                if(deliveryBoyDataNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read ordersItem.deliveryBoyData.name.toString()
                deliveryBoyDataGetNameToString = (deliveryBoyDataGetName) != null ? deliveryBoyDataGetName.toString() : null;
                // deliveryBoyDataNotNull controls whether imageView9 and textView19 are shown,
                // through Instances.showHide.
                deliveryBoyDataNotNull = !deliveryBoyDataNull;
            }


                // read ordersItem.deliveryBoyData.imageLink
                deliveryBoyDataGetImageLink = (ordersItemDeliveryBoyData) != null ? ordersItemDeliveryBoyData.getImageLink() : null;
                // read ordersItem.deliveryBoyData.imageLink.toString()
                deliveryBoyDataGetImageLinkToString = (deliveryBoyDataGetImageLink) != null ? deliveryBoyDataGetImageLink.toString() : null;
            // If ordersItem is null, every value drawn from the order stays null, and those nulls
            // are what the views receive.
            if ((dirtyFlags & 0x11L) != 0) {
                if (ordersItem != null) {
                    // read ordersItem.deliveryDate
                    textView62OrdersItemGetDeliveryDate = ordersItem.getDeliveryDate();
                    // read ordersItem.items
                    ordersItemGetItems = ordersItem.getItems();
                    // read ordersItem.orderCode
                    textView10OrdersItemGetOrderCode = ordersItem.getOrderCode();
                    // read ordersItem.slotData
                    ordersItemGetSlotData = ordersItem.getSlotData();
                    // read ordersItem.userData
                    ordersItemUserData = ordersItem.getUserData();
                    // read ordersItem.spotDelivery
                    ordersItemSpotDelivery = ordersItem.getSpotDelivery();
                }


                // read ordersItem.deliveryDate.toString()
                textView62OrdersItemGetDeliveryDateToString = (textView62OrdersItemGetDeliveryDate) != null ? textView62OrdersItemGetDeliveryDate.toString() : null;
                // read ordersItem.orderCode.toString()
                textView10OrdersItemGetOrderCodeToString = (textView10OrdersItemGetOrderCode) != null ? textView10OrdersItemGetOrderCode.toString() : null;
                // read ordersItem.userData == null
                ordersItemUserDataNull = (ordersItemUserData) == (null);
                // The 0x20 bit set here when userData exists is what lets the next block read the
                // name, so it must be set before that check runs.
                if(ordersItemUserDataNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

            if ((dirtyFlags & 0x20L) != 0) {


                    if (ordersItemUserData != null) {
                        // read ordersItem.userData.name
                        userDataName = ordersItemUserData.getName();
                    }


                    // read ordersItem.userData.name.toString()
                    userDataNameToString = (userDataName) != null ? userDataName.toString() : null;
            }

            // Uses an empty string when userData is null, so textView23 is cleared instead of
            // keeping old text; if userData exists but its name is null, the result is still null.
            if ((dirtyFlags & 0x11L) != 0) {
                // read ordersItem.userData == null ? "" : ordersItem.userData.name.toString()
                ordersItemUserDataNullEmptyString = ((ordersItemUserDataNull) ? ("") : (userDataNameToString));
            }


        // Click listeners are attached only on a full refresh, since the callbacks are final and
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button4.setOnClickListener(mCallback2);
            this.button6.setOnClickListener(mCallback3);
            this.textView64.setOnClickListener(mCallback1);
        }
            // The seller status shows as button4's label and is written on a status change or a
            // full refresh.
            if ((dirtyFlags & 0x12L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button4, sellerstatus);
            }
            // All order-derived views update together whenever the order changes or the whole
            // binding is refreshed.
            if ((dirtyFlags & 0x11L) != 0) {

                com.solbevo.tradopay.helpers.Instances.showHide(this.imageView9, deliveryBoyDataNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, textView10OrdersItemGetOrderCodeToString);
                com.solbevo.tradopay.helpers.Instances.setItems(this.textView12, ordersItemGetItems);
                com.solbevo.tradopay.helpers.Instances.spotOrSlot(this.textView15, ordersItemSpotDelivery, ordersItemGetSlotData);
                com.solbevo.tradopay.helpers.Instances.showHide(this.textView19, deliveryBoyDataNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, deliveryBoyDataGetNameToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, ordersItemUserDataNullEmptyString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, textView62OrdersItemGetDeliveryDateToString);
            }
            // Loading the image needs both the link and the context, so it runs again when either
            // one changes; the context may still be null on the first pass.
            if ((dirtyFlags & 0x15L) != 0) {

                com.solbevo.tradopay.helpers.Instances.setImageUrl(this.imageView9, deliveryBoyDataGetImageLinkToString, context);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the callbacks: 1 is textView64, which calls onData; 2 is button4, which
        // calls onSuccess with the clicked view; 3 is button6, which calls onFailure with the
        // clicked view. Each call passes the current order, which may be null, and a null listener
        // makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.solbevo.tradopay.volley.Interfaces.Click itemClickListener = mItemClickListener;
                // ordersItem
                com.solbevo.tradopay.volley.models.SlotOrdersItem ordersItem = mOrdersItem;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onData(ordersItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.solbevo.tradopay.volley.Interfaces.Click itemClickListener = mItemClickListener;
                // ordersItem
                com.solbevo.tradopay.volley.models.SlotOrdersItem ordersItem = mOrdersItem;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onSuccess(callbackArg_0, ordersItem);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.solbevo.tradopay.volley.Interfaces.Click itemClickListener = mItemClickListener;
                // ordersItem
                com.solbevo.tradopay.volley.models.SlotOrdersItem ordersItem = mOrdersItem;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onFailure(callbackArg_0, ordersItem);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
