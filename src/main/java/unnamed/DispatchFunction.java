/*
 * Implements one Function0 whose action is chosen by the kind byte given at construction, casting
 * the bound receiver to the type that kind expects. Some kinds run a side effect on a view model,
 * controller or store and return UnitValue.INSTANCE. Others forward a query result, such as
 * network validity, catalog terms, a retry time, the current connection or course changes. The
 * receiver's type must match the kind, or the cast in that branch fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import org.landevia.app.tigerduck.shared.StoredPasswordSchedule;
import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.widget.WidgetClassTableActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

public final class DispatchFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 14 have their own cases, and any other value falls
     * to the default, which finishes the receiver activity.
     */
    public final byte kind;

    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public final Object invoke() {
        byte kind = this.kind;
        switch(kind) {
            case 0: {
                MutableState2 state = ((MailViewModel)this.receiver).flowFactory.state;
                // Replaces the mail state with a fresh MailState built from null.
                MailState mailState = new MailState(null);
                state.updateState(null, mailState);
                return UnitValue.INSTANCE;
            }
            case 1:
                return ((NetworkConnectivityChecker)this.receiver).hasValidatedNetwork();
            case 2: {
                AutoHideController controller = (AutoHideController)this.receiver;
                CoroutineCallback events = controller.events;
                UnitValue unit = UnitValue.INSTANCE;
                // The hide timer is restarted with -1 only when transforming the unit event yields
                // an EndMarker; otherwise nothing else happens.
                if (events.transform(unit) instanceof EndMarker) {
                    controller.hideTimer.restart(-1);
                }

                return unit;
            }
            case 3:
                ((CourseSyncViewModel)this.receiver).messageFlow.post(null);
                return UnitValue.INSTANCE;
            case 4: {
                CourseSyncViewModel viewModel = (CourseSyncViewModel)this.receiver;
                // Clears the message the same way case 3 does, then selects the school reset mode.
                viewModel.messageFlow.post(null);
                viewModel.resetSelector.select(ResetMode.SCHOOL);
                return UnitValue.INSTANCE;
            }
            case 5: {
                CourseSyncViewModel viewModel = (CourseSyncViewModel)this.receiver;
                // The settings sync job runs in the view model's scope, so it is cancelled when
                // the view model is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsSyncJob(viewModel, null, (byte)2), 3);
                return UnitValue.INSTANCE;
            }
            case 6:
                ((UiStateHolder)this.receiver).getClass();
                return UnitValue.INSTANCE;
            case 7: {
                ConditionalContent content = (ConditionalContent)this.receiver;
                Function1 callback = content.callback;
                SelectionSnapshot snapshot = (SelectionSnapshot)content.onPrimary.invoke();
                // Uses the primary snapshot and falls back to content.state when it is null; if
                // both are null the callback is not called. The callback gets a new ArrayList
                // copy, so later changes to the snapshot's list do not reach it.
                if (snapshot != null || (snapshot = content.state) != null) {
                    ArrayList list = snapshot.items();
                    callback.invoke(new ArrayList<>(list));
                }

                return UnitValue.INSTANCE;
            }
            case 8:
                return ((SemesterCatalog)this.receiver).getCatalogTerms();
            case 9:
                ((DemoAccountLoader)this.receiver).signOutFake();
                return UnitValue.INSTANCE;
            case 10:
                ((RefreshableScreen)this.receiver).refresh();
                return UnitValue.INSTANCE;
            case 11: {
                PasswordRetryLimiter limiter = (PasswordRetryLimiter)this.receiver;
                Long retryAt = null;
                // With no password, null is returned and no retry time is computed.
                if (limiter.passwordProvider.invoke() != null) {
                    // The refusal count, refusal time and current clock value are read under the
                    // limiter's lock, so the retry time is computed from one consistent set of
                    // values.
                    synchronized(limiter.lock) {
                        retryAt = StoredPasswordSchedule.INSTANCE.retryAt(((Number)limiter.refusalCountState.getValue()).intValue(),
                                limiter.refusedAt, ((Number)limiter.clock.invoke()).longValue());
                    }
                }

                return retryAt;
            }
            case 12:
                return ((org.landevia.app.tigerduck.network.NetworkSession)this.receiver).connection.current();
            case 13: {
                SignInScreenModel model = (SignInScreenModel)this.receiver;
                MutableState2 stateFlow = model.stateFlow;
                Object current;
                IdleStatus idle;
                // The compare-and-set loop retries until the state is swapped without another
                // writer in between, so concurrent updates are not lost; only the status slot is
                // given a value in the copy.
                do {
                    current = stateFlow.getValue();
                    idle = IdleStatus.INSTANCE;
                } while (!stateFlow.compareAndSet(current, SignInUiState.copy((SignInUiState)current, null, null, null, idle, 7)));

                // Without a sign-in, only the screen state is set to idle and the session store is
                // left unchanged.
                SignIn signIn = model.signIn;
                if (signIn != null) {
                    SessionStore store = model.sessionStore;
                    synchronized(store.lock) {
                        SessionEntry entry = (SessionEntry)store.state.getValue();
                        if (entry != null) {
                            // Only the entry of the same sign-in that is not yet done is reset.
                            if (entry.signIn != signIn || Intrinsics.areEqual(entry.status, DoneStatus.INSTANCE)) {
                                entry = null;
                            }

                            if (entry != null) {
                                MutableState2 state = store.state;
                                // The matching entry is written back with its status set to idle.
                                SessionEntry updated = SessionEntry.copy(entry, null, null, idle, 0, 0, 55);
                                state.updateState(null, updated);
                            }
                        }
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 14:
                return ((CourseChangesRepository)this.receiver).getChanges();
            default:
                ((WidgetClassTableActivity)this.receiver).finish();
                return UnitValue.INSTANCE;
        }
    }
}
