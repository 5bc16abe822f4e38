package com.torvato.module_lzqcreation.dialog;

import android.app.Dialog;
import android.content.Context;

// TODO(Photo repair and report: jobs J13-J14 work end to end)
public class BaseLoadProgressDialog extends Dialog {
    public BaseLoadProgressDialog(Context context, String message) {
        super(context);
    }
}
