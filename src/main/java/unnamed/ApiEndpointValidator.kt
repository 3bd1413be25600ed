/*
 * Checks a normalized API endpoint and drives the settings screen's state from the outcome. The
 * coroutine probes the URL on the IO scheduler, then takes one of three paths. It shows an
 * unreachable or not-a-backend error, or applies the endpoint directly when
 * pageController.shouldAsk is false, or stores an EndpointQuestion with loaded options in
 * questionState. label records where to resume: 0 before the probe, 1 after it and 2 after loading
 * options, with the URL, rewrite flag and target saved in fields across that last suspension.
 * Every path that finishes with Unit sets loadingState back to false.
 */
package unnamed

import android.content.res.Resources
import org.landevia.app.tigerduck.fdroid.R
import androidx.compose.runtime.MutableState as MutableState3
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.EndpointChecker as DialogController
import unnamed.WhenHelpers as WhenErrors

/**
 * continuation is the completion; every other parameter is copied unchanged into each new instance
 * by createRaw.
 */
class ApiEndpointValidator(
    val checker: DialogController,
    val normalized: NormalizedUrlResult,
    val resources: Resources,
    val pageController: PageController,
    val errorState: MutableState3<String>,
    val questionState: MutableState3<EndpointQuestion?>,
    val preferences: AppPreferences,
    val endpointInputState: MutableState3<*>,
    val currentEndpointState: MutableState3<*>,
    val pendingEndpointState: MutableState3<*>,
    val statusState: MutableState3<*>,
    val loadingState: MutableState3<Boolean>,
    continuation: Continuation<Any?>?,
) : SuspendLambda2(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * savedRewritten, savedState and savedUrl carry values across the suspension while options
     * load, and only the label-2 branch reads them back.
     */
    var savedRewritten: Boolean = false
    var label: Byte = 0
    var savedState: MutableState3<EndpointQuestion?>? = null
    var savedUrl: String? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Returns a fresh validator with the same captured states and the new completion; value, the
     * scope, is ignored.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val status = statusState
        val loading = loadingState
        return ApiEndpointValidator(
            checker, normalized, resources, pageController, errorState, questionState, preferences,
            endpointInputState, currentEndpointState, pendingEndpointState, status, loading, completion
        )
    }

    /**
     * Each invocation runs on a new copy, so this instance's label and saved fields are left
     * untouched.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (createRaw(p1, p2) as ApiEndpointValidator).resumeRaw(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        var outcome = result
        val normalized = this.normalized
        var url: String? = normalized.normalizedUrl
        val state = label.toInt()
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val rewritten: Boolean
        val target: MutableState3<EndpointQuestion?>?
        if (state == 2) {
            // At label 2 the question branch has already run, so the saved URL, flag and target
            // are restored instead of recomputed.
            rewritten = savedRewritten
            url = savedUrl
            target = savedState
            androidx.glance.appwidget.protobuf.o.u0(outcome)
        } else {
            if (state != 0) {
                if (state != 1) {
                    ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                androidx.glance.appwidget.protobuf.o.u0(outcome)
            } else {
                androidx.glance.appwidget.protobuf.o.u0(outcome)
                label = 1
                val checker = this.checker
                // label is set to 1 first, so if the probe suspends, the resumed call skips
                // straight to examining its result.
                outcome = CoroutineBuilders.withContext(
                    IoScheduler.INSTANCE,
                    EndpointProbe(url, checker),
                    this
                )
                if (outcome === suspended) {
                    return suspended
                }
            }
            val probe = outcome as ProbeResult
            val resources = this.resources
            val errorState = this.errorState
            // FailedResult shows the unreachable message with the probe's message inserted into
            // the string.
            if (probe is FailedResult) {
                errorState.setValue(
                    resources.getString(
                        R.string.settings_api_endpoint_error_unreachable,
                        probe.message
                    )
                )
                loadingState.setValue(false)
                return UnitValue.INSTANCE
            }
            if (probe == DialogResultA.INSTANCE) {
                errorState.setValue(resources.getString(R.string.settings_api_endpoint_error_not_backend))
                loadingState.setValue(false)
                return UnitValue.INSTANCE
            }
            // Only DialogResultB continues; any other ProbeResult returns null through
            // WhenErrors.noBranchMatched.
            if (probe != DialogResultB.INSTANCE) {
                WhenErrors.noBranchMatched()
                return null
            }
            val pageController = this.pageController
            // When no confirmation is needed, the normalized URL and its rewrittenToHttp flag are
            // applied through SettingsHelpers at once, and no EndpointQuestion is shown.
            if (!pageController.shouldAsk(url)) {
                val normalizedUrl = normalized.normalizedUrl
                val rewrittenToHttp = normalized.rewrittenToHttp
                SettingsHelpers.applyApiEndpointState(
                    this.pageController,
                    preferences,
                    this.resources,
                    endpointInputState,
                    currentEndpointState,
                    pendingEndpointState,
                    this.errorState,
                    statusState,
                    normalizedUrl,
                    rewrittenToHttp,
                )
                loadingState.setValue(false)
                return UnitValue.INSTANCE
            }
            // Saved to fields before the possible suspension in loadOptions, because these locals
            // are gone when the coroutine resumes through label 2.
            rewritten = normalized.rewrittenToHttp
            target = questionState
            savedState = target
            savedUrl = url
            savedRewritten = rewritten
            label = 2
            // Options are loaded only when isEnabled returns true; otherwise the question carries
            // an empty set.
            outcome = if (pageController.isEnabled.invoke() as Boolean) {
                pageController.loadOptions.invoke(this)
            } else {
                emptySet<Any?>()
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        val options = outcome as Set<*>
        // target is non-null here because both routes into this line assign it, directly or from
        // savedState.
        target!!.setValue(EndpointQuestion(url, rewritten, options))
        loadingState.setValue(false)
        return UnitValue.INSTANCE
    }
}
