/*
 * Loading this class installs an InitializerTask of kind 4 into ChangedBits.
 */
package unnamed;

public final class AppInitializer {
    static {
        ChangedBits.install(new InitializerTask((byte) 4));
    }
}
