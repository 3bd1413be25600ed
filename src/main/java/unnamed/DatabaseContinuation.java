/*
 * Kotlin coroutine continuation for LocalDatabase.load(false, ...). On resumption invokeSuspend
 * stores the resumed value and sets the sign bit of label, the Kotlin state-machine marker for a
 * resumed call, then re-enters load with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final LocalDatabase database;

   public DatabaseContinuation(LocalDatabase database, Continuation completion) {
      super(completion);
      this.database = database;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.database.load(false, this);
   }
}
