/*
 * Replacement for the colour picker library, which no registry serves: the dialog's OK button,
 * called with the colour selected when it is pressed.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {

    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
