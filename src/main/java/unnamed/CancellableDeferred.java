/*
 * Wraps a DeferredCore in a job. Await, completion, iteration and select calls go straight to the
 * delegate. Cancellation and uncaught exceptions are applied to both the job and the delegate.
 * registerHandler stores one completion handler in the delegate's handler slot using
 * compare-and-swap on raw memory, and it logs or reports any registration that finds a different
 * handler already in that slot.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause;
import kotlinx.coroutines.selects.SelectInstance;

public final class CancellableDeferred extends AbstractJob implements DeferredValue, SelectClause {
   public final DeferredCore delegate;

   public CancellableDeferred(CoroutineContext context, DeferredCore delegate) {
      super(context, true);
      this.delegate = delegate;
   }

   @Override
   public Object awaitInternal(Continuation continuation, Object value) {
      return this.delegate.awaitInternal(continuation, value);
   }

   @Override
   public Object completeInternal(Object value) {
      return this.delegate.completeInternal(value);
   }

   /**
    * Does nothing once the job is cancelled. A null cause is replaced with a JobCancellation that
    * carries this job's name.
    */
   @Override
   public void cancelSafely(CancellationException cause) {
      if (this.isCancelled()) {
         return;
      }

      this.cancelImpl(cause == null ? new JobCancellation(this.nameString(), (Throwable)null, this) : cause);
   }

   @Override
   public Object getCompletedValue() {
      return this.delegate.getCompletedValue();
   }

   @Override
   public DeferredIterator iterator() {
      DeferredCore delegate = this.delegate;
      delegate.getClass();
      return new DeferredIterator(delegate);
   }

   /**
    * The delegate gets the exception first. It goes to the context's uncaught-exception handling
    * only when the delegate does not accept it and the caller has not marked it as handled.
    */
   @Override
   public void handleException(Throwable exception, boolean handled) {
      if (!this.delegate.completeExceptionally(exception, false) && !handled) {
         CoroutineExceptions.handleUncaught(this.context, exception);
      }

   }

   @Override
   public Object awaitSuspend(Continuation continuation) {
      return this.delegate.awaitSuspend(continuation);
   }

   /**
    * The value passed in is ignored, and the delegate always completes with null.
    */
   @Override
   public void completeWithUnit(Object value) {
      this.delegate.complete(null);
   }

   @Override
   public Object selectImpl(SelectInstance select) {
      DeferredCore delegate = this.delegate;
      delegate.getClass();
      return DeferredCore.selectInternal(delegate, select);
   }

   /**
    * The handler slot holds null when empty, a handler, REGISTERING or REGISTERED. This loop tries
    * to swap null for the handler and retries only while the slot still reads null, so a spurious
    * CAS failure does not lose the handler.
    */
   public final void registerHandler(CompletionHandler handler) {
      DeferredCore delegate = this.delegate;
      delegate.getClass();
      long offset = DeferredCore.HANDLER_OFFSET;
      Unsafe unsafe;
      do {
         unsafe = UnsafeAccess.unsafe;
         if (unsafe.compareAndSwapObject(delegate, DeferredCore.HANDLER_OFFSET, (Object)null, handler)) {
            return;
         }
      } while (unsafe.getObjectVolatile(delegate, offset) == null);

      // When the slot holds REGISTERING, it is swapped to REGISTERED and this handler is run at
      // once with the delegate's result. The outer loop reads the slot again if another thread
      // changes it first.
      Object current;
      while (true) {
         current = UnsafeAccess.unsafe.getObjectVolatile(delegate, offset);
         Sentinel registering = DeferredStates.REGISTERING;
         if (current != registering) {
            break;
         }

         Sentinel registered = DeferredStates.REGISTERED;
         Unsafe casUnsafe;
         do {
            casUnsafe = UnsafeAccess.unsafe;
            if (casUnsafe.compareAndSwapObject(delegate, DeferredCore.HANDLER_OFFSET, registering, registered)) {
               handler.invoke(delegate.getResultValue());
               return;
            }
         } while (casUnsafe.getObjectVolatile(delegate, offset) == registering);
      }

      // REGISTERED means another handler was already run, so this one is only logged. Any other
      // value, such as a different handler object, is reported as unexpected.
      if (current == DeferredStates.REGISTERED) {
         CoroutineErrors.logError("Another handler was already registered and successfully invoked");
         return;
      }

      Unreachable.reportUnexpected(current, "Another handler is already registered: ");
   }

   /**
    * The delegate is completed exceptionally before the job itself is cancelled.
    */
   @Override
   public void cancelImpl(CancellationException cause) {
      this.delegate.completeExceptionally(cause, true);
      this.cancelInternal(cause);
   }
}
