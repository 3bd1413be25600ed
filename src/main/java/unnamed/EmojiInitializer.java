/*
 * Runs background initialization on its own executor. initialize() builds a pool with no core
 * threads and at most one thread, named by NamedThreadFactory, that ends after 15 idle seconds. It
 * submits a WorkExecutor carrying this initializer, the result and the executor itself.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.startup.Initializer;

public final class EmojiInitializer implements Initializer {
  public final Context context;

  public EmojiInitializer(Context context) {
    super();
    // Keeps only the application context, so no shorter-lived context is retained.
    this.context = context.getApplicationContext();
  }

  @Override
  public void initialize(ComposeHelpers3 result) {
    NamedThreadFactory nameFactory = new NamedThreadFactory("EmojiCompatInitializer");
    LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
    TimeUnit seconds = TimeUnit.SECONDS;
    ThreadPoolExecutor runnable = new ThreadPoolExecutor(0, 1, 15L, seconds, queue, nameFactory);
    runnable.allowCoreThreadTimeOut(true);
    runnable.execute(new WorkExecutor(this, result, runnable, 2));
  }

  public EmojiInitializer(Context context, boolean direct) {
    // Stores the context exactly as given, without switching to the application context.
    this.context = context;
  }
}
