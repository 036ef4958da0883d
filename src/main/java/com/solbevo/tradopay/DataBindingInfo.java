/*
 * Declares an empty public class with no fields or methods.
 */
package com.solbevo.tradopay;

public class DataBindingInfo {
}
