/*
 * Packs twenty-five numbered deferred actions plus a fallback into one Function0. caseIndex picks
 * the branch of invoke, and the untyped slots owner, first and second carry that branch's inputs,
 * cast back on every call. Two convenience constructors fix caseIndex at 4 and 15 and fill exactly
 * the slots those branches read. Every other branch depends on the general constructor getting
 * matching types in matching order. Branches cover layer outline tracking, permission prompts,
 * paged lists, an atomic JSON cache write, camera mode dispatch and a WorkManager periodic-work
 * update. Most return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.cache.PortalLinksSnapshot;
import org.landevia.app.tigerduck.shared.account.SignIn;
import org.landevia.app.tigerduck.shared.account.SignInBound;
import androidx.compose.runtime.MutableState;
import androidx.work.WorkInfo;
import androidx.compose.runtime.Anchor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of several small UI and data actions, chosen by {@code caseIndex}.
 */
public final class ThemeDataAction implements Function0 {
    /**
     * Values 0 through 24 select a dedicated case; any other value runs the default WorkManager
     * update branch.
     */
    public final byte caseIndex;
    /**
     * The three slots are typed Object and cast per case, so passing a wrong type fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    public ThemeDataAction(Object o, Object o2, Object o3, byte b) {
        this.caseIndex = b;
        this.owner = o;
        this.first = o2;
        this.second = o3;
    }

    /**
     * Stores the callback in owner and the list provider in second, the slots case 15 reads back.
     */
    public ThemeDataAction(Function0 action, Function0 listProvider, Function1 callback) {
        this.caseIndex = 15;
        this.first = action;
        this.second = listProvider;
        this.owner = callback;
    }

