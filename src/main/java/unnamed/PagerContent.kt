@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the onboarding's pager (OnboardingScreen.AppWidgetSettingsScreen), drawn by
 * [OnboardingPages.Page]: the start button goes to the sign-in page; skipping it sets [skipped]
 * and goes on to the sync page; a sign-in that succeeds sets [signedInHere]; either lets the
 * pager's next button leave the sign-in page ([CanFinishCalculation]). The sync page's switch
 * keeps its choice in [syncEnabled] and its link opens the API endpoint settings over the pager.
 */
class PagerContent(
    private val model: AppWidgetSettingsViewModel,
    private val scope: CoroutineScope,
    private val pager: PagerState,
    private val started: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") canAdvance: State<Boolean>,
    private val syncEnabled: MutableState<Boolean>,
    private val signedInHere: MutableState<Boolean>,
    private val skipped: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") refreshed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val showApiSettings: MutableState<Boolean>,
    private val signedIn: State<Any?>,
    private val signingIn: State<Any?>,
    private val studentId: MutableState<String>,
    private val password: MutableState<String>,
    private val signInError: State<Any?>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    private fun callComposable(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    private fun goTo(page: Int) = OnboardingScreen.launchExitConfirmation(scope, started, pager, page)

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) = callComposable(composer) {
        val isSignedIn = signedIn.value as Boolean
        LaunchedEffect(isSignedIn) {
            if (isSignedIn) signedInHere.value = true
        }
        OnboardingPages.Page(
            page = page,
            model = model,
            studentId = studentId,
            password = password,
            signingIn = signingIn.value as Boolean,
            signInError = signInError.value as String?,
            signedIn = isSignedIn,
            syncEnabled = syncEnabled,
            onStart = { goTo(1) },
            onSkip = {
                skipped.value = true
                goTo(2)
            },
            onOpenApiSettings = ApiSettingsToggle(showApiSettings as MutableState<Any?>, 0.toByte())::invoke,
        )
    }
}
