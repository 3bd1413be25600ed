/*
 * Counts refusals of the stored sign-in password and decides whether that password is held back,
 * keeping the count, the last refusal time and a reason in SharedPreferences and mirroring them in
 * state flows. Sign-in results only count when the caller's version still matches and the username
 * and password equal the stored pair, so reset bumping the version voids attempts begun before it.
 * isCoolingDown asks StoredPasswordSchedule for the next retry time from the count and refusal
 * time, and both CourseStore checks report that answer. changeCount rises by one on each clear or
 * recorded refusal.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.shared.StoredPasswordSchedule;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.jvm.functions.Function0;

public final class PasswordRetryLimiter implements CourseStore {
    public final SharedPreferences prefs;
    public final Function0 clock;
    public final LibraryCredentialsAction credentials;
    public final Object lock;
    public final Mutex mutex;
    public final MutableStateFlow refusals;
    public final StateFlow refusalsFlow;
    public final MutableStateFlow changeCount;
    public final StateFlow changeCountFlow;
    public long refusedAt;
    public final MutableStateFlow rejectedReason;
    public final StateFlow rejectedReasonFlow;
    public int version;

    public PasswordRetryLimiter(Context context, DatabaseHelper databaseHelper) {
        // Mode 0 opens the preferences privately to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("tigerduck_auth", 0);
        sharedPreferences.getClass();
        LibraryCredentialsAction credentialsAction = new LibraryCredentialsAction(databaseHelper, (byte) 7);
        ClockFunction clockFunction = ClockFunction.INSTANCE;
        this.prefs = sharedPreferences;
        this.clock = clockFunction;
        this.credentials = credentialsAction;
        this.lock = new Object();
        this.mutex = MutexKt.Mutex(false);
        int i;
        if (!this.prefs.getBoolean("stored_password_rejected", false)) {
            i = this.prefs.getInt("stored_password_refusals", 0);
        } else {
            // Turn the old rejected flag into a refusal count with an immediate retry window.
            i = StoredPasswordSchedule.INSTANCE.getQuickRetries();
            // commit is synchronous, so the migrated count and refusal time are stored before
            // refusedAt is read from the same preferences below.
            this.prefs.edit().remove("stored_password_rejected").putInt("stored_password_refusals", i).putLong("stored_password_refused_at", 0L).commit();
        }
        this.refusals = StateFlowKt.MutableStateFlow(i);
        this.refusalsFlow = FlowKt.asStateFlow((MutableStateFlow) this.refusals);
        this.changeCount = StateFlowKt.MutableStateFlow(0);
        this.changeCountFlow = FlowKt.asStateFlow((MutableStateFlow) this.changeCount);
        this.refusedAt = this.prefs.getLong("stored_password_refused_at", 0L);
        // A reason object exists only when the count is positive; it may wrap null if no reason
        // was saved.
        this.rejectedReason = StateFlowKt.MutableStateFlow(((Number) this.refusals.getValue()).intValue() > 0 ? new RejectedReason(this.prefs.getString("stored_password_rejected_reason", null)) : null);
        this.rejectedReasonFlow = FlowKt.asStateFlow((MutableStateFlow) this.rejectedReason);
    }

    public final void reset() {
        synchronized (this.lock) {
            // Bumping the version before clearing makes results of attempts started earlier fail
            // the version check in the two sign-in callbacks.
            this.version++;
            clear();
        }
    }

    public final void clear() {
        int intValue = ((Number) this.refusals.getValue()).intValue();
        // With nothing counted, no reason and no stored key, returns early so changeCount does not
        // rise for a no-op.
        if (intValue == 0 && this.rejectedReason.getValue() == null && !this.prefs.contains("stored_password_refusals")) {
            return;
        }
        // apply writes asynchronously, unlike the commit used when a refusal is recorded.
        this.prefs.edit().remove("stored_password_refusals").remove("stored_password_refused_at").remove("stored_password_rejected_reason").apply();
        this.refusedAt = 0L;
        this.rejectedReason.setValue(null);
        this.refusals.setValue(0);
        MutableStateFlow changeCount = this.changeCount;
        changeCount.setValue(((Number) changeCount.getValue()).intValue() + 1);
    }

    /**
     * Reads under the lock so a caller gets the version to hand back to onSignInAccepted or
     * onSignInRejected.
     */
    public final int currentVersion() {
        int i;
        synchronized (this.lock) {
            i = this.version;
        }
        return i;
    }

    public final boolean matchesStoredCredentials(String str, String str2) {
        a57 pair = (a57) this.credentials.invoke();
        if (pair != null) {
            String str3 = (String) pair.p;
            String str4 = (String) pair.q;
            // Usernames compare trimmed and upper-cased, passwords exactly: stored " ab " matches
            // "AB" only with an identical password; no stored pair gives false.
            String upperCase = StringsKt.trim(str3).toString().toUpperCase(Locale.ROOT);
            upperCase.getClass();
            String upperCase2 = StringsKt.trim(str).toString().toUpperCase(Locale.ROOT);
            upperCase2.getClass();
            if (upperCase.equals(upperCase2) && java.util.Objects.equals(str4, str2)) {
                return true;
            }
        }
        return false;
    }

    public final void onSignInAccepted(int i, String str, String str2) {
        synchronized (this.lock) {
            // A stale version or other credentials leave the record untouched.
            if (i == this.version && matchesStoredCredentials(str, str2)) {
                clear();
            }
        }
    }

    public final void onSignInRejected(String str, int i, String str2, String str3) {
        synchronized (this.lock) {
            if (i == this.version && matchesStoredCredentials(str, str2)) {
                // Example: two refusals so far become three, stamped with the clock's current
                // time.
                int intValue = ((Number) this.refusals.getValue()).intValue() + 1;
                long longValue = ((Number) this.clock.invoke()).longValue();
                RejectedReason reason = (RejectedReason) this.rejectedReason.getValue();
                String message;
                String trimmed;
                // Keep at most 200 characters of a non-blank reason.
                if (str3 == null || (trimmed = StringsKt.trim(str3).toString()) == null || (message = dc9.d1(200, trimmed)).length() <= 0) {
                    message = null;
                }
                SharedPreferences.Editor edit = this.prefs.edit();
                edit.putInt("stored_password_refusals", intValue);
                edit.putLong("stored_password_refused_at", longValue);
                // Only the first refusal's reason is kept: once a reason object exists, later
                // messages change neither the stored key nor the flow.
                if (reason == null) {
                    if (message == null) {
                        edit.remove("stored_password_rejected_reason");
                    } else {
                        edit.putString("stored_password_rejected_reason", message);
                    }
                }
                // commit finishes the write before the flows announce the new values.
                edit.commit();
                this.refusedAt = longValue;
                if (reason == null) {
                    this.rejectedReason.setValue(new RejectedReason(message));
                }
                this.refusals.setValue(intValue);
                MutableStateFlow changeCount = this.changeCount;
                changeCount.setValue(((Number) changeCount.getValue()).intValue() + 1);
            }
        }
    }

    // True while the retry schedule still holds back the stored password.
    public final boolean isCoolingDown() {
        Object stored = this.credentials.invoke();
        boolean coolingDown = false;
        // Without stored credentials nothing is held back, and the check skips the lock.
        if (stored == null) {
            return false;
        }
        synchronized (this.lock) {
            long longValue = ((Number) this.clock.invoke()).longValue();
            // Cooling down only while the schedule's time lies ahead: retryAt 1000 with now 900
            // gives true, while now 1000 or a null retryAt gives false.
            Long retryAt = StoredPasswordSchedule.INSTANCE.retryAt(((Number) this.refusals.getValue()).intValue(), this.refusedAt, longValue);
            if (retryAt != null && retryAt > longValue) {
                coolingDown = true;
            }
        }
        return coolingDown;
    }

    /** Whether the stored password is held back from sign-in now (the SSO client's lock check). */
    public final boolean isLockedForLogin() {
        return isCoolingDown();
    }

    @Override
    public final boolean isSyncBlocked() {
        return isCoolingDown();
    }

    @Override
    public final void invalidateAttempt() {
        reset();
    }
}
