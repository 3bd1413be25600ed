/*
 * Keeps AutoCloseable resources, keyed and unkeyed, in one CloseableStore and closes them when
 * close() is called. Map access is guarded by the store's lock, while the closed flag is read and
 * set outside it.
 */
package unnamed;

import java.util.Iterator;

public abstract class CloseableRegistry {

    public final CloseableStore registry = new CloseableStore();

    public void onClosed() {}

    public final void addCloseable(String key, AutoCloseable closeable) {
        // Once closed, new resources are closed at once and never stored.
        if (registry.closed) {
            CloseableStore.closeQuietly(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (registry.lock) {
            previous = (AutoCloseable) registry.keyedCloseables.put(key, closeable);
        }
        CloseableStore.closeQuietly(previous);
    }

    public final void close() {
        if (!registry.closed) {
            registry.closed = true;
            synchronized (registry.lock) {
                Iterator iterator = registry.keyedCloseables.values().iterator();
                while (iterator.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) iterator.next());
                }
                Iterator unkeyedIterator = registry.closeables.iterator();
                while (unkeyedIterator.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) unkeyedIterator.next());
                }
                // Keyed entries stay in the map after closing, so getCloseable can still return
                // them.
                registry.closeables.clear();
            }
        }
        // Runs on every call, even when the store was already closed.
        onClosed();
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (registry.lock) {
            return (AutoCloseable) registry.keyedCloseables.get(key);
        }
    }
}
