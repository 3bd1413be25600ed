package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under another name. */
public interface Observable2 extends CoroutineContext {}
