/*
 * Dispatches a one-argument call to one of many receiver methods, chosen by switchId, so one class
 * can serve as many bound function references. Each branch casts the argument and the bound
 * receiver to the types it expects. It then forwards a continuation to a suspending method,
 * updates a state holder through a compare-and-set retry loop, writes a setting, or looks up a
 * string. Branches that only cause side effects return Unit. The others return the callee's own
 * result, which for suspending callees may be the suspension marker.
 */
package unnamed

import android.content.Context
import java.time.LocalDate
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.HomeSection
import org.landevia.app.tigerduck.network.model.PortalCategory
import org.landevia.app.tigerduck.shared.LibraryService
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity
import unnamed.ViewModelScopes as ScopeHelpers
import unnamed.holders.AppHelpers
import kotlin.jvm.internal.FunctionReferenceImpl

// One function reference per value of [switchId], each bound to its receiver.
class ReceiverLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val switchId: Byte) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    
    /**
     * Every branch casts p1 and receiver without checks, so a wrong argument or receiver type for
     * the given switchId ends in a ClassCastException rather than a silent no-op.
     */
    override fun invoke(p1: Any?): Any? {
        val resultUnit = Unit
        when (switchId.toInt()) {
            0 -> {
                val query = p1 as String
                val receiver = this.receiver as ZoneBrowser
                // The query handler is told about the new query, along with the term the provider
                // reports as current, before the state is updated.
                val courseRepository = receiver.repository as CourseRepository4
                (courseRepository.dependencies.searchModule.queryHandler as ActiveTermResolver).onQueryChanged(query, courseRepository.termModule.termSource.termProvider.getCurrent())
                val stateHolder = receiver.state
                // Compare-and-set retry loop: if another writer replaced the state between
                // getValue and compareAndSet, the new state is rebuilt from the fresh value and
                // tried again. This way no concurrent update is overwritten.
                while (true) {
                    val expectedValue = stateHolder.getValue()
                    val oldState = expectedValue as FinderState
                    val input = FinderState.copy(oldState, null, null, 0, null, null, query, false, false, null, null, null, null, 4063)
                    // A second copy is made only when an item is selected and either the item list
                    // differs from the old one or selectedEntry no longer resolves. Otherwise the
                    // first copy is stored as is.
                    val newState = if (input.selectedItem != null && (input.items != oldState.items || input.selectedEntry() == null)) {
                        FinderState.copy(input, null, null, 0, null, null, null, false, false, null, null, null, null, 2047
                        )
                    } else input
                    if (stateHolder.compareAndSet(expectedValue, newState)) {
                        return resultUnit
                    }
                }
            }

            1, 2 -> {
                val date = p1 as LocalDate
                val receiver = this.receiver as ZoneBrowser
                val courseRepository = receiver.repository as CourseRepository4
                // Returns true when the schedule has no entry for the date. Ids 1 and 2 share this
                // code, so both behave the same.
                return (PeriodTimes2.findEntry(courseRepository.schedule(), date) == null)
            }

            3 -> {
                val promise = p1 as Continuation<*>
                // The continuation is passed straight through, so the caller receives the callee's
                // result or its suspension marker unchanged.
                return (this.receiver as SyncStatusCalculator).calculate(promise)
            }

            4 -> {
                val args = p1 as List<*>
                val requester = this.receiver as UiEventHandler
                // Elements that are neither Element nor Element2 are skipped, and an empty list
                // does nothing.
                for (arg in args) {
                    if (arg is Element) {
                        requester.reset(null)
                    } else if (arg is Element2) {
                        val dispatcher = requester.scope
                        val function = PendingEventTask(arg, null, 5)
                        // UNDISPATCHED starts the task in the calling thread right away, up to its
                        // first suspension, instead of queueing it on the scope's dispatcher.
                        dispatcher.launch(start = CoroutineStart.UNDISPATCHED, block = function)
                    }
                }
                return resultUnit
            }

            5, 6 -> {
                val enabled = p1 as Boolean
                val flipHost = this.receiver as FlipHost
                val portalTile = flipHost.settings
                // Id 5 targets showAbsoluteAssignmentTime and id 6 targets invertSliderDirection.
                // The preference key below is the same name as the flow it mirrors.
                val enabledFlow = if (switchId.toInt() == 5) portalTile.showAbsoluteAssignmentTime else portalTile.invertSliderDirection
                // The flow and the stored preference are written only when the value actually
                // changes, so repeating the current value causes no write.
                if (enabledFlow.getValue() as Boolean != enabled) {
                    enabledFlow.setValue(enabled)
                    val repositoryName = if (switchId.toInt() == 5) "showAbsoluteAssignmentTime" else "invertSliderDirection"
                    AppHelpers.putBoolean(portalTile.store.prefs, repositoryName, enabled)
                }
                return resultUnit
            }

            7 -> {
                val enabled = p1 as Boolean
                val flipHost = this.receiver as FlipHost
                // The toggle gets the host's own scope, so any work it starts is tied to that
                // host's lifetime.
                flipHost.syncToggle.setEnabled(enabled, ScopeHelpers.scopeOf(flipHost))
                return resultUnit
            }

            8 -> {
                val enabled = p1 as Boolean
                val tile = (this.receiver as FlipHost).notificationSettings
                (tile.store as NotificationStore).putBoolean("enabled", enabled)
                (tile.controller as ClassRefreshController).refresh(false)
                return resultUnit
            }

            9, 10 -> {
                val assignment = p1 as Assignment
                val viewModel = this.receiver as HomeViewModel
                if (switchId.toInt() == 9) {
                    // Id 9 passes the ignored list first with the "ignored" tag. Id 10 swaps the
                    // two lists and uses "locally_completed", so the same helper serves both
                    // directions.
                    viewModel.moveAssignment(assignment, viewModel.ignoredAssignments, viewModel.completedAssignments, "ignored")
                } else {
                    viewModel.moveAssignment(assignment, viewModel.completedAssignments, viewModel.ignoredAssignments, "locally_completed")
                }
                return resultUnit
            }

            11 -> {
                val key = p1 as String
                val viewModel = this.receiver as HomeViewModel
                val sections = viewModel.sectionsState.getValue() as List<HomeSection>
                val mutableSections: ArrayList<HomeSection> = ArrayList(sections.size)
                // Every section whose id equals key is removed, including duplicates. A key with
                // no match keeps all sections.
                for (section in sections) {
                    if (section.id != key) {
                        mutableSections.add(section)
                    }
                }
                val result = ArrayList<HomeSection>(mutableSections.size)
                var index = 0
                // Remaining sections are renumbered from 0 in list order. For example, A(0), B(1),
                // C(2) with B removed become A(0), C(1).
                for (section in mutableSections) {
                    result.add(section.copy(order = index++))
                }
                viewModel.updateSections(result)
                return resultUnit
            }

            12 -> {
                val configure = p1 as Function1<Any?, Any?>
                val viewModel = this.receiver as HomeViewModel
                val sections = viewModel.sectionsState.getValue()
                // The callback sees the current sections. A null result leaves the sections
                // untouched and returns null, while a non-null step is applied and then returned
                // to the caller.
                val step = configure.invoke(sections) as SectionsUpdate? ?: return null
                viewModel.updateSections(step.sections)
                return step
            }

            13 -> {
                val promise = p1 as Continuation<*>
                val viewModel = this.receiver as HomeViewModel
                val result = viewModel.refresh(promise)
                // The suspension marker is passed through so the caller suspends. Any completed
                // result is replaced by Unit.
                return if (result == COROUTINE_SUSPENDED) result else resultUnit
            }

            14 -> {
                val promise = p1 as Continuation<*>
                val receiver = this.receiver as ApiClientProvider
                return ApiClientProvider.load(receiver, null, promise, 3)
            }

            15 -> {
                val promise = p1 as Continuation<*>
                val viewModel = this.receiver as HomeViewModel
                return viewModel.sync(promise)
            }

            16 -> {
                val key = p1 as String
                val screen = this.receiver as ValueThreshold
                return screen.check(key)
            }

            // Id 17 is ChromeTabController.dragged; ids 18 (isForeignProvider) and 19 (showDialog)
            // are InAppBrowserActivity's own methods now.

            20 -> {
                val payload = p1 as String
                val activity = this.receiver as InAppBrowserActivity
                activity.handleLink(payload)
                return resultUnit
            }

            21 -> {
                val payload = p1 as String
                val viewModel = this.receiver as PortalViewModel
                val stateHolder = viewModel.uiState
                while (true) {
                    val expectedValue = stateHolder.getValue()
                    // normalize runs inside the loop on each retry, so only normalized states are
                    // stored. Id 21 sets the string payload and id 22 below sets the category, on
                    // the same copy pattern.
                    val newState = PortalViewModel.normalize(PortalState.copy(expectedValue as PortalState, null, null, false, null, null, payload, null, 95))
                    if (stateHolder.compareAndSet(expectedValue, newState)) {
                        return resultUnit
                    }
                }
            }

            22 -> {
                val category = p1 as PortalCategory
                val viewModel = this.receiver as PortalViewModel
                val stateHolder = viewModel.uiState
                while (true) {
                    val expectedValue = stateHolder.getValue()
                    val newState = PortalViewModel.normalize(PortalState.copy(expectedValue as PortalState, null, null, false, null, category, null, null, 111))
                    if (stateHolder.compareAndSet(expectedValue, newState)) {
                        return resultUnit
                    }
                }
            }

            23 -> {
                p1 as Set<*>
                val facet = this.receiver as FilterState
                val lock: ReentrantLock = facet.lock
                lock.lock()
                // The observers are copied under the lock and iterated after it is released, so no
                // observer code runs while the lock is held.
                val observers = try {
                    facet.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = observers.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as FilterObserver
                    throw NullPointerException()
                }
                return resultUnit
            }

            24 -> {
                val cause = p1 as Throwable
                (this.receiver as ErrorHandler).handleError(cause)
                return resultUnit
            }

            25 -> {
                val forced = p1 as Boolean
                val tile = (this.receiver as AppSettings).backgroundSync
                // Pending work is cancelled before the new start, so the fresh run does not
                // overlap with a queued one.
                tile.worker.cancelPending()
                tile.start(forced)
                return resultUnit
            }

            26 -> {
                val promise = p1 as Continuation<*>
                return (this.receiver as LibraryService).retryStoredPassword(promise)
            }

            27 -> {
                val resId = (p1 as Number).toInt()
                val context = this.receiver as Context
                return context.getString(resId)
            }

            28 -> {
                val promise = p1 as Continuation<*>
                val card = this.receiver as LibraryCardProvider
                // A cached token is returned at once. Only when the cache yields null does the
                // call go to the suspending QR-code generation, whose result may be the suspension
                // marker.
                val token = card.cachedToken.invoke() as String? ?: return card.service.generateQRCode(promise)
                return token
            }

            else -> {
                // Any id without its own branch is treated like 27 and resolves the argument as a
                // string resource.
                val resId = (p1 as Number).toInt()
                val context = this.receiver as Context
                return context.getString(resId)
            }
        }
    }
}
