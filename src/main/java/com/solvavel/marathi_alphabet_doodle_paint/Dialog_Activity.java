/*
 * Full-screen, title-less dialog fragment with a transparent window that shows strtext over the
 * background drawable res. The caller must set both fields before the dialog is created, because
 * onCreateDialog reads them only once.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Dialog_Activity extends DialogFragment {

    String strtext;
    onSubmitListener mListener;
    TextView text;
    RelativeLayout layout;
    /**
     * Drawable resource for the dialog layout's background; a value of 0 leaves the layout with no
     * background.
     */
    int res;

    interface onSubmitListener {
        void setOnSubmitListener(String arg);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity());

        // requestFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.getWindow().getAttributes().windowAnimations = com.obvalor.telugu_valdevo.R.style.PauseDialogAnimation;

        dialog.setContentView(com.flask.colorpicker.R.layout.notification_template_media);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        text = (TextView) dialog.findViewById(R.id.dialog_text);
        layout = (RelativeLayout) dialog.findViewById(R.id.dialog_layout);

        // A null strtext shows an empty text view.
        text.setText(strtext);
        layout.setBackgroundResource(res);
        return dialog;
    }

    public void setTextViewText(){

    }


}
