/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * translates between layout tags, layout resource ids and bindable property names. getDataBinder
 * first maps the resource id to a private index from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the one string that layout accepts before constructing
 * its BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR id back into its name through
 * InnerBrLookup. All three tables are static and filled once, so the mapper holds no per-instance
 * state.
 */
package com.solbevo.tradopay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevo.tradopay.databinding.ConfirmedOrderBindingImpl;
import com.solbevo.tradopay.databinding.FragmentAdminProductsBindingImpl;
import com.solbevo.tradopay.databinding.FragmentEditProductBindingImpl;
import com.solbevo.tradopay.databinding.FragmentHomeBindingImpl;
import com.solbevo.tradopay.databinding.FragmentListEarBindingImpl;
import com.solbevo.tradopay.databinding.FragmentProductAddBindingImpl;
import com.solbevo.tradopay.databinding.ItemEarningBindingImpl;
import com.solbevo.tradopay.databinding.ItemHomeBindingImpl;
import com.solbevo.tradopay.databinding.ItemListMyIteBindingImpl;
import com.solbevo.tradopay.databinding.ItemListStockBindingImpl;
import com.solbevo.tradopay.databinding.ItemOrdersBindingImpl;
import com.solbevo.tradopay.databinding.ItemProductBindingImpl;
import com.solbevo.tradopay.databinding.ItemProgressBindingImpl;
import com.solbevo.tradopay.databinding.ItemSettlementBindingImpl;
import com.solbevo.tradopay.databinding.ItemSizesBindingImpl;
import com.solbevo.tradopay.databinding.ItemSizesEdit2BindingImpl;
import com.solbevo.tradopay.databinding.ItemSizesEditBindingImpl;
import com.solbevo.tradopay.databinding.PastOrderBindingImpl;
import com.solbevo.tradopay.databinding.PopUpOrderFragmentBindingImpl;
import com.solbevo.tradopay.databinding.ProductListFragmentBindingImpl;
import com.solbevo.tradopay.databinding.UpdatepriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout needs four matching edits here: an index constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup. If one is left out, lookups for that layout return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_CONFIRMEDORDER = 1;

  private static final int LAYOUT_FRAGMENTADMINPRODUCTS = 2;

  private static final int LAYOUT_FRAGMENTEDITPRODUCT = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTLISTEAR = 5;

  private static final int LAYOUT_FRAGMENTPRODUCTADD = 6;

  private static final int LAYOUT_ITEMEARNING = 7;

  private static final int LAYOUT_ITEMHOME = 8;

  private static final int LAYOUT_ITEMLISTMYITE = 9;

  private static final int LAYOUT_ITEMLISTSTOCK = 10;

  private static final int LAYOUT_ITEMORDERS = 11;

  private static final int LAYOUT_ITEMPRODUCT = 12;

  private static final int LAYOUT_ITEMPROGRESS = 13;

  private static final int LAYOUT_ITEMSETTLEMENT = 14;

  private static final int LAYOUT_ITEMSIZES = 15;

  private static final int LAYOUT_ITEMSIZESEDIT = 16;

  private static final int LAYOUT_ITEMSIZESEDIT2 = 17;

  private static final int LAYOUT_PASTORDER = 18;

  private static final int LAYOUT_POPUPORDERFRAGMENT = 19;

  private static final int LAYOUT_PRODUCTLISTFRAGMENT = 20;

  private static final int LAYOUT_UPDATEPRICE = 21;

  /**
   * Capacity 21 matches the 21 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are the app's layout resource ids and values are the private indexes; for example,
    // R.layout.item_home maps to 8, which selects the LAYOUT_ITEMHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmed_order, LAYOUT_CONFIRMEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_products, LAYOUT_FRAGMENTADMINPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_product, LAYOUT_FRAGMENTEDITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_ear, LAYOUT_FRAGMENTLISTEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_add, LAYOUT_FRAGMENTPRODUCTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_earning, LAYOUT_ITEMEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_my_ite, LAYOUT_ITEMLISTMYITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_stock, LAYOUT_ITEMLISTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_orders, LAYOUT_ITEMORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement, LAYOUT_ITEMSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sizes, LAYOUT_ITEMSIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sizes_edit, LAYOUT_ITEMSIZESEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sizes_edit2, LAYOUT_ITEMSIZESEDIT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_order, LAYOUT_PASTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_order_fragment, LAYOUT_POPUPORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_fragment, LAYOUT_PRODUCTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updateprice, LAYOUT_UPDATEPRICE);
  }

  /**
   * Builds the binding for a single root view. A layout not in the table gives null, and a known
   * layout with no tag throws RuntimeException. A known layout whose tag differs from its expected
   * string throws IllegalArgumentException naming that layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts; an unregistered resource id skips the whole block
    // and reaches the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only once the layout is known, so unrelated layouts never need one; a null
      // tag on a known layout is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 21 has a case, and each case either returns or throws, so a known
      // layout never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_CONFIRMEDORDER: {
          // The tag must equal this exact string, and each case below follows the same pattern
          // with its own layout name. Calling equals on the literal means a tag that is not a
          // String just fails the match.
          if("layout/confirmed_order_0".equals(tag)) {
            return new ConfirmedOrderBindingImpl(component, view);
          }
          // The message carries the received tag, which shows what a view from another layout or
          // variant was tagged with.
          throw new IllegalArgumentException("The tag for confirmed_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMINPRODUCTS: {
          if("layout/fragment_admin_products_0".equals(tag)) {
            return new FragmentAdminProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPRODUCT: {
          if("layout/fragment_edit_product_0".equals(tag)) {
            return new FragmentEditProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTEAR: {
          if("layout/fragment_list_ear_0".equals(tag)) {
            return new FragmentListEarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_ear is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTADD: {
          if("layout/fragment_product_add_0".equals(tag)) {
            return new FragmentProductAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNING: {
          if("layout/item_earning_0".equals(tag)) {
            return new ItemEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMYITE: {
          if("layout/item_list_my_ite_0".equals(tag)) {
            return new ItemListMyIteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_ite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSTOCK: {
          if("layout/item_list_stock_0".equals(tag)) {
            return new ItemListStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERS: {
          if("layout/item_orders_0".equals(tag)) {
            return new ItemOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTLEMENT: {
          if("layout/item_settlement_0".equals(tag)) {
            return new ItemSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZES: {
          if("layout/item_sizes_0".equals(tag)) {
            return new ItemSizesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sizes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZESEDIT: {
          if("layout/item_sizes_edit_0".equals(tag)) {
            return new ItemSizesEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sizes_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZESEDIT2: {
          if("layout/item_sizes_edit2_0".equals(tag)) {
            return new ItemSizesEdit2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sizes_edit2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PASTORDER: {
          if("layout/past_order_0".equals(tag)) {
            return new PastOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for past_order is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPORDERFRAGMENT: {
          if("layout/pop_up_order_fragment_0".equals(tag)) {
            return new PopUpOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_order_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTLISTFRAGMENT: {
          if("layout/product_list_fragment_0".equals(tag)) {
            return new ProductListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_list_fragment is invalid. Received: " + tag);
        }
        // Last case; its tag, like every tag here, must also be a key in InnerLayoutIdLookup so
        // that getLayoutId can map it back.
        case  LAYOUT_UPDATEPRICE: {
          if("layout/updateprice_0".equals(tag)) {
            return new UpdatepriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for updateprice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant that takes several root views. Null or empty arrays and unknown layouts give null, and
   * a known layout requires a non-null tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only views[0] is inspected; the tags of later views are never read.
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Once the tag check passes this returns null for every layout, so no BindingImpl is built
    // from an array of views.
    return null;
  }

  /**
   * Maps a tag such as "layout/item_home_0" to R.layout.item_home, and returns 0 for a null or
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-cuts a null tag to the same 0 that a miss gives, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Holding the result as Integer lets a miss be seen as null before unboxing, since unboxing
    // null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its property name; for example, 18 gives "position", and
   * SparseArray.get returns null for any id outside 0 to 30.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper from the data binding library's baseAdapters package, in a list
   * sized for that single entry, with a new instance made on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is built on the first call to convertBrIdToString and not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 31 covers ids 0 through 30.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Each pair must mirror a constant in BR; for example, BR.position is 18 and maps to
      // "position", and a mismatch makes convertBrIdToString report the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "Sellerstatus");
      sKeys.put(2, "adminProducts");
      sKeys.put(3, "adminProductsItem");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "context");
      sKeys.put(6, "dailyAutoUpdate");
      sKeys.put(7, "dailyStockUpdate");
      sKeys.put(8, "earningItems");
      sKeys.put(9, "earnings");
      sKeys.put(10, "from");
      sKeys.put(11, "itemClickListener");
      sKeys.put(12, "itemClicker");
      sKeys.put(13, "itemListener");
      sKeys.put(14, "newEarning");
      sKeys.put(15, "newOrdersItem");
      sKeys.put(16, "ordersItem");
      sKeys.put(17, "pastOrderItem");
      sKeys.put(18, "position");
      sKeys.put(19, "settlements");
      sKeys.put(20, "sizeStockPrice");
      sKeys.put(21, "sizeType");
      sKeys.put(22, "sizes");
      sKeys.put(23, "slotdelivery");
      sKeys.put(24, "spotdelivery");
      sKeys.put(25, "static_stock");
      sKeys.put(26, "storeProduct");
      sKeys.put(27, "storeProducts");
      sKeys.put(28, "switchposition");
      sKeys.put(29, "topBarItem");
      // With ids 0 through 30 all present, the table has no gaps.
      sKeys.put(30, "weekSaleChart");
    }
  }

  /**
   * Maps each tag back to its resource id, using the same strings that getDataBinder compares
   * against, so both places must change together. It is built on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Example: "layout/confirmed_order_0" maps to R.layout.confirmed_order, and passing that id
      // to getDataBinder selects LAYOUT_CONFIRMEDORDER.
      sKeys.put("layout/confirmed_order_0", com.solbevo.tradopay.R.layout.confirmed_order);
      sKeys.put("layout/fragment_admin_products_0", com.solbevo.tradopay.R.layout.fragment_admin_products);
      sKeys.put("layout/fragment_edit_product_0", com.solbevo.tradopay.R.layout.fragment_edit_product);
      sKeys.put("layout/fragment_home_0", com.solbevo.tradopay.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_ear_0", com.solbevo.tradopay.R.layout.fragment_list_ear);
      sKeys.put("layout/fragment_product_add_0", com.solbevo.tradopay.R.layout.fragment_product_add);
      sKeys.put("layout/item_earning_0", com.solbevo.tradopay.R.layout.item_earning);
      sKeys.put("layout/item_home_0", com.solbevo.tradopay.R.layout.item_home);
      sKeys.put("layout/item_list_my_ite_0", com.solbevo.tradopay.R.layout.item_list_my_ite);
      sKeys.put("layout/item_list_stock_0", com.solbevo.tradopay.R.layout.item_list_stock);
      sKeys.put("layout/item_orders_0", com.solbevo.tradopay.R.layout.item_orders);
      sKeys.put("layout/item_product_0", com.solbevo.tradopay.R.layout.item_product);
      sKeys.put("layout/item_progress_0", com.solbevo.tradopay.R.layout.item_progress);
      sKeys.put("layout/item_settlement_0", com.solbevo.tradopay.R.layout.item_settlement);
      sKeys.put("layout/item_sizes_0", com.solbevo.tradopay.R.layout.item_sizes);
      sKeys.put("layout/item_sizes_edit_0", com.solbevo.tradopay.R.layout.item_sizes_edit);
      sKeys.put("layout/item_sizes_edit2_0", com.solbevo.tradopay.R.layout.item_sizes_edit2);
      sKeys.put("layout/past_order_0", com.solbevo.tradopay.R.layout.past_order);
      sKeys.put("layout/pop_up_order_fragment_0", com.solbevo.tradopay.R.layout.pop_up_order_fragment);
      sKeys.put("layout/product_list_fragment_0", com.solbevo.tradopay.R.layout.product_list_fragment);
      // Like each key here, this tag ends in _0, the only suffix getDataBinder accepts for its
      // layout.
      sKeys.put("layout/updateprice_0", com.solbevo.tradopay.R.layout.updateprice);
    }
  }
}
