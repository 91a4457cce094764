/*
 * Shows a full-screen, untitled dialog with a message box and two text buttons. The cancel button
 * closes the dialog. The send button puts the typed text into an email send intent and opens an
 * app chooser, and leaves the dialog open.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

public class Send_mail_dialog extends DialogFragment {

    TextView txvNo, txvYes;
    EditText edtMsg;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // custom dialog
        final Dialog dialog = new Dialog(getActivity());

        // Window features have to be requested before setContentView adds content, or Android
        // throws an AndroidRuntimeException.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setContentView(R.layout.send_mail_dailog);
        dialog.show();

        // The views are looked up on the Dialog and not the fragment, because the Dialog owns the
        // layout set above.
        edtMsg=(EditText)dialog.findViewById(R.id.edt_msg);

        txvYes = (TextView) dialog.findViewById(R.id.txvYes_1);
        txvNo = (TextView) dialog.findViewById(R.id.txvNo_1);

        txvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("Cancel clicked");
                dialog.cancel();
            }
        });

        txvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // msg is only logged; the intent extra reads the EditText again.
                String msg=edtMsg.getText().toString();
                System.out.println("send clicked msg = "+msg);
                Intent i = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle email messages.
                i.setType("message/rfc822");
                // EXTRA_EMAIL takes an array of recipient addresses, not a single string.
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(com.obvalor.telugu_valdevo.R.string.clear_canvas));
                i.putExtra(Intent.EXTRA_TEXT   , edtMsg.getText());
                try {
                    // createChooser shows the picker on every tap, even when a default email app
                    // is set.
                    startActivity(Intent.createChooser(i, "Choose an Email client :"));
                }
                catch (ActivityNotFoundException ex) {
                    // No email client installed; nothing to do.
                }
            }
        });

        return dialog;
    }
}
