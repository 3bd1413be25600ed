/*
 * Routes system back-gesture callbacks to the object held in the registry's contexts field,
 * choosing its type by the registry's kind. Kind 0 receives the whole gesture: start, progress,
 * cancel and back. For kind 1, kind 2 and any other kind only the final back is forwarded: kind 1
 * pops a FragmentHost back stack or passes the press on to its dispatcher, kind 2 calls
 * processPending on a ShareSheetHelper, and any other kind calls a Function1 with the registry.
 * setEnabled turns the platform callback on only when both this object's flag and the registry's
 * enabled flag are true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import android.window.BackEvent;

public final class ScopedTask extends BackCallback {
    public final CloseableRegistry riverNodeRegistry;
    public boolean enabled;

    public ScopedTask(final CloseableRegistry riverNodeRegistry, final BackInfo info) {
        // The initial enabled state passed to the superclass comes from the registry, not from the
        // enabled field set below.
        super(info, riverNodeRegistry.enabled, 0);
        this.riverNodeRegistry = riverNodeRegistry;
        this.enabled = true;
    }

    @Override
    public final void handleCancel() {
        final CloseableRegistry riverNodeRegistry = this.riverNodeRegistry;
        switch (riverNodeRegistry.kind) {
            case 0:
                ((BackHandlerState) riverNodeRegistry.contexts).onCancelled();
                break;
            default:
                break;
        }
    }

    @Override
    public final void handleBack() {
        final CloseableRegistry riverNodeRegistry = this.riverNodeRegistry;
        switch (riverNodeRegistry.kind) {
            case 0:
                ((BackHandlerState) riverNodeRegistry.contexts).onBack();
                break;
            case 1: {
                final FragmentHost fragmentHost = (FragmentHost) riverNodeRegistry.contexts;
                fragmentHost.runPending(true);
                // After pending work runs, the host decides: if its own back callback is enabled,
                // the pop happens here; otherwise the press goes to the dispatcher.
                if (fragmentHost.backCallback.enabled) {
                    fragmentHost.runPending(false);
                    fragmentHost.prepareExec(true);
                    final ArrayList records = fragmentHost.tmpRecords;
                    final ArrayList isPop = fragmentHost.tmpIsPop;
                    final ArrayList backStack = fragmentHost.backStack;
                    // size is the index of the top entry, or -1 for a null or empty stack, in
                    // which case nothing is popped but the back state is still updated.
                    int size;
                    if (backStack != null && !backStack.isEmpty()) {
                        size = fragmentHost.backStack.size() - 1;
                    } else {
                        size = -1;
                    }
                    if (size >= 0) {
                        // pop the top entry of the back stack
                        for (int i = fragmentHost.backStack.size() - 1; i >= size; --i) {
                            records.add((BackStackEntry) fragmentHost.backStack.remove(i));
                            isPop.add(Boolean.TRUE);
                        }
                        fragmentHost.executing = true;
                        try {
                            fragmentHost.executeOps(fragmentHost.tmpRecords, fragmentHost.tmpIsPop);
                        }
                        finally {
                            // Runs even when executeOps throws.
                            fragmentHost.cleanupExec();
                        }
                    }
                    fragmentHost.updateBackState();
                    ((HashMap) fragmentHost.store.active).values().removeAll(Collections.singleton(null));
                    break;
                }
                fragmentHost.dispatcherOwner.getDispatcher().onBackPressed();
                break;
            }
            case 2:
                ((ShareSheetHelper) riverNodeRegistry.contexts).processPending();
                break;
            default: {
                ((Function1) riverNodeRegistry.contexts).invoke(riverNodeRegistry);
                break;
            }
        }
    }

    @Override
    public final void handleProgress(final BackEvent event) {
        // For kinds other than 0 the sample is built and then dropped.
        final StrokeSample strokeSample = new StrokeSample(event);
        final CloseableRegistry riverNodeRegistry = this.riverNodeRegistry;
        switch (riverNodeRegistry.kind) {
            case 0:
                ((BackHandlerState) riverNodeRegistry.contexts).onProgress(strokeSample);
                break;
            default:
                break;
        }
    }

    @Override
    public final void handleStart(final BackEvent event) {
        // A null event throws NullPointerException here; the StrokeSample built next is discarded.
        event.getClass();
        new StrokeSample(event);
        final CloseableRegistry riverNodeRegistry = this.riverNodeRegistry;
        switch (riverNodeRegistry.kind) {
            case 0:
                ((BackHandlerState) riverNodeRegistry.contexts).onStarted();
                break;
            default:
                break;
        }
    }

    /**
     * The platform callback is enabled only when both this flag and the registry are enabled, so
     * setEnabled(true) with a disabled registry still passes false.
     */
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        setCallbackEnabled(enabled && this.riverNodeRegistry.enabled);
    }
}
