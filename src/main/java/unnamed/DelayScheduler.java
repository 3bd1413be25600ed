/*
 * Implementors must supply scheduleResume, while invokeOnTimeout by default delegates to the
 * shared DelayDefaults.delay instance.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface DelayScheduler {
   default DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return DelayDefaults.delay.invokeOnTimeout(timeMillis, block, context);
   }

   void scheduleResume(long timeMillis, ResumeCallback callback);
}
