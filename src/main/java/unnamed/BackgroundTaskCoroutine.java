/*
 * Runs one of many small coroutine blocks chosen by taskIndex, all packed into one class. Each
 * instance carries up to two captured values, receiver and argument. invoke hands its two
 * arguments to create, which builds a fresh instance with the same index and, for some indexes,
 * stores the caller's first argument as receiver, then runs invokeSuspend with a unit result.
 * invokeSuspend casts the captured values to the types that index expects and runs its block to
 * the end with no suspension point of its own. Some indexes return the block's value from invoke,
 * while others discard it and return the unit value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.landevia.app.tigerduck.network.BulletinApiException;
import org.landevia.app.tigerduck.network.model.AcademicCalendarDto;
import org.landevia.app.tigerduck.network.model.BulletinListResponse;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.LibraryQRRenderer;

import sun.misc.Unsafe;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.JobKt;

/**
 * Every constructor passes arity 2 to the superclass, matching the two-argument invoke. Because
 * one class serves every block, the real types behind receiver and argument depend wholly on
 * taskIndex, and the casts in invokeSuspend must agree with what create stores for the same index.
 */
public final class BackgroundTaskCoroutine extends SuspendLambda2 implements TwoArgFunction {

    // Selects which of the merged suspend blocks this instance runs.
    public final byte taskIndex;
    /**
     * Captured when the instance is built and never reassigned. Its type varies by index, for
     * example the calendar repository for 0, the page Integer for 9 and the allowed-key map for
     * 27.
     */
    public final Object argument;
    /**
     * Left non-final because create assigns it after construction whenever the block's receiver is
     * the first argument given to invoke, such as a scope, set, map, event or message.
     */
    public Object receiver;

    /**
     * Fixes the index at 9, the paged bulletin fetch, with the repository as receiver and the page
     * number as argument.
     */
    public BackgroundTaskCoroutine(ApiRepository repository, ContinuationHandle completion, Integer page) {
        super(2, completion);
        taskIndex = 9;
        receiver = repository;
        argument = page;
    }

    /**
     * Takes a function as argument and leaves receiver null; create then sets receiver to the
     * object passed to invoke for indexes 19 and 20.
     */
    public BackgroundTaskCoroutine(byte index, ContinuationHandle completion, OneArgFunction block) {
        super(2, completion);
        taskIndex = index;
        argument = block;
    }

    /**
     * Leaves receiver null, so the caller must assign it before invokeSuspend reads it; create
     * does this in each branch that uses this constructor.
     */
    public BackgroundTaskCoroutine(Object value, ContinuationHandle completion, byte index) {
        super(2, completion);
        taskIndex = index;
        argument = value;
    }

