package unnamed;
import kotlin.coroutines.Continuation;

/**
 * fetch receives a continuation and returns an untyped result.
 */
public interface SuspendDataSource
{
	cs3 getData();

	Object fetch(zz3 transform, Continuation completion);
}
