/*
 * A suspend function object that keeps five untyped values and a kind byte, and when invoked casts
 * them to the parameter types of one case method and runs it. Only kinds 1 and 14 reach a case
 * through invoke, and any other kind throws IllegalStateException; the other case methods are
 * public suspend members that are called directly. The completion continuation is accepted but not
 * stored. The object holds no mutable state of its own, so cases share only what is passed in,
 * such as the host lock and running-host set in caseNine or the awaiter's lock and surface map in
 * caseFourteen.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.Surface
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import org.landevia.app.tigerduck.files.ArchiveProblemException
import org.landevia.app.tigerduck.mail.MailClient
import org.landevia.app.tigerduck.network.NetworkClient
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.clock.AppClock
import androidx.compose.runtime.snapshots.ObserverHandle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.libext.AnyPair2 as Pair2
import unnamed.libext.AnyMutableState2 as MutableState2
import unnamed.libext.KtScopes as ScopeTools
import unnamed.BrowserSignInGate as ChatSource
import unnamed.libext.KtSteps as AwaitTools
import unnamed.libext.KtSteps as Diagnostics
import unnamed.libext.KtSteps as ErrorText
import unnamed.libext.KtSteps as ListTools
import unnamed.libext.KtSteps as ScopeLaunch
import unnamed.libext.KtSteps as StreamClosing
import unnamed.LogHelper as LogHelpers

/**
 * A merged suspend lambda: [kind] picks the body (caseOne ... caseFourteen) that runs, on the five
 * values captured at construction and the argument the lambda is invoked with. Kind 1 is the
 * browser's SSO session check (invoked with the URL); kind 14 sets up a capture session's
 * surfaces (invoked with the launching scope).
 */
class MultiStepCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    /**
     * The casts are unchecked, so a capture of the wrong type fails with ClassCastException when
     * invoke runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        // For kind 1 the invocation argument must be the URL String, and the five captured values
        // fill the remaining slots in order.
        1 -> caseOne(first as CoroutineScope, second as ChatSource, third as AccountRepository, fourth as Preferences3, fifth as NetworkClient, arg as String)
        // Kind 14 reverses the pattern: the argument becomes the scope and the captured values
        // follow it.
        14 -> caseFourteen(arg as CoroutineScope, first as ToggleSavedState, second as Awaiter, third as List<Any?>, fourth as Map<Any?, Any?>, fifth as Session3)
        else -> throw IllegalStateException("MultiStepCoroutine has no body for kind $kind")
    }

    suspend fun caseZero(zz: Function2<Any?, Any?, Any?>, context: Context, file: File, r: ArchiveTarget, kj: MutableState2) {
        try {
            // ArchiveTasks.runTask runs this holder, and its ArchiveResult is stored in kj only on
            // success; failures go to zz instead of propagating.
            val l = Function0Holder(context, file, r, 3)
            kj.setValue(ArchiveTasks.runTask(l) as ArchiveResult)
        } catch (e: ArchiveProblemException) {
            // An ArchiveProblemException gets a message derived from its reason, while other
            // exceptions pass null as zz's first argument.
            zz.invoke(ArchiveTasks.messageFor(e.reason), ThrowableMessage(e, null, null, 6))
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch so that a cancelled coroutine is
            // not reported to zz as a failure.
            throw e
        } catch (e: Exception) {
            zz.invoke(null, ThrowableMessage(e, null, null, 6))
        }
    }

    suspend fun caseOne(scope: CoroutineScope, source: ChatSource, eb1: AccountRepository, prefs: Preferences3, client: NetworkClient, s: String): Any? {
        // The limit is read once, when caseOne is called, so later changes to the setting do not
        // affect this run.
        val intValue = ((SyncSettings.current.limit.value as Number)).toInt()
        // The body is started in the given scope and its deferred is awaited at once, so caseOne
        // suspends until the body yields its value.
        val deferred = ScopeLaunch.startAsync(scope, null, null, MultiStepCoroutineBody(source, eb1, prefs, client, s, intValue, null), 3)
        return deferred.awaitResult()
    }

    suspend fun caseTwo(view: ScrollableView, controller: PositionController, first: MutableState2, second: MutableState2, third: MutableState2, fourth: MutableState2) {
        val start = CounterDelta()
        // The start counter is seeded with the view's current index before the flow is observed;
        // the second counter below is a separate instance.
        start.count = (view.indexState.value as Number).toInt()
        val flow = FlowSources.observe(Function1Body(view, 0))
        val body = ProcessBody(start, controller, first, second, third, fourth)
        val adapter = CollectorAdapter(body, 8)
        val counter = CounterDelta()
        // Collection suspends here for as long as the flow keeps emitting.
        flow.collectWith(CountingCollector(counter, adapter, 10))
    }

    suspend fun caseThree(viewModel: ClassTableViewModel, s: String, defaults: ScheduleDefaults, map: LinkedHashMap<*, *>, cacheScope: CacheScope, signIn: SignIn) {
        val callback = LogicalCameraInfo(signIn, 3)
        viewModel.loadTable(s, defaults, map, cacheScope, signIn, true, callback)
    }

    suspend fun caseFour(viewModel: ClassTableViewModel, signIn: SignIn, sync: BulletinSyncCoroutine, s: String, s1: String, list: List<*>) {
        try {
            val warmup = viewModel.warmup
            val callback = LogicalCameraInfo(signIn, 4)
            val body = WarmupBody(sync, null, 6)
            val uploader = ScoreReportUploader(viewModel, s, s1, list, signIn, null)
            // Warmup failures are only logged under ClassTableVM with their description, while
            // cancellation is rethrown above.
            warmup.execute(callback, body, uploader)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ClassTableVM", "warm failed: " + ErrorText.describe(e))
        }
    }

    suspend fun caseFive(repository: CourseCatalogRepository, s: String, s1: String, s2: String, gateway: SignInGateway): Pair2 {
        // lookup takes s1 before s, and the result is keyed by s; for example, s = "a" and s1 =
        // "b" give Pair2("a", unwrapped result).
        val value = repository.lookup(s1, s, s2, gateway)
        val result = ResultUnwrapper(value)
        return Pair2(s, result)
    }

    suspend fun caseSix(active: Boolean, flag: ToggleState, target: RunTarget, enabled: MutableState2, aa: MutableState2, bb: MutableState2, cc: MutableState2) {
        // Order matters: the armed flag is consumed by compareAndSet only when enabled and active
        // are both true, and aa and bb are invoked only after it succeeds, so a false aa or bb
        // still leaves the flag disarmed.
        if (enabled.getValue() as Boolean && active && flag.armed.compareAndSet(true, false)
            && ((aa.getValue() as () -> Any?).invoke() as Boolean)
            && ((bb.getValue() as () -> Any?).invoke() as Boolean)
        ) {
            // cc is invoked only when the current instant falls in quiet hours and the target may
            // run.
            if (QuietHours.isQuietTime(AppClock.instant()) && ParallelRunner.canRun(target)) {
                (cc.getValue() as () -> Any?).invoke()
            }
        }
    }

    suspend fun caseSeven(s: String, enabled: StateValueSupplier, target: TargetRef, s1: String, s2: String, material: MoodleMaterial) {
        // Nothing is sent when the supplier returns false; otherwise one pair of s2 and the
        // material's instance text is sent.
        if (enabled.invoke() as Boolean) {
            val sender = target.sender
            val s3 = material.instance.toString()
            val list = CollectionHelpers.listOfOne(Pair2(s2, s3))
            sender.send(s1, s, list)
        }
    }

    suspend fun caseEight(action: ActionFunction, file: File, frame: FrameActionFunction, write: Write, s: String, holder: ValueHolder8): Any? {
        val callback = Lambda20(action, s, holder, 20)
        return action.process(file, frame, write, callback)
    }

    suspend fun caseNine(scope: CoroutineScope, host: RecompositionHost, block: RunnerBlock, frames: FrameSource) {
        // The job is taken before the lock so that the finally block can tell whether runnerJob
        // still belongs to this run.
        val job = Diagnostics.jobOf(scope.context())
        synchronized(host.lock) {
            val cause = host.closeCause
            if (cause != null) {
                throw cause
            }
            // A state at or before ShuttingDown in enum order counts as shut down.
            if ((host.stateFlow.value as HostState).compareTo(HostState.ShuttingDown) <= 0) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (host.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            // At most one runner per host: the job is recorded under the lock after the checks
            // above pass.
            host.runnerJob = job
            if (host.pendingWork() != null) {
                error("called outside of runRecomposeAndApplyChanges")
            }
        }
        val observer = ChangeObserver(host, 10)
        GlobalSnapshots.advance(GlobalSnapshots.emptyAction)
        synchronized(GlobalSnapshots.lock) {
            // The observer is added by replacing the shared list with an extended copy while
            // holding the snapshot lock.
            GlobalSnapshots.applyObservers = ListTools.plusElement(GlobalSnapshots.applyObservers, observer)
        }
        // The handle wraps the same observer and is disposed in finally, whatever the outcome of
        // the run.
        val handle = ObserverHandle(observer, 8)
        val info = host.info
        // Append this host's info to the shared linked set, retrying until the swap succeeds
        var current: OrderedSet
        var updated: OrderedSet
        do {
            current = RecompositionHost.runningHosts.getValue() as OrderedSet
            val links = current.links
            // If the info is already linked, updated is current, and the loop exits without
            // writing.
            updated = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                // In an empty set the info is both first and last, with both links pointing at the
                // end marker.
                OrderedSet(info, info, links.with(info, Link(ChainEnd.MARKER, ChainEnd.MARKER)))
            } else {
                val last = current.last
                val lastLink = links.get(last)!! as Link
                // The old last entry's forward link is redirected to info; for example, adding B
                // to [A] gives first A, last B, A linked forward to B, and B linked back to A.
                OrderedSet(current.first, info, links.with(last, Link(lastLink.previous, info)).with(info, Link(last, ChainEnd.MARKER)))
            }
        } while (current !== updated && !RecompositionHost.runningHosts.compareAndSet(current, updated))
        try {
            // The composition list is taken under the lock but iterated outside it, so observers
            // start without the host lock held.
            val compositions = synchronized(host.lock) {
                host.knownCompositions()
            }
            val size = compositions.size
            for (i in 0 until size) {
                for (item in (compositions.get(i) as TrackedComposition).observers.items) {
                    (item as? PausableObserver)?.onStart()
                }
            }
            ScopeTools.runScoped(RunnerTask(block, frames, null, 4))
        } finally {
            handle.dispose()
            synchronized(host.lock) {
                // runnerJob is cleared only if it still holds this run's job.
                if (host.runnerJob === job) {
                    host.runnerJob = null
                }
                if (host.pendingWork() != null) {
                    error("called outside of runRecomposeAndApplyChanges")
                }
            }
            // Remove this host's info from the shared set
            var value: OrderedSet
            var next: OrderedSet
            do {
                value = RecompositionHost.runningHosts.getValue() as OrderedSet
                // The loop ends when remove returns the same set or the compare-and-set succeeds.
                next = value.remove(info)
            } while (value !== next && !RecompositionHost.runningHosts.compareAndSet(value, next))
        }
    }

    suspend fun caseTen(viewModel: HomeViewModel, list: List<*>, s: String, s1: String, signIn: SignIn) {
        val outcome: Any = try {
            val rosterSync = viewModel.rosterSync
            rosterSync.requestRoster(list, s, s1, signIn) as Boolean
        } catch (e: Throwable) {
            FailureResult(e)
        }
        // pending is cleared and the screen reloaded only when the request returned true.
        if (outcome !is FailureResult && outcome as Boolean) {
            viewModel.pending.clear()
            viewModel.screen.reload()
        }
        val error = ResultUnwrapper.exceptionOf(outcome)
        if (error != null) {
            if (error is CancellationException) {
                throw error
            }
            LogHelpers.logFailure("[Sync] roster request failed: ", "HomeViewModel", error)
        }
    }

    suspend fun caseEleven(dir: File, original: OriginalRef, host: HolidayOverrideHost, part: OriginalPartRef): MailAttachment {
        val name = original.name
        // The file name is the id, a dash and the sanitized name; for id "42" it starts with
        // "42-".
        val target = File(dir, TextJoin.concat(original.id, "-", FileNameSanitizer.sanitizeFileName(name)))
        dir.mkdirs()
        // The directory is created first because FileOutputStream needs an existing parent, and
        // any existing file at the target is overwritten.
        val stream = FileOutputStream(target)
        var failure: Throwable? = null
        try {
            val client = host.mailClient as MailClient
            val location = part as PartLocation
            client.downloadPart(location.folder, location.uid, location.partId, stream)
        } catch (e: Throwable) {
            failure = e
            // The failure is recorded before being rethrown so that closeAfter can attach any
            // close error to it.
            throw e
        } finally {
            // Closes the stream, attaching any close error to the original failure
            StreamClosing.closeAfter(stream, failure)
        }
        val contentType = original.contentType
        // The length is read after the stream is closed, so it covers every byte that downloadPart
        // wrote.
        val length = target.length()
        return MailAttachment(name, contentType, length, FileOpener(target, 3))
    }

    suspend fun caseTwelve(density: DensityScope, scope: CoroutineScope, first: PointerCallback, second: PointerCallback, drag: DragCallback, third: PointerCallback) {
        val guard = DensityGuard(density)
        val job = CollectFlowJob(scope, guard, first, second, drag, third, null)
        GestureLoop.run(density, job)
    }

    suspend fun caseThirteen(scope: CoroutineScope, selection: CourseSelection, syncer: CourseSyncer2, s: String, map: LinkedHashMap<*, *>, map1: LinkedHashMap<*, *>): Any? {
        val codes = selection.codes
        // One async task is started per code before any is awaited, so the syncs run concurrently;
        // results are awaited in list order and flattened into one list.
        val list = ArrayList<Any?>(CollectionHelpers.sizeHint(codes, 10))
        for (code in codes as Iterable<String>) {
            list.add(ScopeLaunch.startAsync(scope, null, null, TaskBody(syncer, s, code, map, map1, null, 27), 3))
        }
        return ListTools.flattenAll(AwaitTools.awaitEach(list))
    }

    suspend fun caseFourteen(scope: CoroutineScope, saved: ToggleSavedState, awaiter: Awaiter, configs: List<Any?>, streams: Map<Any?, Any?>, session: Session3): Boolean {
        // check throws IllegalStateException unless the readiness state reports ready.
        check((saved.readiness.value as ReadyState).isReady())
        val surfaces: List<Any?>
        try {
            // The surfaces must arrive within 5000 ms; a timeout returns false without releasing
            // anything.
            surfaces = awaiter.awaitSurfaces(configs, 5000L) as List<Any?>
        } catch (e: SurfaceClosedException) {
            if (Diagnostics.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
            }
            saved.release(e.p!!)
            return false
        } catch (e: TimeoutCancellationException) {
            if (Diagnostics.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
            }
            return false
        }
        // An inactive scope or an empty surface list falls through to the final return false.
        if (ScopeTools.isActive(scope) && !surfaces.isEmpty()) {
            if (!surfaces.isEmpty() && !surfaces.contains(null)) {
                synchronized(awaiter.lock) {
                    val capacity = MapSizing.capacityFor(CollectionHelpers.sizeHint(configs, 10))
                    // The map capacity is never below 16.
                    val surfaceMap = LinkedHashMap<Surface, Any?>(if (capacity < 16) 16 else capacity)
                    for (config in configs) {
                        // indexOf returns the first equal config, so duplicate configs resolve to
                        // the same surface index.
                        val surface = surfaces.get(configs.indexOf(config as OutputConfig))
                            ?: throw IllegalStateException("Required value was null.")
                        surfaceMap.put(surface as Surface, config)
                    }
                    awaiter.surfaceMap = surfaceMap
                    awaiter.notifyChanged()
                }
                // Each stream's config position selects its surface, which is bound to the session
                // and then attached in the registry under the stream id.
                for (entry in streams.entries) {
                    val id = (entry.value as StreamId).value
                    val surface = surfaces.get(configs.indexOf(entry.key)) as Surface
                    if (Diagnostics.isLoggable(3, "CXCP")) {
                        StreamId.format(id)
                        Objects.toString(surface)
                    }
                    session.bindSurface(id, surface)
                    awaiter.registry.attach(id, entry.key as OutputConfig, session)
                }
                Diagnostics.isLoggable(4, "CXCP")
                return true
            }
            if (Diagnostics.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
            }
            // The config at the first null is released; for example, surfaces [s0, null, s2]
            // release configs[1].
            saved.release(configs.get(surfaces.indexOf(null)) as OutputConfig)
            return false
        }
        if (Diagnostics.isLoggable(4, "CXCP")) {
            ScopeTools.isActive(scope)
            Objects.toString(surfaces)
        }
        return false
    }

}
