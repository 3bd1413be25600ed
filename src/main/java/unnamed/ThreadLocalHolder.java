/*
 * Gives each thread its own EventLoop. current returns the loop stored for the calling thread, or
 * on first use creates a ThreadEventLoop bound to that thread and stores it for later calls.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal instances = new ThreadLocal<>();

    public static EventLoop current() {
        ThreadLocal local = instances;
        EventLoop eventLoop = (EventLoop) local.get();
        if (eventLoop != null) {
            return eventLoop;
        }
        ThreadEventLoop created = new ThreadEventLoop(Thread.currentThread());
        local.set(created);
        return created;
    }
}
