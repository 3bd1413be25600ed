package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The sign-out's two steps on the app backend's device session (SignOutCoordinator2.signOut).
 * "tokens" (run under the sign-in lock) keeps the stored session in [held] and drops the token
 * pair; "device unregister", run later, queues the backend unregister owed for that session (the
 * departing device's unregister, DepartingUnregister) and schedules its worker.
 */
class TokenStep private constructor(
    private val coordinator: SignOutCoordinator2,
    private val held: Ref.ObjectRef<Any?>,
    private val unregister: Boolean,
) : () -> Unit {
    /** The tokens step. */
    constructor(held: Ref.ObjectRef<Any?>, coordinator: SignOutCoordinator2) : this(coordinator, held, false)

    /** The device unregister step, for the session the tokens step kept. */
    constructor(coordinator: SignOutCoordinator2, held: Ref.ObjectRef<Any?>) : this(coordinator, held, true)

    override fun invoke() {
        val session = coordinator.pushRegistry
        if (!unregister) {
            held.element = session.currentCredentials()
            session.invalidator.invalidate()
            return
        }
        // Nothing is owed when no session was stored.
        val credentials = held.element as? DeviceCredentials ?: return
        // The id the backend gave this device when it registered (PushRegistration), this
        // install's client id when none was kept.
        val deviceId = coordinator.context.getSharedPreferences(PushRegistration.FILE, Context.MODE_PRIVATE)
            .getString(PushRegistration.KEY_DEVICE_ID, null) ?: session.clientDeviceId
        val departing = coordinator.dispatcherScope.departingUnregister
        coordinator.appScope.launch {
            departing.enqueueUnregister(deviceId, credentials)
            TigerDuckUiUtils.scheduleDepartingUnregister(coordinator.context)
        }
    }
}
