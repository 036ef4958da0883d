// Stand-in for the angads25 toggle library (LabeledSwitch), written for this project (own code from the callers, not the maker's).
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.widget.LabeledSwitch;

/** Told when the user taps a switch, with the switch and its new state. */
public interface OnToggledListener {
    void onSwitched(LabeledSwitch toggleableView, boolean isOn);
}
