/*
 * Holds a suspended call's state for ProfileInstallerHelper.process: the fields keep the values
 * the call needs across suspension points. On resumption, invokeSuspend stores the result, sets
 * the sign bit of resultFlags, and re-enters process with null arguments and this continuation.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.ui.text.TextStyle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorCoroutine extends ContinuationImpl {
   public TextStyle current;
   public Object result;
   public SyncRunner target;
   public int resultFlags;
   public final ProfileInstallerHelper owner;
   public Iterator iterator;

   public IteratorCoroutine(ProfileInstallerHelper owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
