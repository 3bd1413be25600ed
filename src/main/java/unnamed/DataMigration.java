package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import org.landevia.app.tigerduck.shared.account.SignIn;

/**
 * Brings the stored data up to schema 6, one step at a time, on first use of outcome. The schema
 * reached is saved after every step, so an interrupted run resumes at the first step not done.
 */
public final class DataMigration {
    public static final int CURRENT_SCHEMA = 6;
    public static final int MIN_SUPPORTED_SCHEMA = 0;

    public final Context context;
    public final SignInCoordinator signIn;
    public final DatabaseHelper credentials;
    public final AppPreferences preferences;
    public final Lazy<MigrationOutcome> outcome;

    public DataMigration(Context context, SignInCoordinator signIn, DatabaseHelper credentials, AppPreferences preferences) {
        this.context = context;
        this.signIn = signIn;
        this.credentials = credentials;
        this.preferences = preferences;
        this.outcome = LazyKt.lazy(this::migrate);
    }

    private MigrationOutcome migrate() {
        SharedPreferences prefs = this.preferences.prefs;
        if (this.credentials.recreated) {
            // A credential store that had to be recreated leaves nothing to migrate.
            prefs.edit().putInt("dataSchemaVersion", CURRENT_SCHEMA).apply();
            Log.w("DataMigration", "Credential store was recreated; prompting for reset");
            return MigrationOutcome.NeedsUserReset;
        }
        int schema = prefs.getInt("dataSchemaVersion", 0);
        if (schema > CURRENT_SCHEMA) {
            Log.w("DataMigration", "Stored schema " + schema + " is newer than CURRENT_SCHEMA " + CURRENT_SCHEMA);
            return MigrationOutcome.NeedsUserReset;
        }
        if (schema < MIN_SUPPORTED_SCHEMA) {
            Log.w("DataMigration", "Stored schema " + schema + " is below MIN_SUPPORTED_SCHEMA " + MIN_SUPPORTED_SCHEMA);
            return MigrationOutcome.NeedsUserReset;
        }
        while (schema < CURRENT_SCHEMA) {
            step(schema);
            schema++;
            prefs.edit().putInt("dataSchemaVersion", schema).apply();
        }
        return MigrationOutcome.Ok;
    }

    private void step(int from) {
        switch (from) {
            case 0:
                // The database of the first versions is no longer read.
                try {
                    this.context.deleteDatabase("tigerduck.db");
                } catch (RuntimeException e) {
                    Log.w("DataMigration", "Failed to delete orphaned tigerduck.db: " + e);
                }
                break;
            case 1:
                purgeDirectory(new File(this.context.getCacheDir(), "TigerDuckCache"), COURSE_CACHE_FILES);
                purgeDirectory(new File(this.context.getFilesDir(), "TigerDuckData"), MANUAL_COURSE_FILES);
                break;
            case 2:
                // Course caches of the wrong semester.
                purgeDirectory(new File(this.context.getCacheDir(), "TigerDuckCache"), COURSE_CACHE_FILES);
                break;
            case 3: {
                // Assignments join the synced content of accounts that had signed in.
                SignIn current = this.signIn.session.signIns.getCurrent();
                StoredValue<Set<String>> enabled = this.preferences.syncKeySets.enabled;
                if (this.credentials.storedCredential() != null) {
                    Set<String> keys = new LinkedHashSet<>(enabled.read());
                    keys.add("assignments");
                    enabled.writeIfCurrent(keys, current);
                } else {
                    enabled.writeIfCurrent(new LinkedHashSet<>(), current);
                }
                break;
            }
            case 4: {
                // The synced-content set is stored again under the current sign-in.
                SignIn current = this.signIn.session.signIns.getCurrent();
                StoredValue<Set<String>> enabled = this.preferences.syncKeySets.enabled;
                Set<String> keys = enabled.read();
                if (keys.contains("courses")) {
                    enabled.writeIfCurrent(new LinkedHashSet<>(keys), current);
                }
                break;
            }
            default:
                // The sync clock moved into the sync preferences.
                try {
                    this.context.deleteSharedPreferences("tigerduck_sync_clock");
                } catch (RuntimeException e) {
                    Log.w("DataMigration", "Failed to delete the old sync clock: " + e);
                }
                break;
        }
    }

    /** The course caches: courses.json and the per-account courses_*.json. */
    private static final Function1<String, Boolean> COURSE_CACHE_FILES =
            name -> name.equals("courses.json") || (name.startsWith("courses_") && name.endsWith(".json"));

    /** The per-account manual course lists (manual_courses_*.json). */
    private static final Function1<String, Boolean> MANUAL_COURSE_FILES =
            name -> name.startsWith("manual_courses_") && name.endsWith(".json");

    /** Deletes the files of dir whose name the filter accepts; a directory that is gone is skipped. */
    public static void purgeDirectory(File dir, Function1 filter) {
        File[] files = dir.isDirectory() ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && Boolean.TRUE.equals(filter.invoke(file.getName()))) {
                if (!file.delete()) {
                    Log.w("DataMigration", "Failed to delete " + file.getName());
                }
            }
        }
    }
}
