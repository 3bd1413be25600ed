package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Exposes getData and a suspending fetch given a two-argument function.
 */
public interface SuspendDataSource
{
	cs3 getData();

	Object fetch(Function2 transform, Continuation completion);
}
