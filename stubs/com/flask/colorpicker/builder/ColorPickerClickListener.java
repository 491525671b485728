package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour picker library (not served): its dialog's positive button. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
