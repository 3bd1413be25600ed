/*
 * Keeps keyed and unkeyed AutoCloseables in a registry guarded by its lock and closes them when
 * closeAll runs, after which closeAll calls the onCleared hook. A keyed addition replaces the
 * value under its key and closes the replaced one, and anything added after clearing is closed at
 * once.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** Holds closeables, by key or not, and closes them all when cleared. */
public abstract class CloseableHolder {

    public final CloseableRegistry closeables = new CloseableRegistry();

    /**
     * Hook run at the end of every closeAll call; it does nothing unless a subclass overrides it.
     */
    public void onCleared() {
    }

    public final void closeAll() {
        CloseableRegistry registry = this.closeables;
        // The cleared flag is set before the lock is taken, so a repeat call skips all closing but
        // still reaches onCleared.
        if (!registry.cleared) {
            registry.cleared = true;
            synchronized ((RegistryLock) registry.lock) {
                // Keyed values are closed but left in the map, so getCloseable can still return
                // them; only the unkeyed set is emptied.
                for (AutoCloseable closeable : (Collection<AutoCloseable>) ((LinkedHashMap) registry.keyedCloseables).values()) {
                    CloseableRegistry.closeSafely(closeable);
                }
                Iterator iterator = ((LinkedHashSet) registry.unkeyedCloseables).iterator();
                while (iterator.hasNext()) {
                    CloseableRegistry.closeSafely((AutoCloseable) iterator.next());
                }
                ((LinkedHashSet) registry.unkeyedCloseables).clear();
            }
        }
        onCleared();
    }

    public final void addCloseable(String string, AutoCloseable autoCloseable) {
        CloseableRegistry registry = this.closeables;
        // Once cleared, new closeables are closed right away.
        if (registry.cleared) {
            CloseableRegistry.closeSafely(autoCloseable);
            return;
        }
        AutoCloseable previous;
        synchronized ((RegistryLock) registry.lock) {
            previous = (AutoCloseable) ((LinkedHashMap) registry.keyedCloseables).put(string, autoCloseable);
        }
        // The replaced value is closed only after the lock has been released.
        CloseableRegistry.closeSafely(previous);
    }

    public final AutoCloseable getCloseable(String string) {
        CloseableRegistry registry = this.closeables;
        AutoCloseable closeable;
        synchronized ((RegistryLock) registry.lock) {
            closeable = (AutoCloseable) ((LinkedHashMap) registry.keyedCloseables).get(string);
        }
        return closeable;
    }
}
