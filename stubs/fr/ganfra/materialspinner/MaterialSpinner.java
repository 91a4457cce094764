/*
 * Replacement for the material spinner widget, which no registry serves: the app only declares a
 * field of this type, so the type alone is here.
 */
package fr.ganfra.materialspinner;

import android.content.Context;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {

    public MaterialSpinner(Context context) {
        super(context);
    }
}
