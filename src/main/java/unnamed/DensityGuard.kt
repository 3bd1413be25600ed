/*
 * Wraps a Density by delegation and uses a Mutex held between presses as a gate: reset locks it
 * and clears both flags, release or cancel records the outcome and unlocks it, and tryAwaitRelease
 * waits for that unlock.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * 包裝 [Density]，並以 [Mutex] 等待按壓放開或取消。
 */
class DensityGuard(density: Density) : Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex()

    fun cancel() {
        isCanceled = true
        // Unlocking a Mutex that is not locked throws, so a second release or cancel only sets its
        // flag.
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) {
            mutex.unlock()
        }
    }

    /** 鎖定並清除放開 / 取消狀態，供下一次按壓使用。 */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    /** 等待放開或取消；放開時回傳 true。 */
    suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
