/*
 * Runs a Robolectric test that shows SupportErrorDialogFragment through a real fragment manager,
 * checks that the wrapped dialog appears, and checks that cancelling it reaches the listener given
 * to newInstance.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class SupportErrorDialogFragmentTest {

    @Test
    public void showsDialogAsFragmentAndPassesCancelOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = new AlertDialog.Builder(activity).setTitle("Error").create();
        AtomicBoolean cancelled = new AtomicBoolean();
        // newInstance clears the dialog's listeners. Once shown, the fragment becomes its cancel
        // listener.
        SupportErrorDialogFragment.newInstance(dialog, new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                cancelled.set(true);
            }
        }).show(activity.getSupportFragmentManager(), "error");
        // Commits the show transaction now instead of waiting for the looper.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Runs work posted to the main looper, including showing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // The cancel passes through the fragment's onCancel to the listener in the test.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.get());
    }
}
