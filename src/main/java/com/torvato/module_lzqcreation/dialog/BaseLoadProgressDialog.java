package com.torvato.module_lzqcreation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.torvato.module_lzqcreation.R;

/** Modal "working" dialog: a spinner and a message; the user cannot cancel it. */
public class BaseLoadProgressDialog extends Dialog {
    public BaseLoadProgressDialog(Context context, String message) {
        super(context, R.style.BaseLoadProgressDialog);
        setContentView(R.layout.base_load_dialog);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        setCancelable(false);
    }
}
