/*
 * Queues page requests: enqueue admits one only while fewer than four arrive in a burst and no
 * download already waits, passes it to scope when it becomes the only queued item, and otherwise
 * answers false at once. complete answers the head request, stamps the finish time and passes the
 * next head to scope. Methods cast the same fields to different types: register treats onStart as
 * a HashMap and onFinish as a set, while enqueue and complete treat onStart as the queue and
 * onFinish as the last finish time.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DownloadRequestQueue {
   public Object scope;
   public int maxAttempts;
   public Object task;
   public boolean retryable;
   public Object onStart;
   public Object onFinish;

   public DownloadRequestQueue(Function1 scope, int maxAttempts, TaskSource task, TaskHook onStart, TaskHook onFinish, int defaults) {
      // Bit 8 of defaults makes retryable false; bits 0x10 and 0x20 replace onStart and onFinish
      // with null.
      this(scope, maxAttempts, task, (defaults & 8) == 0, (defaults & 0x10) != 0 ? null : onStart, (defaults & 0x20) != 0 ? null : onFinish);
   }

   public final void register(Executor executor, UpdateListener listener) {
      ListenerEntry entry;
      // Map and set change together under the scope lock; dispatch runs after the lock is
      // released. A replaced entry has its active flag cleared first.
      synchronized (scope) {
         ListenerEntry previous = (ListenerEntry) ((HashMap) onStart).remove(listener);
         if (previous != null) {
            previous.active.set(false);
            ((CopyOnWriteArraySet) onFinish).remove(previous);
         }
         entry = new ListenerEntry((AtomicReference) task, executor, listener);
         ((HashMap) onStart).put(listener, entry);
         ((CopyOnWriteArraySet) onFinish).add(entry);
      }
      entry.dispatch(0);
   }

   public final void complete(PageDialog request, boolean success, String message) {
      c50 queue = (c50) this.onStart;
      // Only the request at the head completes; any other is ignored.
      if (request != (PageDialog) queue.i()) {
         return;
      }
      // This finish time is what enqueue compares against its 2000 ms window.
      onFinish = (Long) ((Function0) task).invoke();
      queue.removeFirst();
      request.answer.invoke(success, message);
      ((ReceiverLambda) scope).invoke((PageDialog) queue.i());
   }

   public final boolean isSameItem(int oldIndex, int newIndex) {
      p26 oldItem = (p26) ((ti6) task).g(maxAttempts + oldIndex);
      p26 newItem = (p26) ((ti6) onStart).g(maxAttempts + newIndex);
      // Items are read at maxAttempts plus each index; two items also match when they share a
      // runtime class.
      return st4.t(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
   }

   // Counts requests that arrive in quick succession; past three, or with a download already queued, new ones are refused.
   public final void enqueue(PageDialog request) {
      c50 queue = (c50) this.onStart;
      int count;
      // The count grows while the queue is busy or the last completion was under 2000 ms ago, else
      // resets to 1. With one request pending, three more raise it to 2, 3 and 4, and the last is
      // refused.
      if (queue.isEmpty()) {
         Number lastFinish = (Long) this.onFinish;
         if (lastFinish != null) {
            long lastTime = lastFinish.longValue();
            if (((Number) ((Function0) task).invoke()).longValue() - lastTime < 2000L) {
               count = this.maxAttempts + 1;
            } else {
               count = 1;
            }
         } else {
            count = 1;
         }
      } else {
         count = this.maxAttempts + 1;
      }
      this.maxAttempts = count;
      // No method here clears retryable, so every later request is refused too.
      if (count > 3) {
         retryable = true;
      }
      RequestKind kind = request.kind;
      RequestKind download = RequestKind.DOWNLOAD;
      int downloadQueued;
      found: {
         notFound: {
            // A download is refused when another download already waits anywhere in the queue.
            if (kind == download && !queue.isEmpty()) {
               Iterator iterator = queue.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break notFound;
                  }
               } while (((PageDialog) iterator.next()).kind != download);
               downloadQueued = 1;
               break found;
            }
         }
         downloadQueued = 0;
      }
      if (!retryable && downloadQueued == 0) {
         queue.addLast(request);
         // Size 1 means the queue was empty before, so this request goes to scope at once.
         if (queue.X == 1) {
            ((ReceiverLambda) scope).invoke(request);
         }
         return;
      }
      request.answer.invoke(Boolean.FALSE, null);
   }

   public DownloadRequestQueue(Function1 scope, int maxAttempts, TaskSource task, boolean retryable, TaskHook onStart, TaskHook onFinish) {
      this.scope = scope;
      this.maxAttempts = maxAttempts;
      this.task = task;
      this.retryable = retryable;
      this.onStart = onStart;
      this.onFinish = onFinish;
      // A maxAttempts of zero or less is rejected; throw null ensures the constructor cannot
      // return normally.
      if (maxAttempts <= 0) {
         Preconditions.illegalArgument("an entry needs at least one attempt");
         throw null;
      }
   }

   public DownloadRequestQueue() {
   }
}
