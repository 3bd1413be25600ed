/*
 * Wraps four unrelated actions in one no-argument callable that always returns Unit. The byte tag
 * chooses the action, and the seven untyped slots are cast back to the types that action needs.
 * Tag 0 decides whether to auto-open a screen from navigation and foreground state. Tag 1 clears
 * an entry and launches a coroutine in the view model's scope. Tag 2 stops a camera scanner and
 * unbinds its two use cases. Any other tag passes an edited copy of a subscription rule to a
 * callback.
 */
package unnamed

import android.os.Trace
import java.util.Arrays
import java.util.HashSet
import org.landevia.app.tigerduck.network.model.SubscriptionRule
import org.landevia.app.tigerduck.shared.clock.AppClock
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Intrinsics

internal class ActionLambda3(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val tag: Byte
) : () -> Any? {

    /**
     * Stores the form arguments under tag 1 in slot order entry, firstState, secondState,
     * thirdState, viewModel, scope, host, which is the order the tag 1 branch casts them back in.
     */
    constructor(
        entry: FileTypeEntry,
        viewModel: FormViewModel,
        firstState: SnapshotValue,
        secondState: SnapshotValue,
        scope: CoroutineScope,
        thirdState: SnapshotValue,
        host: HostController
    ) : this(entry, firstState, secondState, thirdState, viewModel, scope, host, 1)

    /**
     * Stores the rule-editing arguments under tag 3, with the callback first and the rule last in
     * slot seven; tag 3 is handled by the else branch.
     */
    constructor(
        onRuleChange: (SubscriptionRule) -> Unit,
        rule: SubscriptionRule,
        editName: SnapshotValue,
        editTags: SnapshotValue,
        editAliases: SnapshotValue,
        editDescription: SnapshotValue,
        editIsEnabled: SnapshotValue
    ) : this(onRuleChange, editName, editTags, editAliases, editDescription, editIsEnabled, rule, 3)

    override fun invoke(): Any? {
        when (tag.toInt()) {
            0 -> {
                val host = first as NavigatorHost
                val primaryState = second as SnapshotValue
                val fallbackState = third as SnapshotValue
                val enabledState = fourth as SnapshotValue
                val trackerState = fifth as SnapshotValue
                val onOpenState = sixth as SnapshotValue
                val onFallbackOpenState = seventh as SnapshotValue
                // The primary flag is read once here, but the fallback lambda can be called again
                // further down, so its answer is re-read rather than cached.
                val primary = (primaryState.value as () -> Boolean)()
                // All three gates must hold: the rule window is active at the current instant, the
                // primary or fallback flag is set, and the enabled flag is set.
                if (AutoOpenRules.isActive(AppClock.instant()) &&
                    (primary || (fallbackState.value as () -> Boolean)()) &&
                    (enabledState.value as () -> Boolean)()
                ) {
                    val isForeground = (trackerState.value as ForegroundTracker).isForeground()
                    val navigator = host.navigator
                    val current = navigator.currentEntry()
                    val routeTag = if (current != null) current.destination.route as String? else null
                    // A null route (no current entry) is still checked against the excluded
                    // routes, and nothing opens while the navigator has no graph.
                    if (isForeground && !ListUtils.contains(AutoOpenRules.excludedRoutes, routeTag) &&
                        navigator.currentGraph() != null
                    ) {
                        // Primary takes precedence over fallback. For example, if primary is true
                        // but canAutoOpen rejects the host, the fallback is not tried.
                        if (primary) {
                            if (AutoOpenChecks.canAutoOpen(host)) {
                                (onOpenState.value as () -> Any?)()
                            }
                        } else {
                            val fallback = (fallbackState.value as () -> Boolean)()
                            val current2 = navigator.currentEntry()
                            val isLibrary = Intrinsics.areEqual(
                                if (current2 != null) current2.destination.route as String? else null,
                                "library"
                            )
                            // The fallback opener never fires while the library route is showing,
                            // even when the fallback flag is true.
                            if (fallback && !isLibrary) {
                                (onFallbackOpenState.value as () -> Any?)()
                            }
                        }
                    }
                }
            }
            1 -> {
                val entry = first as FileTypeEntry
                val viewModel = fifth as FormViewModel
                val firstState = second as SnapshotValue
                val secondState = third as SnapshotValue
                val scope = sixth as CoroutineScope
                val thirdState = fourth as SnapshotValue
                val host = seventh as HostController

                // The entry is cleared before the two text values are read and the request is
                // launched.
                FileTypeEntry.clear(entry)
                val firstValue = firstState.value as String
                val secondValue = secondState.value as String
                // The callback receives the second and third states, so the coroutine's result can
                // write back into form state.
                val callback = ResultCallback(secondState, scope, thirdState, host, 1.toByte())
                // Both strings are read from state at this point, so edits made after launch do
                // not change this request.
                CoroutineLauncher.launch(
                    ScopeProviders.scopeOf(viewModel),
                    null,
                    null,
                    SuspendTaskLambda2(viewModel, firstValue, secondValue, callback, null, 5.toByte()),
                    3
                )
            }

            2 -> {
                val stopFlag = first as StopFlag
                val registry = second as ObserverRegistry?
                val observer = third as CameraObserver
                val scanner = fourth as ScannerState
                val providerHolder = fifth as CameraProviderHolder
                val preview = sixth as CameraUseCase
                val analysis = seventh as CameraUseCase
                // The stop flag is set before any other teardown step, so code that checks it sees
                // the stop right away.
                stopFlag.stopped = true
                registry?.remove(observer)
                val activeState = scanner.activeState
                // The listener is told about the change to false only if the scanner was active,
                // and it is then detached so it gets no further calls.
                if (activeState.value as Boolean) {
                    scanner.onActiveChange?.invoke(false)
                }
                scanner.onActiveChange = null
                val busyState = scanner.busyState
                busyState.value = false
                activeState.value = false
                val useCases = arrayOf(preview, analysis)
                // Mode stays 0 when no camera runtime exists, so unbinding then goes ahead without
                // the concurrency check.
                var mode = 0
                val provider = providerHolder.provider
                val toUnbind = Arrays.copyOf(useCases, 2)
                // The trace section is closed in finally, so it ends even when one of the
                // exceptions below is thrown.
                Trace.beginSection("CX:unbind")
                try {
                    Threads.checkMainThread()
                    val runtime = provider.cameraRuntime as CameraRuntime?
                    if (runtime != null) {
                        val coordinator = runtime.coordinator
                            ?: throw IllegalStateException("CameraX not initialized yet.")
                        val modeState = coordinator.modeState as ModeState
                        synchronized(modeState.lock) {
                            // The concurrent flag is read under the mode state's lock; 2 marks
                            // concurrent mode, and the next check rejects per-use-case unbinding
                            // in that mode.
                            mode = if (modeState.concurrent) 2 else 0
                        }
                    }
                    if (mode == 2) {
                        throw UnsupportedOperationException("Unbind UseCase is not supported in concurrent camera mode, call unbindAll() first.")
                    }
                    val repository = provider.repository as CameraRepository
                    repository.unbind(UseCaseBatch(ArrayLists.toList(toUnbind)), provider.boundOwners as HashSet<*>)
                } finally {
                    Trace.endSection()
                }
            }

            else -> {
                val onRuleChange = first as (SubscriptionRule) -> Unit
                val rule = seventh as SubscriptionRule
                val editName = second as SnapshotValue
                val editTags = third as SnapshotValue
                val editAliases = fourth as SnapshotValue
                val editDescription = fifth as SnapshotValue
                val editIsEnabled = sixth as SnapshotValue

                // Surrounding whitespace is trimmed and a blank name becomes null. For example, "
                // Math " gives "Math", and "   " gives null.
                val name = StringOps.trim(editName.value as String).toString()
                onRuleChange(
                    rule.copy(
                        name = if (name.length > 0) name else null,
                        tags = ListUtils.toList(editTags.value as Set<*>),
                        aliases = ListUtils.toList(editAliases.value as Set<*>),
                        description = editDescription.value as String,
                        enabled = editIsEnabled.value as Boolean
                    )
                )
            }
        }
        return Unit
    }
}
