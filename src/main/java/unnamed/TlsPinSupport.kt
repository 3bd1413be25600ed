package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import okhttp3.OkHttpClient

/*
 * The small parts TlsPinManager is built from (it names them DataHolder2, MaterialDefaults,
 * InitialValueSupplier, which are other classes' names too; it imports these under those names).
 */

/**
 * Where the signed TLS pin document comes from: its URL on the default backend ([primary], null
 * while none is configured; TlsPinManager builds this source without the settings, so the
 * endpoint override does not move it) and the client that fetches it ([secondary]). The document
 * is signed, so the client needs no pinning.
 */
class PinDocumentSource(val kind: Byte) {
    val primary: Any?
        get() = BackendEndpoint.resolve(PIN_DOCUMENT_PATH)

    val secondary: Any? = OkHttpClient()

    companion object {
        /** Backend path of the signed TLS pin document, under the default base URL. */
        const val PIN_DOCUMENT_PATH: String = "tls/pin-document"
    }
}

/** The wall clock of the pin checks, in epoch milliseconds, read through a function. */
object PinClock {
    @JvmField
    val clock: () -> Long = { System.currentTimeMillis() }
}

/**
 * Whether the app is in the foreground now (the process lifecycle is at least STARTED): only then
 * does a pinned request wait for the user's answer to the mismatch prompt.
 */
class ForegroundCheck(val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}

/** The user's TLS pin acceptances (TlsPinManager's name for the store). */
typealias AcceptanceStore = PinAcceptanceStore
