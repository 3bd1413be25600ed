/*
 * Routes a sign-out request to the matching account-clearing actions. The constructor wires a
 * SignOutCoordinator2 for the school session plus paired actions in cloudSignOut and ssoSignOut, a
 * local sync-toggle action and a library logout, and keeps the session state and credential store.
 * handleSignOutReason picks actions by the reason's ordinal. The choice is a single account, every
 * signed-in account, or a combined path that also bumps the session generation.
 */
package unnamed;

import android.content.Context;
import org.landevia.app.tigerduck.emptyclassroom.ClassroomUsage;
import org.landevia.app.tigerduck.network.NetworkClient;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SignOutCoordinator {

    public final SignOutCoordinator2 accountRepository;
    public final GuardedSignOut cloudSignOut;
    public final GuardedSignOut ssoSignOut;
    public final SyncToggleAction localSignOut;
    public final LibraryFakeSignOut libraryLogout;
    /** The school account's owed sign-out, which the app start resumes (the sign-out's own state). */
    public final SignOutState queue;
    /** The stored credentials: which school account is signed in. */
    public final DatabaseHelper accounts;

    public SignOutCoordinator(Context context, SignInController signInController, DatabaseHelper authPreference, AuthSession2 authCacheCleaner, NotificationSyncManager portalLinkManager, GradeRules gpaDataCleaner, NetworkClient httpClient, ClassroomUsage classroomHeatmapProvider, AppPreferences userDataStore, SessionHolder3 userSession, OAuthTokenManager oAuthTokenManager, CourseRepository courseRepository, DemoAccountLoader libraryAccountManager, BulletinStore libraryUserCache, PortalLinksCache iMoodleLinkCache, SyncRunner portalDataRepository, SignInCoordinator libraryAuthService, CoroutineScope coroutineScope, AccountManager cloudAuthManager, SyncToggle syncToggle) {
        // Combines the OAuth token manager and scope through SignOutTargetSteps.of, and takes only
        // schoolSeries from libraryAuthService.
        SignOutCoordinator2 accountMaintenanceService = new SignOutCoordinator2(context, signInController, authPreference, authCacheCleaner, portalLinkManager, gpaDataCleaner, httpClient, classroomHeatmapProvider, userDataStore, userSession, SignOutTargetSteps.of(oAuthTokenManager, coroutineScope), courseRepository, libraryAccountManager, libraryUserCache, iMoodleLinkCache, portalDataRepository, libraryAuthService.schoolSeries, coroutineScope);
        // Both parts of cloudSignOut wrap cloudAuthManager. Both parts of ssoSignOut, built next,
        // wrap syncToggle.
        GuardedSignOut compatHolder = new GuardedSignOut(new MailSignedInCheck(cloudAuthManager), new MailSignOutReference(cloudAuthManager));
        GuardedSignOut compatHolder2 = new GuardedSignOut(new SyncToggleAction(syncToggle, (byte) 0), new LibrarySignOutReference(syncToggle));
        // localSignOut also wraps syncToggle, with tag 1 where the first part of ssoSignOut uses
        // tag 0.
        SyncToggleAction syncToggleAction = new SyncToggleAction(syncToggle, (byte) 1);
        LibraryFakeSignOut dispatchFunction = new LibraryFakeSignOut(libraryAccountManager);
        this.accountRepository = accountMaintenanceService;
        this.cloudSignOut = compatHolder;
        this.ssoSignOut = compatHolder2;
        this.localSignOut = syncToggleAction;
        this.libraryLogout = dispatchFunction;
        // queue is the same object as accountRepository.sessionState, whose generation is
        // incremented for ordinal 4.
        this.queue = accountMaintenanceService.sessionState;
        this.accounts = authPreference;
    }

    /** Whether an account of this kind is signed in on this device (school: a password is stored). */
    public final boolean hasSession(AccountKind kind) {
        // The kind argument does not affect the result. It returns true whenever the credential
        // store reports a current account id.
        return this.accounts.currentAccountId() != null;
    }

    public final void handleSignOutReason(ResetMode signOutReason) {
        // Branches on the ordinal, so the declaration order of ResetMode's constants fixes the
        // behaviour, and reordering or inserting constants shifts every case. Ordinals 5 and above
        // go to reportUnreachable.
        switch (signOutReason.ordinal()) {
            case 0:
                // Restarts the school session before the local sign-out action runs.
                this.accountRepository.restartSession(signOutReason);
                this.localSignOut.invoke();
                return;
            case 1:
                ((Function1) this.cloudSignOut.secondary).invoke(signOutReason);
                return;
            case 2:
                ((Function1) this.ssoSignOut.secondary).invoke(signOutReason);
                return;
            case 3:
                // Clears each account only if it is currently signed in, in this order: school,
                // ssoSignOut, cloudSignOut. An account that is not signed in is left untouched.
                if (this.accountRepository.isSignedIn()) {
                    this.accountRepository.restartSession(signOutReason);
                    this.localSignOut.invoke();
                }
                if (this.ssoSignOut.isTrue()) {
                    ((Function1) this.ssoSignOut.secondary).invoke(signOutReason);
                }
                if (this.cloudSignOut.isTrue()) {
                    ((Function1) this.cloudSignOut.secondary).invoke(signOutReason);
                    return;
                }
                return;
            case 4:
                ((Function1) this.cloudSignOut.secondary).invoke(signOutReason);
                SignOutState session = this.accountRepository.sessionState;
                // Increments generation while holding the session's lock, before restartSession
                // runs. The lock is released before the later calls.
                synchronized (session.lock) {
                    session.generation++;
                }
                this.accountRepository.restartSession(signOutReason);
                // The library logout runs last, after the cloud sign-out and the school session
                // restart.
                this.libraryLogout.invoke();
                return;
            default:
                PlatformLogger.reportUnreachable();
                return;
        }
    }
}