    /**
     * Used when both values are already known on the instance that create copies from, so the new
     * instance needs no further setup.
     */
    public BackgroundTaskCoroutine(Object target, Object value, ContinuationHandle completion, byte index) {
        super(2, completion);
        taskIndex = index;
        receiver = target;
        argument = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return switch(taskIndex){
                case 0: {
                    CoroutineScope cs = (CoroutineScope) receiver;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    AcademicCalendarRepository repo = (AcademicCalendarRepository) argument;
                    // The holder lazily supplies the state that keeps the currently parsed
                    // calendar; it is read before the new payload is stored and written after.
                    LazyValue holder = repo.stateLazy;
                    String store = StringIndexer.scoped(repo.settings).key;
                    // The calendar API is looked up in holidayStore under the key derived from
                    // repo.settings, so a different settings scope can resolve to a different API
                    // object.
                    AcademicCalendarApi calendarApi = (AcademicCalendarApi) repo.holidayStore.get(store);
                    SharedPreferences preferences = repo.preferences;
                    // Sends the stored ETag with the request so the server can answer 304; the
                    // value is null until a first successful response has saved one.
                    ApiCall call = calendarApi.request("application/json", preferences.getString("etag", null));

                    // Starts true, so both a 304 and a successful parse report true; only the
                    // explicit else branch can turn it false.
                    boolean updated = true;
                    Object outcome;
                    // Two labelled blocks separate the outcomes: leaving c skips the failure
                    // wrapping with outcome already set, while leaving failed carries the captured
                    // cause to createFailure. Errors from execute, from handling the body and from
                    // close all end up on the failure path.
                    c: {
                        Throwable cause;
                        failed: {
                            HttpResponse http;
                            try {
                                // A throw here happens before any response exists, so there is
                                // nothing to close on this path.
                                http = ((HttpCall) call).execute();
                            } catch (Throwable e) {
                                cause = e;
                                break failed;
                            }
                            try {
                                int code = http.code;
                                boolean ok = http.successful;
                                // The check accepts only a successful status or a 304; a 304 is
                                // not marked successful, so it needs its own clause.
                                Preconditions.check(ok || code == 304);
                                // 304 keeps the stored calendar and still counts as a successful refresh
                                if (code != 304) {
                                    if (ok) {
                                        // The body is read once as a string because the same text
                                        // is both parsed and saved as the cached payload.
                                        String payload = http.body.string();
                                        AcademicCalendarResult parsed = CoroutineLauncher.toResult((AcademicCalendarDto) repo.gson.fromJson(AcademicCalendarDto.class, payload));
                                        // The previous value is read before setValue so the change
                                        // check below compares the old calendar with the new one.
                                        AcademicCalendarResult prev = (AcademicCalendarResult) ((MutableState2) (StateSink2) holder.getValue()).getValue();
                                        // The raw payload and the response ETag are saved in one
                                        // editor, so the next request's ETag always matches the
                                        // payload stored beside it. apply writes to memory at once
                                        // and to disk in the background.
                                        preferences.edit().putString("payload", payload).putString("etag", HttpResponse.header(http, "ETag")).apply();
                                        ((MutableState2) (StateSink2) holder.getValue()).setValue(parsed);
                                        // The event fires only when the content really changed. A
                                        // 200 carrying a calendar equal to the stored one, for
                                        // example after a new ETag with identical data, updates
                                        // the stored payload but emits nothing.
                                        if (!Intrinsics.areEqual(parsed, prev)) {
                                            repo.events.emit(UnitValue.INSTANCE);
                                        }
                                    } else {
                                        updated = false;
                                    }
                                }
                            } catch (Throwable error) {
                                try {
                                    // A failure while handling an open response goes to
                                    // closeSuppressed together with the response, is then rethrown
                                    // and caught just below as the cause.
                                    Closeables.closeSuppressed(http, error);
                                    throw error;
                                } catch (Throwable e) {
                                    cause = e;
                                    break failed;
                                }
                            }
                            try {
                                // Closing happens only after the body has been fully handled; a
                                // failure in close itself also turns the outcome into a failure.
                                http.close();
                                outcome = updated;
                                break c;
                            } catch (Throwable e) {
                                cause = e;
                            }
                        }
                        outcome = ResultKt.createFailure(cause);
                    }
                    // Gives the throwable held in a failure outcome, or null when outcome is the
                    // Boolean from the success path.
                    Throwable failure = SuccessResult2.unwrap(outcome);
                    if (failure != null) {
                        // Cancellation is rethrown instead of logged so that a cancelled scope
                        // stops this coroutine rather than reporting it as a failed refresh.
                        if (failure instanceof CancellationException) {
                            throw failure;
                        }
                        // Any other failure is logged and turned into false, so callers always get
                        // a Boolean: true for an update or a 304, false otherwise.
                        Log.w("AcademicCalendar", "academic calendar refresh failed: ".concat(ThrowableMessage.describe(failure)));
                        outcome = Boolean.FALSE;
                    }
                    yield outcome;
                }
                case 1: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    // Clearing is delegated to the manager along with the scope captured when the
                    // instance was built, not the scope given to invoke.
                    AccountNotificationManager nm = (AccountNotificationManager) receiver;
                    CoroutineScope cs = (CoroutineScope) argument;
                    nm.clearNotifications(cs);
                    yield UnitValue.INSTANCE;
                }
                case 2: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    MutableState listState = (MutableState) argument;
                    // The trigger starts only for a positive count; zero or a negative value
                    // leaves it untouched.
                    if (((Number) listState.getValue()).intValue() > 0) {
                        ScheduleTrigger.start((ScheduleTrigger) receiver);
                    }
                    yield UnitValue.INSTANCE;
                }
                case 3: {
                    // For this index receiver is the set passed to invoke, and it replaces the
                    // filter in the bulletin state.
                    Set filteredBulletins = (Set) receiver;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    BulletinViewModel bulletinViewModel = (BulletinViewModel) argument;
                    MutableState2 bulletinState = bulletinViewModel.uiState;
                    Object bulletinValue;
                    // A compare-and-set retry loop: each attempt reads the latest state, copies it
                    // with the new set, runs filterDismissed on the copy and writes it only if the
                    // state has not changed since the read. The empty body simply retries.
                    while (!bulletinState.compareAndSet(bulletinValue = bulletinState.getValue(),
                            BulletinViewModel.filterDismissed(BulletinState.copy((BulletinState) bulletinValue,
                                    null, null, null, false, false, null, null, null, null, false, filteredBulletins, null, 0L, 14335)))) {
                    }
                    yield UnitValue.INSTANCE;

                }
                case 4: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    String route = (String) receiver;
                    if (route != null) {
                        // strip "{param}" placeholders from the route to get the screen name
                        Pattern pattern = Pattern.compile("/[{][^}]+[}]");
                        String screenName = pattern.matcher(route).replaceAll("");
                        TodoSync sync = (TodoSync) argument;
                        Map params = Collections.singletonMap("screen_name", screenName);
                    }
                    yield UnitValue.INSTANCE;
                }
                case 5: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    String id = (String) receiver;
                    // Only the id "classTable" fires the callback, and a null id simply compares
                    // unequal. The callback is read from the state at this point, so the latest
                    // function stored there is the one invoked.
                    if (Intrinsics.areEqual(id, "classTable")) {
                        ((NoArgFunction) ((MutableState) argument).getValue()).invoke();
                    }
                    yield UnitValue.INSTANCE;
                }

                case 6: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    File internal = (File) receiver;
                    // Adds the size of "app_webview" under the first directory to the size of
                    // "WebView" under the second, for example 3000 and 500 giving 3500, and
                    // returns the sum boxed as a Long.
                    long current = SearchBarComposable.directorySize(new File(internal, "app_webview"));
                    File webview = (File) argument;
                    current = current + SearchBarComposable.directorySize(new File(webview, "WebView"));
                    Long valueOf = (current);
                    yield valueOf;
                }
                // Index 7 applies the requested mode to one switcher, while index 8 below applies
                // the same mode field to every camera controller in the holder, in iteration
                // order.
                case 7: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    ((ModeSwitcher) receiver).applyMode(((ModeRequest) argument).mode);
                    yield UnitValue.INSTANCE;
                }
                case 8: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    Iterator it = ((ControllerHolder) receiver).controllers.iterator();
                    while (it.hasNext()) {
                        CameraCaptureController camera = (CameraCaptureController) it.next();
                        camera.setCaptureMode(((ModeRequest) argument).mode);
                    }
                    yield UnitValue.INSTANCE;
                }
                case 9: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    ApiRepository api = (ApiRepository) receiver;
                    // Requests a page of 30 bulletins for the page number in argument. The URL is
                    // read before execute so that every error message below can name it.
                    ApiCall call = ((BulletinApi) api.service.get(StringIndexer.scoped(api.store).key)).listBulletins(30, (Integer) argument, null);
                    String url = ((HttpCall) call).request.url.url;
                    // execute sits outside the try, so if it throws no response exists and nothing
                    // is closed.
                    HttpResponse response = ((HttpCall) call).execute();
                    Object value;
                    try {
                        // The body is read before the status check, which consumes it on error
                        // responses too.
                        String body = response.body.string();
                        // Any unsuccessful status fails with the method, URL and code, for example
                        // "GET <url> failed: HTTP 500".
                        if (!response.successful) {
                            throw new BulletinApiException("GET " + url + " failed: HTTP " + response.code);
                        }

                        // A blank body and a body that parses to null both raise the same "empty
                        // body" error.
                        if (StringOps.isBlank(body)) {
                            throw new BulletinApiException("GET " + url + ": empty body");
                        }

                        value = api.json.fromJson(BulletinListResponse.class, body);
                        if (value == null) {
                            throw new BulletinApiException("GET " + url + ": empty body");
                        }
                    } catch (Throwable e) {
                        // Every failure after execute goes to closeSuppressed together with the
                        // response and is then rethrown to the caller unchanged.
                        Closeables.closeSuppressed(response, e);
                        throw e;
                    }
                    // On success the response is closed before the parsed list response is
                    // returned.
                    response.close();
                    yield value;

                }
                case 10: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    PositionController calendarState = (PositionController) receiver;
                    Date latestTimestamp = (Date) argument;
                    // Nothing moves when the new date equals the stored lastUpdated.
                    if (!latestTimestamp.equals(calendarState.lastUpdated)) {
                        LocalDate localDate = Prefs.toLocalDate(latestTimestamp);
                        // Example: March 2024 gives (2024 - 1900) * 12 = 1488, then 1488 + 3 - 1 =
                        // 1490. The clamp to 0..2399 covers January 1900 through December 2099, so
                        // earlier dates map to 0 and later ones to 2399.
                        int i21 = (localDate.getYear() - 1900) * 12;
                        // months counted from January 1900
                        calendarState.setPosition(ComposeUiUtils.coerceInInt(localDate.getMonthValue() + i21 - 1, 0, 2399));
                    }
                    yield UnitValue.INSTANCE;

                }

                case 11: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    CaptureCallback captureSession = (CaptureCallback) receiver;

                    // Each reference is checked for null on its own; the capture is disposed first
                    // and the session holder is cleared second.
                    if (captureSession != null) {
                        captureSession.dispose();
                    }
                    SessionHolder sessionState = (SessionHolder) argument;
                    if (sessionState != null) {

                        sessionState.set(null);

                    }
                    yield UnitValue.INSTANCE;
                }

                case 12: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    DataSource source = (DataSource) receiver;
                    String url = (String) argument;
                    // Returns whatever the data source loads for the URL, with no handling of its
                    // result here.
                    yield source.load(url);
                }
                case 15: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    ReorderState touchReorderState = (ReorderState) receiver;
                    // While an item is being dragged, an incoming list is ignored so the drag
                    // order is not overwritten; otherwise the list goes through toMutableList
                    // before it is stored.
                    if (touchReorderState.getDraggedKey() == null) {
                        ArrayList items = StringIndexer.toMutableList((List) argument);
                        touchReorderState.itemsState.setValue(items);
                    }
                    yield UnitValue.INSTANCE;
                }
                case 16: {
                    Map map = (Map) receiver;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    // Receiver is the map passed to invoke; the result of copyWith with the
                    // captured set is returned as the block's value.
                    yield MapCopier.copyWith(map, (LinkedHashSet) argument);
                }
                case 17: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    // The refresh runs only while no course is selected.
                    if ((Course) ((MutableState) argument).getValue() == null) {
                        ((ObservableHolder2) receiver).state.refresh();
                    }
                    yield UnitValue.INSTANCE;
                }
                case 18: {
                    CoroutineScope scope2 = (CoroutineScope) receiver;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    ClickHandler handler = (ClickHandler) argument;
                    AtomicReference slot = handler.jobRef;
                    // getAndSet empties the slot and takes any earlier job in one atomic step, so
                    // only this call hands that job to the newly launched block.
                    TaskHandle previous = (TaskHandle) slot.getAndSet(null);
                    ErrorHandlingJob job = CoroutineLauncher.launch(scope2, null, null, new SuspendBlock(previous, handler, null, (byte) 10), 3);
                    boolean consumed = false;
                    // store the new job unless another one took the slot first
                    while (true) {
                        if (slot.compareAndSet(null, job)) {
                            consumed = true;
                        } else if (slot.get() == null) {
                            continue;
                        }
                        // Yields true only when this call stored its own job. If the slot is taken
                        // by another job, it yields false; if the slot was emptied between the
                        // failed set and the read, the loop tries again.
                        yield consumed;
                    }
                }
                case 19: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    DelegatingRepository delegate2 = (DelegatingRepository) receiver;
                    // Both this index and 20 get the connection from the receiver's scope() and
                    // return whatever the captured function produces with it.
                    SqlConnection underlying = ((ScopeProvider) delegate2).scope();

                    yield ((OneArgFunction) argument).invoke(underlying);
                }
                case 20: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    DelegatingRepository delegate2 = (DelegatingRepository) receiver;
                    SqlConnection underlying = ((ScopeProvider) delegate2).scope();
                    yield ((ByteStateHolder) argument).invoke(underlying);
                }
                case 21: {
                    SyncResult sync = (SyncResult) receiver;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    // True only when the sync result is a Revision whose version is not newer than
                    // the captured one: 4 against 5 or 5 against 5 gives true, 6 against 5 gives
                    // false, and any other result type gives false.
                    yield sync instanceof Revision && ((Revision) sync).version <= ((Revision) argument).version;
                }
                case 22: {
                    FlowEvent event = (FlowEvent) receiver;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    SignInCoordinator5 coordinator = (SignInCoordinator5) argument;
                    ResetEvent reset;
                    // Only a ResetEvent carries a target; for every other event target stays null,
                    // so only waiters whose owner is no longer current are released.
                    if (event instanceof ResetEvent) {
                        reset = (ResetEvent) event;
                    } else {
                        reset = null;
                    }
                    Object target = null;
                    if (reset != null) {
                        target = reset.target;
                    }
                    ArrayList released;
                    // Waiters are selected and removed under the coordinator's lock so no waiter
                    // is released twice or dropped while the list changes.
                    synchronized (coordinator.lock) {
                        ArrayList waiters = coordinator.waiters;
                        released = new ArrayList<>();
                        int size = waiters.size();
                        int index = 0;
                        while (index < size) {
                            Object next = waiters.get(index);
                            index++;
                            PendingEntry pending = (PendingEntry) next;
                            // entries whose owner is still current stay queued, unless the event targets that owner
                            if (pending.owner.isCurrent() && pending.owner != target) {
                                continue;
                            }
                            released.add(next);
                        }
                        coordinator.waiters.removeAll(released);
                    }
                    int size = released.size();
                    int index = 0;
                    // Each released waiter is completed with false outside the lock, so whatever
                    // runs on completion does not execute while the lock is held.
                    while (index < size) {
                        Object next = released.get(index);
                        index++;
                        ((PendingEntry) next).result.complete(Boolean.FALSE);
                    }
                    yield UnitValue.INSTANCE;
                }
                case 23: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    TaggedValue2 tagged = (TaggedValue2) receiver;
                    if (tagged != null) {
                        SelectionState selection = SelectionHolder.state;
                        // The comparison is by identity. Only when this exact value is still
                        // selected is the selection cleared and the value written into the
                        // snapshot state; otherwise nothing changes.
                        if ((TaggedValue2) selection.getValue() == tagged) {
                            selection.setValue(null);
                            MutableState snapshot = (MutableState) argument;
                            snapshot.setValue(tagged);
                        }
                    }
                    yield UnitValue.INSTANCE;

                }
                case 24: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    ReminderSession state = (ReminderSession) receiver;
                    // A null set means no providers are stored, and the session is returned
                    // unchanged.
                    Set existing = (Set) state.get(AppWidgetIdMapper.providersKey);
                    if (existing != null) {
                        Set trackProvider = (Set) argument;
                        ArrayList removed = new ArrayList<>();
                        // Collects each stored provider missing from the tracked set, keeping the
                        // stored order.
                        for (Object element : existing) {
                            if (!trackProvider.contains((String) element)) {
                                removed.add(element);
                            }
                        }
                        if (!removed.isEmpty()) {
                            ReminderSession editable = state.edit();
                            PreferenceKey key = AppWidgetIdMapper.providersKey;
                            // Example: stored {a, b} with tracked {a} removes [b], stores {a} and
                            // then drops the entry keyed "provider:b".
                            Set current = SetUtils.minus(existing, removed);
                            editable.set(key, current);
                            int size = removed.size();
                            int index = 0;
                            while (index < size) {
                                String provider = (String) removed.get(index);
                                index++;
                                String removedObject = "provider:" + provider;
                                PreferenceKey cleared = new PreferenceKey(removedObject);
                                editable.flush();
                                editable.entries.remove(cleared);
                            }
                            Map view = editable.snapshot();
                            // When something was removed, the block returns a new session built
                            // from a LinkedHashMap of the edited snapshot; otherwise it returns
                            // the state it was given.
                            state = new ReminderSession(new LinkedHashMap<>(view), true);
                        }
                    }
                    yield state;
                }
                case 25: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    MutableState homeState = (MutableState) argument;
                    // Copies the view model's current state into the compose state once, when the
                    // block runs.
                    homeState.setValue(((HomeViewModel) receiver).state.current());
                    yield UnitValue.INSTANCE;
                }
                case 26: {
                    CoroutineScope cs = (CoroutineScope) receiver;
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    CoroutineContext coroutineContext = cs.getCoroutineContext();
                    ProgressCurveInvoker block = (ProgressCurveInvoker) argument;
                    try {
                        // lets the InterruptedException handler below compile
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState interruptible = new InterruptibleState();
                        // The interruptible state is registered as a completion handler on the job
                        // of the scope passed to invoke, and the returned handle is kept in
                        // completionHandle.
                        interruptible.completionHandle = AppUtils2.invokeOnCompletion(JobKt.getJob(coroutineContext), true, interruptible);
                        // claim the working state before running the block
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.UNSAFE;
                            long offset = InterruptibleState.STATE_OFFSET;
                            // State 0 is set to 0 by compare-and-swap, retrying if another thread
                            // changed it first; states 2 and 3 also go on to run the block; any
                            // other value is rejected by invalidState.
                            int current = unsafe.getIntVolatile(interruptible, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptible, offset, current, 0)) {
                                continue;
                            }
                            try {
                                // The block's result is the value of this index, and
                                // clearInterrupt runs whether the block returns or throws.
                                yield block.invoke();
                            } finally {
                                interruptible.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the block surfaces as a CancellationException that
                        // keeps the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 27: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    ProtoMessage message = (ProtoMessage) receiver;
                    // Starts from a builder obtained with dynamicMethod(5); unless the message
                    // equals the builder's default instance, the message is merged into the
                    // builder first.
                    ProtoBuilder newBuilder = (ProtoBuilder) message.dynamicMethod(5);
                    if (!newBuilder.defaultInstance.equals(message)) {
                        newBuilder.ensureMutable();
                        ProtoBuilder.merge(newBuilder.instance, message);
                    }
                    ProtoFieldMap protoFieldMap = (ProtoFieldMap) argument;
                    ProtoBuilder builder = (ProtoMessageBuilder) newBuilder;
                    // The count is read and written back unchanged, while the entry list is
                    // cleared and rebuilt from the captured map.
                    int total = ((ProtoMessage) builder.instance).count();
                    builder.ensureMutable();
                    ((ProtoMessage) builder.instance).setCount(total);
                    builder.ensureMutable();
                    ((ProtoMessage) builder.instance).clearEntries();
                    for (Map.Entry entry : (Set<Map.Entry>) protoFieldMap.values.entrySet()) {
                        ProtoKey key2 = (ProtoKey) entry.getKey();
                        int intValue = ((Number) entry.getValue()).intValue();
                        // Only values found in the allowed set become entries: values {k1: 1, k2:
                        // 7} with allowed {1} give a single entry k1 = 1, in the map's iteration
                        // order.
                        if (protoFieldMap.allowed.contains(Integer.valueOf(intValue))) {
                            ProtoBuilder entryBuilder = ProtoEntry.newBuilder();
                            entryBuilder.ensureMutable();
                            ((ProtoEntry) entryBuilder.instance).setKey(key2);
                            entryBuilder.ensureMutable();
                            ((ProtoEntry) entryBuilder.instance).setValue(intValue);
                            builder.ensureMutable();
                            ((ProtoMessage) builder.instance).addEntry((ProtoEntry) entryBuilder.build());
                        }
                    }
                    yield builder.build();
                }
                case 28: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    String dev = (String) argument;
                    // Renders the captured string as a QR image at size 512 and returns it.
                    yield LibraryQRRenderer.INSTANCE.render(dev, 512);
                }
                default: {
                    androidx.glance.appwidget.protobuf.o.u0(result);
                    CoroutineScope coroutineScope = (CoroutineScope) receiver;
                    LifecycleCoroutineCanceller cancellation = (LifecycleCoroutineCanceller) argument;
                    LifecycleTracker lifecycle = cancellation.lifecycle;

                    // observe the lifecycle once it is initialized, otherwise cancel the scope
                    if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(cancellation);
                    } else {
                        JobKt.cancel(coroutineScope.getCoroutineContext(), null);
                    }

                    yield UnitValue.INSTANCE;
                }

                };

        } catch (Throwable throwable) {
            // Lets any throwable, checked ones included, leave unchanged even though invokeSuspend
            // declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return switch (taskIndex) {
            case 0 -> {
                // The scope given to invoke becomes receiver, and the repository is carried over
                // as argument.
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((AcademicCalendarRepository) argument, completion, (byte) 0);
                item.receiver = value;
                yield item;
            }
            case 1 -> new BackgroundTaskCoroutine((AccountNotificationManager) receiver, (CoroutineScope) argument, completion, (byte) 1);
            case 2 -> new BackgroundTaskCoroutine((ScheduleTrigger) receiver, (MutableState) argument, completion, (byte) 2);
            case 3 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((BulletinViewModel) argument, completion, (byte) 3);
                item.receiver = value;
                yield item;
            }
            case 4 -> new BackgroundTaskCoroutine((String) receiver, (TodoSync) argument, completion, (byte) 4);
            case 5 -> new BackgroundTaskCoroutine((String) receiver, (MutableState) argument, completion, (byte) 5);
            case 6 -> new BackgroundTaskCoroutine((File) receiver, (File) argument, completion, (byte) 6);
            case 7 -> new BackgroundTaskCoroutine((ModeSwitcher) receiver, (ModeRequest) argument, completion, (byte) 7);
            case 8 -> new BackgroundTaskCoroutine((ControllerHolder) receiver, (ModeRequest) argument, completion, (byte) 8);
            // Uses the page constructor, which sets index 9 itself.
            case 9 -> new BackgroundTaskCoroutine((ApiRepository) receiver, completion, (Integer) argument);
            case 10 -> new BackgroundTaskCoroutine((PositionController) receiver, (Date) argument, completion, (byte) 10);
            case 11 -> new BackgroundTaskCoroutine((CaptureCallback) receiver, (SessionHolder) argument, completion, (byte) 11);
            case 12 -> new BackgroundTaskCoroutine((DataSource) receiver, (String) argument, completion, (byte) 12);
            case 15 -> new BackgroundTaskCoroutine((ReorderState) receiver, (List) argument, completion, (byte) 15);
            case 16 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((LinkedHashSet) argument, completion, (byte) 16);
                item.receiver = value;
                yield item;
            }
            case 17 -> new BackgroundTaskCoroutine((ObservableHolder2) receiver, (MutableState) argument, completion, (byte) 17) ;
            case 18 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((ClickHandler) argument, completion, (byte) 18);
                item.receiver = value;
                yield item;
            }
            case 19 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((byte) 19, completion, (OneArgFunction) argument);
                item.receiver = value;
                yield item;
            }
            case 20 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((byte) 20, completion, (ByteStateHolder) argument);
                item.receiver = value;
                yield item;
            }
            case 21 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((Revision) argument, completion, (byte) 21);
                item.receiver = value;
                yield item;
            }
            case 22 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((SignInCoordinator5) argument, completion, (byte) 22);
                item.receiver = value;
                yield item;

            }
            case 23 -> new BackgroundTaskCoroutine((TaggedValue2) receiver, (MutableState) argument, completion, (byte) 23);
            case 24 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((Set) argument, completion, (byte) 24);
                item.receiver = value;
                yield item;
            }
            case 25 -> new BackgroundTaskCoroutine((HomeViewModel) receiver, (MutableState) argument, completion, (byte) 25);
            case 26 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((ProgressCurveInvoker) argument, completion, (byte) 26);
                item.receiver = value;
                yield item;
            }
            case 27 -> {
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((ProtoFieldMap) argument, completion, (byte) 27);
                item.receiver = value;
                yield item;
            }
            case 28 -> new BackgroundTaskCoroutine((LibraryViewModel) receiver, (String) argument, completion, (byte) 28);
            default -> {
                // Any index without its own branch builds an instance with index 29, so 13, 14 and
                // every index above 28 run the lifecycle block in invokeSuspend.
                BackgroundTaskCoroutine item = new BackgroundTaskCoroutine((LifecycleCoroutineCanceller) argument, completion, (byte) 29);
                item.receiver = value;
                yield item;
            }
        };

    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return switch (taskIndex) {
            case 0 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 1 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 2 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 3 -> {((BackgroundTaskCoroutine) create((Set) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 4 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 5 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 6 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 7 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 8 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 9 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 10 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 11 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 12 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 13 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 14 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 15 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 16 -> ((BackgroundTaskCoroutine) create((Map) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 17 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 18 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 19 -> ((BackgroundTaskCoroutine) create((DelegatingRepository) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 20 -> ((BackgroundTaskCoroutine) create((DelegatingRepository) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 21 -> ((BackgroundTaskCoroutine) create((SyncResult) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 22 -> {((BackgroundTaskCoroutine) create((FlowEvent) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 23 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 24 -> ((BackgroundTaskCoroutine) create((ReminderSession) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 25 -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
            case 26 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 27 -> ((BackgroundTaskCoroutine) create((ProtoMessage) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            case 28 -> ((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
            default -> {((BackgroundTaskCoroutine) create((CoroutineScope) value, (ContinuationHandle) value2)).invokeSuspend(UnitValue.INSTANCE);
                yield UnitValue.INSTANCE;
            }
        };
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at the call site, so the throwable leaves as it is.
        // The RuntimeException return type is never produced and only lets callers write throw in
        // front of the call.
        throw (T) throwable;
    }
}
