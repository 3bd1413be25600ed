/*
 * Packs many small zero-argument callbacks into one Function0. kind picks which body invoke runs,
 * and target is the single captured object, cast to whatever type that body expects. The bodies
 * range from building lookup maps and lazily opening stores to a step-by-step data migration,
 * frame-clock scheduling and UI invalidation. A mismatched kind and target surface as a
 * ClassCastException only when invoke runs. The three-argument constructor always builds kind 12
 * around an Action and ignores its other arguments.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.timeline.CourseChanges;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class SwitchedLambda implements Function0 {
    /**
     * Values without their own case, such as 2 and 4, fall through to the default tooltip body.
     */
    public final byte kind;
    public final Object target;

    public SwitchedLambda(PlaybackEvent playbackEvent, Action action, ActionTrigger obj) {
        this.kind = 12;
        this.target = action;
    }

    // Each value of kind selects a separate lambda body.
    @Override
    public final Object invoke() {
        boolean z = true;
        int i = 0;
        File file = null;
        switch (this.kind) {
            case 0 :
                return new SwipeAnchorState((LayoutOrientation) this.target, 0.0f);
            case 1 :
                CourseCatalogPage page = (CourseCatalogPage) this.target;
                ArrayList entries = page.entries;
                // The map is keyed by course number and presized to the entry count; putIfAbsent
                // keeps the first course when two entries share a number.
                HashMap map = new HashMap<>(entries.size());
                int size = entries.size();
                while (i < size) {
                    CourseEntry entry = (CourseEntry) entries.get(i);
                    i++;
                    map.putIfAbsent(entry.course.getCourseNo(), entry.course);
                }
                return map;
            case 3 :
                // compareAndSet makes only the first call return true; every later call returns
                // false.
                return Boolean.valueOf(((CourseIgnoreSync) this.target).started.compareAndSet(false, true));
            case 5 :
                return ((CursorAnchorTracker) this.target).buildCursorAnchorInfo();
            case 6 :
                // Upgrades stored data one schema step at a time up to schema 6.
                MigrationResult ingestCachedJson = MigrationResult.NeedsUserReset;
                MigrationContext migrationContext = (MigrationContext) this.target;
                SignInCoordinator coordinator = migrationContext.signIn;
                Context appContext = migrationContext.context;
                DatabaseHelper store = migrationContext.credentials;
                AppPreferences helper = migrationContext.preferences;
                // A recreated store marks the data as schema 6 without running any step, yet still
                // reports NeedsUserReset.
                if (store.recreated) {
                    helper.prefs.edit().putInt("dataSchemaVersion", 6).apply();
                    Log.w("DataMigration", "Credential store was recreated; prompting for reset");
                } else {
                    SharedPreferences preferences = helper.prefs;
                    PreferenceStore accounts = helper.store;
                    // A missing version key reads as 0, so every step from 0 runs.
                    int i2 = preferences.getInt("dataSchemaVersion", i);
                    if (i2 > 6) {
                        Log.w("DataMigration", "Stored schema " + i2 + " is newer than CURRENT_SCHEMA 6");
                    } else if (i2 < 0) {
                        Log.w("DataMigration", "Stored schema " + i2 + " is below MIN_SUPPORTED_SCHEMA 0");
                    } else {
                        // Each pass runs the step for version i2 and then stores i2 + 1, so an
                        // interrupted run resumes at the next unfinished step. A stored 3, for
                        // example, runs steps 3, 4 and 5 and writes 4, 5 and 6; a stored 6 skips
                        // the loop and returns Ok.
                        while (i2 < 6) {
                            if (i2 != 0) {
                                if (i2 == 1) {
                                    // Step 1 purges two legacy directories, one under cache
                                    // storage and one under files storage.
                                    File oldCacheDir = new File(appContext.getCacheDir(), "TigerDuckCache");
                                    File oldDataDir = new File(appContext.getFilesDir(), "TigerDuckData");
                                    DataMigration.purgeDirectory(oldCacheDir, new RecordMapper((byte)10));
                                    DataMigration.purgeDirectory(oldDataDir, new RecordMapper((byte)11));
                                } else if (i2 != 2) {
                                    if (i2 != 3) {
                                        if (i2 != 4) {
                                            if (i2 == 5) {
                                                Object deleteSharedPreferences;
                                                try {
                                                    // Step 5 deletes the sync clock preference file; a
                                                    // thrown failure is logged and the step still counts
                                                    // as done.
                                                    deleteSharedPreferences = Boolean.valueOf(appContext.deleteSharedPreferences("tigerduck_sync_clock"));
                                                } catch (Throwable th) {
                                                    deleteSharedPreferences = new m18(th);
                                                }
                                                Throwable orNull = SuccessResult2.exceptionOrNull(deleteSharedPreferences);
                                                if (orNull != null) {
                                                    LogHelper.warn("Failed to delete the old sync clock: ", "DataMigration", orNull);
                                                }
                                            }
                                        } else {
                                            // Step 4 applies only when the enabled set already
                                            // contains courses: it writes back CoreUtils.plus of
                                            // that set with courses under the current sign-in.
                                            SignIn staleCourseTableRows = coordinator.session.signIns.getCurrent();
                                            Set currentSignInId = (Set) ((Function0) ((ApiClient) accounts.enabledKinds).reader).invoke();
                                            if (currentSignInId.contains("courses")) {
                                                ((ApiClient) accounts.enabledKinds).put(CoreUtils.plus(currentSignInId, "courses"), staleCourseTableRows);
                                            }
                                        }
                                    } else {
                                        // Step 3 with a stored credential sets tracked kinds to
                                        // InitialSelection and adds assignments to the enabled
                                        // kinds; without one, enabled kinds become EmptySelection.
                                        // Every write is tied to the current sign-in.
                                        boolean d = (store.storedCredential() != null ? z : false);
                                        SignIn alignTs = coordinator.session.signIns.getCurrent();
                                        if (d) {
                                            ((ApiClient)accounts.trackedKinds).put(InitialSelection.INSTANCE, alignTs);
                                            ((ApiClient)accounts.enabledKinds).put(CoreUtils.plus((Set) ((Function0)((ApiClient)accounts.enabledKinds).reader).invoke(), "assignments"), alignTs);
                                        } else {
                                            ((ApiClient)accounts.enabledKinds).put(EmptySelection.INSTANCE, alignTs);
                                        }
                                    }
                                } else {
                                    // Step 2 deletes regular files named courses.json or
                                    // courses_*.json from the legacy cache directory; a missing
                                    // directory or a null listing skips the step.
                                    File legacyCacheDir = new File(appContext.getCacheDir(), "TigerDuckCache");
                                    File[] listFiles;
                                    if (legacyCacheDir.isDirectory() && (listFiles = legacyCacheDir.listFiles()) != null) {
                                        ArrayList<File> arrayList = new ArrayList<>();
                                        for (File file2 : listFiles) {
                                            if (file2.isFile()) {
                                                String provider = file2.getName();
                                                if (Intrinsics.areEqual(provider, "courses.json") || (StringsKt.startsWith(provider, "courses_", false) && file2.getName().endsWith(".json"))) {
                                                    arrayList.add(file2);
                                                }
                                            }
                                        }
                                        // Each deletion has its own try, so one failure does not
                                        // stop the rest, and each failure is logged with the file
                                        // name.
                                        for (File next : arrayList) {
                                            Object deleteSharedPreferences;
                                            try {
                                                if (next.delete()) {
                                                    next.getName();
                                                }
                                                deleteSharedPreferences = UnitValue.INSTANCE;
                                            } catch (Throwable th2) {
                                                deleteSharedPreferences = new m18(th2);
                                            }
                                            Throwable orNull2 = SuccessResult2.exceptionOrNull(deleteSharedPreferences);
                                            if (orNull2 != null) {
                                                Log.w("DataMigration", "Failed to delete " + next.getName() + ": " + ThrowableMessage.messageOf(orNull2));
                                            }
                                        }
                                    }
                                }
                            } else {
                                Object deleteSharedPreferences;
                                try {
                                    // Step 0 deletes the old database. A false return from
                                    // deleteDatabase is not treated as an error; only a thrown
                                    // failure is logged.
                                    deleteSharedPreferences = Boolean.valueOf(appContext.deleteDatabase("tigerduck.db"));
                                } catch (Throwable th) {
                                    deleteSharedPreferences = new m18(th);
                                }
                                Throwable orNull = SuccessResult2.exceptionOrNull(deleteSharedPreferences);
                                if (orNull != null) {
                                    LogHelper.warn("Failed to delete orphaned tigerduck.db: ", "DataMigration", orNull);
                                }
                            }
                            i2++;
                            helper.prefs.edit().putInt("dataSchemaVersion", i2).apply();
                        }
                        ingestCachedJson = MigrationResult.Ok;
                    }
                }
                return ingestCachedJson;
            case 7 :
                // Mode 0 is Context.MODE_PRIVATE.
                return ((SharedPrefsClockOverrideStore) this.target).context.getSharedPreferences("debug_clock", 0);
            case 8 :
                return ((LibraryPrefs) this.target).context.getSharedPreferences("debug_fixture", 0);
            case 9 :
                ((ManagedResource) this.target).close();
                return UnitValue.INSTANCE;
            case 10 :
                return ((DemoAccountLoader) this.target).libraryStore.load();
            case 11 :
                return (Integer) ((pi9) this.target).getValue();
            case 12 :
                ((Action) this.target).invoke();
                // Any result of the Action is dropped, and this body always reports true.
                return true;
            case 13 :
                PivotOffsetEquals pivotOffsetEquals = (PivotOffsetEquals) ((SnapPositionCalculator) this.target).pivotState.getValue();
                // packed is read, but the whole state object is what gets returned.
                long j = pivotOffsetEquals.packed;
                return pivotOffsetEquals;
            case 14 :
                ((FlipToLibraryPrefs) this.target).setActive(false);
                return UnitValue.INSTANCE;
            case 15 :
                ((Refreshable) this.target).refresh();
                return UnitValue.INSTANCE;
            case 16 :
                DatabaseConfig supportConfig = (DatabaseConfig) this.target;
                Context context = supportConfig.context;
                String str = supportConfig.name;
                SQLiteOpenHelper bsFactory1;
                // A null name, or a config that does not ask for the no-backup directory, passes
                // the name through unchanged; otherwise the database gets an absolute path inside
                // getNoBackupFilesDir.
                if (str == null || !supportConfig.useNoBackupDirectory) {
                    bsFactory1 = new androidx.sqlite.db.framework.a(context, supportConfig.name, new DefaultFeatureGroupResolver((byte)25), supportConfig.openCallback, supportConfig.recoveryFlag);
                } else {
                    bsFactory1 = new androidx.sqlite.db.framework.a(context, new File(Objects.requireNonNull(context.getNoBackupFilesDir()),str).getAbsolutePath(), new DefaultFeatureGroupResolver((byte)25), supportConfig.openCallback, supportConfig.recoveryFlag);
                }
                // Write-ahead logging is set from the config flag after construction.
                bsFactory1.setWriteAheadLoggingEnabled(supportConfig.writeAheadLoggingEnabled);
                return bsFactory1;
            case 17 :
                AppWidgetIdMapper appWidgetIdMapper = (AppWidgetIdMapper) this.target;
                WidgetStore dataSource;
                // LOCK guards the static cachedStore so the store is created once. Only that first
                // creation deletes an existing GlanceAppWidgetManager file; later calls return the
                // cached store directly.
                synchronized (AppWidgetIdMapper.LOCK) {
                    dataSource = AppWidgetIdMapper.cachedStore;
                    if (dataSource == null) {
                        File osFile = androidx.glance.appwidget.protobuf.o.m0(appWidgetIdMapper.context, "GlanceAppWidgetManager");
                        if (osFile.exists()) {
                            file = osFile;
                        }
                        if (file != null) {
                            file.delete();
                        }
                        Context context2 = appWidgetIdMapper.context;
                        PropertyRef[] headerArr = Store.delegatedProperties;
                        PropertyRef header = Store.delegatedProperties[0];
                        dataSource = AppWidgetIdMapper.storeDelegate.getValue(context2, header);
                        AppWidgetIdMapper.cachedStore = dataSource;
                    }
                }
                return dataSource;
            case 18 :
                // True only when the lifecycle state is RESUMED or later in the enum order.
                if (((LifecycleHost)this.target).lifecycle().state.compareTo(LifecycleStage.RESUMED) < 0) {
                    z = false;
                }
                return z;
            case 19 :
                FrameSession http2Connection = (FrameSession) this.target;
                ke3 errorCode = ke3.PROTOCOL_ERROR;
                // An IOException while writing fails the connection with PROTOCOL_ERROR as both
                // error codes, and no exception escapes.
                try {
                    http2Connection.writer.send(2, 0, false);
                } catch (IOException e2) {
                    http2Connection.fail(errorCode, errorCode, e2);
                }
                return UnitValue.INSTANCE;
            case 20 :
                // Launches four identical AwaitAllResults coroutines on the fetcher's scope and
                // returns without waiting for them.
                for (int i3 = 0;
                     i3 < 4;
                     i3++) {
                    CoroutineLauncher.launch(((CourseFetcher) this.target).scope, null, null, new AwaitAllResults((CourseFetcher) this.target, null), 3);
                }
                return UnitValue.INSTANCE;
            case 21 :
                return ComposeHelpers2.convert(((ImportedPerson) this.target).source);
            case 22 :
                // Converts a percentage to a fraction; 45, for example, becomes 0.45.
                return Float.valueOf(((Icon2) this.target).state.percent() / 100.0f);
            case 23 :
                return CoreUtils.wrap(((CoroutineScope) this.target).current());
            case 24 :
                // input_method is Context.INPUT_METHOD_SERVICE, looked up through the view's
                // context; case 25 does the same for its own view.
                Object systemService = ((ItemSource) ((ImeHost) this.target).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            case 25 :
                Object systemService2 = ((View) ((CameraSession) this.target).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService2;
            case 26 :
                FrameScheduler broadcastFrameClock = (FrameScheduler) this.target;
                // Elapsed time since startTime and the frame interval in nanoseconds are read
                // together under the lock. At 60 frames per second, for example, the interval is
                // 1000000000 / 60 = 16666666 ns. DelayedTaskJob then receives both along with now.
                long now = ((Number) broadcastFrameClock.nanoClock.invoke()).longValue();
                TimeValue timeValue = new TimeValue();
                TimeValue timeValue2 = new TimeValue();
                synchronized (broadcastFrameClock.lock) {
                    timeValue.value = now - broadcastFrameClock.startTime;
                    timeValue2.value = 1000000000L / broadcastFrameClock.framesPerSecond;
                }
                CoroutineLauncher.launch(broadcastFrameClock.scope, null, null, new DelayedTaskJob(timeValue, timeValue2, broadcastFrameClock, now, null), 3);
                return UnitValue.INSTANCE;
            case 27 :
                CourseProvider selectedCourseProvider = ((FilterState) this.target).courses;
                // Reports false only when loading has finished with no results; before loading
                // completes it stays true.
                if (selectedCourseProvider.isLoaded() && !selectedCourseProvider.hasResults()) {
                    z = false;
                }
                return z;
            case 28 :
                LayoutDelegate lookaheadDelegate = ((ComposeUiNode) this.target).layoutDelegate;
                // The measure pass is always flagged invalid, and the lookahead pass only when one
                // exists.
                lookaheadDelegate.measurePassDelegate.invalidated = true;
                LookaheadPass lookahead = lookaheadDelegate.lookaheadPass;
                if (lookahead != null) {
                    lookahead.invalidated = true;
                }
                return UnitValue.INSTANCE;
            default :
                // Reached by every kind without its own case. When the tooltip is not visible, any
                // pending dismiss job is cancelled; otherwise nothing happens.
                VisibilityTracker rememberPlainTooltipPositionProvider2 = (VisibilityTracker) this.target;
                if (!((Boolean)rememberPlainTooltipPositionProvider2.visible.getValue()).booleanValue()) {
                    DismissTask scheduledTask = rememberPlainTooltipPositionProvider2.dismissJob;
                    if (scheduledTask != null) {
                        scheduledTask.cancel();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }

    public SwitchedLambda(Object obj, byte b2) {
        super();
        // Neither argument is checked here: kind must match a case in invoke whose cast fits
        // target.
        this.kind = b2;
        this.target = obj;
    }
}
