package unnamed

/**
 * Suspend block run against [HomeViewModel]; [variant] selects which call it makes.
 */
class SignInContinuation18(
    private val homeViewModel: HomeViewModel,
    private val variant: Byte,
) : suspend () -> Any? {

    /**
     * Variants 0 and 1 both refresh with true. Any value other than 0, 1 or 2 signs in silently.
     */
    override suspend fun invoke(): Any? = when (variant.toInt()) {
        0, 1 -> {
            homeViewModel.refresh(true)
            Unit
        }
        2 -> {
            homeViewModel.loadCourses()
            Unit
        }
        else -> homeViewModel.signInService.signInSilently(homeViewModel.currentSignIn())
    }
}
