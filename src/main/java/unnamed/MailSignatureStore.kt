package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signature the mail composer shows under the body. The composer collects [signature] and
 * copies each value into its screen state; the app has no signature setting, so it stays none.
 */
class MailSignatureStore {
    val signature: StateFlow<String?> = MutableStateFlow<String?>(null).asStateFlow()
}
