package com.solvavel.marathi_alphabet_doodle_paint;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * This View Holder will be taking cared of View Item View Layout
 */
class ViewHolder {
    /**
     * Holds a row's text and image views so they are looked up only once.
     */
    TextView tv;
    ImageView img;
}
