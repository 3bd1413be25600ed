/*
 * Suspends for the given milliseconds through the animation delay helper.
 */
package unnamed

private suspend fun DelayCoroutine(timeMillis: Long) = AnimationSpecs.delay(timeMillis)
