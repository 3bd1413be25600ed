package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * One change of a key in the course-key coordinator's channel: the edit time of the change
 * ([clockData], none when the caller gave none), the edit clock when it was queued ([clock]) and the
 * sign-in it belongs to ([owner]).
 */
class ChannelEntry(
    @JvmField val clockData: ClockSourceData?,
    @JvmField val clock: ClockSourceData,
    @JvmField val owner: SignIn,
)
