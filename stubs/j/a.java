// Stand-in for a string-to-bytes helper of Play services' internals. The strings it is given are
// hidden data of the library; this stand-in decodes none of them and gives an empty array.
package j;

public final class a {

    private a() {
    }

    public static byte[] a(String hidden) {
        return new byte[0];
    }
}
