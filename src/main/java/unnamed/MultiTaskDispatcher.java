/*
 * Runs one of many unrelated tasks, chosen by an integer kind fixed at construction, on a single
 * target object. Each case casts the target to the type it needs, so the kind and the target must
 * match or a ClassCastException follows. Tasks include loading the cached academic calendar,
 * running a stepwise data-schema migration, measuring the window size, building a database open
 * helper, looking up input-method services, and several release or dispose hooks. Cases that only
 * act return VoidResult.INSTANCE. Any kind not listed, including negatives and values above 28,
 * falls to the default, which enters a values store.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.landevia.app.tigerduck.network.model.AcademicCalendarDto;
import org.landevia.app.tigerduck.shared.clock.AppClock;
import kotlin.ResultKt;

public final class MultiTaskDispatcher implements Action {
    /**
     * Selects the case in compute and never changes after construction.
     */
    public final int kind;
    /**
     * Its runtime type must be the one the selected case casts to.
     */
    public final Object target;

    public MultiTaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object compute() {
        switch (kind) {
            case 0:
                {
                    AcademicCalendarStore store = (AcademicCalendarStore) target;
                    SharedPreferences prefs = store.prefs;
                    // A missing payload is not an error. It simply yields the EMPTY state without
                    // touching the stored entries.
                    String payload = prefs.getString("payload", null);
                    AcademicCalendarState state;
                    if (payload == null) {
                        state = AcademicCalendarState.EMPTY;
                    } else {
                        Object parsed;
                        try {
                            // Both the parse and the conversion run inside the try, so a failure
                            // in either is captured as a failure result instead of propagating.
                            parsed = CommonUtils.toCalendarState(
                                    (AcademicCalendarDto) store.parser.parse(AcademicCalendarDto.class, payload));
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        Throwable error = Results.exceptionOrNull(parsed);
                        if (error != null) {
                            Log.w("AcademicCalendar", "cached academic calendar unreadable; discarding", error);
                            // An unreadable cache is removed together with its etag, so a later
                            // read starts clean instead of failing again, and the caller receives
                            // EMPTY.
                            prefs.edit().remove("payload").remove("etag").apply();
                            parsed = AcademicCalendarState.EMPTY;
                        }
                        state = (AcademicCalendarState) parsed;
                    }
                    return StateHolders.create(state);
                }
            case 1:
                SharedUtils.cancel(((ScopeOwner) target).scope, null);
                return VoidResult.INSTANCE;
            case 2:
                MiscUtils.release((Releasable) target);
                return VoidResult.INSTANCE;
            case 3:
                return ((ValueSource) target).current();
            case 4:
                return VoidResult.INSTANCE;
            case 5:
                {
                    // Throws NullPointerException when the component is null, and
                    // ClassCastException otherwise.
                    Objects.requireNonNull(((ComponentHolder) target).component);
                    throw new ClassCastException();
                }
            case 6:
                return (PendingValue) target;
            case 7:
                return (StoredValue) target;
            case 8:
                {
                    Action callback = ((DismissibleNode) target).onDismiss;
                    // The dismiss callback is optional. Either way the result is Boolean.TRUE.
                    if (callback != null) {
                        callback.compute();
                    }
                    return Boolean.TRUE;
                }
            case 9:
                {
                    WindowSizeSource source = (WindowSizeSource) target;
                    // The size check decides between measuring the real window and reporting a
                    // zero size.
                    boolean sizeUnset = SizeUtils.isEqual(0L, 0L);
                    View view = source.view;
                    if (sizeUnset) {
                        Context viewContext = view.getContext();
                        Context hostContext = null;
                        ContextWrapper wrapper;
                        // Walk the wrapper chain up to the hosting activity, service or application
                        for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                hostContext = current;
                                break;
                            }
                            wrapper = (ContextWrapper) current;
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        // A host is found only when the walk reaches an Activity,
                        // InputMethodService or Application. A context with no such host falls
                        // through to the configuration-based estimate below.
                        if (hostContext != null) {
                            WindowConfig config = WindowDefaults.config;
                            int sdk = Build.VERSION.SDK_INT;
                            // Chooses the metrics calculator by SDK level: 34 and up, 30 to 33, or
                            // below 30.
                            WindowBoundsInfo metrics = (sdk >= 34 ? MetricsCalculatorApi34.INSTANCE
                                    : sdk >= 30 ? MetricsCalculatorApi30.INSTANCE
                                    : MetricsCalculatorLegacy.INSTANCE).computeMaximumMetrics(hostContext, config.options);
                            int width = metrics.getBounds().width();
                            // Packs width into the high 32 bits and height into the low 32 bits.
                            // The mask stops a negative height from sign-extending into the width
                            // half. For example, 1080×2400 gives 1080·2^32 + 2400.
                            long packedSize = metrics.getBounds().height() & 0xffffffffL | (long) width << 32;
                            long dpSize = DensityUtils.densityOf(hostContext).sizeToDp(SharedUtils.intSizeToSize(packedSize));
                            return new WindowSizeInfo(packedSize, dpSize);
                        }
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        ScreenDensity density = DensityUtils.densityOf(viewContext);
                        // Starts from the configuration's screen size in dp, then converts it to
                        // pixels.
                        long dpSize = DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxSize = density.dpSizeToPx(dpSize);
                        // pxSize holds two float bit patterns, width high and height low. Each is
                        // truncated to an int and repacked in the same layout as above, so a width
                        // of 1078.875 becomes 1078.
                        int width = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                        long packedSize = (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
                        return new WindowSizeInfo(packedSize, dpSize);
                    }
                    // When the check fails, the result carries a zero pixel size and its dp
                    // conversion.
                    long dpSize = DensityUtils.densityOf(view.getContext()).sizeToDp(SharedUtils.intSizeToSize(0L));
                    return new WindowSizeInfo(0L, dpSize);
                }
            case 10:
                // ":memory:" is SQLite's name for a database held only in memory.
                return ((SharedHolder) target).open(":memory:");
            case 11:
                return ((LazyComputation) target).evaluate();
            case 12:
                {
                    ScrollSource source = (ScrollSource) target;
                    return new ScrollNode(source, 0.0F);
                }
            case 13:
                {
                    // Stays NeedsUserReset unless the stepwise migration runs to completion.
                    MigrationResult outcome = MigrationResult.NeedsUserReset;
                    DataMigration migration = (DataMigration) target;
                    Context appContext = migration.context;
                    boolean recreated = migration.credentials.wasRecreated;
                    SettingsStore settings = migration.settings;
                    // A recreated credential store skips every step. The version is marked current
                    // so the steps never run later, and the caller is told to prompt for a reset.
                    if (recreated) {
                        settings.prefs.edit().putInt("dataSchemaVersion", 3).apply();
                        Log.w("DataMigration", "Credential store was recreated; prompting for reset");
                    } else {
                        int version = settings.prefs.getInt("dataSchemaVersion", 0);
                        // A stored version above 3 or below 0 is only logged. No step runs and the
                        // result stays NeedsUserReset.
                        if (version > 3) {
                            Log.w("DataMigration", "Stored schema " + version + " is newer than CURRENT_SCHEMA 3");
                        } else if (version < 0) {
                            Log.w("DataMigration", "Stored schema " + version + " is below MIN_SUPPORTED_SCHEMA 0");
                        } else {
                            // Apply each step in turn and persist the version after every step
                            while (version < 3) {
                                // Step 0 deletes the old database. A failure there is logged and
                                // the migration still advances.
                                if (version == 0) {
                                    Object deleted;
                                    try {
                                        deleted = appContext.deleteDatabase("tigerduck.db");
                                    } catch (Throwable e) {
                                        deleted = ResultKt.createFailure(e);
                                    }
                                    Throwable error = Results.exceptionOrNull(deleted);
                                    if (error != null) {
                                        Log.w("DataMigration", "Failed to delete orphaned tigerduck.db", error);
                                    }
                                } else if (version == 1) {
                                    // Step 1 walks the cache and data directories, each with its
                                    // own file callback.
                                    File cacheDir = new File(appContext.getCacheDir(), "TigerDuckCache");
                                    File dataDir = new File(appContext.getFilesDir(), "TigerDuckData");
                                    MiscUtils.walkFiles(cacheDir, new FileCallback(22));
                                    MiscUtils.walkFiles(dataDir, new FileCallback(23));
                                } else if (version == 2) {
                                    File cacheDir = new File(appContext.getCacheDir(), "TigerDuckCache");
                                    if (cacheDir.isDirectory()) {
                                        // listFiles can return null, for example on an I/O error,
                                        // in which case nothing is deleted.
                                        File[] files = cacheDir.listFiles();
                                        if (files != null) {
                                            ArrayList<File> stale = new ArrayList<>();
                                            for (File file : files) {
                                                if (file.isFile()) {
                                                    // A file is stale if it is named exactly
                                                    // courses.json, or if it starts with "courses_" and
                                                    // ends with ".json". For example, courses_2.json is
                                                    // collected and notes.json is skipped.
                                                    if (!CommonUtils.areEqual(file.getName(), "courses.json")) {
                                                        if (!TextMatch.startsWith(file.getName(), "courses_", false)) {
                                                            continue;
                                                        }
                                                        if (!file.getName().endsWith(".json")) {
                                                            continue;
                                                        }
                                                    }
                                                    stale.add(file);
                                                }
                                            }
                                            // Matching files are collected first and deleted
                                            // afterwards. Each deletion has its own try, so one
                                            // failure is logged and the rest still proceed.
                                            for (File file : stale) {
                                                Object deletion;
                                                try {
                                                    if (file.delete()) {
                                                        Log.i("DataMigration",
                                                                "Cleared wrong-semester course cache: " + file.getName());
                                                    }
                                                    deletion = VoidResult.INSTANCE;
                                                } catch (Throwable e) {
                                                    deletion = ResultKt.createFailure(e);
                                                }
                                                Throwable error = Results.exceptionOrNull(deletion);
                                                if (error != null) {
                                                    Log.w("DataMigration", "Failed to delete " + file.getName(), error);
                                                }
                                            }
                                        }
                                    }
                                }
                                version++;
                                // Saving after each step means an interrupted run resumes at the
                                // next unfinished step. A stored 1 runs steps 1 and 2 and ends at
                                // 3.
                                settings.prefs.edit().putInt("dataSchemaVersion", version).apply();
                            }
                            // Reached also when the stored version is already 3, since the loop
                            // body is then skipped.
                            outcome = MigrationResult.Ok;
                        }
                    }
                    return outcome;
                }
            case 14:
                // Mode 0 opens a private preferences file.
                return ((DebugClockModule) target).context.getSharedPreferences("debug_clock", 0);
            case 15:
                return ((DebugFixtureModule) target).context.getSharedPreferences("debug_fixture", 0);
            case 16:
                ((ClosableResource) target).close();
                return VoidResult.INSTANCE;
            case 17:
                {
                    File file = (File) target;
                    synchronized (FileLocks.LOCK) {
                        // The shared path set is changed only while holding FileLocks.LOCK, and
                        // entries are keyed by absolute path.
                        FileLocks.OPEN_PATHS.remove(file.getAbsolutePath());
                    }
                    return VoidResult.INSTANCE;
                }
            case 18:
                {
                    ((DisposableNode) target).onDispose();
                    return VoidResult.INSTANCE;
                }
            case 19:
                {
                    DatabaseConfig config = (DatabaseConfig) target;
                    Context dbContext = config.context;
                    String name = config.name;
                    SQLiteOpenHelper helper;
                    // Only a non-null name with the no-backup flag set is placed in the no-backup
                    // directory, passed as an absolute path. Otherwise the configured name is
                    // passed unchanged.
                    if (name != null && config.useNoBackupDirectory) {
                        File file = new File(Objects.requireNonNull(dbContext.getNoBackupFilesDir()), name);
                        helper = new DatabaseOpenHelper(dbContext, file.getAbsolutePath(), new DbHolderFactory(9),
                                config.callback, config.allowDataLoss);
                    } else {
                        helper = new DatabaseOpenHelper(dbContext, config.name, new DbHolderFactory(9),
                                config.callback, config.allowDataLoss);
                    }
                    // Write-ahead logging is set after construction, from the configuration flag.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
            case 20:
                {
                    ClockOverrideListener listener = (ClockOverrideListener) target;
                    AppClock.INSTANCE.removeOverrideListener(listener);
                    return VoidResult.INSTANCE;
                }
            case 21:
                {
                    Http2Session session = (Http2Session) target;
                    try {
                        // If the ping write fails with an IOException, the whole session is
                        // failed, with PROTOCOL_ERROR passed for both error codes.
                        session.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        StreamError error = StreamError.PROTOCOL_ERROR;
                        session.failConnection(error, error, e);
                    }
                    return VoidResult.INSTANCE;
                }
            case 22:
                return ValueWrappers.box(((StateReader) target).snapshot());
            case 23:
                {
                    // "input_method" is the system service name for the InputMethodManager.
                    Object systemService = ((View) ((ViewRef) target).view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
            case 24:
                {
                    Object systemService = ((View) ((SharedHolder) target).value).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
            case 25:
                {
                    EditorState state = ((SelectionOwner) target).state;
                    // True when the editor state is inactive or already complete.
                    return !state.isActive() || state.isComplete();
                }
            case 26:
                {
                    NodeDelegate delegate = ((TreeNode) target).delegate;
                    // Both measurement passes are marked invalid. The lookahead pass exists only
                    // on some nodes, hence the null check.
                    delegate.measurePass.invalidated = true;
                    LookaheadPass lookahead = delegate.lookaheadPass;
                    if (lookahead != null) {
                        lookahead.invalidated = true;
                    }
                    return VoidResult.INSTANCE;
                }
            case 27:
                {
                    FocusController controller = (FocusController) target;
                    // Focus is requested only when not already focused and a requester is
                    // attached.
                    if (!(Boolean) controller.focused.getValue()) {
                        FocusTarget requester = controller.requester;
                        if (requester != null) {
                            requester.requestFocus();
                        }
                    }
                    return VoidResult.INSTANCE;
                }
            case 28:
                {
                    InputViewHost host = (InputViewHost) target;
                    // Builds a basic input connection on the host view, passed false as its second
                    // argument.
                    return new BaseInputConnection(host.view, false);
                }
            default:
                {
                    ValuesStore store = (ValuesStore) ((StoreProvider) target).holder.store;
                    // An inactive store is left untouched. Otherwise a repeat entry is reported
                    // before onEnter runs and the entered flag is set.
                    if (!store.inactive) {
                        if (store.entered) {
                            Errors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.onEnter();
                        store.entered = true;
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}
