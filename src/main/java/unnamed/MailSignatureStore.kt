package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signature the mail composer shows under the body: none (null) until one is set, then the
 * text last set. The composer collects [signature] and copies each value into its screen state.
 */
class MailSignatureStore {
    private val current = MutableStateFlow<String?>(null)

    val signature: StateFlow<String?> = current.asStateFlow()

    /** Sets the signature; null or blank text means none. */
    fun update(text: String?) {
        current.value = text?.takeIf { it.isNotBlank() }
    }
}
