/*
 * Runs one of three suspend tasks, chosen by kind, for a stored owner: resetting a bulletin search
 * after a long absence, measuring cached file sizes, or driving a scroll by an elapsed amount.
 * Each call goes through invoke, which builds a fresh instance via create carrying elapsed and
 * owner, then runs invokeSuspend on it. Only the cache branch returns a computed value; the other
 * two return UnitValue.INSTANCE.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import androidx.glance.appwidget.protobuf.ByteArrayDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CacheSizeCalculator extends SuspendLambda2 implements Function2 {
   public final byte kind;
   /**
    * Not final because create for kind 0 fills it from the invoke argument after construction.
    */
   public long elapsed;
   /**
    * A BulletinViewModel for kind 0, a CacheCleaner for kind 1 and a ScrollDragScope for kind 2;
    * the default create sets it from the value argument.
    */
   public Object owner;

   public CacheSizeCalculator(long elapsed, CacheCleaner cleaner, Continuation completion) {
      super(2, completion);
      this.kind = 1;
      this.elapsed = elapsed;
      this.owner = cleaner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0: {
            // Kind 0 takes elapsed from the argument, so the new instance sees the caller's value
            // rather than this one's.
            CacheSizeCalculator calc = new CacheSizeCalculator((BulletinViewModel) owner, completion);
            calc.elapsed = ((Number) value).longValue();
            return calc;
         }
         case 1:
            return new CacheSizeCalculator(elapsed, (CacheCleaner) owner, completion);
         // Kind 2 keeps this elapsed and takes its owner, the ScrollDragScope, from the argument.
         default: {
            CacheSizeCalculator calc = new CacheSizeCalculator(elapsed, completion);
            calc.owner = value;
            return calc;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0: {
            long elapsedValue = ((Number) value).longValue();
            ((CacheSizeCalculator) this.create(Long.valueOf(elapsedValue), (Continuation) completion)).invokeSuspend(unit);
            // Whatever invokeSuspend produced is dropped here and unit is returned instead.
            return unit;
         }
         case 1:
            // Only this branch hands the result of invokeSuspend, the map of cache sizes, back to
            // the caller.
            return ((CacheSizeCalculator) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
         default: {
            ((CacheSizeCalculator) this.create((ScrollDragScope) value, (Continuation) completion)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0: {
            BulletinViewModel viewModel = (BulletinViewModel) owner;
            long elapsed = this.elapsed;
            // Each branch applies throwIfFailed to the resumed result before doing any work.
            ByteArrayDecoder.throwIfFailed(result);
            SharedDefaults sharedDefault = Defaults5.sharedInstance;
            // After more than five minutes away, clear the query and bump the refresh counter
            if (elapsed > 300000L && ((BulletinUiState) viewModel.uiState.getValue()).query.length() > 0) {
               viewModel.setQuery("");
               MutableState2 counter = viewModel.refreshCounter;
               Object current;
               int next;
               // Repeats read, increment and compareAndSet until no other writer has changed the
               // counter in between, so concurrent bumps are not lost; for example 4 becomes 5.
               do {
                  current = counter.getValue();
                  next = ((Number) current).intValue() + 1;
               } while (!counter.compareAndSet(current, Integer.valueOf(next)));
            }
            return unit;
         }
         case 1: {
            ByteArrayDecoder.throwIfFailed(result);
            long elapsed = this.elapsed;
            // The first entry records elapsed itself, not a measured file size.
            CachedDemoData moodleEntry = new CachedDemoData(DownloadedFileType.MOODLE_FILES, new Long(elapsed));
            CacheCleaner cleaner = (CacheCleaner) owner;
            ArrayList orphanedFiles = cleaner.findOrphanedFiles();
            int orphanedCount = orphanedFiles.size();
            long staleTotal = 0L;
            int staleIndex = 0;
            long orphanedTotal = 0L;
            int orphanedIndex = 0;
            // Sums sizeOf over every orphaned file; an empty list gives a total of 0.
            while (orphanedIndex < orphanedCount) {
               Object file = orphanedFiles.get(orphanedIndex);
               orphanedIndex++;
               orphanedTotal += SearchBarComposable.sizeOf((File) file);
            }

            CachedDemoData attachmentEntry = new CachedDemoData(DownloadedFileType.MAIL_ATTACHMENTS, new Long(orphanedTotal));
            // Stale files are looked up under the File that contextHelper returns, which is
            // evaluated again on every run.
            ArrayList staleFiles = cleaner.findStaleFiles((File) cleaner.contextHelper.invoke());
            int staleCount = staleFiles.size();
            while (staleIndex < staleCount) {
               Object file = staleFiles.get(staleIndex);
               staleIndex++;
               staleTotal += SearchBarComposable.sizeOf((File) file);
            }

            CachedDemoData[] entries = new CachedDemoData[3];
            entries[0] = moodleEntry;
            entries[1] = attachmentEntry;
            entries[2] = new CachedDemoData(DownloadedFileType.CLASS_TABLE_IMAGES, new Long(staleTotal));
            // The entries keep a fixed order: moodle files, mail attachments, then class table
            // images, each tagged with its DownloadedFileType.
            return MapCopier.copyEntries(entries);
         }
         default: {
            ScrollDragScope scope = (ScrollDragScope) owner;
            ByteArrayDecoder.throwIfFailed(result);
            long elapsed = this.elapsed;
            ScrollableController controller = scope.controller;
            // Scrolls by elapsed using the controller's own velocityTracker.
            controller.performScroll(controller.velocityTracker, elapsed, 1);
            return unit;
         }
      }
   }

   public CacheSizeCalculator(long elapsed, Continuation completion) {
      super(2, completion);
      this.kind = 2;
      this.elapsed = elapsed;
   }

   public CacheSizeCalculator(BulletinViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.kind = 0;
      this.owner = viewModel;
   }
}
