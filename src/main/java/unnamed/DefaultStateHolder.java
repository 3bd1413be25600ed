/*
 * Singleton whose createStore builds a new ak1 seeded with ju0.a on every call.
 */
package unnamed;

public final class DefaultStateHolder {
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();

    public static ThemeHolder createStore() {
        return new ak1(ju0.a);
    }
}
