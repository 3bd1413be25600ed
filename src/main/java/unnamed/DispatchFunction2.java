/*
 * A single Function0 that runs one of many bound member references, picked by the variant byte
 * fixed at construction. The receiver kept by FunctionReferenceImpl is cast to the type each case
 * expects, so a receiver of the wrong type for its variant throws ClassCastException on invoke.
 * Most cases perform a side effect and return UnitValue.INSTANCE; the others return a flag, a
 * state object, a set or a content-capture wrapper. Variants with no case, 23 among them, reach
 * the default branch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.shared.AccentGradient;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class DispatchFunction2 extends FunctionReferenceImpl implements Function0 {
    // Selects which bound member reference invoke() runs
    public final byte variant;

    public DispatchFunction2(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object found;
        switch (this.variant) {
            case 0:
                AccentState accentState = ((SessionHost) this.receiver).accentState;
                // Writes only on the false-to-true change, so repeated calls leave the stored
                // preference untouched.
                if (!((Boolean) accentState.wallpaperFlag.getValue()).booleanValue()) {
                    accentState.wallpaperFlag.setValue(true);
                    ListFactory.putBoolean(accentState.holder.prefs, "useWallpaperColors", true);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 1:
                DragState dragState = (DragState) this.receiver;
                Iterable defaultStops = AppPreferences.DEFAULT_STOPS;
                // Collects the second component of each default stop pair as the candidate stop
                // values.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultStops, 10));
                for (Pair2 pair2 : (Iterable<Pair2>) defaultStops) {
                    arrayList.add(Integer.valueOf(((Number) pair2.second).intValue()));
                }
                AccentGradient gradient = dragState.getGradient();
                Iterator it = arrayList.iterator();
                // Picks the first default value not yet in the gradient. With defaults 10, 50, 90
                // and stops [10, 50], 90 is chosen; if all three are present, found stays null.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    if (!dragState.getGradient().getStops().contains(Integer.valueOf(((Number) next).intValue()))) {
                        found = next;
                        break;
                    }
                }
                Integer num = (Integer) found;
                // The addition applies to the gradient captured before the search; when no default
                // is free, the current last stop is added again.
                dragState.setGradient(gradient.adding(num != null ? num.intValue() : ((Number) ListUtils.lastElement(dragState.getGradient().getStops())).intValue()));
                // Pushes a copy of the new stop list so the caller's list is not the gradient's
                // own.
                dragState.updateStops(CollectionUtils.copyList(dragState.getGradient().getStops()));
                return UnitValue.INSTANCE;
            case 2:
                ((SignalHolder) this.receiver).getClass();
                RefreshSignal refreshSignal = SignalHolder.signal;
                UnitValue unit = UnitValue.INSTANCE;
                refreshSignal.emit(unit);
                return unit;
            case 3:
                ClassRefreshController classRefreshController = (ClassRefreshController) this.receiver;
                AlarmScheduler alarmScheduler = classRefreshController.alarmRegistry;
                // Both boundary alarms, the notification and the class schedules are cancelled
                // before observing restarts, so nothing scheduled earlier survives the restart.
                alarmScheduler.cancelBoundary(9101);
                alarmScheduler.cancelBoundary(9102);
                NotificationCleaner notificationCleaner = classRefreshController.alarmNotifier;
                notificationCleaner.notificationManager.cancel(42001);
                notificationCleaner.cleanupJob = null;
                // Clearing the job and the started flag leaves the cleaner in its initial state.
                notificationCleaner.started = false;
                classRefreshController.classScheduler.cancelAll();
                classRefreshController.restartObserving(false);
                return UnitValue.INSTANCE;
            case 4:
                // A missing "pending" key reads as false.
                return Boolean.valueOf(((BrowserCleanupPrefs) this.receiver).prefs.getBoolean("pending", false));
            case 5:
                ItemSource itemSource = (ItemSource) this.receiver;
                // The helper call is guarded because it exists only from API 30 on.
                if (Build.VERSION.SDK_INT >= 30) {
                    ApiHelper.setImportantForContentCapture(itemSource);
                }
                ContentCaptureSession contentCaptureSession = itemSource.getContentCaptureSession();
                if (contentCaptureSession != null) {
                    return new CompatHolder(contentCaptureSession, itemSource, false, (byte) 26);
                }
                // Returns null when the item has no content-capture session.
                return null;
            case 6:
                ((Runnable) this.receiver).run();
                return UnitValue.INSTANCE;
            case 7:
                ((BulletinDetailViewModel) this.receiver).refresh();
                return UnitValue.INSTANCE;
            case 8:
                ((BulletinDetailViewModel) this.receiver).refresh();
                return UnitValue.INSTANCE;
            case 9:
                BulletinDetailViewModel bulletinDetailViewModel = (BulletinDetailViewModel) this.receiver;
                // True when the repository total equals the page size.
                return Boolean.valueOf(bulletinDetailViewModel.bulletinRepository.total == bulletinDetailViewModel.pageSize);
            case 10:
                BulletinViewModel bulletinViewModel = (BulletinViewModel) this.receiver;
                // Marks every bulletin currently in the UI state as read.
                Iterable<BulletinSummary> list = (Iterable<BulletinSummary>) ((BulletinState) bulletinViewModel.uiState.getValue()).items;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (BulletinSummary bulletinSummary : list) {
                    arrayList2.add(Integer.valueOf(bulletinSummary.getId()));
                }
                ReadStateStore readStore = bulletinViewModel.preferences;
                // The read-union-write runs under the store's lock, so two such updates cannot
                // drop each other's ids.
                synchronized (readStore.lock) {
                    Set currentIds = (Set) readStore.readIds.getValue();
                    // Example: current {1, 2} plus listed [2, 3] gives {1, 2, 3}; the size goes
                    // from 2 to 3, so the set is stored and persisted. Listed [1] leaves the size
                    // at 2 and nothing is written.
                    Set updatedIds = SetUtils.plusAll(currentIds, arrayList2);
                    // Only store and persist when new ids were added
                    if (updatedIds.size() != currentIds.size()) {
                        readStore.readIds.replace(null, updatedIds);
                        readStore.persist();
                    }
                }
                return UnitValue.INSTANCE;
            case 11:
                ((BulletinViewModel) this.receiver).restartLoading();
                return UnitValue.INSTANCE;
            case 12:
                ((BulletinViewModel) this.receiver).restartLoading();
                return UnitValue.INSTANCE;
            case 13:
                return ((AcademicCalendarRepository) this.receiver).getState();
            case 14:
                ((ActionController) this.receiver).reset();
                return UnitValue.INSTANCE;
            case 15:
                ((ClassTableViewModel) this.receiver).refreshAssignments();
                return UnitValue.INSTANCE;
            case 16:
                ((ActionController) this.receiver).reset();
                return UnitValue.INSTANCE;
            case 17:
                ((ClassTableViewModel) this.receiver).clearSelection();
                return UnitValue.INSTANCE;
            case 18:
                SyncRequestHolder syncRequestHolder = (SyncRequestHolder) this.receiver;
                // Acts only when the setting is on but the user is not signed in: it switches the
                // setting off and refreshes the store.
                boolean isEnabled = syncRequestHolder.settings.isEnabled();
                boolean booleanValue = ((Boolean) syncRequestHolder.signedInFlow.getValue()).booleanValue();
                if (isEnabled && !booleanValue) {
                    syncRequestHolder.settings.enabledFlow.setValue(false);
                    syncRequestHolder.repository.store.refresh(null);
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 19:
                ActionController actionController = (ActionController) this.receiver;
                ClassTableShareManager value = (ClassTableShareManager) actionController.shareManagerFlow.getValue();
                // With no share manager, or none in progress, the controller is just cleared.
                if (value == null || !((ActionUiState) value.stateFlow.getValue()).inProgress) {
                    actionController.clear();
                    return UnitValue.INSTANCE;
                }
                MutableState2 mutableState2 = value.stateFlow;
                // compareAndSet retries until the error state replaces exactly the value just
                // read, so a concurrent update is not overwritten.
                while (true) {
                    Object value2 = mutableState2.getValue();
                    if (mutableState2.compareAndSet(value2, ActionUiState.error((ActionUiState) value2, null, null, null, false, false, false, 511))) {
                        break;
                    }
                }
                // The running job is cancelled and dropped after the state change; clear() is not
                // called on this path.
                Job cancellableJob = actionController.activeJob;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                actionController.activeJob = null;
                return UnitValue.INSTANCE;
            case 20:
                AppPreferences appPreferences = (AppPreferences) this.receiver;
                // All sync keys are removed in one editor batch; apply() writes it to disk
                // asynchronously.
                appPreferences.clearFields(appPreferences.sharedPrefs.edit().remove("schoolDataSyncedAtMs").remove("backgroundOverridesSyncedAtMs").remove("backgroundCoursesSyncedAtMs").remove("backgroundCoursesTerm").remove("syncedCategories").remove("assignmentMarksSyncedOnce").remove("lastSeenCoursesResetAt").remove("assignmentsUploadFingerprint").remove("assignmentsUploadedAtMs"), null).apply();
                // The course sync time lives in a separate preferences file and needs its own
                // edit.
                appPreferences.courseSyncPrefs.edit().remove("last_course_sync_at").apply();
                MutableState2 mutableState22 = appPreferences.syncTimeFlow;
                mutableState22.getClass();
                // Resets the in-memory sync time to 0 to match the removed keys.
                mutableState22.replace(null, 0L);
                return UnitValue.INSTANCE;
            case 21:
                AppPreferences appPreferences2 = (AppPreferences) this.receiver;
                SharedPreferences.Editor edit = appPreferences2.sharedPrefs.edit();
                // The three holiday override keys are removed together in one apply.
                edit.remove("holidayNotifyOverrides");
                edit.remove("holidayOverridesAwaitingUpload");
                edit.remove("holidayOverrideEditTimes");
                edit.apply();
                return UnitValue.INSTANCE;
            case 22:
                PreferenceStore preferenceStore = ((AppPreferences) this.receiver).store;
                ApiClient apiClient = (ApiClient) preferenceStore.refreshToken;
                ((Function1) apiClient.callback).invoke(apiClient.argument);
                ApiClient apiClient2 = (ApiClient) preferenceStore.firstLaunch;
                ((Function1) apiClient2.callback).invoke(apiClient2.argument);
                return UnitValue.INSTANCE;
            // Kind 23 moved to ResetWipedReference.
            case 24:
                MailFileStore mailFileStore = (MailFileStore) this.receiver;
                Set entriesCopy;
                // The set is built while holding the store's monitor, so entries cannot change
                // during the conversion.
                synchronized (mailFileStore) {
                    entriesCopy = ListUtils.toSet(mailFileStore.entries);
                }
                return entriesCopy;
            case 25:
                ((NotificationSyncManager) this.receiver).requestSync();
                return UnitValue.INSTANCE;
            case 26:
                DeviceInfo deviceInfo = (DeviceInfo) this.receiver;
                // Records the limiter's current attempt value for case 27 to compare against.
                deviceInfo.cachedId = (Integer) ((MutableState2) ((PasswordRetryLimiter) deviceInfo.store).attemptFlow.state).getValue();
                return UnitValue.INSTANCE;
            case 27:
                DeviceInfo deviceInfo2 = (DeviceInfo) this.receiver;
                Integer num2 = deviceInfo2.cachedId;
                // Without a value cached by case 26, nothing happens.
                if (num2 != null) {
                    int intValue = num2.intValue();
                    PasswordRetryLimiter passwordRetryLimiter = (PasswordRetryLimiter) deviceInfo2.store;
                    passwordRetryLimiter.getClass();
                    synchronized (passwordRetryLimiter.lock) {
                        // Refusals are cleared only if the version still matches, the attempt
                        // value has not changed since caching and the stored password matches. For
                        // example, cached 2 with a current value of 3 clears nothing.
                        if (deviceInfo2.version == passwordRetryLimiter.version && ((Number) passwordRetryLimiter.attemptState.getValue()).intValue() == intValue && passwordRetryLimiter.matchesStoredPassword(deviceInfo2.deviceId, deviceInfo2.name)) {
                            passwordRetryLimiter.clearRefusals();
                            return UnitValue.INSTANCE;
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                return UnitValue.INSTANCE;
            case 28:
                ((BrowserActions) this.receiver).reload();
                return UnitValue.INSTANCE;
            default:
                ((BrowserActions) this.receiver).retryLoad();
                return UnitValue.INSTANCE;
        }
    }
}
