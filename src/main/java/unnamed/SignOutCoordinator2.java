/*
 * Clears a signed-in account's local state in a fixed sequence of named steps and reports whether
 * the required ones succeeded. signOut runs each step through StepRunner.runStep or through an
 * inline try/catch that logs the failure and moves on, so no failing step stops the rest.
 * Credential and token clearing run under the SignInController's lock, the same lock
 * restartSession takes before clearing the session state. restartSession then calls signOut, may
 * mark the state pending when it fails, and always hands a SignOutQueueBlock to wn2.E.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class SignOutCoordinator2 {
    public final CoroutineScope appScope;
    public final Context context;
    public final SignInController preferences;
    public final DatabaseHelper schoolSession;
    public final AuthSession2 pushRegistry;
    public final NotificationSyncManager credentialStore;
    public final GradeRules moodleClient;
    public final org.landevia.app.tigerduck.network.NetworkClient deviceClient;
    public final org.landevia.app.tigerduck.emptyclassroom.ClassroomUsage classroomClient;
    public final AppPreferences tokenStore;
    public final SessionHolder3 schoolSessionManager;
    public final ClearingStepsHolder clearingSteps;
    public final CourseRepository dispatcherScope;
    public final DemoAccountLoader bulletinRepository;
    public final BulletinStore bulletinSync;
    public final PortalLinksCache portalLinks;
    public final SignOutState sessionState;

    public SignOutCoordinator2(Context context, SignInController preferences, DatabaseHelper schoolSession, AuthSession2 pushRegistry, NotificationSyncManager notificationSyncManager, GradeRules gradeRules, org.landevia.app.tigerduck.network.NetworkClient networkClient, org.landevia.app.tigerduck.emptyclassroom.ClassroomUsage classroomUsage, AppPreferences appPreferences, SessionHolder3 sessionHolder, ClearingStepsHolder clearingStepsHolder, CourseRepository courseRepository, DemoAccountLoader demoAccountLoader, BulletinStore bulletinStore, PortalLinksCache portalLinksCache, SyncRunner syncRunner, SignOutManager signOutManager, CoroutineScope appScope) {
        this.context = context;
        this.preferences = preferences;
        this.schoolSession = schoolSession;
        this.pushRegistry = pushRegistry;
        this.credentialStore = notificationSyncManager;
        this.moodleClient = gradeRules;
        this.deviceClient = networkClient;
        this.classroomClient = classroomUsage;
        this.tokenStore = appPreferences;
        this.schoolSessionManager = sessionHolder;
        this.clearingSteps = clearingStepsHolder;
        this.dispatcherScope = courseRepository;
        this.bulletinRepository = demoAccountLoader;
        this.bulletinSync = bulletinStore;
        this.portalLinks = portalLinksCache;
        this.appScope = appScope;
        // The sync runner, sign-out manager and scope are kept only inside this SignOutState;
        // restartSession reads its lock, manager and scope from there.
        this.sessionState = new SignOutState(clearingStepsHolder, syncRunner, signOutManager, appScope);
    }

    // Runs every sign-out step; the result tells whether the steps that must succeed did.
    public final boolean signOut(ResetMode resetMode) {
        boolean result = false;
        // The browser step's outcome is ignored and cannot change the result.
        StepRunner.runStep(new MaintenanceTask(this, (byte) 0), "browser");
        // Shared by the tokens step and the later device-unregister step; both get the same
        // holder, so they must keep this order.
        Ref.ObjectRef tokenRef = new Ref.ObjectRef();
        boolean allCleared;
        // Credentials and tokens are cleared under one hold of this lock, so restartSession's
        // session clearing cannot interleave with them.
        synchronized (this.preferences.lock) {
            allCleared = StepRunner.runStep(new MaintenanceTask(this, (byte) 3), "credentials");
            if (!StepRunner.runStep(new TokenStep(tokenRef, this), "tokens")) {
                allCleared = false;
            }
        }
        if (!StepRunner.runStep(new MaintenanceTask(this, (byte) 4), "pushes")) {
            allCleared = false;
        }
        // The course cache is emptied under its own lock; a failure is logged but does not clear
        // allCleared.
        Object courseResult;
        try {
            synchronized (this.moodleClient.getCache().lock) { this.moodleClient.getCache().entries.clear(); }
            courseResult = Unit.INSTANCE;
        } catch (Throwable e) {
            courseResult = new Result.Failure(e);
        }
        Throwable courseError = n18.a(courseResult);
        if (courseError != null) {
            LogHelper.logFailure("The sign-out's course fetches step failed: ", "ClearingSteps", courseError);
        }
        // Like the course cache, the Moodle fetches step does not affect the result.
        StepRunner.runStep(new MaintenanceTask(this, (byte) 5), "Moodle fetches");
        if (!StepRunner.runStep(new MaintenanceTask(this, (byte) 6), "empty classrooms")) {
            allCleared = false;
        }
        // The school session is cleared inline; a failure is logged and does not affect the
        // result.
        Object sessionResult;
        try {
            this.schoolSessionManager.clearSession();
            sessionResult = Unit.INSTANCE;
        } catch (Throwable e) {
            sessionResult = new Result.Failure(e);
        }
        Throwable sessionError = n18.a(sessionResult);
        if (sessionError != null) {
            LogHelper.logFailure("The sign-out's school session step failed: ", "ClearingSteps", sessionError);
        }
        ClearingStepsHolder steps = this.clearingSteps;
        // Runs the five steps from the holder in fixed order. Each runs even if an earlier one
        // threw, and any failure is logged with its class name and sets allCleared to false.
        for (ClearingStep step : (List<ClearingStep>) gv1.Y(new ClearingStep[]{(ClearingStep) steps.firstStep.get(), (ClearingStep) steps.secondStep.get(), (ClearingStep) steps.thirdStep.get(), (ClearingStep) steps.fourthStep.get(),
                (ClearingStep) steps.fifthStep.get()})) {
            String simpleName = step.getClass().getSimpleName();
            Object stepResult;
            try {
                step.clear();
                stepResult = Unit.INSTANCE;
            } catch (Throwable e) {
                stepResult = new Result.Failure(e);
            }
            Throwable stepError = n18.a(stepResult);
            if (stepError != null) {
                Log.w("ClearingSteps", "The sign-out's " + simpleName + " step failed: " + ErrorFormatter.format(stepError));
            }
            if (stepResult instanceof Result.Failure) {
                allCleared = false;
            }
        }
        // The signed-in state and device-unregister steps run after all clearing, and their
        // outcomes are ignored.
        StepRunner.runStep(new SignedOutStateStep(this, resetMode), "signed-in state");
        StepRunner.runStep(new TokenStep(this, tokenRef), "device unregister");
        // The result is allCleared only when the demo step succeeds; for example, all steps
        // passing except demo still returns false.
        if (StepRunner.runStep(new MaintenanceTask(this, (byte) 1), "demo")) {
            result = allCleared;
        }
        Object bulletinResult;
        try {
            // Bulletins and portal links run after the result is fixed, so they cannot change it.
            this.bulletinSync.clear(this.appScope);
            bulletinResult = Unit.INSTANCE;
        } catch (Throwable e) {
            bulletinResult = new Result.Failure(e);
        }
        Throwable bulletinError = n18.a(bulletinResult);
        if (bulletinError != null) {
            LogHelper.logFailure("The sign-out's bulletins step failed: ", "ClearingSteps", bulletinError);
        }
        StepRunner.runStep(new MaintenanceTask(this, (byte) 2), "portal links");
        return result;
    }

    /**
     * True if any of three sources still reports a signed-in account: a current school session, a
     * client in the push registry, or a true value in the sign-in controller's state flow.
     */
    public final boolean isSignedIn() {
        return this.schoolSession.currentSession() != null || this.pushRegistry.hasClient() || (Boolean) ((StateFlow) this.preferences.getStateHolder().stateFlow).getValue();
    }

    public final void restartSession(ResetMode resetMode) {
        // Clears the session state for the current session under the same lock that signOut holds
        // while clearing credentials.
        synchronized (this.preferences.lock) {
            this.sessionState.clearSession(this.schoolSession.currentSession());
        }
        SignOutState signOutState = this.sessionState;
        if (!signOut(resetMode)) {
            synchronized (signOutState.stateLock) {
                SignOutManager signOutManager = (SignOutManager) signOutState.manager;
                // Only a true return from incrementTries marks the state pending, and the check
                // runs under stateLock.
                if (signOutManager.incrementTries()) {
                    signOutState.pending = true;
                }
            }
        }
        // Runs whether signOut succeeded or not.
        wn2.E((CoroutineScope) signOutState.scope, null, null, new SignOutQueueBlock(signOutState, null, (byte) 17), 3);
    }
}
