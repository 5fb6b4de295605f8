/*
 * Tests of the category list (ListDetails) and the status pager (Despcription), reached from the
 * main screen. Most tests begin with listWithTwoUnread, which inserts two statuses for category 1,
 * sets the "news" counter "cat_1" to 2 and taps the first grid cell. pagerAtTop then also taps the
 * list's first row. The tests check that the counter drops by one per unread status opened, that
 * statuses and the app can be shared or copied, the go-to dialog's input checks, and the favourite
 * toggle.
 */
package com.telmenia.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The status list and the pager, reached from the main screen's grid. */
@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest extends AppTest {

    /**
     * Set only by listWithTwoUnread, so counter() and the database calls below need that helper to
     * have run first.
     */
    private MainActivity main;

    /**
     * Opens category 1's list after two pushed statuses (ids 25 and 26) arrived unread and raised
     * the category's counter to 2.
     */
    private ListDetails listWithTwoUnread() throws Exception {
        main = Screen.launchToMain();
        main.databaseHelper.insertStatus(25, "Pushed one", 1);
        main.databaseHelper.insertStatus(26, "Pushed two", 1);
        // The counter is set by hand to 2 to match the two unread inserts.
        main.getSharedPreferences("news", 0).edit().putInt("cat_1", 2).commit();
        Screen.tap(main.gridView, 0);
        // Starts the activity for the intent that the grid tap asked for.
        return (ListDetails) Screen.start(Screen.nextStarted());
    }

    /**
     * The default of -1 tells a missing key apart from a counter that has reached 0.
     */
    private int counter() {
        return main.getSharedPreferences("news", 0).getInt("cat_1", -1);
    }

    private Despcription pagerAtTop() throws Exception {
        ListDetails list = listWithTwoUnread();
        Screen.tap(list.listView, 0);
        return (Despcription) Screen.start(Screen.nextStarted());
    }

    private static String sharedText() {
        Intent share = Screen.nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void listTapOpensPagerAtRowAndLowersCounterForUnread() throws Exception {
        ListDetails list = listWithTwoUnread();
        // The list shows the newest first: row 0 is an unread pushed status, and row 2 is an older
        // status with an empty NEW label.
        assertEquals("NEW", Screen.text(list.listView.getAdapter(), 0, R.id.textView_New));
        assertEquals("", Screen.text(list.listView.getAdapter(), 2, R.id.textView_New));
        Screen.tap(list.listView, 2);
        // Opening a status that is already read leaves the counter at 2.
        assertEquals(2, counter());
        // Consumes the intent from the row 2 tap, so the next call returns row 1's.
        Screen.nextStarted();
        Screen.tap(list.listView, 1);
        assertEquals(1, counter());
        Intent pager = Screen.nextStarted();
        assertEquals(Despcription.class.getName(), pager.getComponent().getClassName());
        // "pos" is the tapped row and "type" is the category, here 1.
        assertEquals(1, pager.getIntExtra("pos", -1));
        assertEquals(1, pager.getIntExtra("type", -1));
    }

    @Test
    public void longPressSharesCopiesAndViews() throws Exception {
        ListDetails list = listWithTwoUnread();
        // Row 1 holds "Pushed one", because the list shows the newest first; the long press picks
        // the row the context menu then acts on.
        list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, 1, 1);
        list.onContextItemSelected(new RoboMenuItem(R.id.action_shareStatus));
        // The shared text is the status followed by a newline and more text.
        assertTrue(sharedText().startsWith("Pushed one\n"));
        list.onContextItemSelected(new RoboMenuItem(R.id.action_copy));
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Pushed one\n"));
        assertEquals("Text Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        list.onContextItemSelected(new RoboMenuItem(R.id.action_view));
        Intent pager = Screen.nextStarted();
        assertEquals(1, pager.getIntExtra("pos", -1));
        assertEquals(1, pager.getIntExtra("type", -1));
    }

    @Test
    public void pagerMarksOpenedAndSwipedPagesReadAndLowersCounter() throws Exception {
        Despcription pager = pagerAtTop();
        assertEquals(1, counter());
        // Opening the pager at row 0 marks "Pushed two" read: the counter goes from 2 to 1 and its
        // news flag becomes 0.
        assertEquals(0, main.databaseHelper.getStatusesByType(1).get(0).getNews());
        pager.viewPager.setCurrentItem(1);
        // Idling the main looper lets the page-change handling run; swiping to "Pushed one" marks
        // it read and takes the counter from 1 to 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, counter());
        assertEquals(0, main.databaseHelper.countUnreadByType(1));
        pager.viewPager.setCurrentItem(0);
        pager.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Coming back to pages already read does not lower the counter again, so it stays at 0.
        assertEquals(0, counter());
    }

    @Test
    public void pagerCopiesAndShares() throws Exception {
        Despcription pager = pagerAtTop();
        // In the pager, the action_settings item copies the current status instead of opening
        // settings.
        shadowOf(pager).clickMenuItem(R.id.action_settings);
        ClipboardManager clipboard = (ClipboardManager) pager.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Pushed two\n"));
        shadowOf(pager).clickMenuItem(R.id.action_shareStatus);
        assertTrue(sharedText().startsWith("Pushed two\n"));
    }

    @Test
    public void shareAppFromMainListAndPager() throws Exception {
        Despcription pager = pagerAtTop();
        // On the main screen, action_settings shares text about the app.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertTrue(sharedText().contains(main.getString(R.string.appMarathi1)));
        // Opens a second category's list directly, with a colour extra, to check that its menu
        // shares the app too.
        ListDetails list = (ListDetails) Screen.start(new Intent(main, ListDetails.class)
                .putExtra("code", 2).putExtra("col", "#aa82b1ff"));
        shadowOf(list).clickMenuItem(R.id.action_settings);
        assertTrue(sharedText().contains(main.getString(R.string.appMarathi1)));
        shadowOf(pager).clickMenuItem(R.id.action_shareApp);
        assertTrue(sharedText().startsWith(main.getString(R.string.appMarathi1)));
    }

    /**
     * Opens the go-to dialog, types into its EditText and presses the positive button.
     */
    private void goTo(Despcription pager, String number) {
        shadowOf(pager).clickMenuItem(R.id.action_goto);
        EditText input = (EditText) shadowOf(Screen.openDialog()).getView();
        input.setText(number);
        Screen.yes();
    }

    @Test
    public void goToNumberChecksInput() throws Exception {
        Despcription pager = pagerAtTop();
        goTo(pager, "");
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        // Category 1 holds five statuses (two pushed plus three imported), so 6 is out of range.
        goTo(pager, "6");
        assertEquals("Enter valid range number", ShadowToast.getTextOfLatestToast());
        goTo(pager, "0");
        assertEquals(3, ShadowToast.shownToastCount());
        // An eleven-digit number, larger than any int, also gets a toast.
        goTo(pager, "12345678901");
        assertEquals(4, ShadowToast.shownToastCount());
        goTo(pager, "5");
        // Numbers are 1-based: entering 5 moves to page index 4, with no new toast.
        assertEquals(4, pager.viewPager.getCurrentItem());
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Enter Number where you want to go (1 - 5)", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
    }

    @Test
    public void favouriteToggleAddsAndRemoves() throws Exception {
        Despcription pager = pagerAtTop();
        // The pager's first child view holds the checkbox of the status shown at index 0.
        CheckBox fav = (CheckBox) pager.viewPager.getChildAt(0).findViewById(R.id.checkBox_Fav);
        fav.performClick();
        assertEquals(1, main.databaseHelper.getFavorites().size());
        // The toggle updates both the database and the pager's in-memory item, whose fav goes 0 to
        // 1 and back.
        assertEquals(1, pager.items.get(0).getFav());
        fav.performClick();
        assertTrue(main.databaseHelper.getFavorites().isEmpty());
        assertEquals(0, pager.items.get(0).getFav());
    }
}
