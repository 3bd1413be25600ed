/*
 * Packs many small no-argument actions into one Function0. The constructor stores a receiver, an
 * argument and a caseIndex. On each invoke, the code casts receiver and argument to the types that
 * case expects and runs that case's body. The three fields are vals, so an instance runs the same
 * case with the same inputs on every call, and any state it changes lives in the objects it was
 * given. A caseIndex with no branch of its own, such as 19, runs the else branch, which calls
 * receiver as a one-argument function on argument.
 */
package unnamed

import android.hardware.camera2.CameraManager
import android.text.format.DateFormat
import android.webkit.MimeTypeMap
import androidx.work.impl.WorkDatabase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.landevia.app.tigerduck.shared.clock.AppClock
import org.landevia.app.tigerduck.shared.timeline.ClassSlot
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity
import androidx.compose.foundation.content.MediaType
import kotlinx.coroutines.CoroutineScope
import unnamed.libext.AnyMutableState2 as MutableState2

/**
 * Receiver and argument must match the types the chosen caseIndex casts to; a mismatch only throws
 * ClassCastException when invoke runs, never at construction.
 */
class MultiCaseLambda(receiver: Any?, argument: Any?, caseIndex: Byte) : Function0<Any?> {

    val receiver: Any?
    val caseIndex: Byte
    val argument: Any?

    init {
        this.receiver = receiver
        this.argument = argument
        this.caseIndex = caseIndex
    }

