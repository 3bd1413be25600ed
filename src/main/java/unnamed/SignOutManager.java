/*
 * Tracks the sign-in jobs of one sign-in series and a persisted sign-out marker. startSignIn
 * launches a job for a sign-in, records it in jobs until it completes, and starts it only if that
 * sign-in is current; cancelAll cancels each recorded job. The marker lives in the store's
 * SharedPreferences under owed, who and tries: hasPending reads it, incrementTries counts
 * attempts, and finishSignOut or clear removes it, with finishSignOut then reopening the series.
 * Demo status is inherited through the parent chain.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.account.SignInSeries;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

public final class SignOutManager {

    public final SignInSeries signInSeries;
    public final CoroutineScope scope;
    public final SignOutManager parent;
    public final V3TokenStore markerStore;
    public final MessageSource source;
    public final EventBuffer buffer;
    /**
     * Concurrent set of jobs from startSignIn; each job removes itself when it completes.
     */
    public final ConcurrentHashMap.KeySetView jobs;
    public final Flow stateFlow;
    public final Flow lazyDemo;
    public volatile Flow sessionJob;
    /** The series' current sign-in, for callers that read it as a field. */
    public final AccountSession state;
    /** The same, as share-link holders read it to stamp a held link with the sign-in it belongs to. */
    public final AccountSession clock;

    /**
     * Bits in mask replace arguments with defaults: 4 gives a null parent, 8 a null markerStore,
     * 16 the SCHOOL source, and 32 a new event buffer holding up to Integer.MAX_VALUE events.
     */
    public SignOutManager(SignInSeries signInSeries, CoroutineScope scope, SignOutManager parent, V3TokenStore markerStore, MessageSource sourceKind, EventChannel events, int mask) {
        parent = (mask & 4) != 0 ? null : parent;
        markerStore = (mask & 8) != 0 ? null : markerStore;
        sourceKind = (mask & 16) != 0 ? MessageSource.SCHOOL : sourceKind;
        events = (mask & 32) != 0 ? EventChannels.create(Integer.MAX_VALUE, 5, null) : events;
        this.signInSeries = signInSeries;
        this.state = new AccountSession(signInSeries);
        this.clock = this.state;
        this.scope = scope;
        this.parent = parent;
        this.markerStore = markerStore;
        this.source = sourceKind;
        this.buffer = events;
        this.jobs = ConcurrentHashMap.newKeySet();
        this.stateFlow = events.getEvents();
        this.lazyDemo = SignInJobs.demoFlow(this);
    }

    public final void cancelAll() {
        ConcurrentHashMap.KeySetView keySetView = this.jobs;
        keySetView.getClass();
        // Iterating a ConcurrentHashMap key set does not throw while completing jobs remove
        // themselves at the same time.
        for (Job taskHandle : (ConcurrentHashMap.KeySetView<Job, ?>) keySetView) {
            taskHandle.getClass();
            taskHandle.cancel(null);
        }
    }

    public final boolean hasDemoParent() {
        SignOutManager signOutManager = this.parent;
        return signOutManager != null && signOutManager.isDemo();
    }

    public final boolean isDemo() {
        // Recursive through parent: a manager is demo when its own series is, or any ancestor's
        // is.
        return this.signInSeries.isDemo() || hasDemoParent();
    }

    public final Job startSignIn(SignIn signIn, Function3 block) {
        signIn.getClass();
        Job job = SignInJobs.launchLazy(this.scope, signIn, block);
        ConcurrentHashMap.KeySetView keySetView = this.jobs;
        keySetView.getClass();
        // The job is added before its removal hook is registered, so a job that completes at once
        // is still removed afterwards rather than left in the set.
        keySetView.add(job);
        job.invokeOnCompletion(cause -> { keySetView.remove(job); return Unit.INSTANCE; });
        // A sign-in that is no longer current gets its job cancelled without starting; the job is
        // still returned, and its hook clears it from jobs.
        if (signIn.isCurrent()) {
            job.start();
        } else {
            job.cancel(null);
        }
        return job;
    }

    public final void finishSignOut() {
        V3TokenStore store = this.markerStore;
        if (store != null) {
            // The removal is committed at most twice; if both commits fail a warning is logged and
            // the series is reopened anyway.
            int i = 0;
            while (true) {
                if (i >= 2) {
                    Log.w("SignOutOwed", "The sign-out marker could not be written");
                    break;
                }
                SharedPreferences sharedPreferences = store.prefs;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.remove("owed").remove("who").remove("tries");
                if (editor.commit()) {
                    break;
                }
                i++;
            }
        }
        this.signInSeries.open();
    }

    public final boolean incrementTries() {
        V3TokenStore store = this.markerStore;
        if (store == null) {
            return false;
        }
        SharedPreferences sharedPreferences = store.prefs;
        // tries counts this attempt: a stored 1 becomes 2 and is written, while a stored 2 becomes
        // 3, which is not below 3, so nothing is written and false is returned.
        int tries = sharedPreferences.getInt("tries", 0) + 1;
        boolean written = false;
        if (tries < 3) {
            int attempt = 0;
            while (true) {
                if (attempt >= 2) {
                    Log.w("SignOutOwed", "The sign-out marker could not be written");
                    break;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.getClass();
                editor.putInt("tries", tries);
                if (editor.commit()) {
                    written = true;
                    break;
                }
                attempt++;
            }
        }
        // False covers both reaching the limit and two failed commits; both log the give-up
        // message.
        if (!written) {
            Log.w("SignOutOwed", "Giving up on a sign-out's clearing after " + tries + " tries");
        }
        return written;
    }

    /** Whether a sign-out is owed: the marker's "owed" flag is set. False without a marker store. */
    public final boolean hasPending() {
        V3TokenStore store = this.markerStore;
        return store != null && store.prefs.getBoolean("owed", false);
    }

    /**
     * Drops an owed sign-out that no longer applies (it names another account): removes the marker
     * without reopening the series. Like finishSignOut, the commit is tried at most twice.
     */
    public final void clear() {
        V3TokenStore store = this.markerStore;
        if (store == null) {
            return;
        }
        for (int attempt = 0; attempt < 2; attempt++) {
            if (store.prefs.edit().remove("owed").remove("who").remove("tries").commit()) {
                return;
            }
        }
        Log.w("SignOutOwed", "The sign-out marker could not be written");
    }

    /** Starts demo mode for this account's series. */
    public final void enterDemo() {
        this.signInSeries.startDemo();
    }
}