    /**
     * Case 4 reads the action from first, the callback from owner and the feature type from
     * second.
     */
    public ThemeDataAction(Function0 action, Function1 callback, FeatureType featureType) {
        this.caseIndex = 4;
        this.first = action;
        this.owner = callback;
        this.second = featureType;
    }

    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        // Reused across cases: a change flag in case 0, the result flag in case 10, a loop index
        // in case 11, the mode number in case 22 and a found flag in the default branch.
        int i = 0;
        // result stays null unless a case assigns it, and several cases rely on that to return
        // null or to compare against null.
        Integer key = null;
        Object result = null;
        switch (caseIndex) {
            case 0: {
                Function1 configure = (Function1) this.owner;
                aq6 layer = (aq6) this.first;
                BooleanHolder booleanHolder = (BooleanHolder) this.second;
                Rect2 rect = Rect2.ZERO;
                Coordinates coordinates = aq6.defaultLayer;
                // configure writes into the shared static aq6.defaultLayer object, and every
                // comparison below reads the values it has just set there.
                configure.invoke(coordinates);
                boolean sameShape = Intrinsics.areEqual(layer.lastShape, coordinates.shape);
                // i becomes 1 when the clip flag differs from the one cached on the layer.
                if (layer.lastClip != coordinates.clip) {
                    i = 1;
                }
                // The outline built from shape, size, layout direction and density is stored back
                // on coordinates so the later steps reuse it.
                ShapeOutline outline = coordinates.shape.outline(coordinates.size, coordinates.layoutDirection, coordinates.density);
                coordinates.renderEffect = outline;
                // With a null outline the cached bounds are compared against null, because result
                // is still null at this point.
                boolean sameBounds = Intrinsics.areEqual(layer.lastBounds, outline != null ? outline.bounds() : result);
                // Tells the caller, through the holder, whether the outline bounds moved since the
                // previous run.
                booleanHolder.value = !sameBounds;
                // The cache is refreshed only if shape, clip or bounds changed; e.g. the same
                // shape and clip with a resized outline still refreshes it.
                if (!sameShape || i != 0 || !sameBounds) {
                    layer.lastShape = coordinates.shape;
                    layer.lastClip = coordinates.clip;
                    ShapeOutline currentOutline = coordinates.renderEffect;
                    Rect2 bounds;
                    if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                        // With no outline, or an outline without bounds, the cached bounds fall
                        // back to Rect2.ZERO, the same value lastRect keeps below.
                        bounds = rect;
                    }
                    layer.lastBounds = bounds;
                    ShapeOutline latestOutline = coordinates.renderEffect;
                    if (latestOutline != null) {
                        Rect2 outlineBounds = latestOutline.bounds();
                        if (outlineBounds != null) {
                            // lastRect holds the outline bounds rounded to integer edges, while
                            // lastBounds keeps the raw float bounds.
                            RectEdges edges = ComposeHelpers3.toIntRect(outlineBounds);
                            rect = new Rect2(edges.left, edges.top, edges.right, edges.bottom);
                        }
                    }
                    layer.lastRect = rect;
                    // No invalidation happens on the first call. Afterwards it fires when the clip
                    // flag flipped, or when clipping is on and the shape changed, so a change in
                    // bounds alone only updates the cache.
                    if (layer.initialized && (i != 0 || layer.lastClip && !sameShape)) {
                        layer.connectionMonitor.invalidate();
                    }
                }
                // Set only after the comparison, which is what keeps the very first call from
                // invalidating.
                layer.initialized = true;
                return UnitValue.INSTANCE;
            }
            case 1: {
                NotificationPermissionHelper notificationPermissionHelper = (NotificationPermissionHelper) this.owner;
                PermissionRequester permissionRequester = (PermissionRequester) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                // The system prompt is requested at most once. While the shown flag is still false
                // and the helper allows a prompt, the flag is set and POST_NOTIFICATIONS is
                // requested. On any later call, or when no prompt is allowed, the notification
                // settings open instead.
                if (!(Boolean) mutableState3.getValue() && notificationPermissionHelper.shouldShowNotificationPrompt()) {
                    mutableState3.setValue(Boolean.TRUE);
                    permissionRequester.requestPermission("android.permission.POST_NOTIFICATIONS");
                } else {
                    notificationPermissionHelper.openSettings(PermissionType.NOTIFICATIONS);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Pair2 pair2 = (Pair2) this.owner;
                SyncStepLambda syncStepLambda = (SyncStepLambda) this.first;
                NotificationSyncManager syncManager = (NotificationSyncManager) this.second;
                // A null pair skips the step lambda entirely through short-circuit evaluation;
                // otherwise the key is recorded only when the lambda returns true.
                if (pair2 != null && (Boolean) syncStepLambda.invoke()) {
                    syncManager.lastSyncKey = pair2;
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Anchor anchor = (Anchor) this.owner;
                SlotSource slotSource = (SlotSource) this.first;
                ListSource listSource = (ListSource) this.second;
                if (anchor != null) {
                    // Seeks by the anchor's position measured from the source start, so collection
                    // begins at the anchor; a null anchor leaves the current position.
                    slotSource.seek(slotSource.positionOf(anchor) - slotSource.start);
                }
                List items = TigerDuckUiUtils.collectItems(slotSource, null, slotSource.start, null);
                BuilderValue previous = (BuilderValue) ListUtils.firstOrNull(items);
                if (previous != null) {
                    // key and result stay null when nothing was collected, and load then receives
                    // a null key.
                    key = previous.key;
                    result = key;
                }
                List following = listSource.load(key);
                // When a collected item exists and the page is non-empty, the page's first item is
                // rebuilt from its index and content plus that item's key. E.g. collected [A] and
                // loaded [B, C] become [A, B rebuilt with A's key, C].
                if (result != null && !following.isEmpty()) {
                    BuilderValue head = (BuilderValue) ListUtils.firstOrNull(following);
                    List rest = ListUtils.drop(following, 1);
                    int index = head.index;
                    ItemContent content = head.content;
                    following = ListUtils.plus(CollectionUtils.singletonList(new BuilderValue(index, content, key)), rest);
                }
                // Collected items come first, then the loaded page; hasMore is queried only after
                // load has run.
                ArrayList combined = ListUtils.plus(items, following);
                boolean hasMore = listSource.hasMore();
                return new PagedItems(combined, hasMore);
            }
            case 4: {
                Function0 function0 = (Function0) this.first;
                Function1 function13 = (Function1) this.owner;
                FeatureType featureType = (FeatureType) this.second;
                // The action runs before the callback receives the feature type.
                function0.invoke();
                function13.invoke(featureType);
                return UnitValue.INSTANCE;
            }
            case 5: {
                DownloadedFileType downloadedFileType = (DownloadedFileType) this.owner;
                StorageCallbacks storageCallbacks = (StorageCallbacks) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                CloudSyncState cloudSyncState = AppUtils2.findStorageSection(downloadedFileType);
                // A storage section found for the file type is shown through the state; otherwise
                // the callbacks are notified with the type itself.
                if (cloudSyncState != null) {
                    mutableState3.setValue(cloudSyncState);
                } else {
                    storageCallbacks.notify(downloadedFileType);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Function1 function14 = (Function1) this.owner;
                LocalDate localDate = (LocalDate) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                // The flag is set false before the callback receives the date, so the callback
                // already sees it cleared.
                function14.invoke(localDate);
                return UnitValue.INSTANCE;
            }
            case 7: {
                NotificationPermissionHelper notificationPermissionHelper = (NotificationPermissionHelper) this.owner;
                PermissionType permissionType = (PermissionType) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                notificationPermissionHelper.setPermissionHandled(permissionType, true);
                // The state is re-read from the helper after the permission is marked handled, not
                // updated locally.
                mutableState3.setValue(notificationPermissionHelper.handledPermissions());
                return UnitValue.INSTANCE;
            }
            case 8: {
                PortalLinksCache portalLinksCache = (PortalLinksCache) this.owner;
                String string = (String) this.first;
                PortalLinksSnapshot snapshot = (PortalLinksSnapshot) this.second;
                // The target is links_<key>.json inside cacheDir; e.g. key abc gives
                // links_abc.json.
                File file = new File(portalLinksCache.cacheDir, PathBuilderFactory.concat("links_", string, ".json"));
                // toJson runs outside the try block, so a serialization error propagates to the
                // caller instead of being logged.
                String json = portalLinksCache.gson.toJson(snapshot);
                File parentFile = file.getParentFile();
                // The JSON goes to a sibling .tmp file first and is then renamed onto the target,
                // so a failed write never leaves a half-written target file.
                String tempName = FloatHasher.concat(file.getName(), ".tmp");
                File tempFile = new File(parentFile, tempName);
                try {
                    FileDeleter.writeText(tempFile, json);
                    // A failed rename is logged and the temp file removed; the target keeps its
                    // previous contents and nothing is thrown.
                    if (!tempFile.renameTo(file)) {
                        Log.w("PortalLinksCache", "atomic write failed: rename " + tempFile.getName() + " -> " + file.getName());
                        tempFile.delete();
                    }
                }
                catch (Exception exception) {
                    // Write errors are logged with the exception description and the temp file is
                    // deleted, again without rethrowing.
                    Log.w("PortalLinksCache", "atomic write failed for " + file.getName() + ": " + ThrowableMessage.describe(exception));
                    tempFile.delete();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                MutableState mutableState3 = (MutableState) this.owner;
                MutableState selectionState = (MutableState) this.first;
                CounterState counterState = (CounterState) this.second;
                // Hides the flag, clears the selection and increments the counter, e.g. from 3 to
                // 4.
                mutableState3.setValue(Boolean.FALSE);
                selectionState.setValue(null);
                counterState.setCount(counterState.getCount() + 1);
                return UnitValue.INSTANCE;
            }
            case 10: {
                SignInController signInController = (SignInController) this.owner;
                SessionHost sessionHost = (SessionHost) this.first;
                SignOutManager signOutManager = (SignOutManager) this.second;
                // All five conditions must hold: the stateHolder source is true, signing in is
                // false, the session host reports neither logging out nor an expired session, and
                // no sign-out is in progress. If any of them fails, i stays 0 and the result is
                // false.
                if ((Boolean) ((FlowValue) signInController.stateHolder.source).getValue()
                        && !(Boolean) signInController.signingInState.getValue()
                        && !sessionHost.isLoggingOut() && !sessionHost.isSessionExpired() && !signOutManager.isSigningOut()) {
                    Iterable states = ((Map) ((FlowValue) SettingsRegistry.states.source).getValue()).values();
                    // Any failed state makes the result false.
                    for (Object state : states) {
                        if ((LoadState) state == LoadState.FAILED) {
                            return i != 0;
                        }
                    }
                    // Reached only when no state is FAILED; an empty map also gets here and
                    // therefore yields true.
                    i = 1;
                }
                return i != 0;
            }
            case 11: {
                MailViewModel mailViewModel = (MailViewModel) this.owner;
                String string = (String) this.first;
                String s = (String) this.second;
                Iterable messages = ((ViewState) mailViewModel.state.getValue()).messages;
                ArrayList matching = new ArrayList<>();
                for (Object object : messages) {
                    MessageRef2 messageRef2 = (MessageRef2) object;
                    // A message matches when its folder equals the requested folder and
                    // TextMatcher accepts its value for the query.
                    if (Intrinsics.areEqual(messageRef2.folder, string) && TextMatcher.matches(messageRef2.value, s)) {
                        matching.add(object);
                    }
                }
                // Initial capacity is the match count; 10 is only the Kotlin fallback for
                // iterables that are not collections.
                int n = CollectionsKt.collectionSizeOrDefault(matching, 10);
                ArrayList values = new ArrayList<>(n);
                int size = matching.size();
                // i is still 0 from its declaration, so the loop visits every match and keeps only
                // its value.
                while (i < size) {
                    Object object = matching.get(i);
                    i++;
                    values.add(((MessageRef2) object).value);
                }
                // uid is null when folderUids has no entry for the folder, and SearchResult
                // receives it as is.
                Long uid = (Long) mailViewModel.folderUids.get(string);
                return new SearchResult(values, uid);
            }
            case 12: {
                MailDetailViewModel mailDetailViewModel = (MailDetailViewModel) this.owner;
                String string = (String) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                // The dialog flag is cleared before the asynchronous step is launched for this
                // message id on the view model.
                mailDetailViewModel.launchTask(new SuspendStepContinuation2(mailDetailViewModel, string, null, (byte) 17));
                return UnitValue.INSTANCE;
            }
            case 13: {
                Function1 function15 = (Function1) this.owner;
                Object object = this.first;
                MutableState mutableState3 = (MutableState) this.second;
                function15.invoke(object);
                // Here the callback runs first and the flag is cleared afterwards, the reverse of
                // case 6.
                mutableState3.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 14: {
                ActionHolder actionHolder = (ActionHolder) this.owner;
                MailMuteRule mailMuteRule = (MailMuteRule) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                // Only the rule id reaches the callback; the held rule state is then cleared to
                // null.
                actionHolder.callback.invoke(mailMuteRule.id);
                mutableState3.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 15: {
                Function0 function0 = (Function0) this.first;
                Function0 listProvider = (Function0) this.second;
                Function1 function16 = (Function1) this.owner;
                function0.invoke();
                // The action runs before the list is read, and the callback fires only when copyOf
                // returns a non-null copy.
                ArrayList list = LayoutMeasurer.copyOf((List) listProvider.invoke());
                if (list != null) {
                    function16.invoke(list);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                ((Function2) this.owner).invoke((String) this.first, (String) this.second);
                return UnitValue.INSTANCE;
            }
            case 17: {
                ShowState showState = (ShowState) this.owner;
                Map map = (Map) this.first;
                Map map2 = (Map) this.second;
                // Returns null when there is no show state, since result is still null; otherwise
                // returns the built whats-new value.
                return showState != null ? WhatsNewMapper.buildWhatsNew(showState, map, map2, null) : result;
            }
            case 18:
                return SignInBound.storeHeld((SignInBound) this.owner, (SignIn) this.first, this.second);
            case 19: {
                Context context = (Context) this.owner;
                ShareRequest shareRequest = (ShareRequest) this.first;
                String string = (String) this.second;
                AppUtils.openUrlOrMailto(context, shareRequest.target, string);
                return UnitValue.INSTANCE;
            }
            case 20: {
                CourseLoader courseLoader = (CourseLoader) this.owner;
                LoadRequest request = (LoadRequest) this.first;
                Object object = this.second;
                // Clearing current and applying the new state happen in one hold of the loader's
                // lock, so another holder of that lock never sees one step without the other.
                synchronized (courseLoader.lock) {
                    courseLoader.current = null;
                    courseLoader.updateState(request, object);
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                WheelPicker wheelPicker = (WheelPicker) this.owner;
                fw2 density = (fw2) this.first;
                ReadableState boundsState = (MutableState) this.second;
                long l = TigerDuckUiUtils.sizeOf(wheelPicker);
                float f = density.o0(SizeUnpacker.widthOf(l));
                float f2 = density.o0(SizeUnpacker.heightOf(l));
                // Puts the width bits in the high 32 bits and the height bits in the low 32. The
                // mask keeps the sign extension of a negative height out of the high half.
                // contains then tests this packed value against the stored bounds.
                long l2 = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
                return ((Rect2) boundsState.getValue()).contains(l2);
            }
            case 22: {
                ModeSelector modeSelector = (ModeSelector) this.owner;
                ModeRunner modeRunner = (ModeRunner) this.first;
                CameraGraphHolder cameraGraphHolder = (CameraGraphHolder) this.second;
                ModeConfig modeConfig;
                // An inactive selector yields no config, so both config and mode stay null and run
                // is called with mode 0 and a null config.
                if (((ModeState) modeSelector.state.getValue()).isActive()) {
                    modeConfig = modeSelector.currentConfig();
                } else {
                    modeConfig = null;
                }
                Integer cameraOperatingMode;
                if (modeConfig != null) {
                    int defaultMode = modeConfig.defaultMode;
                    Object baseOption = CameraOptionWrapper.BASE_OPTION;
                    OptionBundle options = modeConfig.session.options;
                    Integer boxedDefault = defaultMode;
                    // The operating mode option defaults to defaultMode, and a null from the
                    // bundle also falls back to it, so the mode is never null when a config
                    // exists.
                    cameraOperatingMode = (Integer) options.get(CameraOptionWrapper.OPERATING_MODE, boxedDefault);
                    if (cameraOperatingMode == null) {
                        cameraOperatingMode = defaultMode;
                    }
                } else {
                    cameraOperatingMode = null;
                }
                if (modeConfig != null) {
                    if (cameraOperatingMode != null) {
                        // Modes 1 and 0 go straight to run with that same number.
                        if (cameraOperatingMode.intValue() == 1) {
                            i = 1;
                            return modeRunner.run(i, modeConfig, false, cameraGraphHolder, (Map) modeSelector.parameters.getValue());
                        }
                        if (cameraOperatingMode.intValue() == 0) {
                            return modeRunner.run(i, modeConfig, false, cameraGraphHolder, (Map) modeSelector.parameters.getValue());
                        }
                    }
                    i = cameraOperatingMode;
                    if (i == 0 || i == 1) {
                        Log.e("CXCP", "Custom operating mode " + i + " conflicts with standard modes");
                        CoroutineErrors.fail("kotlin.Unit");
                        return result;
                    }
                }
                // Custom modes and the no-config case reach this call; e.g. mode 2 is passed as 2,
                // and no config is passed as 0.
                result = modeRunner.run(i, modeConfig, false, cameraGraphHolder, (Map) modeSelector.parameters.getValue());
                return result;
            }
            case 23: {
                SessionHost sessionHost = (SessionHost) this.owner;
                ThemeEntry themeEntry = (ThemeEntry) this.first;
                Context context = (Context) this.second;
                sessionHost.getClass();
                byte by = themeEntry.primaryMode;
                // The primary mode is applied before the secondary one, and both bytes are then
                // persisted through ThemeRepository with the context.
                sessionHost.setPrimaryMode(themeEntry, by);
                byte by2 = themeEntry.secondaryMode;
                sessionHost.setSecondaryMode(themeEntry, by2);
                ThemeRepository.persist(context, by, by2);
                return UnitValue.INSTANCE;
            }
            case 24: {
                View view = (HostView) this.owner;
                AttachListener attachListener = (AttachListener) this.first;
                PoolingListener poolingListener = (PoolingListener) this.second;
                // Removes the attach listener from the view and the pooling listener from the
                // collection that so3.M returns for that view.
                view.removeOnAttachStateChangeListener(attachListener);
                so3.M(view).a.remove(poolingListener);
                return UnitValue.INSTANCE;
            }
            default: {
                UpdateWorkAction updateWorkAction = (UpdateWorkAction) this.owner;
                String workSpecId = (String) this.first;
                UuidKeyedRecord request = (PeriodicRequest) this.second;
                UnitValue unit = UnitValue.INSTANCE;
                vua workSpecDao = updateWorkAction.database.w();
                // Entries registered under the unique name; more than one means a chain, which the
                // UPDATE policy rejects below.
                List list = workSpecDao.f(workSpecId);
                if (list.size() <= 1) {
                    WorkSpecName workSpecName = (WorkSpecName) ListUtils.headOrNull(list);
                    if (workSpecName == null) {
                        // With nothing under the name yet, the request is enqueued as new unique
                        // work with the KEEP policy.
                        List singletonList = CollectionUtils.singletonList(request);
                        ng3 existingWorkPolicy = ng3.KEEP;
                        WorkEnqueuer.run(new EnqueueTask(updateWorkAction, workSpecId, existingWorkPolicy, singletonList, 0));
                    } else {
                        String workSpecId2 = workSpecName.id;
                        tua workSpec = workSpecDao.e(workSpecId2);
                        // A name whose spec id cannot be loaded stops here with a message naming
                        // both the id and the name.
                        if (workSpec == null) {
                            CoroutineErrors.abort(Outlines.concat("WorkSpec with ", workSpecId2, ", that matches a name \"", workSpecId, "\", wasn't found"));
                            return result;
                        }
                        if (!workSpec.c()) {
                            jo7.t("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                            return result;
                        }
                        // Cancelled work is deleted and the request is enqueued afresh under the
                        // same name, not updated in place.
                        if (workSpecName.state == WorkInfo.State.CANCELLED) {
                            workSpecDao.c(workSpecId2);
                            List singletonList = CollectionUtils.singletonList(request);
                            ng3 existingWorkPolicy = ng3.KEEP;
                            WorkEnqueuer.run(new EnqueueTask(updateWorkAction, workSpecId, existingWorkPolicy, singletonList, 0));
                        } else {
                            // The replacement spec comes from the request's spec but carries the
                            // existing entry's id, so the update targets the stored work.
                            tua newWorkSpec = tua.b(request.spec, workSpecName.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                            yl7 processor = updateWorkAction.processor;
                            processor.getClass();
                            WorkDatabase workDatabase = updateWorkAction.database;
                            workDatabase.getClass();
                            d32 clock = updateWorkAction.configuration;
                            clock.getClass();
                            List schedulers = updateWorkAction.schedulers;
                            schedulers.getClass();
                            Set set = request.tags;
                            String oneTime = "OneTime";
                            String workSpecId3 = newWorkSpec.a;
                            // Re-read through the database so the checks below use the stored spec
                            // for that id.
                            tua existing = workDatabase.w().e(workSpecId3);
                            if (existing == null) {
                                CoroutineErrors.fail(PathBuilderFactory.concat("Worker with ", workSpecId3, " doesn't exist"));
                                return result;
                            }
                            if (!existing.b.a()) {
                                // The flag that labels a spec Periodic or OneTime must agree on
                                // both sides; e.g. an existing Periodic spec and a new OneTime
                                // spec throw UnsupportedOperationException naming both labels.
                                if (existing.c() ^ newWorkSpec.c()) {
                                    String string5 = existing.c() ? "Periodic" : "OneTime";
                                    String string4 = newWorkSpec.c() ? "Periodic" : oneTime;
                                    String message = "Can't update " + string5 + " Worker to " + string4
                                            + " Worker. Update operation must preserve worker's type.";
                                    throw new UnsupportedOperationException(message);
                                }
                                // i becomes 1 when the processor returns an entry for this id,
                                // checked while holding the processor's k lock.
                                synchronized (processor.k) {
                                    if (processor.c(workSpecId3) != null) {
                                        i = 1;
                                    }
                                }
                                // Only when i is 0 are the schedulers given the id before the
                                // database update, and rescheduling then runs after it.
                                if (i == 0) {
                                    Iterator iterator = schedulers.iterator();
                                    while (iterator.hasNext()) {
                                        ((RequestHelper) iterator.next()).loadUrl(workSpecId3);
                                    }
                                }
                                // The update itself runs through the database's o call with the
                                // old and new specs, the tags and i as a flag.
                                workDatabase.o(new DeferredTaskRunnable(workDatabase, workSpecId3, existing, newWorkSpec, schedulers, set, i != 0, updateWorkAction));
                                if (i == 0) {
                                    RescheduleHelper.reschedule(clock, workDatabase, schedulers);
                                }
                            }
                        }
                    }
                    // Unit is returned once the path for one or no entry completes; the chain case
                    // and the early exits return null.
                    result = unit;
                } else {
                    jo7.t("Can't apply UPDATE policy to the chains of work.");
                }
                return result;
            }
        }
    }
}
