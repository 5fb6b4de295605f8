// Stand-in for the Support Library v7 ActionBar: hands on to the framework's ActionBar.
package android.support.v7.app;

public class ActionBar {

    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the home-as-up indicator. */
    public void a(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    /** Shows the home button. */
    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
