/*
 * Runs one pending operation on the controller: kind 0 loads, and any other kind sends.
 */
package unnamed

class ViewModelCoroutine(
    private val kind: Byte,
    private val mViewModel: MainScreenController,
) {
        suspend fun run() {
            if (kind.toInt() == 0) {
                mViewModel.loadPending()
            } else {
                mViewModel.sendPending()
            }
        }
    }
