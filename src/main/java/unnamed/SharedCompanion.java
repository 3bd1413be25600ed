package unnamed;

/**
 * The companion object of HiddenMode, kept in one class with the other enum companions and told
 * apart by kind. It holds nothing the app calls.
 */
public final class SharedCompanion {
    public SharedCompanion(byte kind) {
    }
}
