package unnamed;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Utility functions for working with closeable resources.
 */
public abstract class CloseUtils {
  /**
   * Closes a resource.
   */
  public static void closeResource(AutoCloseable closeable) throws Exception {
    if (closeable instanceof AutoCloseable) {
      closeable.close();
    } else if (closeable instanceof ExecutorService) {
      ExecutorService executor = (ExecutorService) closeable;
      // The shared common pool is never shut down here.
      if (executor == ForkJoinPool.commonPool()) {
        return;
      }
      if (executor.isTerminated()) {
        return;
      }
      executor.shutdown();
      boolean isTerminated = false;
      boolean intrrupted = false;
      // Waits until the executor terminates. Only the first interrupt triggers shutdownNow, and
      // waiting goes on after it.
      while (!isTerminated) {
        try {
          isTerminated = executor.awaitTermination(1, TimeUnit.DAYS);
        } catch (InterruptedException e) {
          if (!intrrupted) {
            intrrupted = true;
            executor.shutdownNow();
          }
        }
      }
      // Restores the interrupt flag that was swallowed while waiting.
      if (intrrupted) {
        Thread.currentThread().interrupt();
      }
    } else if (closeable instanceof TypedArray) {
      TypedArray typedArray = (TypedArray) closeable;
      typedArray.recycle();
    } else {
      Preconditions.throwIllegalArgument();
    }
  }

  /**
   * Appends to whatever sb already holds and returns the whole builder contents, not just the
   * name.
   */
  public static String appendClassName(Class clazz, StringBuilder sb) {
    sb.append(clazz.getCanonicalName());
    return sb.toString();
  }

  /**
   * Closes closeable after a block that used it ended: when the block failed with cause, a failure
   * to close is added to cause as suppressed (kotlin.io's use/closeFinally).
   */
  public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
    kotlin.io.CloseableKt.closeFinally(closeable, cause);
  }
}
