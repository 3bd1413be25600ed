/*
 * Each invocation suspends on the owner's awaitNext and returns when that call returns.
 */
package unnamed

class RefreshLoop(
    private val owner: CaptureCallback,
) {
    suspend operator fun invoke() {
        owner.awaitNext()
    }
}
