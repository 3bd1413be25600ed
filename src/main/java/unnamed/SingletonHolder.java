/*
 * Provides one shared instance whose AtomicReference holds null until set, plus one shared
 * EmptyHolder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static final EmptyHolder emptyHolder = new EmptyHolder();
    public final AtomicReference<Object> ref = new AtomicReference<>();
}
