/*
 * Resets the account's background work and shown notifications. The constructor null-checks each
 * collaborator and wraps the sign-in, refresh, browser-cleanup and color-store services into
 * action objects held in fields. clearNotifications cancels two named WorkManager jobs, stops the
 * refresh controller, cancels the classroom store and removes each shown notification whose group
 * or channel is in the account sets. It then launches two AccountResetStep coroutines in the
 * caller's scope; scheduleSync launches only the first of the two.
 */
package unnamed;

import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.work.WorkManager;

import org.landevia.app.tigerduck.notification.BackgroundSyncWorker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;

public final class AccountNotificationManager {
    public final Context context;
    public final SeriesEvents session;
    public final SignedInFlag stopAction;
    public final ClassroomStore scheduler;
    public final ClassRefreshRestart clearAction;
    public final ClassRefreshStop stopSyncAction;
    public final BrowserDataClearReference syncAction;
    public final BrowserCleanupPending pendingCheckAction;
    public final MoodleColorForget forgetAccountAction;

    public AccountNotificationManager(
            Context context,
            SignInController signInController,
            SignInCoordinator signInCoordinator,
            ClassroomStore classroomStore,
            ClassRefreshController classRefreshController,
            BrowserDataClearer browserDataClearer,
            BrowserCleanupPrefs browserCleanupPrefs,
            MoodleColorStore moodleColorStore
    ) {
        // Each getClass call throws NullPointerException for a null argument, so a missing
        // collaborator fails here and not later inside a launched step.
        signInController.getClass();
        signInCoordinator.getClass();
        classroomStore.getClass();
        classRefreshController.getClass();
        browserDataClearer.getClass();
        browserCleanupPrefs.getClass();
        moodleColorStore.getClass();

        SeriesEvents sessionState = signInCoordinator.state;
        SignedInFlag stop = new SignedInFlag(signInController);
        ClassRefreshRestart clear = new ClassRefreshRestart(classRefreshController);
        // Each wrapper is given the service it acts on, that service's class, and the name and JVM
        // descriptor of one method, such as stop on the refresh controller.
        ClassRefreshStop stopSync = new ClassRefreshStop(0, classRefreshController, ClassRefreshController.class, "stop", "stop()V", 0, (byte) 3);
        BrowserDataClearReference sync = new BrowserDataClearReference(1, browserDataClearer, BrowserDataClearer.class, "clear", "clear(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, (byte) 0);
        BrowserCleanupPending pendingCheck = new BrowserCleanupPending(0, browserCleanupPrefs, BrowserCleanupPrefs.class, "isPending", "isPending()Z", 0, (byte) 4);
        MoodleColorForget forgetAccount = new MoodleColorForget(1, moodleColorStore, MoodleColorStore.class, "forgetAccount", "forgetAccount(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 6);

        this.context = context;
        this.session = sessionState;
        this.stopAction = stop;
        // The classroom store is kept as scheduler, and clearNotifications calls its cancel
        // method.
        this.scheduler = classroomStore;
        this.clearAction = clear;
        this.stopSyncAction = stopSync;
        this.syncAction = sync;
        this.pendingCheckAction = pendingCheck;
        this.forgetAccountAction = forgetAccount;
    }

    /**
     * Returns as soon as the step tagged 0 is launched; the work runs in the caller's scope, so
     * cancelling that scope also cancels it.
     */
    public void scheduleSync(CoroutineScope scope) {
        BuildSystemInfo.launch(scope, null, null, new AccountResetStep(this, null, (byte) 0), 3);
    }

    public void clearNotifications(CoroutineScope scope) {
        int initialState = BackgroundSyncWorker.INITIAL_STATE;
        Context context = this.context;
        WorkManager workQueue = WorkManager.getInstance(context);
        workQueue.getClass();
        // These names have to match the ones the work was enqueued under, or those jobs keep
        // running.
        workQueue.cancelUniqueWork("homework_refresh_periodic");
        workQueue.cancelUniqueWork("sync_trigger");

        this.stopSyncAction.invoke();
        this.scheduler.cancel();

        Set groups = AccountNotificationKeys.GROUPS;
        NotificationHelper helper = new NotificationHelper(context);
        Object shown;
        // Listing can throw; the error is stored as a Kotlin Result failure instead of
        // propagating, so the reset carries on.
        try {
            shown = helper.getActiveNotifications();
        } catch (Throwable error) {
            shown = ResultKt.createFailure(error);
        }
        Throwable failure = Journal2.exceptionOrNull(shown);
        if (failure != null) {
            Logger.logError("could not list the shown notifications: ", "AccountNotifications", failure);
        }

        // After a failed listing the list is empty, so nothing is cancelled but the steps that
        // follow still run.
        Iterable notifications = (List) (shown instanceof Result.Failure ? CollectionsKt.emptyList() : shown);

        ArrayList matching = new ArrayList();
        for (Object item : notifications) {
            StatusBarNotification notification = (StatusBarNotification) item;
            notification.getClass();
            String group = notification.getNotification().getGroup();
            // A notification matches if either its group or its channel id is in the account sets.
            if (AccountNotificationKeys.GROUPS.contains(group) || AccountNotificationKeys.CHANNELS
                    .contains(notification.getNotification().getChannelId())) {
                matching.add(item);
            }
        }

        // Matches are gathered first and cancelled in a second pass, by id and tag together,
        // because the system identifies a tagged notification by both.
        Iterator iterator = matching.iterator();
        while (iterator.hasNext()) {
            StatusBarNotification notification = (StatusBarNotification) iterator.next();
            String tag = notification.getTag();
            helper.cancelNotification(notification.getId(), tag);
        }

        // Both reset steps are launched only after the synchronous cancellations above have
        // returned.
        this.scheduleSync(scope);
        BuildSystemInfo.launch(scope, null, null, new AccountResetStep(this, null, (byte) 1), 3);
    }
}
