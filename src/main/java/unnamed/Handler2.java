/*
 * Removes a handler node from the job it was registered with, using lock-free compare-and-swap on
 * the job's state and on this node's own link field. completeJob reads the job's state in a loop.
 * If the state is exactly this node, it is swapped for the empty state. If it is a session-backed
 * state, this node's link is swapped to a ChildHandle wrapping the following node, whose waiters
 * are then resumed. Any other state means there is nothing to detach.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Handler node tied to one JobSupport; completeJob detaches it from whatever state that job
 * holds at the moment of the call.
 */
public abstract class Handler2 extends Modifier.Node implements ErrorCallback, SessionState {
    /**
     * Set this before completeJob or toString is called; while it is null, getJobList throws
     * instead of returning.
     */
    public Job job;

    public abstract void onCancelled(Throwable th);

    @Override
    public final void completeJob() {
        Job jobs = getJobList();
        while (true) {
            Object state = jobs.getState();
            if (!(state instanceof Handler2)) {
                // The job keeps a list of handlers: unlink this node from it
                if (state instanceof SessionState && ((SessionState) state).getSession() != null) {
                    while (true) {
                        // Each pass rereads the link. A ChildHandle means the node was already
                        // detached, and a link back to this node also ends the loop.
                        Object next = head();
                        if (next instanceof ChildHandle) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        Modifier.Node nextNode = (Modifier.Node) next;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long childOffset = NodeBase.CHILD_OFFSET;
                        // The ChildHandle for the next node is created lazily and stored on that
                        // node, so later passes reuse it.
                        ChildHandle childHandle = (ChildHandle) unsafe.getObjectVolatile(nextNode, childOffset);
                        if (childHandle == null) {
                            childHandle = new ChildHandle(nextNode);
                            unsafe.putObjectVolatile(nextNode, childOffset, childHandle);
                        }
                        Unsafe casUnsafe;
                        long nodeOffset;
                        // Retry the swap while the link still points at the same node
                        do {
                            casUnsafe = UnsafeHolder.UNSAFE;
                            nodeOffset = NodeBase.NODE_OFFSET;
                            // Only the caller whose swap succeeds wakes the next node's waiters.
                            if (casUnsafe.compareAndSwapObject(this, nodeOffset, next, childHandle)) {
                                nextNode.resumeWaiters();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nodeOffset) == next);
                    }
                }
                return;
            }
            // A different Handler2 holds the job state, so this node is not attached there and the
            // method returns.
            if (state != this) {
                break;
            }
            // This node is the job's only handler: reset the job state
            Unsafe stateUnsafe;
            long stateOffset;
            do {
                stateUnsafe = UnsafeHolder.UNSAFE;
                stateOffset = JobSupport.STATE_OFFSET;
                if (stateUnsafe.compareAndSwapObject(jobs, stateOffset, state, JobStates.EMPTY_STATE)) {
                    return;
                }
            } while (stateUnsafe.getObjectVolatile(jobs, stateOffset) == state);
        }
    }

    public final Job getJobList() {
        Job cancellableJob = this.job;
        if (cancellableJob != null) {
            return cancellableJob;
        }
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public boolean isRemovable() {
        return false;
    }

    @Override
    public final Session getSession() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append('@');
        stringBuilder.append(CoroutineLauncher.identityHash(this));
        stringBuilder.append("[job@");
        stringBuilder.append(CoroutineLauncher.identityHash(getJobList()));
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
