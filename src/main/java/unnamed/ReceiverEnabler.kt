/*
 * Runs one of two actions chosen by kind. Kind 0 calls refresh on an AppWidgetIdMapper for
 * context. Any other kind enables or disables RescheduleReceiver through the package manager.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

class ReceiverEnabler(
    val context: Context,
    val kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (kind) {
            0.toByte() -> AppWidgetIdMapper(context).refresh()
            else -> setReceiverEnabled(input as Boolean)
        }
    }

    fun setReceiverEnabled(enabled: Boolean) {
        PackageComponents.setEnabled(
            context.packageManager,
            ComponentName(context, RescheduleReceiver::class.java),
            enabled,
            PackageFlags.instance,
        )
    }
}
