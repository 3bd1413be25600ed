/*
 * A single coroutine body class runs one of four tasks, chosen by a kind byte, with the payload
 * cast to the matching type. The tasks are: schedule a delayed unique background sync, stop a
 * picker's animation while it is dragged, start a capture session and set up its surfaces, or run
 * a holder's callback. create copies kind and payload into a fresh instance bound to the new
 * completion. invoke builds that instance and runs invokeSuspend at once. The kind and the payload
 * type must agree, or the casts throw ClassCastException.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.landevia.app.tigerduck.TigerDuckApp;
import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.work.WorkInfo;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Deferred;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.collections.CollectionsKt;

public final class CaptureSyncContinuation extends SuspendLambda2 implements Function2 {
    public final byte kind;
    public final Object payload;

    /**
     * This constructor always sets kind 2, so the payload is read as a CaptureSessionStarter.
     */
    public CaptureSyncContinuation(Continuation e, CaptureSessionStarter starter) {
        super(2, e);
        this.kind = 2;
        this.payload = starter;
    }

    /**
     * The kind byte picks the branch in create and invokeSuspend, and obj must be of the type that
     * branch casts to.
     */
    public CaptureSyncContinuation(Object obj, Continuation e, byte b) {
        super(2, e);
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: return new CaptureSyncContinuation((TigerDuckApp) payload, completion, (byte) 0);
            case 1: return new CaptureSyncContinuation((WheelPicker) payload, completion, (byte) 1);
            case 2: return new CaptureSyncContinuation(completion, (CaptureSessionStarter) payload);
            // Any kind other than 0, 1 or 2 is rebuilt as kind 3, so it reaches the default branch
            // with a SyncJobHolder payload.
            default: return new CaptureSyncContinuation((SyncJobHolder) payload, completion, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Every branch builds a fresh instance through create and runs its body straight away,
        // then returns Unit whatever invokeSuspend returned.
        switch (kind) {
            case 0:
                ((CaptureSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((CaptureSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((CaptureSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((CaptureSyncContinuation) create(coroutineScope, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        UnitValue unitResult = null;
        switch (kind) {
            case 0: {
                // The policy starts as APPEND_OR_REPLACE; the scan of queued work below may change
                // it to KEEP, or to null, which means nothing is scheduled.
                ExistingSyncPolicy policy = ExistingSyncPolicy.APPEND_OR_REPLACE;
                androidx.glance.appwidget.protobuf.o.u0(result);
                int initialState = BackgroundSyncWorker.INITIAL_STATE;
                TigerDuckApp app = (TigerDuckApp) this.payload;
                TimeUnit unit = TimeUnit.SECONDS;
                WorkScheduler scheduler = WorkScheduler.getInstance(app);
                scheduler.getClass();
                Object queued;
                try {
                    // Waits at most two seconds for the work entries under the unique name
                    // "sync_trigger" and collects their states. A timeout or any other exception
                    // is captured as a failure value instead of being thrown.
                    Object infos = scheduler.getWorkInfos("sync_trigger").future.get(2L, unit);
                    infos.getClass();
                    Iterable iterable = (Iterable) infos;
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList(size);
                    queued = list;
                    for (WorkInfoEntry info : (Iterable<WorkInfoEntry>) iterable) {
                        list.add(info.state);
                    }
                } catch (Throwable e) {
                    queued = ResultKt.createFailure(e);
                }
                // On failure the error is logged and the queue counts as unknown (null). The state
                // checks are then skipped and the work is enqueued with APPEND_OR_REPLACE.
                Throwable e = SuccessResult2.exceptionOrNull(queued);
                if (e != null) {
                    FloatHasher.logFailure("could not read queued syncs: ", "BackgroundSyncWorker", e);
                    queued = null;
                }
                List list = (List) queued;
                if (list != null) {
                    // If any entry is ENQUEUED or BLOCKED, a sync is already waiting, so policy
                    // becomes null. Otherwise KEEP is used unless some entry is RUNNING. Examples:
                    // [] or [SUCCEEDED] gives KEEP, [RUNNING] keeps APPEND_OR_REPLACE, and
                    // [SUCCEEDED, ENQUEUED] schedules nothing.
                    l1: {
                        if (!list.isEmpty()) {
                            for (WorkInfo.State state : (List<WorkInfo.State>) list) {
                                if (state != WorkInfo.State.ENQUEUED && state != WorkInfo.State.BLOCKED) {
                                    continue;
                                }
                                policy = null;
                                break l1;
                            }
                        }
                        if (!list.contains(WorkInfo.State.RUNNING)) {
                            policy = ExistingSyncPolicy.KEEP;
                        }
                    }
                    if (policy == null) {
                        return UnitValue.INSTANCE;
                    }
                }
                // Builds a one-time request for BackgroundSyncWorker that can run only with a
                // connected network.
                WorkRequestBuilder builder = new OneTimeWorkBuilder(BackgroundSyncWorker.class, 0);
                Object tag = NetworkRequestCompat.Companion;
                LinkedHashSet set = new LinkedHashSet();
                NetworkType networkType = NetworkType.CONNECTED;
                NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
                long j = -1;
                Set frozenSet = ListUtils.toSet(set);
                WorkRequestBuilder configured = (OneTimeWorkBuilder) builder.setConstraints(new Constraints(networkRequest, networkType, false, false, false, false, j, j, frozenSet));
                // The input data carries the single entry "triggered" = true; note that put takes
                // the value first and the key second.
                Pair2[] pairs = new Pair2[1];
                Boolean triggered = Boolean.TRUE;
                pairs[0] = new Pair2("triggered", triggered);
                DataBuilder dataBuilder = new DataBuilder((byte) 1);
                Pair2 pair = pairs[0];
                String key = (String) pair.first;
                dataBuilder.put(pair.second, key);
                WorkData workData = dataBuilder.build();
                configured.spec.input = workData;
                // Enqueues under the same unique name that was read above, so the chosen policy
                // applies to those entries, with a 30-second initial delay.
                scheduler.enqueueUnique("sync_trigger", policy, (OneTimeWork) ((OneTimeWorkBuilder) configured.setInitialDelay(30L, unit)).build());
                return UnitValue.INSTANCE;
            }
            case 1: {
                androidx.glance.appwidget.protobuf.o.u0(result);
                WheelPicker picker = (WheelPicker) this.payload;
                // The hour animation is stopped only while the picker reports a drag in progress.
                if ((Boolean) picker.isDragging.getValue()) {
                    PlaybackEvent.stop(picker.hourAnimatable);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                androidx.glance.appwidget.protobuf.o.u0(result);
                CaptureSessionStarter payload = (CaptureSessionStarter) this.payload;
                // If the starter is already closed, the branch only checks loggability and returns
                // Unit.
                if (payload.closed.isSet()) {
                    AppUtils2.isLoggable(3, "CXCP");
                } else {
                    Session3 session = payload.repository.getSession();
                    SchoolDataRepository repository = payload.repository;
                    repository.prefs.session = repository.getSession();
                    TokenStore store = repository.store;
                    Session3 current = repository.getSession();
                    // Under the store lock, any state other than CLOSED is stepped through CLOSING
                    // and then CLOSED. The store is then reset to the current session with no
                    // pending item and no failure.
                    synchronized (store.lock) {
                        AppUtils2.isLoggable(3, "CXCP");
                        CameraState state = store.state;
                        CameraState closedState = CameraState.CLOSED;
                        if (state != closedState) {
                            store.setState(CameraState.CLOSING, null);
                            store.setState(closedState, null);
                        }
                        store.session = current;
                        store.pending = null;
                        store.state = closedState;
                        store.failure = null;
                    }
                    // A session that was already closed is not started; this path returns null
                    // rather than Unit.
                    if (session.closed.isSet()) {
                        Clock.warn("Cannot start ", session, " after calling close()");
                        return unitResult;
                    }
                    // The trace section wraps the start sequence: START goes first to the primary
                    // listener and then to each holder's graph, and the service host is activated
                    // under its lock.
                    Trace.beginSection(session + "#start");
                    ListenerRegistry listeners = session.listeners;
                    listeners.toString();
                    listeners.primary.dispatch(SessionEvent.START);
                    for (CameraGraphHolder holder : (List<CameraGraphHolder>) listeners.holders) {
                        holder.host.onEvent(holder.requireCameraGraph(), SessionEvent.START);
                    }
                    ServiceHost host = session.serviceHost;
                    synchronized (host.lock) {
                        host.activate();
                    }
                    Trace.endSection();
                    Map value = (Map) payload.repository.outputs.getValue();
                    CaptureSessionStarter controller = payload;
                    SessionConfigState value1 = (SessionConfigState) controller.sessionConfig.getValue();
                    SessionConfig config;
                    // The session config is built only when its validity is true; otherwise config
                    // stays null and the lookup below is skipped.
                    if (((ConfigValidity) value1.validity.getValue()).isValid()) {
                        config = value1.build();
                    } else {
                        config = null;
                    }

                    if (config != null) {
                        List list = Collections.unmodifiableList(config.captureConfig.surfaces);
                        list.getClass();
                        Iterable iterable = config.getAllSurfaces();
                        iterable.getClass();
                        // Finds the first surface from getAllSurfaces that is not in the capture
                        // config's surface list, then looks up its stream info. For all = [A, B,
                        // C] and capture = [A], B is chosen; if every surface is listed, candidate
                        // ends null.
                        Iterator iterator = iterable.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (list.contains((SurfaceRef) candidate));
                        SurfaceRef surface = (SurfaceRef) candidate;
                        if (surface != null) {
                            StreamInfo stream = (StreamInfo) ListUtils.first(controller.repository.lookup(CollectionUtils.listOf(surface)));
                        }
                    }
                    AppUtils2.isLoggable(3, "CXCP");
                    // Validity is read again from the current sessionConfig value before surface
                    // setup starts.
                    if (((ConfigValidity) ((SessionConfigState) payload.sessionConfig.getValue()).validity.getValue()).isValid()) {
                        SurfaceSetup value2 = (SurfaceSetup) payload.surfaceSetup.getValue();
                        value2.getClass();
                        SessionConfigState value3 = (SessionConfigState) payload.sessionConfig.getValue();
                        value3.getClass();
                        value.getClass();

                        Job job;
                        // Under the setup lock, setup may happen only once and not after a stop or
                        // close; each violation throws IllegalStateException.
                        synchronized (value2.lock) {
                            if (value2.setupJob != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (value2.stopJob != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (value2.closeJob != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Object value4 = value3.surfaces.getValue();
                            value4.getClass();
                            List list = (List) value4;

                            l4: {
                                try {
                                    // If incrementing the surfaces fails because one is closed, an
                                    // error task is launched and the job is an already-completed
                                    // false value. setupJob is left unset, so a later attempt is
                                    // not rejected as a repeat.
                                    ShareCodec.incrementAll(list);
                                } catch (DeferrableSurface.SurfaceClosedException e) {
                                    if (AppUtils2.isLoggable(5, "CXCP")) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    CoroutineLauncher.launch(value2.scopeHolder.scope, null, null, new SurfaceErrorTask(value3, e, null, (byte) 3), 3);
                                    job = DpSizeUtils.completedWith(Boolean.FALSE);
                                    break l4;
                                }
                                // On success, setup runs as an async job holding the outputs map
                                // and the session. A completion handler over the same surface list
                                // is attached, and the job is recorded as setupJob.
                                Deferred setupJob = CoroutineLauncher.async(value2.scopeHolder.scope, null, null, new MultiStepCoroutine(value3, value2, list, value, session, null, (byte) 14), 3);
                                job = setupJob;
                                job.onCompletion(new CourseOverrideFilter(list, (byte) 7));
                                value2.setupJob = setupJob;
                            }
                        }
                        // Both the failed and the successful paths get the DONE completion
                        // handler.
                        job.onCompletion(SetupCallbacks.DONE);
                    } else if (AppUtils2.isLoggable(6, "CXCP")) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                unitResult = UnitValue.INSTANCE;
                return unitResult;
            }
            default: {
                androidx.glance.appwidget.protobuf.o.u0(result);
                ((SyncJobHolder) this.payload).callback.invoke();
                return UnitValue.INSTANCE;
            }
        }
    }
}
