/*
 * Replacement for the colour picker library, which no registry serves: told each colour that a
 * touch on the wheel selects.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {

    void onColorSelected(int selectedColor);
}
