// Stand-in for MPAndroidChart, written for this project (own code from the callers, not the maker's).
package com.github.mikephil.charting.components;

/** The chart's description; it carries no text here, so only its on/off state matters. */
public class Description extends ComponentBase {
}
