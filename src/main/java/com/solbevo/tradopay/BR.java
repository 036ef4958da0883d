/*
 * Gives each bindable property name a fixed int id from 0 through 30.
 * DataBinderMapperImpl.InnerBrLookup maps those same numbers back to the same names, so the two
 * lists must change together.
 */
package com.solbevo.tradopay;

public class BR {
  /**
   * Id 0 belongs to _all rather than to a named property; the named ids start at 1.
   */
  public static final int _all = 0;

  public static final int Sellerstatus = 1;

  public static final int adminProducts = 2;

  public static final int adminProductsItem = 3;

  public static final int clickListener = 4;

  public static final int context = 5;

  public static final int dailyAutoUpdate = 6;

  public static final int dailyStockUpdate = 7;

  public static final int earningItems = 8;

  public static final int earnings = 9;

  public static final int from = 10;

  public static final int itemClickListener = 11;

  public static final int itemClicker = 12;

  public static final int itemListener = 13;

  public static final int newEarning = 14;

  public static final int newOrdersItem = 15;

  public static final int ordersItem = 16;

  public static final int pastOrderItem = 17;

  public static final int position = 18;

  public static final int settlements = 19;

  public static final int sizeStockPrice = 20;

  public static final int sizeType = 21;

  public static final int sizes = 22;

  public static final int slotdelivery = 23;

  public static final int spotdelivery = 24;

  public static final int static_stock = 25;

  public static final int storeProduct = 26;

  public static final int storeProducts = 27;

  public static final int switchposition = 28;

  public static final int topBarItem = 29;

  /**
   * 30 is the highest id, which matches the 31-slot table built in InnerBrLookup.
   */
  public static final int weekSaleChart = 30;
}
