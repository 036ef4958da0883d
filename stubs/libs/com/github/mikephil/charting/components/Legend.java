// Stand-in for MPAndroidChart, written for this project (own code from the callers, not the maker's).
package com.github.mikephil.charting.components;

/** When enabled, the chart draws a colour box and label for each data set. */
public class Legend extends ComponentBase {
}
