package unnamed;

import android.os.MessageQueue;

import java.util.List;

/**
 * Warms one pending target each time the main thread's queue runs dry, so no single idle pass
 * holds the thread for long; it stays registered while targets remain.
 */
public final class WarmupIdleHandler implements MessageQueue.IdleHandler {
    public final StartupWarmer warmer;
    public final WarmupTargets targets;

    public WarmupIdleHandler(StartupWarmer warmer, WarmupTargets targets) {
        this.warmer = warmer;
        this.targets = targets;
    }

    @Override
    public boolean queueIdle() {
        List<String> pending = this.targets.pending();
        if (pending.isEmpty()) {
            return false;
        }
        this.warmer.warm(this.targets.context, pending.get(0));
        return pending.size() > 1;
    }
}
