package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * An account of [source] was reset ([mode]) while [signIn] was its sign-in; [target] is the owner
 * whose waiting work the reset releases even if it is still current (null for none). The account
 * effects clear the account's notifications on it.
 */
class ResetEvent(
    @JvmField val source: MessageSource,
    @JvmField val mode: ResetMode,
    @JvmField val signIn: SignIn,
    @JvmField val target: Any?,
) : FlowEvent {
    override fun equals(other: Any?): Boolean =
        other is ResetEvent && source == other.source && mode == other.mode && signIn == other.signIn && target == other.target

    override fun hashCode(): Int = ((source.hashCode() * 31 + mode.hashCode()) * 31 + signIn.hashCode()) * 31 + (target?.hashCode() ?: 0)

    override fun toString(): String = "ResetEvent(source=$source, mode=$mode, signIn=$signIn, target=$target)"
}
