/*
 * Watches one camera id through a CameraManager taken from the given provider. The constructor
 * builds a child coroutine scope, a state holder that starts at EmptyState with a read-only view,
 * an event signal exposed as a flow, a callback flow, and a monitoring job launched in that scope.
 * close() cancels the job and then the scope, guarded by an atomic flag.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import kotlinx.coroutines.CoroutineScope;
import unnamed.holders.TigerDuckUiUtils;
import kotlin.coroutines.CoroutineContext;

public final class CameraMonitor implements AutoCloseable {
    public final CameraManager cameraManager;
    public final CameraThreads scope;
    public final CoroutineScope monitorScope;
    public final AtomicFlag closed;
    public final String cameraId;
    public final MutableState2 stateHolder;
    public final StateFlowWrapper stateFlow;
    public final RefreshSignal eventChannel;
    public final ErrorHandlingJob monitorJob;
    public final FlowHolder eventFlow;
    public final CallbackFlowBuilder monitor;

    public CameraMonitor(ValueProvider manager, CameraThreads scope, String cameraId, TaskHandle handle) {
        manager.getClass();
        cameraId.getClass();
        this.scope = scope;
        this.cameraId = cameraId;
        this.cameraManager = (CameraManager) manager.get();
        // The new scope's context adds the handle element and a coroutine name label to the parent
        // scope's context, so work started here carries that name.
        this.monitorScope = TigerDuckUiUtils.createCoroutineScope(CoroutineContext.DefaultImpls.plus(new ReadOnlyState(handle), CoroutineContext.DefaultImpls.plus(scope.coroutineContext, new CoroutineLabel("CXCP-CameraStatusMonitor"))));
        this.closed = ControlLauncher.newFlag(false);
        this.stateHolder = StateFactory.createState(EmptyState.INSTANCE);
        this.stateFlow = AppHelpers.wrapAsState(this.stateHolder);
        this.eventChannel = SignalFactory.create(0, 7, null);
        this.eventFlow = AppHelpers.wrapAsFlow(this.eventChannel);

        this.monitor = AppHelpers2.createSuspendFlow(new ResumableBlock(this, null, (byte) 20));
        // The job is launched last, after the state, signal and flow fields it can reach through
        // this are assigned.
        this.monitorJob = CoroutineLauncher.launch(this.monitorScope, null, null, new TaggedSuspendLambda(this, null, (byte) 10), 3);
    }

    @Override
    public final void close() {
        if (this.closed.trySet()) {
            this.monitorJob.cancel(null);
            TigerDuckUiUtils.cancelScopeWith(this.monitorScope, null);
        }
    }
}
