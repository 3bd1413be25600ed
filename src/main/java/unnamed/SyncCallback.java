/*
 * Persists the time of the first run in a SharedPreferences file and keeps it cached in memory.
 * The constructor, under lock, loads the stored value or stamps the current clock time, then
 * writes the value only if it is new. A failed write leaves needsWrite set, so the next
 * saveFirstRunMs call tries again. backupTo runs a CacheTimeBlock for a file on the given
 * dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncCallback {
    public final Function0 clock;
    public Long firstRunMs;
    public boolean needsWrite;
    /**
     * Guards the load-or-stamp sequence in the constructor.
     */
    public final Object lock = new Object();
    public final SharedPreferences prefs;
    public final CoroutineDispatcher scope;

    public SyncCallback(Context context, CoroutineDispatcher coroutineDispatcher) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("tigerduck_outbox", 0);
        this.prefs = sharedPreferences;
        this.scope = coroutineDispatcher;
        this.clock = ClockSource.instance;
        synchronized (this.lock) {
            if (getFirstRunMs() == null) {
                this.firstRunMs = (Long) this.clock.invoke();
                this.needsWrite = true;
            }
            saveFirstRunMs();
        }
    }

    public final void saveFirstRunMs() {
        Long l = this.firstRunMs;
        if (l != null) {
            if (this.needsWrite) {
                // commit writes synchronously and reports success, and that result decides whether
                // needsWrite is cleared.
                boolean committed = this.prefs.edit().putLong("firstRunMs", l.longValue()).commit();
                this.needsWrite = !committed;
                if (!committed) {
                    Log.w("OldEntryTime", "the first run was not written to disk; the next call tries again");
                }
            }
        }
    }

    public final Long getFirstRunMs() {
        Long l = this.firstRunMs;
        if (l != null) {
            return l;
        }
        l = Long.valueOf(this.prefs.getLong("firstRunMs", 0));
        // Zero or negative means absent. A missing key reads as 0 and yields null, while a stored
        // 1700 is cached and returned.
        if (l.longValue() <= 0) {
            l = null;
        }
        if (l != null) {
            l = Long.valueOf(l.longValue());
            this.firstRunMs = l;
            return l;
        }
        return null;
    }

    public final Object backupTo(File file, SuspendLambda2 suspendLambda2) {
        return CoroutineLauncher.runWith(this.scope, new CacheTimeBlock(file, this, null), suspendLambda2);
    }
}
