/*
 * Holds two MenuBuilder instances; reset sends Signals.NONE to the first one only.
 */
package unnamed;

public final class DualChannel {
    public final MenuBuilder first = new MenuBuilder();
    public final MenuBuilder second = new MenuBuilder();

    public final void reset() {
        first.accept(Signals.NONE);
    }
}
