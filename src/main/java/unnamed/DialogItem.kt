package unnamed

import org.landevia.app.tigerduck.shared.tls.PinMismatch

/**
 * TlsPinManager's bound reference to accept(PinMismatch), the prompt's answer "trust this key".
 * The arguments after the receiver describe the reference (owner, name, JVM signature, flags).
 */
class DialogItem(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Byte,
) : (PinMismatch) -> Unit {
    override fun invoke(mismatch: PinMismatch) {
        (receiver as TlsPinManager).accept(mismatch)
    }

    override fun toString(): String = "function $name (bound to ${owner.simpleName})"
}

/** TlsPinManager's callbacks: the pin-check task factory (kind 0) and the prompt gate (kind 1). */
typealias TlsPinCallbacks = PinMismatchPrompter
