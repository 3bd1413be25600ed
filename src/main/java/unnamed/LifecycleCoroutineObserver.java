/*
 * Maps lifecycle events onto coroutine control. On create, a task built from the course list
 * holder, the suspension gate and the owner is started at once. On start, the optional frame
 * awaiter's latch is opened and its waiters resumed, then the gate is unpaused and any parked
 * resume handle continued. Stop pauses the gate and destroy shuts it down. The gate's lock guards
 * its paused flag and pending handle across threads.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleCoroutineObserver implements LifecycleEventHandler {
    public final CoroutineScope scope;
    public final SuspensionGate suspensionGate;
    public final FrameAwaiter resumeQueueHolder;
    public final CourseListHolder dispatcher;

    public LifecycleCoroutineObserver(CoroutineScope scope, FrameAwaiter resumeQueueHolder, SuspensionGate suspensionGate, CourseListHolder dispatcher) {
        this.scope = scope;
        this.resumeQueueHolder = resumeQueueHolder;
        this.suspensionGate = suspensionGate;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleEvent(LifecycleHost owner, LifecyclePhase event) {
        // Captured under the gate lock but resumed only after the lock is released, so the resumed
        // code never runs while holding it.
        ResumeHandle pending = null;
        switch (event) {
            case ON_CREATE:
                // UNDISPATCHED runs the new coroutine on the calling thread until its first
                // suspension, before handleEvent returns.
                CoroutineLauncher.launch(
                        scope,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        new SuspendTaskLambda2(dispatcher, suspensionGate, owner, this, null, (byte) 24),
                        1
                );
                break;
            case ON_START:
                // Without a frame awaiter, only the gate is unpaused on start.
                if (resumeQueueHolder != null) {
                    ResumeLatch latch = (ResumeLatch) resumeQueueHolder.latch;
                    synchronized (latch.lock) {
                        boolean isOpen;
                        // Re-entering the same monitor is allowed in Java, so this nested lock
                        // does not block.
                        synchronized (latch.lock) {
                            isOpen = latch.isOpen;
                        }
                        // Open the latch: swap the waiter lists and resume every waiter
                        if (!isOpen) {
                            // Swapping in the spare list lets the old list be walked while new
                            // waiters are added to the other one.
                            ArrayList list = (ArrayList) latch.awaiters;
                            latch.awaiters = (ArrayList) latch.spareList;
                            latch.spareList = list;
                            latch.isOpen = true;
                            // Size is read once, so only waiters present at the swap are resumed
                            // here.
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation) list.get(i)).resumeWith(UnitValue.INSTANCE);
                            }
                            // The emptied list becomes the spare for the next swap.
                            list.clear();
                        }
                    }
                }
                synchronized (suspensionGate.lock) {
                    // Only a paused-to-running change takes the pending handle; a repeated start
                    // with the gate already running resumes nothing.
                    if (suspensionGate.isPaused) {
                        suspensionGate.isPaused = false;
                        pending = suspensionGate.takePendingResume();
                    }
                }
                if (pending != null) {
                    ((CancellableResumeHandle) pending).resumeWith(UnitValue.INSTANCE);
                }
                break;
            case ON_STOP:
                synchronized (suspensionGate.lock) {
                    // Stop only sets the flag; work that checks the gate waits until the next
                    // start.
                    suspensionGate.isPaused = true;
                }
                break;
            case ON_DESTROY:
                suspensionGate.shutdown();
                break;
            // These events need no action.
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                PlatformLogger.logUnknownEvent();
                break;
        }
    }
}
