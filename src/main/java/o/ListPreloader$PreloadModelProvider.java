package o;

/** Random bytes for new MAC keys. */
final class ListPreloader$PreloadModelProvider {
    private ListPreloader$PreloadModelProvider() {
    }

    static byte[] _access$400(int size) {
        return RandomBytes.generate(size);
    }
}
