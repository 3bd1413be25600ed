package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The handler keeps a reference that starts null and a color value that starts at 0.0f.
 */
class ClickHandler(val enabled: Boolean) {
    val reference = AtomicReference<Any?>(null)
    val colorValue = ColorValue(0.0f)

    suspend fun runInScope() {
        // Hands this handler to the scoped run, with a null second argument and selector 18.
        BugComplete.runScoped(DefaultLocalProvider(this, null, 18.toByte()))
    }
}
