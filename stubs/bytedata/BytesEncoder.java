// Stand-in for a string-to-bytes helper of Play services' internals. The strings it is given are
// hidden data of the library; this stand-in decodes none of them and gives an empty array.
package bytedata;

public final class BytesEncoder {

    private BytesEncoder() {
    }

    public static byte[] toBytes(String hidden) {
        return new byte[0];
    }
}
