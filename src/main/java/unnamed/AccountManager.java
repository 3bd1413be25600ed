/*
 * Tracks whether the mail account is signed in. It reads and writes the stored student id and
 * password, keeps an auth-failed flag in settings and a signed-in flag in throttle, and reports
 * each change to signInSession as events. signIn and signOut each take lock around ending the
 * current SignIn through switchDemoMode and rewriting the stored credentials, then post events and
 * update the flows outside it. Ended sign-ins collect in deletedIds until a sign-out moves them
 * into the weak listeners set. clearCachedData drops on-disk mail, held sends and the search
 * cache, either for everything or for one account.
 */
package unnamed;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import org.landevia.app.tigerduck.data.model.mail.HeldSendDto;
import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.account.SignInSeries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class AccountManager {

    /**
     * Its prefs hold the mail_student_id and mail_password keys that getCredentials reads and
     * signIn and signOut write.
     */
    public final DatabaseHelper preferences;

    public final SettingsStore settingsStore;

    public final ImapConnector encryptor;

    public final MailFileStore cacheDirs;

    public final ContextHolder2 repository;

    public final FolderRepository keyProvider;

    public final MailSender notifier;

    public final SchoolMailNotifier mailSync;

    public final CoroutineScope scheduler;

    /**
     * May be null; clearCachedData then skips the held-send clean-up.
     */
    public final HeldSendStore fileCache;

    /**
     * May be null; clearCachedData then skips the search-cache clean-up.
     */
    public final MailSearchCache client;

    public final SignOutManager signInSession;

    /**
     * Holds the signed-in flag. It starts true when stored credentials exist, and setAndCommit
     * changes it in signIn and signOut.
     */
    public final DataHolder2 throttle;

    public final StateFlow flow;

    public final Flow userState;

    /**
     * Mirrors the persisted auth_failed setting for statusFlow; signOutIfCurrent sets it true and
     * signIn sets it false.
     */
    public final MutableState2 stateFlow;

    public final StateFlow statusFlow;

    /**
     * Guards credential reads and writes together with the sign-in switch and deletedIds, so a
     * snapshot or an auth-failure check never sees a half-changed account.
     */
    public final Object lock;

    /**
     * Sign-ins opened through switchDemoMode since the last sign-out or clearMailSession. It is
     * replaced rather than changed in place, and always under lock.
     */
    public Set deletedIds;

    /**
     * SignIns moved here from deletedIds are held weakly, so an entry vanishes once nothing else
     * references it; the synchronized wrapper allows adds from any thread.
     */
    public final Set listeners;

    public AccountManager(
            final DatabaseHelper preferences,
            final SettingsStore settingsStore,
            final ImapConnector encryptor,
            final MailFileStore cacheDirs,
            final ContextHolder2 repository,
            final FolderRepository keyProvider,
            final MailSender notifier,
            final SchoolMailNotifier mailSync,
            final CoroutineScope scheduler,
            final HeldSendStore fileCache,
            final MailSearchCache client,
            final SignOutManager signInSession) {
        this.lock = new Object();
        this.listeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
        // Null checks on the required collaborators. fileCache and client are left unchecked
        // because later code tests them for null.
        preferences.getClass();
        settingsStore.getClass();
        encryptor.getClass();
        cacheDirs.getClass();
        repository.getClass();
        keyProvider.getClass();
        notifier.getClass();
        mailSync.getClass();
        scheduler.getClass();
        signInSession.getClass();
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.encryptor = encryptor;
        this.cacheDirs = cacheDirs;
        this.repository = repository;
        this.keyProvider = keyProvider;
        this.notifier = notifier;
        this.mailSync = mailSync;
        this.scheduler = scheduler;
        this.fileCache = fileCache;
        this.client = client;
        this.signInSession = signInSession;
        // Must come after preferences and keyProvider are assigned, since getCredentials reads
        // both.
        this.throttle = new DataHolder2(this.getCredentials() != null);
        // The holder's secondary flow is also handed to signInSession as its sessionJob, so both
        // share one signed-in state.
        this.flow = (StateFlow) (signInSession.sessionJob = (StateFlow) throttle.secondary);
        final Flow holder = signInSession.stateFlow;
        this.userState = MailAccountEvents.accountEvents(holder);
        this.stateFlow = new MutableState2(settingsStore.isAuthFailed());
        this.statusFlow = FlowKt.asStateFlow(stateFlow);
        // Starts out holding only the sign-in that is current at construction.
        this.deletedIds = SetUtils.setOf(signInSession.signInSeries.getCurrent());
    }

    /**
     * Builds credentials from the stored id and password. It returns null unless the id is
     * non-blank and the password non-empty, though a password of only spaces still counts; for
     * example, id "s1" with password "" gives null.
     */
    public final MailCredentials getCredentials() {
        final DatabaseHelper preferences = this.preferences;
        final String string = preferences.getStudentId();
        final String string2 = preferences.prefs.getString("mail_password", (String)null);
        if (string != null && !StringOps.isBlank(string) && string2 != null && string2.length() != 0) {
            return new MailCredentials(string, string2, FolderRepository.keyOf(keyProvider));
        }
        return null;
    }

    public final SignIn getCurrentSignIn() {
        return signInSession.signInSeries.getCurrent();
    }

    /**
     * Maps the stored id through FolderRepository.addressOf with the key provider's key, or
     * returns null when no id or a blank one is stored.
     */
    public final String getDecryptedStudentId() {
        final String string = preferences.getStudentId();
        if (string != null) {
            if (StringOps.isBlank(string)) {
                return null;
            }
            return FolderRepository.addressOf(string, FolderRepository.keyOf(keyProvider));
        }
        return null;
    }

    /**
     * Always deletes every cached mail file first. With str null, all held sends and the search
     * cache go too; otherwise only those of that account do. function1 receives a held send's
     * SignIn and returns true when that send may be deleted.
     */
    public final void clearCachedData(final Function1 function1, final String str) {
        final MailFileStore cacheDirs = this.cacheDirs;
        // Each store is locked on itself while it is deleted, so its own synchronized readers and
        // writers wait.
        synchronized (cacheDirs) {
            FilesKt.deleteRecursively(cacheDirs.directory);
        }
        final HeldSendStore fileCache = this.fileCache;
        if (fileCache != null) {
            synchronized (fileCache) {
                if (str == null) {
                    fileCache.protectedIds.clear();
                    fileCache.entries.clear();
                    FilesKt.deleteRecursively(fileCache.baseDir);
                } else {
                    File[] files = fileCache.baseDir.listFiles();
                    if (files == null) {
                        files = new File[0];
                    }
                    final ArrayList<File> directories = new ArrayList<>();
                    // Only subdirectories count as held sends; plain files in baseDir stay.
                    for (final File file : files) {
                        if (file.isDirectory()) {
                            directories.add(file);
                        }
                    }
                    for (final File file : directories) {
                        final HeldSendDto dto = fileCache.readRecord(file);
                        // A directory whose record cannot be read skips both checks below and is
                        // deleted whatever its owner.
                        if (dto != null) {
                            // The owner match ignores case, so owner "A@x" and str "a@x" match.
                            if (!StringUtils.equals(dto.getOwner(), str, true)) {
                                continue;
                            }
                            final SignIn signIn = (SignIn) fileCache.entries.get((Object)file.getName());
                            // A matching held send with a recorded sign-in survives when function1
                            // returns false; one with no entry is deleted.
                            if (signIn != null && !((Boolean)function1.invoke((Object)signIn)).booleanValue()) {
                                continue;
                            }
                        }
                        // The bookkeeping is removed as well, so entries and protectedIds never
                        // name a deleted directory.
                        fileCache.protectedIds.remove((Object)file.getName());
                        fileCache.entries.remove((Object)file.getName());
                        FilesKt.deleteRecursively(file);
                    }
                }
            }
        }
        // Lowercased with Locale.ROOT so the comparison does not depend on the device language.
        final String s = (str != null) ? str.toLowerCase(Locale.ROOT) : null;
        try {
            final MailSearchCache client = this.client;
            if (client != null) {
                // The index is kept by login name; s is the account's address.
                final Function1 p3 = owner -> s != null && owner != null
                        && !s.equals(FolderRepository.addressOf((String) owner, FolderRepository.keyOf(keyProvider)).toLowerCase(Locale.ROOT));
                synchronized (client) {
                    // p3 is true only when an account was named, the cache has an owner, and that
                    // owner's address differs. In every other case the cache is cleared; for
                    // example, str null clears it whatever the owner.
                    if (!(Boolean)p3.invoke(client.getOwnerId())) {
                        client.clearAll();
                    }
                }
            }
        } catch (Throwable ignored) {
            // Clearing the search cache is best-effort.
        }
    }

    /**
     * Moves the pending sign-ins to listeners, posts a sign-out for the current student id and
     * cancels mail notifications. Stored credentials and the signed-in flag are left as they are.
     */
    public final void clearMailSession() {
        synchronized (this.lock) {
            CollectionsKt.addAll((Collection)this.listeners, (Iterable)this.deletedIds);
            this.deletedIds = SetsKt.emptySet();
        }
        final SignOutManager signInSession = this.signInSession;
        final SignOutEvent event = new SignOutEvent(this.getDecryptedStudentId());
        MailAccountEvents.post(signInSession, event);
        this.mailSync.cancelMailNotifications();
    }

    /**
     * Ends the current sign-in, opens a demo or a regular one, adds the new one to deletedIds and
     * returns the ended one. Both callers in this class hold lock while calling it.
     */
    public final SignIn switchDemoMode(final boolean demo) {
        final SignOutManager signInSession = this.signInSession;
        final SignIn end = signInSession.signInSeries.end();
        final SignInSeries series = signInSession.signInSeries;
        if (demo) {
            series.startDemo();
        } else {
            series.leaveDemo();
        }
        signInSession.finishSignOut();
        this.deletedIds = SetUtils.plus(this.deletedIds, series.getCurrent());
        return end;
    }

    /**
     * Signs the mail account out (SignOutCoordinator, for a ResetMode), in the order of the
     * decompiled body (ReceiverDispatcher kind 27): its notifications are cancelled first; under the
     * lock the student id is captured, the ended sign-ins are moved to the listeners, the sign-in is
     * ended (a fresh, real one opens) and the stored mail credentials are dropped; then the owed
     * sign-out marker and the mail session settings are cleared, the signed-in flag is set false
     * (posting the sign-out), and the account's cached mail is dropped on the IO dispatcher.
     */
    public final void signOut(final ResetMode reason) {
        reason.getClass();
        this.mailSync.cancelMailNotifications();
        final String userId;
        synchronized (this.lock) {
            // Captured before the credentials are removed below, because getDecryptedStudentId
            // reads mail_student_id and would then return null. Both the sign-out event and the
            // cache clean-up use this value.
            userId = this.getDecryptedStudentId();
            CollectionsKt.addAll((Collection) this.listeners, (Iterable) this.deletedIds);
            this.deletedIds = SetsKt.emptySet();
            this.switchDemoMode(false);
            this.preferences.prefs.edit().remove("mail_student_id").remove("mail_password").apply();
        }
        this.signInSession.clear();
        // true keeps the display name, notification switch, mute settings and owned_deleted while
        // the rest of settings is wiped.
        this.clearPreferences(true);
        // The sign-out event is posted from the flag-update callback, after credentials and
        // settings are already cleared.
        DataHolder2.setAndCommit(this.throttle, false, changed -> {
            MailAccountEvents.post(this.signInSession, new SignOutEvent(userId));
            MailAccountEvents.signedInFlagSet(this.signInSession, (Boolean) changed);
            return Unit.INSTANCE;
        });
        // A held send or cached search of this account is dropped once its sign-in has left.
        kotlinx.coroutines.BuildersKt.launch(this.scheduler, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Only held sends whose sign-in is no longer current are deleted, along with this
            // account's search cache, and the file work runs on the IO dispatcher rather than the
            // caller's thread.
            this.clearCachedData(signIn -> !((SignIn) signIn).isCurrent(), userId);
            return Unit.INSTANCE;
        });
    }

    /**
     * Marks authentication as failed only while signIn is still current, and returns whether it
     * did. The check and the flag share lock with the sign-in switch, so a sign-in already
     * replaced by signIn or signOut cannot flag the new session.
     */
    public final boolean signOutIfCurrent(final SignIn signIn) {
        signIn.getClass();
        boolean b;
        synchronized (this.lock) {
            if (!signIn.isCurrent()) {
                b = false;
            } else {
                // Persisted first so the failure outlives the process, then pushed to statusFlow
                // and the notifier.
                this.settingsStore.prefs.edit().putBoolean("auth_failed", true).apply();
                final MutableState2 stateFlow = this.stateFlow;
                final Boolean true1 = Boolean.TRUE;
                stateFlow.getClass();
                stateFlow.updateState(null, true1);
                this.notifier.onAuthFailed();
                b = true;
            }
        }
        return b;
    }

    /**
     * With b true, wipes settings but keeps display_name, notifications_enabled (true when unset),
     * mute_settings and owned_deleted if it is non-empty. With b false, clearAll runs instead.
     */
    public final void clearPreferences(final boolean b) {
        final SettingsStore settingsStore = this.settingsStore;
        if (b) {
            synchronized (settingsStore) {
                // Values are read before clear so the same editor can write them back;
                // SharedPreferences applies clear before the puts of that edit.
                final String string = settingsStore.prefs.getString("display_name", (String)null);
                final boolean boolean1 = settingsStore.prefs.getBoolean("notifications_enabled", true);
                final String string2 = settingsStore.prefs.getString("mute_settings", (String)null);
                final Set empty = SetsKt.emptySet();
                final Set<String> stored = settingsStore.prefs.getStringSet("owned_deleted", empty);
                final Set f1 = ListUtils.toMutableSet((Iterable)(stored != null ? stored : empty));
                final SharedPreferences.Editor edit = settingsStore.prefs.edit().clear();
                if (string != null) {
                    edit.putString("display_name", string);
                }
                edit.putBoolean("notifications_enabled", boolean1);
                if (string2 != null) {
                    edit.putString("mute_settings", string2);
                }
                // An empty owned_deleted set is not written back, so the key is simply dropped.
                if (!f1.isEmpty()) {
                    edit.putStringSet("owned_deleted", f1);
                }
                edit.apply();
            }
        } else {
            settingsStore.clearAll();
        }
    }

    /**
     * Reads the current sign-in and the credentials under one lock so both belong to the same
     * session; returns null when no credentials are stored.
     */
    public final CredentialsSnapshot getCredentialsSnapshot() {
        synchronized (this.lock) {
            final MailCredentials credentials = this.getCredentials();
            if (credentials != null) {
                return new CredentialsSnapshot(signInSession.signInSeries.getCurrent(), credentials, settingsStore.sessionInfo);
            }
            return null;
        }
    }

    /**
     * Under lock, it clears settings (b chooses what survives, as in clearPreferences), runs
     * function0, switches to a new sign-in (a demo one when b2 is true) and stores the
     * credentials, removing any key whose value is null. After the lock it posts the sign-in,
     * clears auth_failed and sets the signed-in flag.
     */
    public final void signIn(final MailCredentials mailCredentials, final boolean b, final boolean b2, final Function0 function0) {
        synchronized (this.lock) {
            // Settings are cleared before function0 runs, so anything function0 stores survives.
            this.clearPreferences(b);
            function0.invoke();
            this.switchDemoMode(b2);
            final DatabaseHelper preferences = this.preferences;
            final String studentId = mailCredentials.studentId;
            if (studentId != null) {
                preferences.prefs.edit().putString("mail_student_id", studentId).apply();
            }
            else {
                preferences.prefs.edit().remove("mail_student_id").apply();
            }
            final DatabaseHelper preferences2 = this.preferences;
            final String password = mailCredentials.password;
            if (password != null) {
                preferences2.prefs.edit().putString("mail_password", password).apply();
            }
            else {
                preferences2.prefs.edit().remove("mail_password").apply();
            }
        }
        // Runs after the lock, so the event carries the newly stored student id.
        MailAccountEvents.post(this.signInSession, new SignedInEvent(this.getDecryptedStudentId()));
        ListFactory.putBoolean(this.settingsStore.prefs, "auth_failed", false);
        final MutableState2 stateFlow = this.stateFlow;
        final Boolean false1 = Boolean.FALSE;
        stateFlow.getClass();
        stateFlow.updateState(null, false1);
        final DataHolder2 d = this.throttle;
        DataHolder2.setAndCommit(d, true, changed -> { MailAccountEvents.signedInFlagSet(this.signInSession, (Boolean) changed); return Unit.INSTANCE; });
    }
}
