// Stand-in for a byte-holder base class of Play services' internals, used only by the small
// classes of com.google.android.gms.common.
package bytes;

public abstract class ByteArrayBase {

    private final byte[] bytes;

    protected ByteArrayBase(byte[] bytes) {
        this.bytes = bytes;
    }

    protected abstract byte[] getBytes();
}
