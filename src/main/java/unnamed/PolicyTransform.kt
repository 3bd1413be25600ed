package unnamed

import org.landevia.app.tigerduck.shared.tls.PinDocument
import org.landevia.app.tigerduck.shared.tls.PinPolicy

/**
 * A pin-policy update handed to PinState.update: kind 8 puts a newly verified document in place.
 */
class PolicyTransform(private val document: PinDocument, private val kind: Byte) : (PinPolicy) -> PinPolicy {
    override fun invoke(policy: PinPolicy): PinPolicy = when (kind.toInt()) {
        8 -> policy.with(document = document)
        else -> throw IllegalStateException("unknown policy transform $kind")
    }
}
