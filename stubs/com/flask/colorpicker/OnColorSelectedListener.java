package com.flask.colorpicker;

/** Stand-in for the colour picker library (not served): told the colour the user taps. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
