package unnamed;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Adapts the dispatcher to java.util.concurrent.Executor.
 */
public final class DispatcherExecutor implements Executor
{
  public final CoroutineDispatcher dispatcher;

  public DispatcherExecutor(CoroutineDispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void execute(Runnable runnable)
  {
    CoroutineDispatcher localDispatcher = this.dispatcher;
    // The empty context means the dispatcher decides without any context elements.
    EmptyCoroutineContext localContext = EmptyCoroutineContext.INSTANCE;
    // Hand the task to the dispatcher when it asks for it, otherwise run it on the calling thread.
    if ((DispatchSupport.isDispatchNeeded(localDispatcher, localContext)))
    {
      DispatchSupport.dispatch(localDispatcher, localContext, runnable);
      return;
    }
    // Runs on the caller's thread, so exceptions reach the caller.
    runnable.run();
  }

  @Override
  public final String toString()
  {
    return this.dispatcher.toString();
  }
}
