package com.telmenia.hindistatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Does what Android and the user's taps do for the app, and reads what the screen shows. */
final class Screen {

    private Screen() {
    }

    /** Runs the main looper, with the app's own threads, until the condition holds (10 s at most). */
    static boolean runUntil(BooleanSupplier condition) throws InterruptedException {
        return runUntil(10000, condition);
    }

    /** Runs the main looper, with the app's own threads, until the condition holds or the time is up. */
    static boolean runUntil(long millis, BooleanSupplier condition) throws InterruptedException {
        // Sleeps 20 ms between turns so background threads such as network calls can progress. The
        // looper is idled each turn because their results are posted to it.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        // A timeout returns false rather than failing. Callers assert when it matters.
        return false;
    }

    /** Starts an activity the way Android does for the given intent. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Only the component's class name is used. An intent without a component throws here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Resolves the LAUNCHER activity from the manifest and starts it. */
    static Activity launch() throws ClassNotFoundException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Whatever the manifest marks as LAUNCHER is started, so the splash screen is exercised
        // too.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        return start(launch.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** The next activity the app asked for, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launches the app and follows it from the splash to the main screen. */
    static MainActivity launchToMain() throws Exception {
        launch();
        Intent[] next = new Intent[1];
        // nextStarted removes the intent from Robolectric's queue, so the array keeps the one
        // found for use after the lambda.
        runUntil(() -> (next[0] = nextStarted()) != null);
        return (MainActivity) start(next[0]);
    }

    /** The dialog shown last, if it is still open. */
    static AlertDialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when the latest dialog is closed or not an AlertDialog. yes then throws.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Taps the open dialog's positive button. */
    static void yes() {
        openDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted by the click handler run before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row or cell at the position. */
    static void tap(AdapterView<?> view, int position) {
        // Builds a fresh cell for the position and passes it as the clicked view. The position
        // also serves as id.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    /** The text of a view in the row or cell at the position, or "" when it is not shown. */
    static String text(Adapter adapter, int position, int id) {
        // Each call builds a new view, so the adapter's current data is read.
        View v = adapter.getView(position, null, null).findViewById(id);
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    /** What the screen shows: the activity, its title, the grid's names and badges, the open dialogs. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName() + ": " + activity.getTitle() + "\n");
        View grid = activity.findViewById(R.id.myGridView);
        if (grid != null) {
            Adapter adapter = ((AdapterView<?>) grid).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                String badge = text(adapter, i, R.id.textView_Badge);
                // Hidden badges read as empty and are left out.
                out.append("  [").append(text(adapter, i, R.id.textView_GridItem1))
                        .append(badge.isEmpty() ? "" : " (" + badge + " new)").append("]\n");
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in the shown list, so only open ones are described.
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                out.append("  dialog: ").append(shadowOf((AlertDialog) dialog).getTitle());
                CharSequence message = shadowOf((AlertDialog) dialog).getMessage();
                out.append(TextUtils.isEmpty(message) ? "" : " - " + message).append("\n");
            }
        }
        return out.toString();
    }
}
