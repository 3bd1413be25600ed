package unnamed

import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Seeds the demo data when the app state is built for the demo account (SignInCheckLambda kind 0,
 * moved out): only a demo session with a stored demo account gets seeded.
 */
class DemoSeedOnStart(private val host: CourseListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader: DemoAccountLoader = host.demoLoader
        val current: SignIn = loader.sessionManager.accounts.current
        if (current.isDemo) {
            val account = loader.readDemoAccount(loader.currentLanguage())
            if (account != null) {
                loader.seedAllData(account, current)
            }
        }
    }
}
