/*
 * Runs one of two deferred jobs, chosen by the kind byte each constructor sets: kind 0 measures
 * text in the background, and kind 1 saves an updated work spec record. Each constructor puts its
 * arguments into the same generic fields, and run casts them back to that constructor's types, so
 * what a field means depends on kind. Text measurement runs inside a nested mutable snapshot,
 * which is applied and then disposed. The work update builds a new spec, saves it, runs an id
 * action, launches loads for the tags, and can also reset the enqueue time.
 */
package unnamed;

import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import java.text.BreakIterator;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.work.WorkInfo;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import kotlin.collections.CollectionsKt;

public final class DeferredTaskRunnable implements Runnable {
   /**
    * Selects the branch in run. The text constructor sets 0 and the work constructor sets 1; any
    * value other than 0 takes the work branch.
    */
   public final byte kind;

   public final Object subject;
   public final String workSpecId;
   public final Object context;
   public final Object parent;
   public final Object items;
   public final Collection ids;
   public final boolean retainState;

   /**
    * Stores the text-measurement inputs. items holds the width query provider and ids holds the
    * callback, matching the casts in case 0 of run.
    */
   public DeferredTaskRunnable(TextStyle textStyle, LayoutDirection layoutDirection, String wid, Density msConstraints, DefaultsBridge widthQueryProvider, boolean retry, Theme2 callback) {
      kind = 0;
      subject = textStyle;
      context = layoutDirection;
      workSpecId = wid;
      parent = msConstraints;
      items = widthQueryProvider;
      retainState = retry;
      ids = callback;
   }

   /**
    * Stores the work-update inputs. retainState holds runInForeground and decides whether the
    * enqueue-time reset at the end of run is skipped.
    */
   public DeferredTaskRunnable(WorkDatabase workDatabase2, String id2, WorkSpecRecord workSpec, WorkSpecRecord enqueued, List schedulers, Set tags, boolean runInForeground, TaskOptions type) {
      kind = 1;
      subject = workDatabase2;
      this.workSpecId = id2;
      context = workSpec;
      parent = enqueued;
      items = schedulers;
      ids = tags;
      retainState = runInForeground;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            TextStyle textStyle = (TextStyle) this.subject;
            LayoutDirection layoutDirection = (LayoutDirection) this.context;
            String wid = this.workSpecId;
            Density msConstraints = (Density) this.parent;
            DefaultsBridge widthQueryProvider = (DefaultsBridge) this.items;
            boolean retry = this.retainState;
            Theme2 callback = (Theme2) this.ids;
            // The trace section spans the whole measurement, and the outer finally closes it even
            // when creating the snapshot or measuring throws.
            Trace.beginSection("BackgroundTextMeasurement");
            try {
                // Measure the text inside a nested mutable snapshot, then apply it.
                Snapshot current = SnapshotKt.currentSnapshot();
                MutableSnapshot readWriteSnapshot;
                if (current instanceof MutableSnapshot) {
                    readWriteSnapshot = (MutableSnapshot) current;
                } else {
                    readWriteSnapshot = null;
                }
                MutableSnapshot mutableSnapshot;
                // A nested mutable snapshot can only be taken when the current snapshot is
                // mutable; otherwise measurement fails with IllegalStateException.
                if (readWriteSnapshot == null || (mutableSnapshot = readWriteSnapshot.takeNestedMutableSnapshot(null, null)) == null)
                    throw new IllegalStateException("Cannot create a mutable snapshot of a read-only snapshot");
                try {
                    // enter makes the nested snapshot current and returns the previous one, which
                    // restore puts back in the finally whether or not measuring succeeds.
                    Snapshot snapshot2 = mutableSnapshot.enter();
                    try {
                        TextStyle mergedStyle = ComposeSupport.mergeTextStyle(textStyle, layoutDirection);
                        TextMeasurementInput input = new TextMeasurementInput(wid, mergedStyle, CollectionsKt.emptyList(), CollectionsKt.emptyList(), widthQueryProvider, callback, msConstraints, retry);
                        input.measurer.measure();
                        // The compareAndSet lets only the thread that flips the flag from false to
                        // true call getLineInstance, so it runs at most once for as long as the
                        // flag stays set.
                        AtomicBoolean atomicBoolean3 = BreakIteratorHolder.loaded;
                        if (!atomicBoolean3.get() && atomicBoolean3.compareAndSet(false, true)) {
                            BreakIterator.getLineInstance();
                        }
                    } finally {
                        Snapshot.restore(snapshot2);
                    }
                } catch (Throwable e) {
                    mutableSnapshot.dispose();
                    throw e;
                }
                try {
                    // apply pushes the measured state to the parent snapshot and check throws if
                    // that fails; dispose runs either way.
                    mutableSnapshot.apply().check();
                } finally {
                    mutableSnapshot.dispose();
                }
            } finally {
                Trace.endSection();
            }
            return;
         default:
            WorkDatabase workDatabase2 = (WorkDatabase) this.subject;
            String id2 = this.workSpecId;
            WorkSpecRecord workSpec = (WorkSpecRecord) this.context;
            WorkSpecRecord enqueued = (WorkSpecRecord) this.parent;
            List schedulers = (List) this.items;
            Set tags = (Set) this.ids;
            WorkSpecDao workSpecDao = workDatabase2.w();
            SetRefreshLauncher iDao2 = workDatabase2.x();
            WorkInfo.State state2 = workSpec.state;
            int attempts = workSpec.runAttemptCount;
            long intervalDuration = workSpec.periodStartTime;
            int modification1 = workSpec.flags + 1;
            // The new record starts from the enqueued spec but keeps the existing record's state,
            // attempt count, period start, schedule times and generation, with flags raised by
            // one.
            WorkSpecRecord workSpec2 = WorkSpecRecord.copyOf(enqueued, null, state2, null, attempts, intervalDuration, workSpec.scheduleTime, modification1, workSpec.nextScheduleTime, workSpec.generation, 29613053);
            // When the enqueued spec's generation is 1, its nextScheduleTime replaces the copied
            // value and the copied generation rises by one; for example, 4 becomes 5.
            if (enqueued.generation == 1) {
                workSpec2.nextScheduleTime = enqueued.nextScheduleTime;
                workSpec2.generation = workSpec2.generation + 1;
            }
            // The record goes through withRemoteWorkerName with the scheduler list, and the record
            // it returns is the one that gets saved.
            WorkSpecRecord workSpec3 = UiHelpersKt.withRemoteWorkerName(schedulers, workSpec2);
            // Each write runs blocking on its own DAO's database, in this order: spec update, then
            // id action, then the tag load launch.
            RoomDbUtil.performBlocking(workSpecDao.database, false, true, new UpdateWorkSpecAction(workSpecDao, workSpec3));
            RoomDbUtil.performBlocking(iDao2.scopeDb, false, true, new WorkSpecIdAction(id2, (byte) 15));
            iDao2.launchLoads(id2, tags);
            // Unless retainState is set, the last enqueue time is set to -1 and a further id
            // action runs on the progress database.
            if (!this.retainState) {
                workSpecDao.setLastEnqueueTime(id2, -1L);
                WorkProgressDao progressDao = workDatabase2.v();
                RoomDbUtil.performBlocking(progressDao.database, false, true, new WorkSpecIdAction(id2, (byte) 2));
            }
            return;
      }
   }
}
