/*
 * Bound one-argument function reference whose stored byte selects which body runs, so one class
 * serves as many callbacks: cache flushing, TLS pin acceptance, refresh gating, compose and mail
 * view models, mute settings, account reset and sign-in. Each case casts the receiver and the
 * argument to the types it expects. Cases that change shared UI state use compare-and-set retry
 * loops over copies of the current state, and most cases return Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.tls.PinAcceptance;
import org.landevia.app.tigerduck.shared.tls.PinAcceptances;
import org.landevia.app.tigerduck.shared.tls.PinMismatch;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

public final class ReceiverDispatcher extends FunctionReferenceImpl implements Function1 {
    public final byte id;

    /**
     * Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged. The
     * extra byte only chooses the branch in invoke.
     */
    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        boolean due = false;
        byte b = this.id;
        int i = 0;
        switch (b) {
            case 0:
                DataCache dataCache = (DataCache) this.receiver;
                dataCache.getClass();
                // Passes the COURSE_DELETES key and the continuation to flushQueue and returns
                // that call's result as is, which may be the suspension marker.
                return dataCache.flushQueue(MailMessageRow.COURSE_DELETES, (Continuation) obj);
            case 1:
                // Case 1 accepts the pins reported by a mismatch, then updates the in-memory pin
                // state and sends signals on two channels.
                PinMismatch pinMismatch = (PinMismatch) obj;
                pinMismatch.getClass();
                TlsPinManager tlsPinManager = (TlsPinManager) this.receiver;
                PinAcceptanceStore store = tlsPinManager.acceptanceStore;
                String setId = pinMismatch.getSetId();
                Set<String> acceptableSpkis = pinMismatch.getAcceptableSpkis();
                long now = ((Number) tlsPinManager.clock.invoke()).longValue();
                ArrayList updated;
                // Everything up to the swap of store.acceptances happens under the store's lock,
                // so the read, the merge, the save to preferences and the swap happen as one step
                // relative to other code that locks the store.
                synchronized (store) {
                    setId.getClass();
                    acceptableSpkis.getClass();
                    ArrayList current = (ArrayList) store.acceptances;
                    ArrayList matching = new ArrayList();
                    int size = current.size();
                    int j = 0;
                    // First pass: collect every acceptance for this set id, then flatten their
                    // SPKIs into one set of already-known values.
                    while (j < size) {
                        Object candidate = current.get(j);
                        j++;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((PinAcceptance) candidate).getSetId(), setId)) {
                            matching.add(candidate);
                        }
                    }
                    ArrayList knownList = new ArrayList();
                    int matchingSize = matching.size();
                    int k = 0;
                    while (k < matchingSize) {
                        Object acceptance = matching.get(k);
                        k++;
                        CollectionsKt.addAll(knownList, (Iterable) ((PinAcceptance) acceptance).getSpkis());
                    }
                    Set knownSpkis = ListUtils.toSet(knownList);
                    ArrayList all = (ArrayList) store.acceptances;
                    ArrayList others = new ArrayList();
                    int allSize = all.size();
                    // This loop uses the index i declared at the top of invoke, which is still 0
                    // here. It keeps acceptances for every other set id.
                    while (i < allSize) {
                        Object other = all.get(i);
                        i++;
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((PinAcceptance) other).getSetId(), setId)) {
                            others.add(other);
                        }
                    }
                    // Example: set A already has {x,y} across two entries and the mismatch allows
                    // {y,z}. The result keeps all other sets and adds a single A entry with
                    // {x,y,z}, with duplicates removed and insertion order kept.
                    LinkedHashSet merged = SetUtils.plus(knownSpkis, (Iterable) acceptableSpkis);
                    updated = ListUtils.plus(others, new PinAcceptance(setId, merged, 31L, now));
                    ((SharedPreferences) store.preferences).edit().putString("acceptances", PinAcceptances.INSTANCE.encode(updated)).apply();
                    store.acceptances = updated;
                }
                // After the lock is released, the new list goes to the pin state, then Unit is
                // sent to the prompt channel and the set id to the refresh channel.
                tlsPinManager.pinState.update(new BatchAction(updated, (byte) 6));
                RefreshSignal refreshSignal = tlsPinManager.promptChannel;
                UnitValue unitValue = UnitValue.INSTANCE;
                refreshSignal.send(unitValue);
                tlsPinManager.refreshChannel.send(pinMismatch.getSetId());
                return unitValue;
            case 2:
                long nowMillis = ((Number) obj).longValue();
                RefreshGate gate = (RefreshGate) this.receiver;
                // Due when the gate is stale and not suspended. Otherwise due only once now has
                // reached `retryAfter`. Example: `retryAfter` 5000 and now 6000 gives 1000,
                // so due.
                if (gate.isStale() && !gate.suspended) {
                    // Only the stale branch marks the gate as refreshed. The retryAfter branch
                    // reports due without changing the gate.
                    gate.markRefreshed();
                    due = true;
                } else {
                    Number retryAfter = gate.retryAfter;
                    if (retryAfter != null && nowMillis - retryAfter.longValue() >= 0L) {
                        due = true;
                    }
                }
                return Boolean.valueOf(due);
            case 3:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Continuation continuation = (Continuation) obj;
                RefreshGate refreshGate = (RefreshGate) this.receiver;
                Object unit = UnitValue.INSTANCE;
                Job pendingJob = refreshGate.pendingJob;
                Object joined;
                // Waits for a running job; anything but a suspension completes with Unit.
                if (pendingJob == null || (joined = pendingJob.join(continuation)) != suspended) {
                    joined = unit;
                }
                // A null job, or a join that finishes without suspending, yields Unit. Only the
                // suspension marker is passed back so the caller waits.
                return joined == suspended ? joined : unit;
            case 4:
                // Delegates to the repository refresh and passes its result through unchanged,
                // including a suspension marker.
                return ((CourseRepository) this.receiver).refresh((Continuation) obj);
            case 5:
                ((Executor) this.receiver).execute((Runnable) obj);
                return UnitValue.INSTANCE;
            case 6:
                String subjectText = (String) obj;
                subjectText.getClass();
                ComposeViewModel composeViewModel = (ComposeViewModel) this.receiver;
                composeViewModel.getClass();
                // The subject-edited flag is set once, before and outside the retry loop that
                // writes the text into the state.
                composeViewModel.changeFlags.subjectEdited = true;
                MutableState2 composeState = composeViewModel.uiState;
                Object composeValue;
                // Retries compare-and-set until no other writer changed the state in between.
                // Among the arguments passed by this case and case 7, only the subject and body
                // slots differ.
                while (!composeState.compareAndSet(composeValue = composeState.getValue(), ListenerUpdate.copy((ListenerUpdate) composeValue, false, null, null, null, false, subjectText, null, null, 0, false, null, null, false, false, false, null, null, null, 1048543))) {
                }
                return UnitValue.INSTANCE;
            case 7:
                String bodyText = (String) obj;
                bodyText.getClass();
                ComposeViewModel composeViewModel2 = (ComposeViewModel) this.receiver;
                composeViewModel2.getClass();
                // Case 7 mirrors case 6 for the body: it flags the body as edited and writes the
                // text into the body slot of a state copy.
                composeViewModel2.changeFlags.bodyEdited = true;
                MutableState2 bodyState = composeViewModel2.uiState;
                Object bodyValue;
                while (!bodyState.compareAndSet(bodyValue = bodyState.getValue(), ListenerUpdate.copy((ListenerUpdate) bodyValue, false, null, null, null, false, null, bodyText, null, 0, false, null, null, false, false, false, null, null, null, 1048511))) {
                }
                return UnitValue.INSTANCE;
            case 8:
                // Case 8 checks the list for null through getClass, then passes it to
                // addAttachments.
                List list = (List) obj;
                list.getClass();
                ((ComposeViewModel) this.receiver).addAttachments(list);
                return UnitValue.INSTANCE;
            case 9:
                // Case 9 writes one boolean into the mail view state through the same
                // retry-until-compare-and-set pattern.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableStateFlow mailState = ((MailViewModel) this.receiver).state;
                Object mailValue;
                while (!mailState.compareAndSet(mailValue = mailState.getValue(), ViewState.copy((ViewState) mailValue, null, null, null, null, null, null, null, null, false, booleanValue, null, null, false, false, false, false, 0L, null, null, null, 1048063))) {
                }
                return UnitValue.INSTANCE;
            case 10:
                Set set = (Set) obj;
                set.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.receiver;
                MutableStateFlow markState = mailViewModel.state;
                // Adds the given ids to markedIds, retrying until the compare-and-set succeeds. It
                // then returns a new lambda built from the page generation at that moment, not
                // Unit. Example: markedIds {1,2} plus {2,3} gives {1,2,3}.
                while (true) {
                    Object value = markState.getValue();
                    if (markState.compareAndSet(value, ViewState.copy((ViewState) value, null, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, 0L, null, null, SetUtils.plus(((ViewState) value).markedIds, (Iterable) set), 524287))) {
                        return new MultiActionLambda3(mailViewModel.pageGeneration, mailViewModel, (byte) 2);
                    }
                }
            case 11:
                String imageId = (String) obj;
                imageId.getClass();
                MailDetailViewModel mailDetailViewModel = (MailDetailViewModel) this.receiver;
                mailDetailViewModel.getClass();
                MutableState2 detailState = mailDetailViewModel.uiState;
                // The remote-image flag and the current sign-in are read at call time and captured
                // in the coroutine before it is launched.
                boolean loadRemote = ((MailDetailState) detailState.getValue()).loadRemoteImages;
                SignIn signIn = mailDetailViewModel.accountStore.currentSignIn();
                String taskKey = "image ".concat(imageId);
                SignInCoroutine signInCoroutine = new SignInCoroutine(mailDetailViewModel, imageId, loadRemote, signIn, null);
                // The key "image " plus the id prevents duplicates: if that key is already among
                // the running tasks, no second load starts. Example: id abc gives the key "image
                // abc".
                if (!((MailDetailState) detailState.getValue()).runningTasks.contains(taskKey)) {
                    mailDetailViewModel.launchWithAccount(new SuspendTask(mailDetailViewModel, signInCoroutine, taskKey, null, (byte) 15));
                }
                return UnitValue.INSTANCE;
            // Cases 12 to 15 and 17 each wrap the argument, together with a byte tag, in a small
            // closure that is passed to saveSettings.
            case 12:
                ((MuteSettingsViewModel) this.receiver).saveSettings(new BooleanClosure((byte) 17, ((Boolean) obj).booleanValue()));
                return UnitValue.INSTANCE;
            case 13:
                ((MuteSettingsViewModel) this.receiver).saveSettings(new SwitchFunction(((Number) obj).intValue(), (byte) 6));
                return UnitValue.INSTANCE;
            case 14:
                ((MuteSettingsViewModel) this.receiver).saveSettings(new SwitchFunction(((Number) obj).intValue(), (byte) 7));
                return UnitValue.INSTANCE;
            case 15:
                DayOfWeek dayOfWeek = (DayOfWeek) obj;
                dayOfWeek.getClass();
                ((MuteSettingsViewModel) this.receiver).saveSettings(new ClosureDispatch(dayOfWeek, (byte) 26));
                return UnitValue.INSTANCE;
            // Case 16 trims the rule's pattern before saving and skips a pattern that is empty
            // after trimming. Example: "  exam " is saved as "exam", and "   " saves nothing.
            case 16:
                MailMuteRule mailMuteRule = (MailMuteRule) obj;
                mailMuteRule.getClass();
                MailMuteRule trimmed = MailMuteRule.copy(mailMuteRule, null, null, null, StringOps.trim(mailMuteRule.pattern).toString(), 7);
                if (trimmed.pattern.length() != 0) {
                    ((MuteSettingsViewModel) this.receiver).saveSettings(new ClosureDispatch(trimmed, (byte) 25));
                }
                return UnitValue.INSTANCE;
            case 17:
                ((MuteSettingsViewModel) this.receiver).saveSettings(new StringClosure((String) obj, (byte) 12));
                return UnitValue.INSTANCE;
            // Case 18 calls setNotificationsEnabled directly instead of going through
            // saveSettings.
            case 18:
                ((MuteSettingsViewModel) this.receiver).setNotificationsEnabled(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 19:
                String query = (String) obj;
                query.getClass();
                ((MailViewModel) this.receiver).setQuery(query);
                return UnitValue.INSTANCE;
            // Case 20 switches the mail view to another account only when it differs from the
            // current one. The same account does nothing.
            case 20:
                AccountKey2 accountKey2 = (AccountKey2) obj;
                accountKey2.getClass();
                MailViewModel accountViewModel = (MailViewModel) this.receiver;
                accountViewModel.getClass();
                MutableStateFlow accountState = accountViewModel.state;
                if (!accountKey2.equals(((ViewState) accountState.getValue()).account)) {
                    // The old load job is cancelled and cleared before reset and the state swap.
                    Job loadJob = accountViewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    accountViewModel.loadJob = null;
                    accountViewModel.reset();
                    // resetCount is read after reset() and passed to the sync task. syncCount is
                    // incremented separately.
                    int resetCount = accountViewModel.resetCount;
                    accountViewModel.syncCount++;
                    Object accountValue;
                    // The copy sets the new account together with an empty list and an empty map,
                    // retrying until the compare-and-set succeeds.
                    while (!accountState.compareAndSet(accountValue = accountState.getValue(), ViewState.copy((ViewState) accountValue, null, null, accountKey2, null, EmptyList.INSTANCE, null, null, MapsKt.emptyMap(), false, false, null, null, false, false, false, false, 0L, null, null, null, 1034091))) {
                    }
                    accountViewModel.updateEarliestTime();
                    // The course sync starts last, after the state swap and updateEarliestTime.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(accountViewModel), null, null, new SyncCoursesTask(accountViewModel, resetCount, null, (byte) 1), 3);
                }
                return UnitValue.INSTANCE;
            // Kind 21 (the mail settings' display-name setter) is DisplayNameRef now.
            case 22:
                // Case 22 stores the chosen term filter in the view model's filter state.
                TermFilter termFilter = (TermFilter) obj;
                termFilter.getClass();
                TermGradesViewModel termGradesViewModel = (TermGradesViewModel) this.receiver;
                termGradesViewModel.getClass();
                MutableState2 termFilterState = termGradesViewModel.termFilterState;
                termFilterState.getClass();
                termFilterState.updateState(null, termFilter);
                return UnitValue.INSTANCE;
            case 23:
                // Cases 23, 24 and 26 are identical. Each resolves the number as a string resource
                // through the receiver context.
                return ((Context) this.receiver).getString(((Number) obj).intValue());
            case 24:
                return ((Context) this.receiver).getString(((Number) obj).intValue());
            // Kind 25 (Context.getString for the settings search demo) is StringResourceRef now.
            case 26:
                return ((Context) this.receiver).getString(((Number) obj).intValue());
            // Case 27 resets the session. First notifications are cancelled. Then, under the
            // session lock, the user id is captured, deleted ids are moved into listeners and
            // cleared, demo mode is switched off and the stored mail credentials are removed.
            case 27:
                ResetMode resetMode = (ResetMode) obj;
                resetMode.getClass();
                Session4 session4 = (Session4) this.receiver;
                session4.getClass();
                session4.notifier.cancelAll();
                String userId;
                SignIn resetSignIn;
                synchronized (session4.lock) {
                    userId = session4.currentUserId();
                    CollectionsKt.addAll((Collection) session4.listeners, (Iterable) session4.deletedIds);
                    session4.deletedIds = SetsKt.emptySet();
                    resetSignIn = session4.switchDemoMode(false);
                    session4.preferences.sharedPreferences.edit().remove("mail_student_id").remove("mail_password").apply();
                }
                // After the lock, the sign-in and mail sessions are cleared. Then a throttled
                // commit and an IO coroutine run, both given the user id captured inside the lock.
                session4.signInSession.clear();
                session4.mailSession.clear();
                DataHolder2.setAndCommit(session4.throttle, false, new StatefulLambda(session4, resetMode, resetSignIn, userId, (byte) 16));
                CoroutineLauncher.launch(session4.scheduler, Dispatchers.getIO(), null, new MultiCaseSuspendLambda2(session4, userId, null, (byte) 2), 2);
                return UnitValue.INSTANCE;
            // Case 28 applies the reset mode, toggles the sync flag and then fetches, in that
            // order.
            case 28:
                ResetMode resetMode2 = (ResetMode) obj;
                resetMode2.getClass();
                SyncToggle syncToggle = (SyncToggle) this.receiver;
                syncToggle.getClass();
                syncToggle.updater.invoke(resetMode2);
                syncToggle.toggleEnabled();
                syncToggle.fetchAction.invoke();
                return UnitValue.INSTANCE;
            // The default branch handles sign-in. In demo mode, or when the stored student id or
            // password is missing, it returns true at once without suspending.
            default:
                Continuation continuation2 = (Continuation) obj;
                SignInController signInController = (SignInController) this.receiver;
                Preferences3 credentials = signInController.credentials;
                if (!signInController.appSettings.demoMode.isEnabled()) {
                    CourseStore courseStore = signInController.deviceIdProvider;
                    String studentId = credentials.studentId();
                    if (studentId == null) {
                        return true;
                    }
                    String password = credentials.password();
                    if (password == null) {
                        return true;
                    }
                    DeviceInfo deviceInfo = new DeviceInfo(courseStore, studentId, password);
                    // Otherwise it runs the sign-in flow with the device info and returns that
                    // flow's result as is, which may be the suspension marker.
                    return SignInFlow.run(new SuspendStepContinuation2(signInController, deviceInfo, null, (byte) 3), new SettingsDispatcher(signInController, (byte) 3), new SuspendCaseLambda(signInController, null, (byte) 3), new DispatchFunction2(0, deviceInfo, DeviceInfo.class, "settle", "settle()V", 0, (byte) 27), new RefreshLoopContinuation(signInController, null), continuation2);
                }
                return true;
        }
    }
}
