// Stand-in for a byte-holder base class of Play services' internals, used only by the small
// classes of com.google.android.gms.common.
package j;

public abstract class bc {

    private final byte[] bytes;

    protected bc(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] b();
}
