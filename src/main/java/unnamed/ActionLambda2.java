/*
 * Dispatches one-argument function references by functionId. Each case casts the receiver given to
 * the constructor, and the argument, to the types that id expects, then acts on them. Cases take
 * three shapes: state updates done in compareAndSet retry loops; suspend calls whose
 * COROUTINE_SUSPENDED marker is passed back unchanged and any other result replaced by UnitValue;
 * and pure transforms that return a computed value. Any id without its own case reaches the
 * default branch, which stores share text. The receiver is fixed at construction, so a given
 * instance always acts on the same object.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.NetworkRepository;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.shared.AccentGradient;
import org.landevia.app.tigerduck.shared.AccentGradientDirection;
import org.landevia.app.tigerduck.shared.AccentGradientStyle;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;

public final class ActionLambda2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the switch case in invoke and must match the runtime types of receiver and arg, or
     * the casts there throw ClassCastException.
     */
    public final byte functionId;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged; only functionId is kept here
     * for dispatch.
     */
    public ActionLambda2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    /**
     * Returns UnitValue.INSTANCE for side-effecting cases, the computed value for transforms, or
     * COROUTINE_SUSPENDED when a suspend call parks.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object arg) {
        byte kind = this.functionId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = 0;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0: a true argument starts loading; false launches a task per tracked entry,
                // plus one for pendingJob, when activeJob exists, then clears everything.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                ViewModelState viewModelState = (ViewModelState) this.receiver;
                OpenHashMap openHashMap = viewModelState.entries;
                // A true flag only starts loading and leaves entries and pendingJob untouched.
                if (booleanValue) {
                    viewModelState.startLoading();
                    return unitValue;
                }
                // Tasks launch only while activeJob is set, but entries, pendingJob and state are
                // cleared below either way.
                if (viewModelState.activeJob != null) {
                    Object[] values = openHashMap.values;
                    long[] metadata = openHashMap.metadata;
                    // metadata holds one long per group of eight slots; with fewer than two words
                    // lastGroup is negative and the scan is skipped.
                    int lastGroup = metadata.length - 2;
                    // Launch a task for every occupied slot of the table.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group's slots are looked at only when this mask test on its word
                            // does not equal the mask; otherwise the whole group is skipped.
                            if (((~word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Below lastGroup the shifted sign bit is 0 and slotCount is 8; at
                                // group == lastGroup, ~0 is -1, its shifted sign bit is 1 and
                                // slotCount is 7. With four metadata words, lastGroup is 2, groups
                                // 0 and 1 scan eight slots and group 2 scans seven.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The lowest byte of word describes the current slot; a value
                                    // below 128 marks one whose entry gets a task, and the shift
                                    // below moves to the next slot's byte.
                                    if ((255 & word) < 128) {
                                        // The value index is group*8+slot, keeping values aligned
                                        // with metadata; each entry's task gets tag 0, while
                                        // pendingJob below gets tag 1.
                                        CoroutineLauncher.launch(viewModelState.coroutineScope(), null, null, new SessionSuspendLambda(viewModelState, (TimestampHolder) values[(group << 3) + slot], null, (byte) 0), 3);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group is short, so this ends the scan after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    TimestampHolder timestampHolder = viewModelState.pendingJob;
                    if (timestampHolder != null) {
                        CoroutineLauncher.launch(viewModelState.coroutineScope(), null, null, new SessionSuspendLambda(viewModelState, timestampHolder, null, (byte) 1), 3);
                    }
                }
                // Clearing comes after the launches; each task was already given its own
                // TimestampHolder through its constructor.
                openHashMap.clear();
                viewModelState.pendingJob = null;
                viewModelState.clearState();
                return unitValue;
            // Kind 1 (the accent picker's pickAccentColor) is AccentColorPick now.
            case 2:
                // Kind 2 applies a chosen accent gradient and notifies listeners about what
                // actually changed.
                AccentGradient chosenGradient = (AccentGradient) arg;
                chosenGradient.getClass();
                SessionHost sessionHost = (SessionHost) this.receiver;
                sessionHost.getClass();
                AccentState gradientState = sessionHost.state;
                gradientState.getClass();
                AccentGradientUpdate gradientUpdate = new AccentGradientUpdate(gradientState, chosenGradient);
                // Both the full state and the gradient are captured before the update, so each
                // listener below fires only on a real change.
                Pair2 priorState = gradientState.currentState();
                AccentGradient priorGradient = gradientState.snapshot().gradient;
                gradientUpdate.invoke();
                // onChanged fires when currentState differs and onReset only when the gradient
                // differs, so one update can trigger both, one or neither.
                if (!gradientState.currentState().equals(priorState)) {
                    gradientState.onChanged.invoke();
                }
                if (!Intrinsics.areEqual(gradientState.snapshot().gradient, priorGradient)) {
                    gradientState.onReset.invoke();
                }
                return unitValue;
            case 3:
                // Kinds 3 and 4 rebuild the current value with one field swapped and commit it,
                // leaving its other fields as they were.
                AccentGradientStyle gradientStyle = (AccentGradientStyle) arg;
                gradientStyle.getClass();
                DragState styleTarget = (DragState) this.receiver;
                styleTarget.getClass();
                styleTarget.commit(styleTarget.current().withStyle(gradientStyle));
                return unitValue;
            case 4:
                AccentGradientDirection gradientDirection = (AccentGradientDirection) arg;
                gradientDirection.getClass();
                DragState directionTarget = (DragState) this.receiver;
                directionTarget.getClass();
                directionTarget.commit(directionTarget.current().withDirection(gradientDirection));
                return unitValue;
            case 5:
                // Kind 5 turns a picked RGB int into an HsvColor, stores it and commits it into
                // the palette's selected slot.
                int pickedColor = ((Number) arg).intValue();
                DragState colorTarget = (DragState) this.receiver;
                colorTarget.getClass();
                float[] hsv = new float[3];
                // The high byte is forced fully set before conversion, so bits there cannot change
                // the HSV result; the stored value keeps only the low 24 bits, e.g. 16777471 is
                // stored as 255.
                Color.colorToHSV(-16777216 | pickedColor, hsv);
                HsvColor hsvColor = new HsvColor(hsv[0], hsv[1], hsv[2], pickedColor & 16777215);
                colorTarget.colorState.setValue(hsvColor);
                // The commit reads currentColor().rgb after colorState has been set, and writes it
                // at palette.selected().
                colorTarget.commit(colorTarget.current().replacing(colorTarget.palette.selected(), colorTarget.currentColor().rgb));
                return unitValue;
            case 6:
                // Kind 6 and the other suspend cases take the Continuation as arg; a
                // COROUTINE_SUSPENDED result is returned unchanged so the caller suspends.
                Object colorReset = ((MoodleColorStore) this.receiver).reset((Continuation) arg);
                return colorReset == coroutineSingletons ? colorReset : unitValue;
            case 7:
                String gradeText = (String) arg;
                ((GradeRules) this.receiver).getClass();
                // Kind 7 returns parse's result directly; the receiver is only null-checked by
                // getClass.
                return GradeRules.parse(gradeText);
            case 8:
                boolean toggled = ((Boolean) arg).booleanValue();
                MutableState2 dismissState = ((BulletinViewModel) this.receiver).uiState;
                // Kind 8 retries until compareAndSet wins, rebuilding from the freshly read value
                // each time, so an update made between getValue and the swap is not overwritten.
                while (true) {
                    Object value = dismissState.getValue();
                    BulletinState state = (BulletinState) value;
                    // The integer given to copy$default tells it which positions take the passed
                    // value and which keep the old field; filterDismissed then reshapes the copy.
                    if (dismissState.compareAndSet(value, BulletinViewModel.filterDismissed(BulletinState.copy$default(state, null, null, null, false, false, null, null, null, null, toggled, null, null, 0L, 15871)))) {
                        return unitValue;
                    }
                }
            case 9:
                String query = (String) arg;
                query.getClass();
                ((BulletinViewModel) this.receiver).setQuery(query);
                return unitValue;
            case 10:
                Set orgs = (Set) arg;
                orgs.getClass();
                BulletinViewModel orgViewModel = (BulletinViewModel) this.receiver;
                orgViewModel.getClass();
                // Kinds 10 and 11 write the selection into savedState under their own key before
                // updating uiState; toArray with an empty String array sizes the result to the
                // set, and a non-String element would throw ArrayStoreException.
                orgViewModel.savedState.putStringArray("selectedOrgs", orgs.toArray(new String[0]));
                MutableState2 orgState = orgViewModel.uiState;
                while (true) {
                    Object value = orgState.getValue();
                    BulletinState state = (BulletinState) value;
                    // applyFilters runs on the copied state, so the new selection and the filtered
                    // result land in the same swap.
                    if (orgState.compareAndSet(value, BulletinViewModel.applyFilters(BulletinState.copy$default(state, null, null, null, false, false, null, orgs, null, null, false, null, null, 0L, 16319)))) {
                        return unitValue;
                    }
                }
            case 11:
                Set tags = (Set) arg;
                tags.getClass();
                BulletinViewModel tagViewModel = (BulletinViewModel) this.receiver;
                tagViewModel.getClass();
                tagViewModel.savedState.putStringArray("selectedTags", tags.toArray(new String[0]));
                MutableState2 tagState = tagViewModel.uiState;
                while (true) {
                    Object value = tagState.getValue();
                    BulletinState state = (BulletinState) value;
                    if (tagState.compareAndSet(value, BulletinViewModel.applyFilters(BulletinState.copy$default(state, null, null, null, false, false, null, null, tags, null, false, null, null, 0L, 16255)))) {
                        return unitValue;
                    }
                }
            case 12:
                // Kind 12 starts a bulletin sync when a recent bulletin is tapped and a pending
                // version exists.
                int bulletinId = ((Number) arg).intValue();
                BulletinViewModel bulletinViewModel = (BulletinViewModel) this.receiver;
                MutableState2 bulletinFlow = bulletinViewModel.uiState;
                BulletinState snapshot = (BulletinState) bulletinFlow.getValue();
                // Nothing happens unless data is loaded and no load is running.
                if (snapshot.loaded && !snapshot.loading) {
                    // Only the last five bulletins count: with twelve summaries, the ids of
                    // summaries 8 to 12 qualify and the id of summary 3 does not.
                    Iterable recent = ListUtils.takeLast(5, snapshot.bulletinIds);
                    // collectionSizeOrDefault presizes the list to the iterable's size, or 10 when
                    // its size is not known.
                    ArrayList recentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(recent, 10));
                    Iterator it = recent.iterator();
                    while (it.hasNext()) {
                        recentIds.add(Integer.valueOf(((BulletinSummary) it.next()).getId()));
                    }
                    if (recentIds.contains(Integer.valueOf(bulletinId))) {
                        Integer pendingVersion = bulletinViewModel.pendingVersion;
                        // Without a pendingVersion there is nothing to sync and the tap is
                        // ignored.
                        if (pendingVersion != null) {
                            int version = pendingVersion.intValue();
                            Job cancellableJob = bulletinViewModel.orgJob;
                            if (cancellableJob != null) {
                                // orgJob, when present, is cancelled before the sync launches.
                                cancellableJob.cancel(null);
                            }
                            while (true) {
                                Object value = bulletinFlow.getValue();
                                BulletinState state = (BulletinState) value;
                                // The launch happens only after the swap succeeds, its job is
                                // stored in tagJob, and BulletinSyncCoroutine receives the
                                // snapshot read before the loop rather than the swapped state.
                                if (bulletinFlow.compareAndSet(value, BulletinState.copy$default(state, null, null, null, true, false, null, null, null, null, false, null, null, 0L, 16375))) {
                                    bulletinViewModel.tagJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(bulletinViewModel), null, null, new BulletinSyncCoroutine(bulletinViewModel, version, snapshot, null), 3);
                                    break;
                                }
                            }
                        }
                    }
                }
                return unitValue;
            case 13:
                String tableText = (String) arg;
                tableText.getClass();
                ((ClassTableViewModel) this.receiver).getClass();
                // Kind 13 returns normalize's result.
                return ClassTableViewModel.normalize(tableText);
            case 14:
                ((ReminderStore) this.receiver).getClass();
                // Kind 14 only null-checks the receiver and returns UnitValue.
                return unitValue;
            case 15:
                MailRepository mailRepository = (MailRepository) ((MailFetchDefaults) this.receiver);
                mailRepository.getClass();
                CoroutineDispatcher mailDispatcher = Dispatchers.getIO();
                // Kinds 15 and 22 run their coroutine through withContext on DefaultContext.SHARED
                // and return its result, which may be COROUTINE_SUSPENDED.
                return CoroutineLauncher.withContext(DefaultContext.SHARED, new MailIndexCoroutine(mailRepository, null, (byte) 6), (Continuation) arg);
            case 16:
                Object mailReset = ((MailRepository) ((MailFetchDefaults) this.receiver)).reset((Continuation) arg);
                return mailReset == coroutineSingletons ? mailReset : unitValue;
            case 17:
                Object fetch = ((CourseRepository) this.receiver).fetch((Continuation) arg);
                return fetch == coroutineSingletons ? fetch : unitValue;
            case 18:
                // Kind 18 reduces any non-suspended result of awaitOpen to UnitValue.
                Object awaitOpen = ((SignOutManager) this.receiver).signInSeries.awaitOpen((Continuation) arg);
                if (awaitOpen != coroutineSingletons) {
                    awaitOpen = unitValue;
                }
                return awaitOpen == coroutineSingletons ? awaitOpen : unitValue;
            case 19:
                String searchText = (String) arg;
                searchText.getClass();
                BrowserActions browserActions = (BrowserActions) this.receiver;
                browserActions.getClass();
                InAppBrowserActivity inAppBrowserActivity = browserActions.activity;
                Logger2 renderMode = InAppBrowserActivity.renderMode;
                SelectionController dialogSheet = inAppBrowserActivity.getDialogSheet();
                dialogSheet.getClass();
                Icon2 sheetState = dialogSheet.state;
                Labeled entry = sheetState.currentValue();
                // Kind 19: with no entry there is no sheet to update, and equal text returns early
                // so restart is not called again for the same query.
                if (entry != null && !entry.text.equals(searchText)) {
                    // The copy stores the new text and whether it is empty, and restart(250L)
                    // follows each change.
                    sheetState.update(Labeled.copy$default(entry, searchText, 0, 0, searchText.length() == 0, null, 16));
                    dialogSheet.restart(250L);
                }
                return unitValue;
            case 20:
                SearchMode searchMode = (SearchMode) arg;
                searchMode.getClass();
                BrowserActions modeActions = (BrowserActions) this.receiver;
                modeActions.getClass();
                InAppBrowserActivity modeActivity = modeActions.activity;
                Logger2 searchRenderMode = InAppBrowserActivity.renderMode;
                SelectionController modeSheet = modeActivity.getDialogSheet();
                modeSheet.getClass();
                Icon2 modeSheetState = modeSheet.state;
                Labeled modeEntry = modeSheetState.currentValue();
                // Kind 20 acts only when the mode changes; the mode goes onto the controller and
                // into the entry, and the empty flag is recomputed from the existing text.
                if (modeEntry != null && modeEntry.state != searchMode) {
                    modeSheet.mode = searchMode;
                    modeSheetState.update(Labeled.copy$default(modeEntry, null, 0, 0, modeEntry.text.length() == 0, searchMode, 1));
                    modeSheet.restart(250L);
                }
                return unitValue;
            case 21:
                // Kind 21 rewrites a regex pattern, replacing backslash escapes through lookup
                // tables (innerClasses inside brackets, topLevelClasses outside) and copying
                // everything else as it is.
                String pattern = (String) arg;
                pattern.getClass();
                ((RegexCharClasses) this.receiver).getClass();
                StringBuilder out = new StringBuilder();
                int pos = 0;
                boolean inClass = false;
                boolean inQuote = false;
                while (pos < pattern.length()) {
                    char ch = pattern.charAt(pos);
                    // Inside \Q...\E all text is copied literally, and the two-character \E that
                    // ends the quote is copied whole.
                    if (inQuote) {
                        if (StringUtils.regionMatchesAt(pos, pattern, "\\E", false)) {
                            inQuote = false;
                        }
                        out.append(pattern, pos, pos + (inQuote ? 1 : 2));
                        pos += inQuote ? 1 : 2;
                    } else if (ch != '\\' || pos + 1 >= pattern.length()) {
                        if (ch == '[') {
                            // A '[' inside a class starts a named class when it begins "[:" and a
                            // ":]" follows; the whole name is then copied in one step, otherwise
                            // the '[' is copied as a literal.
                            if (inClass) {
                                int indexOfAt = -1;
                                if (StringUtils.regionMatchesAt(pos, pattern, "[:", false)) {
                                    int nameStart = pos + 2;
                                    indexOfAt = StringOps.indexOfAt(pattern, ":]", nameStart, false, 4);
                                }
                                if (indexOfAt >= 0) {
                                    int classEnd = indexOfAt + 2;
                                    out.append(pattern, pos, classEnd);
                                    pos = classEnd;
                                } else {
                                    out.append(ch);
                                    pos++;
                                }
                            } else {
                                // A '^' and then a ']' right after the opening bracket are copied
                                // as part of the class start, so in "[]a]" and "[^]a]" the first
                                // ']' is a member and does not close the class.
                                inClass = true;
                                out.append(ch);
                                pos++;
                                if (StringUtils.regionMatchesAt(pos, pattern, "^", false)) {
                                    out.append(pattern.charAt(pos));
                                    pos++;
                                }
                                if (StringUtils.regionMatchesAt(pos, pattern, "]", false)) {
                                    out.append(pattern.charAt(pos));
                                    pos++;
                                }
                            }
                        } else {
                            // Any ']' reached outside a quote ends class mode.
                            if (ch == ']') {
                                inClass = false;
                            }
                            out.append(ch);
                            pos++;
                        }
                    } else {
                        char escaped = pattern.charAt(pos + 1);
                        // \Q turns on quote mode but still goes through the table like any other
                        // escape.
                        if (escaped == 'Q') {
                            inQuote = true;
                        }
                        Map classes = inClass ? RegexCharClasses.innerClasses : RegexCharClasses.topLevelClasses;
                        String replacement = (String) classes.get(Character.valueOf(escaped));
                        // Escapes missing from the table are copied as their original two
                        // characters; mapped ones are replaced by the table's text.
                        if (replacement == null) {
                            replacement = pattern.substring(pos, pos + 2);
                        }
                        out.append(replacement);
                        pos += 2;
                    }
                }
                return out.toString();
            case 22:
                NetworkRepository networkRepository = (NetworkRepository) this.receiver;
                networkRepository.getClass();
                CoroutineDispatcher networkDispatcher = Dispatchers.getIO();
                return CoroutineLauncher.withContext(DefaultContext.SHARED, new NetworkTaskCoroutine(networkRepository, null, (byte) 6), (Continuation) arg);
            case 23:
                Object refreshResult = ((CalendarSyncViewModel) this.receiver).refreshEvents((Continuation) arg);
                return refreshResult == coroutineSingletons ? refreshResult : unitValue;
            case 24:
                Object reloadResult = ((CalendarSyncViewModel) this.receiver).refreshEvents((Continuation) arg);
                return reloadResult == coroutineSingletons ? reloadResult : unitValue;
            case 25:
                Object syncResult = ((CalendarSyncViewModel) this.receiver).refreshEvents((Continuation) arg);
                return syncResult == coroutineSingletons ? syncResult : unitValue;
            case 26:
                String line = (String) arg;
                line.getClass();
                // Kind 26 returns foldLine's result.
                return ((ICalEscaper) this.receiver).foldLine(line);
            case 27:
                Request request = (Request) arg;
                request.getClass();
                ((Serializer) this.receiver).getClass();
                // Kinds 27 and 28 return the serialized request and the mapped club.
                return Serializer.serialize(request);
            case 28:
                ClubInfo clubInfo = (ClubInfo) arg;
                clubInfo.getClass();
                return ((ClubDirectoryCache) this.receiver).mapClub(clubInfo);
            default:
                // The default case, reached by every id without its own case, stores shareText in
                // stateFlow through a compareAndSet retry loop.
                String shareText = (String) arg;
                shareText.getClass();
                ClassTableShareManager classTableShareManager = (ClassTableShareManager) this.receiver;
                classTableShareManager.getClass();
                MutableState2 shareState = classTableShareManager.stateFlow;
                while (true) {
                    Object value = shareState.getValue();
                    ActionUiState actionUiState = (ActionUiState) value;
                    if (shareState.compareAndSet(value, ActionUiState.copy$default(actionUiState, null, null, shareText, false, false, false, 1019))) {
                        return unitValue;
                    }
                }
        }
    }
}
