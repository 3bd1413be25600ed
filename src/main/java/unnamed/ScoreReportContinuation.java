/*
 * Continuation for CourseSyncer3.syncCourses. invokeSuspend stores the resumed result, sets the
 * sign bit of label, then calls syncCourses again with null for every other argument and itself as
 * the continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.landevia.app.tigerduck.data.model.ScoreReport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreReportContinuation extends ContinuationImpl {
   /**
    * Of all these fields, this class writes only result and label, so the other fields hold
    * whatever the code holding this continuation puts in them.
    */
   public CoroutineBlock state;
   public Object courseId;
   public List names;
   public List courses;
   public List scores;
   public CacheLoadCoroutine fetcher;
   public CacheLoadCoroutine sync;
   public WorkerCoroutine repository;
   public Object result;
   public int label;
   public final CourseSyncer3 courseSyncer;
   public Object termId;
   public Collection errors;
   public Collection items;
   public ListOptions owner;
   public ScoreReport report;

   public ScoreReportContinuation(CourseSyncer3 courseSyncer, Continuation completion) {
      super(completion);
      this.courseSyncer = courseSyncer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.courseSyncer.syncCourses(null, null, null, null, null, null, null, null, null, this);
   }
}
