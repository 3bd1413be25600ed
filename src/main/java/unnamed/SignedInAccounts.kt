package unnamed

/**
 * Which of the app's three accounts are signed in, as the settings view model keeps them: the
 * school account, the school mail account and the library account, in that order.
 */
data class SignedInAccounts(
    @JvmField val schoolSignedIn: Boolean,
    @JvmField val mailSignedIn: Boolean,
    @JvmField val librarySignedIn: Boolean,
)
