/*
 * Executor whose mode byte chooses between running a task on the calling thread and starting a new
 * thread for it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final byte mode;

    public static volatile ModeExecutor defaultInstance;
    public static final ModeExecutor DIRECT = new ModeExecutor((byte) 1);
    public static final ModeExecutor SAME_THREAD = new ModeExecutor((byte) 2);
    public static final ModeExecutor INLINE = new ModeExecutor((byte) 3);

    /**
     * Double-checked lazy init. The volatile field makes the unlocked first read safe, and the
     * locked re-read stops two threads from each creating an instance.
     */
    public static ModeExecutor getDefault() {
        ModeExecutor executor = defaultInstance;
        if (executor != null) {
            return executor;
        } else {
            synchronized (ModeExecutor.class) {
                executor = defaultInstance;
                if (executor == null) {
                    executor = new ModeExecutor((byte) 0);
                    defaultInstance = executor;
                }
            }

            return executor;
        }
    }

    public ModeExecutor(byte mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable task) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            // Modes 0 to 3 cover the default and all three constants, and they run the task
            // synchronously on the caller's thread.
            case 3:
                task.run();
                break;
            // Only an instance built through the public constructor with another byte starts a new
            // thread per task.
            default:
                new Thread(task).start();
                break;
        }
    }
}
