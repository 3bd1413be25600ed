/*
 * Runnable whose mode picks an action on a WorkRunner: mode 0 calls owner.c(), and every other
 * mode calls cancel(true) on owner.f.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final byte mode;
    public final WorkRunner owner;

    public TaskRunnable2(WorkRunner runner, byte mode) {
        this.mode = mode;
        this.owner = runner;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.c();
                return;
            default:
                this.owner.f.cancel(true);
                return;
        }
    }
}
