/*
 * Wraps a Dialog that was already built in a support-library DialogFragment, so that the fragment
 * manager shows it and cancel events reach an optional listener. Set the dialog and listener
 * through newInstance. onCreateDialog returns that dialog to the framework, and onCancel passes
 * the cancel on to the listener.
 */
package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class SupportErrorDialogFragment extends android.support.v4.app.DialogFragment {

    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;

    public SupportErrorDialogFragment() {
    }

    public static SupportErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
        // A null dialog throws a NullPointerException with this message before the fragment is
        // ever used.
        Dialog checkedDialog = java.util.Objects.requireNonNull(dialog, "Cannot display null dialog");
        // Listeners the caller set on the dialog are dropped. A shown DialogFragment registers
        // itself as the dialog's cancel and dismiss listener, so cancels reach the listener only
        // through onCancel.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        fragment.dialog = checkedDialog;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment made through the no-argument constructor, as when the framework recreates it,
        // has no dialog. Turning off showsDialog stops the framework from trying to show a null
        // dialog.
        if (this.dialog == null) {
            this.setShowsDialog(false);
        }

        return this.dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Without a listener, a cancel only closes the fragment.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }

    }

    @Override
    public void show(android.support.v4.app.FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
