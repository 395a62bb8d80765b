package com.kyleduo.switchbutton;

import android.content.Context;
import android.widget.CompoundButton;

/** Stand-in for the sliding switch: a two-state button that a tap toggles. */
public class SwitchButton extends CompoundButton {
    public SwitchButton(Context context) {
        super(context);
    }
}