    override fun invoke(): Any? {
        // The Byte is widened to Int for matching; each branch's last expression is what invoke
        // returns, which is Unit for most action cases.
        return when (this.caseIndex.toInt()) {
            0 -> {
                // A null holder skips all transforms, and the argument span is returned unchanged.
                val holder = this.receiver as StateHolder?
                var span = this.argument as Span?
                if (holder != null) {
                    val transforms = holder.transforms
                    // Once a holder exists, the argument span is discarded and the holder's cached
                    // span becomes the starting point.
                    span = holder.cached
                    if (!transforms.isEmpty()) {
                        // Apply every pending transform to a builder seeded with the cached span
                        val builder = SpanBuilder(span)
                        // Transforms run in list order, and each one receives the same builder, so
                        // later transforms see the changes made by earlier ones.
                        val blocks = Snapshots.of(transforms).items
                        for (i in 0 until blocks.size) {
                            (blocks.get(i) as Function1<Any?, Any?>).invoke(builder)
                        }
                        span = builder.span
                    }
                    // Writing back even when no transform ran keeps cached equal to the returned
                    // span for the next call.
                    holder.cached = span
                }
                span
            }
            1 -> {
                val scope = this.receiver as CoroutineScope
                val visibility = this.argument as Visibility
                // AutoHideLambda with case 0 is only launched on the scope; true is returned at
                // once without waiting for it.
                CoroutineLauncher.launch(scope, null, null, AutoHideLambda(visibility, null, 0), 3)
                true
            }
            2 -> {
                val drawerState = this.receiver as Scaffold
                val callback = this.argument as CoroutineScope
                // The sheet moves toward PartiallyExpanded only if confirmValueChange approves
                // that target; the case returns true whether or not it does.
                if (drawerState.confirmValueChange.invoke(SheetDetent.PartiallyExpanded) as Boolean) {
                    // SheetStateLambda with case 5 performs the change inside the given scope.
                    CoroutineLauncher.launch(callback, null, null, SheetStateLambda(drawerState, null, 5), 3)
                }
                true
            }
            3 -> {
                val action = this.receiver as Function0<*>?
                val coordinates = this.argument as Coordinates
                if (action != null) {
                    // A non-null rect from action wins and leaves invoke directly; otherwise the
                    // rect comes from the coordinates' size at offset 0L, or null if the node is
                    // detached.
                    val resolved = action.invoke() as Rect2?
                    if (resolved != null) {
                        return resolved
                    }
                }
                val attached = if (coordinates.node().isAttached) coordinates else null
                if (attached != null) EmptyValue.rect(0L, SizeUtils.toSize(attached.size)) else null
            }
            4 -> {
                val sectionListScope = this.receiver as BrowserActions
                val tab = this.argument as TabSessionState
                // z is the current mode and z2 its negation, so each call toggles desktop mode.
                val z = tab.desktopMode.value as Boolean
                val z2 = !z
                val inAppBrowserActivity: InAppBrowserActivity = sectionListScope.activity
                val tabState = inAppBrowserActivity.tabState
                // While an overlay is active the toggle is dropped entirely: no state change, no
                // saved preference and no reload.
                if (inAppBrowserActivity.activeOverlay == null) {
                    tabState.desktopMode.value = z2
                    val host = tabState.host()
                    if (host != null) {
                        // Remember the per-site desktop mode choice
                        val key = "desktop/" + host.lowercase(Locale.ROOT)
                        val edit = inAppBrowserActivity.browserSettings().prefs.edit()
                        // Enabling stores true under the key, while disabling removes the key, so
                        // only sites with desktop mode on keep an entry; host Example.COM gives
                        // key desktop/example.com.
                        if (!z) {
                            edit.putBoolean(key, true)
                        } else {
                            edit.remove(key)
                        }
                        edit.apply()
                    }
                    // The saved state is already updated before this check, so with no WebView the
                    // change still takes effect in state and preferences.
                    if (inAppBrowserActivity.webView != null) {
                        inAppBrowserActivity.applyDesktopMode(z2)
                        inAppBrowserActivity.webView.reload()
                    }
                }
                Unit
            }
            5 -> {
                val actions = this.receiver as BrowserActions
                val kind = this.argument as ImportKind
                val activity = actions.activity
                // Without a pending chooser request, picking an import kind does nothing at all.
                val pending = activity.pendingChooser
                if (pending != null) {
                    val allowsMultiple = pending.allowsMultiple
                    // fileCallback is cleared before any picker is launched, whichever kind was
                    // chosen.
                    activity.tabState.fileCallback.value = null
                    when (kind) {
                        ImportKind.Photos -> {
                            val mediaType: MediaType = if (pending.imagesOnly) ImagesOnlyMedia else AnyMedia
                            // allowsMultiple chooses between the multi-select and single-select
                            // launcher for both photos and files.
                            val intent = if (allowsMultiple) activity.multiMediaPicker else activity.mediaPicker
                            intent.launch(Geometry.request(mediaType))
                        }
                        ImportKind.Camera -> {
                            val cameraPermission = "android.permission.CAMERA"
                            // A result of 0 opens the camera directly; any other result asks for
                            // the camera permission through the launcher instead.
                            if (PlatformUtils.checkPermission(activity, cameraPermission) == 0) {
                                activity.openCamera()
                            } else {
                                activity.cameraPermissionLauncher.launch(cameraPermission)
                            }
                        }
                        ImportKind.File -> {
                            // Extensions become MIME types, MIME types pass through, anything else is dropped
                            val mimes = ArrayList<String>()
                            for (token in AcceptTypes.tokens(pending.acceptTypes) as Iterable<String>) {
                                val mime: String? = if (token.startsWith('.')) {
                                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(token.removePrefix("."))
                                } else if (!token.contains('/')) {
                                    null
                                } else {
                                    token
                                }
                                if (mime != null) {
                                    mimes.add(mime)
                                }
                            }
                            val resolved = mimes.toSet().toList()
                            val fallbackMime: Array<String> = if (resolved.isEmpty()) arrayOf("*/*") else resolved.toTypedArray()
                            val intent = if (allowsMultiple) activity.multiFilePicker else activity.filePicker
                            intent.launch(fallbackMime)
                        }
                    }
                }
                Unit
            }
            6 -> {
                val act = this.receiver as BrowserActions
                val s = this.argument as AppearanceState
                val activity = act.activity
                // The in-memory appearance changes first, and then its storageKey is persisted
                // under the key appearance.
                activity.appearance.value = s
                activity.browserSettings().prefs.edit().putString("appearance", s.storageKey).apply()
                Unit
            }
            7 -> {
                val progress = this.receiver as DownloadState
                // Downloaded divided by total, clamped to 0..1: 750 of 1000 gives 0.75 and 1200 of
                // 1000 gives 1.0; a total of 0 gives 1.0 for any positive count, and NaN when both
                // are 0, since NaN passes coerceIn unchanged.
                val total = this.argument as Long
                (progress.downloaded.toFloat() / total).coerceIn(0.0f, 1.0f)
            }
            // The receiver function gets the status's value, not the BuildingStatus itself.
            8 -> {
                (this.receiver as Function1<Any?, Any?>).invoke((this.argument as BuildingStatus).value)
                Unit
            }
            9 -> {
                val exceptions = this.receiver as SelectionNode
                val entry = this.argument as SelectionItem
                exceptions.onSelect.invoke(entry)
                Unit
            }
            10 -> {
                val time = this.receiver as Date
                // The locale is read from the state on every invoke, so a changed locale shows on
                // the next call.
                val locale = (this.argument as MutableState2).value as Locale
                // getBestDateTimePattern orders year and full month name the way the locale
                // prefers, and the Date is converted to a LocalDate before formatting.
                DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "yMMMM"), locale)
                    .format(PlatformUtils.toLocalDate(time))
            }
            11 -> {
                (this.receiver as Function1<Date, Any?>).invoke(this.argument as Date)
                Unit
            }
            12 -> {
                val logo = this.receiver as CalendarSyncViewModel
                val uris = this.argument as List<*>
                val uriList = logo.selectedUris
                // SelectionLists.merge combines the current selection with the incoming uris, and
                // the result replaces the state value.
                uriList.updateState(null, SelectionLists.merge(uriList.value as List<*>, uris))
                Unit
            }
            // Cases 13 and 15 unregister directly from the CameraManager receiver, and case 14
            // reaches the manager through CameraMonitor.
            13 -> {
                (this.receiver as CameraManager).unregisterAvailabilityCallback(this.argument as CameraManager.AvailabilityCallback)
                Unit
            }
            14 -> {
                val bound = this.receiver as CameraMonitor
                bound.cameraManager.unregisterAvailabilityCallback(this.argument as CameraManager.AvailabilityCallback)
                Unit
            }
            15 -> {
                (this.receiver as CameraManager).unregisterAvailabilityCallback(this.argument as CameraManager.AvailabilityCallback)
                Unit
            }
            16 -> {
                val workManager = this.receiver as DataSync
                val workId = this.argument as UUID
                // ManagerRunnable case 17 runs inside one database transaction; scheduling runs
                // only after runInTransaction returns, once that work is done.
                workManager.workDatabase.runInTransaction(ManagerRunnable(workManager, workId, 17))
                WorkScheduling.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                Unit
            }
            17 -> {
                val workName = this.receiver as String
                val workManager = this.argument as DataSync
                val database = workManager.workDatabase as WorkDatabase
                // DatabaseRunnable case 6 runs in its own transaction before the schedulers are
                // asked to schedule, in the same order as case 16.
                database.runInTransaction(DatabaseRunnable(database, workName, workManager, 6))
                WorkScheduling.schedule(workManager.configuration, database, workManager.schedulers)
                Unit
            }
            18 -> {
                val result = this.argument as Result
                (this.receiver as Function2<Any?, Any?, Any?>).invoke(result.primary, result.secondary)
                Unit
            }
            20 -> {
                val message = this.receiver as AppContext2
                val area = PromptCallback(this.argument as CacheSource, 0)
                val counter = message.promptCounter
                var current: Any?
                // Atomically increment the prompt counter
                do {
                    // If another thread changes the value between the read and compareAndSet, the
                    // loop rereads and retries, so no increment is lost; reading 4 writes 5 only
                    // if the value is still 4.
                    current = counter.value
                } while (!counter.compareAndSet(current, (current as Number).toInt() + 1))
                // The counter goes up in every case, but the prompt is queued only while no prompt
                // is current.
                if (message.currentPrompt.value == null) {
                    message.promptQueue.offer(area)
                }
                Unit
            }
            // The receiver action runs before confirmed is set; if the action throws, confirmed is
            // not set.
            21 -> {
                (this.receiver as Function0<*>).invoke()
                (this.argument as ConfirmState).confirmed.value = true
                Unit
            }
            22 -> {
                val appContext = this.receiver as AppContext2
                val vm = this.argument as TimetableViewModel
                // ViewModelLambda case 13 is launched on every call, before either branch below.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(appContext), null, null, ViewModelLambda(appContext, null, 13), 3)
                if (appContext.isShowingSharedTable()) {
                    val flag = appContext.sharedTableLoading
                    // The flag blocks a second shared-table load: if it is already true nothing is
                    // launched, otherwise it is set to true before SharedTermLambda starts.
                    if (!(flag.value as Boolean)) {
                        val consent = (appContext.shownClassTable.flow as StateFlowHolder).value as ShownClassTable
                        val account = consent.table
                        if (account != null) {
                            // Only a term whose id equals selectedTerm is loaded; with no match,
                            // nothing launches and the flag stays false.
                            val bundle = (account.terms as Iterable<*>)
                                .firstOrNull { (it as TermEntry).id == consent.selectedTerm } as TermEntry?
                            if (bundle != null) {
                                flag.updateState(null, true)
                                CoroutineLauncher.launch(
                                    ViewModelScopes.scopeOf(appContext), null, null,
                                    SharedTermLambda(appContext, bundle, account, null, 9), 3
                                )
                            }
                        }
                    }
                } else {
                    // Drop every cached response before reloading
                    val client = appContext.networkClient
                    val xx = client.responseCache
                    // Each cache is cleared under its own lock, one after another, so no two of
                    // these locks are ever held at once.
                    synchronized(xx.lock) {
                        xx.entries.clear()
                    }
                    val xy = client.detailCache
                    synchronized(xy.lock) {
                        xy.entries.clear()
                    }
                    val lifeCourse2 = appContext.courseRepository.cache
                    synchronized(lifeCourse2.lock) {
                        lifeCourse2.entries.clear()
                    }
                    // RefreshLambda starts only after all three caches are empty, so it cannot
                    // read entries from before the clear.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(appContext), null, null, RefreshLambda(appContext, false, null, 1), 3)
                }
                // This runs after either branch: the current sign-in is read now and passed to
                // SignInLambda on the TimetableViewModel's own scope.
                val current = vm.authManager.repository.signInStore.getCurrent()
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(vm), null, null, SignInLambda(vm, current, null, 29), 3)
                Unit
            }
            23 -> {
                val appContext = this.receiver as AppContext2
                val slot = this.argument as ClassSlot
                // The slot's first period is the start period and today's date comes from
                // AppClock; first() throws NoSuchElementException if periods is empty.
                appContext.openCourse(
                    slot.course,
                    slot.weekday,
                    slot.periods.first(),
                    true,
                    slot.periods,
                    AppClock.localDateTime().toLocalDate(),
                    slot
                )
                Unit
            }
            24 -> {
                val appContext = this.receiver as AppContext2
                (this.argument as MutableState2).value = false
                if (!appContext.isShowingSharedTable()) {
                    val value = appContext.selectedTerm.value as String
                    val cache = appContext.timetableCache
                    // Only the first visit to a term triggers a load
                    if (cache.loadedTerms.add(value)) {
                        // add returns false for a term already present, so history, refresh signal
                        // and TermLambda run at most once per term while it stays in loadedTerms.
                        appContext.termHistory.record(value)
                        appContext.refreshSignal.trigger()
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(appContext), null, null, TermLambda(appContext, value, null, 24), 3)
                    }
                }
                Unit
            }
            // Cases 25, 26 and 27 forward the argument to the receiver function; only 27 casts it,
            // to LocalDate.
            25 -> {
                (this.receiver as Function1<Any?, Any?>).invoke(this.argument)
                Unit
            }
            26 -> {
                (this.receiver as Function1<Any?, Any?>).invoke(this.argument)
                Unit
            }
            27 -> {
                (this.receiver as Function1<LocalDate, Any?>).invoke(this.argument as LocalDate)
                Unit
            }
            28 -> {
                val viewModel = this.receiver as CourseSyncViewModel
                val action = this.argument as Function0<*>
                // reset runs before the action, so the action always sees the model after the
                // reset.
                viewModel.reset()
                action.invoke()
                Unit
            }
            else -> {
                (this.receiver as Function1<Any?, Any?>).invoke(this.argument)
                Unit
            }
        }
    }
}
