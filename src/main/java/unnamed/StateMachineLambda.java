/*
 * Holds four untyped arguments and a case byte; invoke casts the arguments to the types its case
 * needs. There are six branches: start a draft submission (0), open a file in a chooser (1), route
 * a settings suggestion (2), release a sync hold (3), reset a session list (4), and any other
 * value moves queued work into a foreground service. Callers must pass the arguments in the order
 * their case casts them, because a mismatch only shows up as a ClassCastException inside invoke.
 * The second constructor builds case 4 with its arguments in a different order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.shared.account.SignIn;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of several captured actions, chosen by the case index.
 */
public final class StateMachineLambda implements Function0 {
    /**
     * Any value other than 0–4 falls through to the foreground-work branch.
     */
    public final byte caseIndex;
    /**
     * What arg0 to arg3 mean depends on caseIndex. Each case below reads them in order.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 1: {
                Uri uri = (Uri) this.arg0;
                String mimeType = (String) this.arg1;
                Context context = (Context) this.arg2;
                ShareTarget target = (ShareTarget) this.arg3;
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read the
                // uri. The chooser is titled with the target file's name.
                Intent intent = new Intent("android.intent.action.VIEW")
                        .setDataAndTypeAndNormalize(uri, mimeType)
                        .addFlags(1);
                context.startActivity(Intent.createChooser(intent, target.file.getName()));
                return Boolean.TRUE;
            }
            case 2: {
                SuggestionGroup group = (SuggestionGroup) this.arg0;
                Function1 onPage = (Function1) this.arg1;
                Function1 onCategory = (Function1) this.arg2;
                Function1 onFallback = (Function1) this.arg3;
                // The last selection is recorded only when there is a destination. It stores the
                // first label, the entry's group id (null without an entry) and the current clock
                // time.
                if (group.destination() != null) {
                    TimeSource clock = LastSelection.clock;
                    String label = (String) ListUtils.first(group.labels);
                    SuggestionEntry entry = group.entry;
                    Integer groupId = entry != null ? entry.groupId : null;
                    LastSelection.state.setValue(new TaggedValue2(label, groupId, ((Number) clock.invoke()).longValue()));
                }
                SettingsItem target = group.destination();
                // Routing depends on the destination type: a Page goes to onPage and a
                // CategoryItem to onCategory. Any other non-null type goes to
                // PlatformLogger.unreachable. With no destination, onFallback gets the group
                // title.
                if (target instanceof Page) {
                    onPage.invoke(((Page) target).page);
                    return UnitValue.INSTANCE;
                }
                if (target instanceof CategoryItem) {
                    onCategory.invoke(((CategoryItem) target).category);
                    return UnitValue.INSTANCE;
                }
                if (target != null) {
                    PlatformLogger.unreachable();
                    return null;
                }
                onFallback.invoke(group.title);
                return UnitValue.INSTANCE;
            }
            case 4: {
                SessionHost host = (SessionHost) this.arg0;
                ColorValue offset = (ColorValue) this.arg1;
                MutableState items = (MutableState) this.arg2;
                MutableState pending = (MutableState) this.arg3;
                // Pending is cleared and the offset reset to 0 before the host gets the current
                // items.
                pending.setValue(null);
                offset.update(0.0f);
                host.setItems((List) items.getValue());
                return UnitValue.INSTANCE;
            }
            case 3: {
                TaggedPayload payload = (TaggedPayload) this.arg0;
                CourseSyncViewModel model = (CourseSyncViewModel) this.arg1;
                LinkedHashSet keys = (LinkedHashSet) this.arg2;
                SignIn signIn = (SignIn) this.arg3;
                // Cache entries are evicted first, whether or not this holder turns out to be the
                // last.
                if (payload != null) {
                    payload.evictCacheEntries();
                }
                SyncLock schedLock = model.syncScheduler.lock;
                FeatureTaskRunner deferred;
                synchronized (schedLock) {
                    // Only the last holder runs the deferred work or the refresh
                    if (--schedLock.holdCount > 0) {
                        return UnitValue.INSTANCE;
                    }
                    // The deferred action is taken and cleared inside the lock so it runs only
                    // once, but it runs after the lock is released.
                    deferred = (FeatureTaskRunner) schedLock.pendingAction;
                    schedLock.pendingAction = null;
                }
                if (deferred == null) {
                    // With no deferred action, the client is refreshed with its own current keys
                    // combined with the captured keys, for the captured sign-in.
                    ApiClient client = (ApiClient) model.preferences.source.delegate;
                    Set currentKeys = (Set) ((Function0) client.keysSupplier).invoke();
                    client.update(SetUtils.combine(currentKeys, keys), signIn);
                } else {
                    deferred.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                Ref.ObjectRef ref = (Ref.ObjectRef) this.arg0;
                ComposeViewModel model = (ComposeViewModel) this.arg1;
                TimeoutPolicy policy = (TimeoutPolicy) this.arg2;
                MutableState visible = (MutableState) this.arg3;
                // The dialog is hidden and the ref cleared before any checks, so this happens even
                // when nothing is submitted.
                visible.setValue(Boolean.FALSE);
                ref.value = null;
                // The timeout is 5000 ms unless a policy is given. A policy must be a
                // PlatformTimeoutPolicy, because it is cast to one.
                long timeoutMs = policy != null ? ((PlatformTimeoutPolicy) policy).adjustTimeout(5000L, false, true) : 5000L;
                ListenerUpdate uiState = (ListenerUpdate)
                        model.uiState.getValue();
                // Nothing starts while the state is busy or locked, or while pendingCount is above
                // 0.
                if (uiState.isBusy || uiState.isLocked
                        || uiState.pendingCount > 0) {
                    return UnitValue.INSTANCE;
                }
                DraftResult validationError = ComposeViewModel.validateDraft(uiState);
                if (validationError != null) {
                    MutableState2 flow1 = model.uiState;
                    // Compare-and-set loop: it writes a copy of the current state that carries the
                    // validation error, and retries if another writer changed uiState in between.
                    while (true) {
                        Object current1 = flow1.getValue();
                        ListenerUpdate prev1 = (ListenerUpdate) current1;
                        ListenerUpdate next1 = ListenerUpdate.copy(prev1, false, null, null, null, false, null, null, null, 0, false, null, validationError, false, false, false, null, null, null, 1042431);
                        if (flow1.compareAndSet(current1, next1))
                            break;
                    }
                    return UnitValue.INSTANCE;
                }
                SignIn session = model.accountRepository.currentSignIn();
                CloseSignal localJob = new CloseSignal();
                model.draftJob = localJob;
                // An existing pendingDraft id is reused, so a repeated submit keeps the same id.
                // Otherwise a new random UUID is stored.
                String id = model.pendingDraft;
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    id.getClass();
                }
                model.pendingDraft = id;
                MutableState2 flow2 = model.uiState;
                // The updated state is published before the task launches, so observers see it
                // before the work is started.
                while (true) {
                    Object current2 = flow2.getValue();
                    ListenerUpdate prev2 = (ListenerUpdate) current2;
                    ListenerUpdate next2 = ListenerUpdate.copy(prev2, false, null, null, null, false, null, null, null, 0, true, null, null, false, true, false, CollectionsKt.emptyList(), null, null, 818687);
                    if (flow2.compareAndSet(current2, next2))
                        break;
                }
                // The task gets the state snapshot read before these updates, along with the
                // timeout, the sign-in, the draft id and the new CloseSignal that is also stored
                // as draftJob.
                CoroutineLauncher.launch(CommonExtensions.scopeOf(model), null, null, new SignInRetryTask(model, timeoutMs, session, uiState, id, localJob, null), 3);
                return UnitValue.INSTANCE;
            }
            default: {
                ForegroundUpdater updater = (ForegroundUpdater) this.arg0;
                UUID workUuid = (UUID) this.arg1;
                NotificationSpec spec = (NotificationSpec) this.arg2;
                Context context = (Context) this.arg3;
                String uuid = workUuid.toString();
                WorkRecord workSpec = updater.workRecords.find(uuid);
                // Only a known work record that is not finished can be moved to the foreground.
                // Anything else ends in illegalState.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    WorkProcessor tracker = updater.processor;
                    // The runner is moved from enqueued to foreground workers under the tracker's
                    // lock. The first move creates and acquires the wake lock, and later moves
                    // reuse it.
                    synchronized (tracker.lock) {
                        WorkLog.instance().getClass();
                        WorkRunner runner = (WorkRunner) tracker.enqueuedWorkers.remove(uuid);
                        if (runner != null) {
                            if (tracker.wakeLock == null) {
                                tracker.wakeLock = WakeLocks.create(tracker.appContext);
                                tracker.wakeLock.acquire();
                            }
                            tracker.foregroundWorkers.put(uuid, runner);
                            Intent startIntent = ForegroundIntents.startIntent(tracker.appContext, WorkIds.idOf(runner.workRecord), spec);
                            tracker.appContext.startForegroundService(startIntent);
                        }
                    }
                    // The notification intent is sent whether or not a runner was found in the
                    // enqueued set.
                    WorkId workId = WorkIds.idOf(workSpec);
                    Intent notifyIntent = new Intent(context, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", spec.notificationId);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", spec.serviceType);
                    notifyIntent.putExtra("KEY_NOTIFICATION", spec.notification);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", workId.id);
                    notifyIntent.putExtra("KEY_GENERATION", workId.generation);
                    context.startService(notifyIntent);
                    return null;
                }
                CoroutineErrors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                return null;
            }
        }
    }

    /**
     * Arguments a to d become arg0 to arg3 in that order.
     */
    public StateMachineLambda(Object a, Object b, Object c, Object d, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = a;
        this.arg1 = b;
        this.arg2 = c;
        this.arg3 = d;
    }

    /**
     * Builds case 4 in a different order: sessionHost, c, items and x become arg0 to arg3. This
     * means x is the state that case 4 clears.
     */
    public StateMachineLambda(SessionHost sessionHost, MutableState x, ColorValue c, MutableState items) {
        this(sessionHost, c, items, x, (byte) 4);
    }
}
