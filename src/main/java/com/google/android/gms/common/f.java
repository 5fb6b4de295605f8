package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class f extends android.support.v4.app.DialogFragment {

    private Dialog aj = null;
    private DialogInterface.OnCancelListener ak = null;

    public f() {
    }

    public static f a(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        f fragment = new f();
        Dialog checkedDialog = com.google.android.gms.common.internal.w.a(dialog, "Cannot display null dialog");
        checkedDialog.setOnCancelListener((DialogInterface.OnCancelListener) null);
        checkedDialog.setOnDismissListener((DialogInterface.OnDismissListener) null);
        fragment.aj = checkedDialog;
        if (cancelListener != null) {
            fragment.ak = cancelListener;
        }

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.aj == null) {
            this.setShowsDialog(false);
        }

        return this.aj;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (this.ak != null) {
            this.ak.onCancel(dialogInterface);
        }

    }

    @Override
    public void show(android.support.v4.app.FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
