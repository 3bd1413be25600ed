/*
 * Dispatches one call to one of thirty branches chosen by the byte tag: tags 0 to 28 each have a
 * case, and any other value falls to the default regex-lookup branch. Each branch casts the
 * captured object and the argument to the types it expects, so a tag paired with the wrong
 * captured object fails with ClassCastException. Branches cover drawing, page dragging,
 * recipient-token edits, IMAP folder creation and preference writes; many return Unit, others a
 * new callback, a value or a future. Any state a branch changes lives on its captured object or in
 * statics such as FeatureFlags.pending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.inputmethod.InputConnection;

import jakarta.mail.Folder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.angus.mail.imap.IMAPFolder;
import org.landevia.app.tigerduck.data.cache.DataCache;
import org.landevia.app.tigerduck.data.model.MoodleColorState;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailErrors;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.network.NetworkClient;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

// One-argument callback whose behaviour is selected by the tag given at construction.
public final class TaggedLambda3 implements Function1 {
    /**
     * Chooses the branch of invoke; it is final, so one instance always runs the same branch.
     */
    public final byte tag;
    /**
     * Context object for the branch; its expected type depends entirely on tag, e.g. a DataCache
     * for tag 26 or a nullable Long for tag 21.
     */
    public final Object captured;

    public TaggedLambda3(Object obj, byte b) {
        this.tag = b;
        this.captured = obj;
    }

    /**
     * Fixes tag 19, the IMAP folder-creation branch, with folderRef as the captured value.
     */
    public TaggedLambda3(final MailRepository mailRepository, final FolderRef folderRef) {
        this.tag = 19;
        this.captured = folderRef;
    }

    @Override
    public final Object invoke(final Object object) {
        switch (tag) {
            case 1: {
                CoroutineCallback callback = (CoroutineCallback) captured;
                UnitValue just = UnitValue.INSTANCE;
                // compareAndSet succeeds only while the flag is still false, so only the call that
                // flips it forwards Unit to the callback; every other call returns Unit without
                // invoking it.
                if ((!FeatureFlags.pending.compareAndSet(false, true))) {
                    return just;
                }
                callback.transform(just);
                return just;
            }
            case 2: {
                final GraphicsContext graphicsContext = (GraphicsContext) captured;
                DrawScope drawSequence = (DrawScope) object;
                PathBuilder2 path = graphicsContext.path;
                // With the layer enabled, attached and holding a path, drawing happens inside a
                // fresh draw state that has the path attached; otherwise the content is drawn
                // directly.
                if (graphicsContext.enabled && graphicsContext.attached && path != null) {
                    ApiClient context = drawSequence.getContext();
                    // The id is kept so the finally block can restore the context even if drawing
                    // throws.
                    long drawState = context.nextId();
                    context.getState().flush();
                    try {
                        ((ApiClient) ((ProtoWriter) context.writer).inner).getState().attach(path);
                        graphicsContext.draw(drawSequence);
                    }
                    finally {
                        GeneralUtils.resetAndSetValue(context, drawState);
                    }
                    return UnitValue.INSTANCE;
                }
                graphicsContext.draw(drawSequence);
                return UnitValue.INSTANCE;
            }
            case 3: {
                final ActionHandler actionHandler = (ActionHandler) captured;
                final DrawScope drawScope = (DrawScope) object;
                DrawState state = drawScope.getContext().getState();
                Function2 function2 = actionHandler.callback;
                // The callback is optional; when set it receives the current draw state and the
                // graphics context of this draw.
                if (function2 != null) {
                    function2.invoke(state, (GraphicsContext) drawScope.getContext().context);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                final ItemHandler itemHandler = (ItemHandler) captured;
                final ListItemEvent listItemEvent = (ListItemEvent) object;
                // The event is bound to the handler first and only then passed to the optional
                // onChange listener.
                itemHandler.bind(listItemEvent);
                Function1 function3 = itemHandler.onChange;
                if (function3 != null) {
                    function3.invoke(listItemEvent);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                final GradeRules gradeRules = (GradeRules) captured;
                final List list = (List) object;
                // getClass() serves as a null check: a null list throws NullPointerException
                // before rule resolution.
                list.getClass();
                return gradeRules.resolveGradeRules(list, null);
            }
            case 6: {
                final PlayerViewModel playerViewModel = (PlayerViewModel) captured;
                final LayoutScope layoutScope = (LayoutScope) object;
                final DpFormatter dpFormatter = (DpFormatter) playerViewModel.pinnedState.current();
                // The inset is the dp value times the layout scale; e.g. 4 at scale 2.0 gives 8.
                final float inset = dpFormatter.value * layoutScope.scale();
                final PathBuilder2 outlinePath = PathFactory.create();
                AppHelpers2 shape;
                // Uses the view model's own shape when present, else one built from the theme's
                // shapes with argument 5.
                if ((shape = playerViewModel.clock) == null) {
                    shape = StyleFactory.create(((ThemeValues) MathUtils.lookup(playerViewModel, LocalStyles.DEFAULT)).shapes, 5);
                }
                final AppHelpers3 outline = shape.createOutline(layoutScope.node.bounds(), layoutScope.node.getLayoutDirection(), layoutScope);
                // Each of the three outline kinds adds its path in its own way; any other kind is
                // logged and the branch returns null.
                if (outline instanceof RoundedOutline) {
                    PathBuilder2.addSolid(outlinePath, ((RoundedOutline) outline).path);
                }
                else if (outline instanceof CornerOutline) {
                    PathBuilder2.addRounded(outlinePath, ((CornerOutline) outline).path);
                }
                else {
                    if ((!(outline instanceof RectangleOutline))) {
                        PlatformLogger.logError();
                        return null;
                    }
                    PathBuilder2.addCutout(outlinePath, ((RectangleOutline) outline).path);
                }
                final PathBuilder2 stripPath = PathFactory.create();
                // bounds() packs width as float bits in the high 32 bits and height in the low 32
                // bits. The strip spans the full width and the bottom inset: width 200, height
                // 100, inset 8 gives the rectangle 0, 92 to 200, 100.
                final float top = Float.intBitsToFloat((int)(layoutScope.node.bounds() & 0xFFFFFFFFL)) - inset;
                final float width = Float.intBitsToFloat((int)(layoutScope.node.bounds() >> 32));
                final float height = Float.intBitsToFloat((int)(layoutScope.node.bounds() & 0xFFFFFFFFL));
                // Any NaN coordinate is reported through requireValid before the rectangle is set.
                if ((Float.isNaN(top) || Float.isNaN(width)) || Float.isNaN(height)) {
                    PathFactory.requireValid("Invalid rectangle, make sure no value is NaN");
                }
                RectF rectF;
                // The RectF is created on first use and kept on the builder for later reuse.
                if ((rectF = stripPath.rect) == null) {
                    rectF = new RectF();
                    stripPath.rect = rectF;
                }
                rectF.set(0.0f, top, width, height);
                final Path stripShape = stripPath.path;
                final RectF rect = stripPath.rect;
                rect.getClass();
                stripShape.addRect(rect, Path.Direction.CCW);
                final PathBuilder2 resultPath = PathFactory.create();
                // The strip and the outline are combined with operation 1 into a third path, which
                // KeyTransform carries with the view model into the layout callback.
                resultPath.merge(stripPath, outlinePath, 1);
                return layoutScope.withCallback(new KeyTransform(resultPath, playerViewModel, (byte) 29));
            }
            case 7: {
                final ChangeTracker2 changeTracker2 = (ChangeTracker2) captured;
                final InputState inputState = (InputState) object;
                final InputConnection connection = inputState.connection;
                // The open input connection is closed and cleared before the state leaves the
                // pending list.
                if (connection != null) {
                    connection.closeConnection();
                    inputState.connection = null;
                }
                final EntryList3 pending = changeTracker2.pending;
                int index = -1;
                final Object[] values = pending.items;
                // Linear scan for the first entry equal to inputState; if none matches, index
                // stays -1 and nothing is removed.
                for (int count = pending.count, j = 0; j < count; ++j) {
                    if (Intrinsics.areEqual((ListEntry) values[j], inputState)) {
                        index = j;
                        break;
                    }
                }
                if (index >= 0) {
                    pending.removeAt(index);
                }
                // The snapshot runs whenever the list ends up empty, including when inputState was
                // absent and the list was already empty.
                if (pending.count == 0) {
                    changeTracker2.snapshot.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Tags 8 and 9 ignore the argument and wrap the captured object in a new callback.
                return new TaggedLambda1(captured, (byte) 12);
            }
            case 9: {
                return new TaggedLambda2(captured, (byte) 1);
            }
            case 0: {
                final FontResolver fontResolver = (FontResolver) captured;
                final FontRequest fontRequest = (FontRequest) object;
                final FontWeight weight = fontRequest.weight;
                final int size = fontRequest.size;
                final int id = fontRequest.style;
                // Resolves a new request with its first field null but weight, size and style
                // kept, and returns only the result.
                return fontResolver.resolve(new FontRequest(null, weight, size, id)).result;
            }
            case 10: {
                final Modifier5 modifier5 = (Modifier5) captured;
                final MenuItemHolder holder = modifier5.holder;
                final boolean reverseDrag = modifier5.reverseDrag;
                // The incoming value is negated into this branch's scroll direction; the final
                // return negates back, so callers get the consumed amount in their own sign.
                float delta = -(Float) object;
                float consumed = 0.0f;
                // A negative delta needs room to scroll forward and a positive one room to scroll
                // back; when the direction is blocked nothing is consumed and zero is returned.
                if ((!(delta < 0.0f) || modifier5.canScrollForward()) && (!(delta > 0.0f) || modifier5.canScrollBack())) {
                    // Leftover pending scroll above half a unit at drag start is only logged, not
                    // cleared.
                    if (!(Math.abs(modifier5.pendingScroll) <= 0.5f)) {
                        Logger2.warn("entered drag with non-zero pending scroll");
                    }
                    modifier5.dragging = true;
                    // Scroll accumulates until it passes half a unit; e.g. pending 0.3 plus delta
                    // 0.4 gives 0.7, which rounds to a step of 1 page.
                    if (Math.abs(modifier5.pendingScroll += delta) > 0.5f) {
                        final float pendingScroll = modifier5.pendingScroll;
                        final int steps = Math.round(pendingScroll);
                        // The step is taken from the current page; an existing pendingPage must
                        // also be able to move the same number of steps, otherwise the target is
                        // dropped.
                        PageState target = ((PageState) modifier5.pagesState.getValue()).pageAt(steps, !modifier5.reverseLayout);
                        if (target != null) {
                            final PageState pendingPage = modifier5.pendingPage;
                            if (pendingPage != null) {
                                final PageState nextPending = pendingPage.pageAt(steps, true);
                                if (nextPending != null) {
                                    modifier5.pendingPage = nextPending;
                                } else {
                                    target = null;
                                }
                            }
                        }
                        if (target != null) {
                            modifier5.settle(target, modifier5.reverseLayout, true);
                            modifier5.settled.setValue(UnitValue.INSTANCE);
                            // dragDelta is how far settling changed the pending scroll, reported
                            // to the scroll host only when reverseDrag was set at entry.
                            final float dragDelta = pendingScroll - modifier5.pendingScroll;
                            final ScrollHost scrollHost = modifier5.scrollHost();
                            if (scrollHost != null && reverseDrag) {
                                scrollHost.onDrag(holder, dragDelta, target);
                            }
                        }
                        else {
                            // With no target page the optional action runs and the drag is
                            // reported against the current page.
                            final ComposeUiNode action = modifier5.action;
                            if (action != null) {
                                action.perform();
                            }
                            final float dragDelta = pendingScroll - modifier5.pendingScroll;
                            final PageState currentPage = modifier5.currentPage();
                            final ScrollHost scrollHost2 = modifier5.scrollHost();
                            if (scrollHost2 != null && reverseDrag) {
                                scrollHost2.onDrag(holder, dragDelta, currentPage);
                            }
                        }
                    }
                    // Scroll still pending above the threshold is subtracted from the consumed
                    // amount and discarded, so that part is not reported as consumed.
                    if (!(Math.abs(modifier5.pendingScroll) <= 0.5f)) {
                        delta -= modifier5.pendingScroll;
                        modifier5.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 11: {
                final Predicate2 predicate2 = (Predicate2) captured;
                // A null predicate accepts every value.
                if (predicate2 != null) {
                    return predicate2.test(object);
                }
                return true;
            }
            case 12: {
                final Activity activity = (Activity) captured;
                ((ActionOwner) object).getClass();
                Object value = null;
                if (activity != null) {
                    // The previous requested orientation is saved and returned in the
                    // DisposeAction with the activity; with no activity the saved value stays null
                    // and nothing changes.
                    value = activity.getRequestedOrientation();
                    activity.setRequestedOrientation(14);
                }
                return new DisposeAction(value, activity, (byte) 12);
            }
            case 13: {
                final LibraryViewModel libraryViewModel = (LibraryViewModel) captured;
                final Exception ex = (Exception) object;
                ex.getClass();
                // Turns the exception into a message based on the library_qr_generate_failed
                // string, resolving string ids through the app context's getString.
                return CommonUtils.errorMessage(ex, R.string.library_qr_generate_failed, new ReceiverLambda(1, libraryViewModel.appContext, Context.class, "getString", "getString(I)Ljava/lang/String;", 0, (byte) 29));
            }
            case 14: {
                final ViewState state2 = (ViewState) captured;
                final Void none = (Void) object;
                // The Void argument is ignored; the call just reads the view state's current
                // value.
                return state2.value;
            }
            case 15: {
                final AccountManager accountManager = (AccountManager) captured;
                final boolean booleanValue = (boolean) object;
                final SignOutManager signInSession = accountManager.signInSession;
                final FlowEventEnd flowEventEnd = new FlowEventEnd(MessageSource.MAIL, true);
                signInSession.getClass();
                // An end event flagged true is always emitted; when the argument is true a second
                // end event flagged false follows it, in that order.
                signInSession.buffer.emit(flowEventEnd);
                if (booleanValue) {
                    final SignOutManager signInSession2 = accountManager.signInSession;
                    final FlowEventEnd playToEnd = new FlowEventEnd(MessageSource.MAIL, false);
                    signInSession2.getClass();
                    signInSession2.buffer.emit(playToEnd);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                final ScaledAnimation transition = (ScaledAnimation) captured;
                final GraphicsLayerImpl graphicsLayerImpl = (GraphicsLayerImpl) object;
                graphicsLayerImpl.getClass();
                graphicsLayerImpl.setAlpha(((Number) transition.invoke()).floatValue());
                // Alpha follows the transition value and the layer slides in from the left: at
                // progress 0.5 and density 2 the offset is (1 - 0.5) * -(2 * 6) = -6, reaching 0
                // at progress 1.
                graphicsLayerImpl.setTranslationX((1.0f - ((Number) transition.invoke()).floatValue()) * -(graphicsLayerImpl.density.getValue() * 6.0f));
                return UnitValue.INSTANCE;
            }
            case 17: {
                final MailAddress address = (MailAddress) captured;
                final RecipientField recipientField = (RecipientField) object;
                recipientField.getClass();
                final char[] chars = EmailAddressUtils.CHARS;
                // Rebuilds the field from a one-element list holding the captured address, with an
                // empty string as the first argument to withTokens.
                return recipientField.withTokens("", CollectionUtils.toList(EmailAddressUtils.toStrings(CollectionUtils.toList(address))));
            }
            case 18: {
                final Token token = (Token) captured;
                RecipientField recipientField2 = (RecipientField) object;
                recipientField2.getClass();
                final long id2 = token.id;
                final List<Token> tokens = recipientField2.tokens;
                int index = -1;
                int position = 0;
                // Finds the position of the first token with the captured token's id; if none
                // matches, the field is returned unchanged.
                for (Token candidate : tokens) {
                    if (candidate.id == id2) {
                        index = position;
                        break;
                    }
                    ++position;
                }
                if (index >= 0) {
                    final ArrayList<Token> list2 = new ArrayList<Token>();
                    int current = 0;
                    for (Token e : tokens) {
                        final int next = current + 1;
                        // current only goes negative after int overflow, which is reported instead
                        // of continuing with a wrong index.
                        if (current < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (current != index) {
                            list2.add(e);
                        }
                        current = next;
                    }
                    final int draftAt = recipientField2.draftAt;
                    // Removing a token before the draft position shifts it left: ids 5, 7, 9 with
                    // draftAt 2, removing id 7 at index 1, leaves 5, 9 with draftAt 1.
                    recipientField2 = RecipientField.copy(recipientField2, list2, null, index < draftAt ? draftAt - 1 : draftAt, 10);
                }
                return recipientField2;
            }
            case 19: {
                final FolderRef folderRef = (FolderRef) captured;
                final DataSource2 dataSource2 = (DataSource2) object;
                dataSource2.getClass();
                try {
                    final String name = folderRef.name;
                    final ImapMailClient imapMailClient = (ImapMailClient) dataSource2;
                    try {
                        // The open folder is closed before the named folder is fetched and
                        // created.
                        imapMailClient.closeCurrentFolder();
                        final Folder folder = imapMailClient.store.getFolder(name);
                        folder.getClass();
                        final IMAPFolder imapFolder = (IMAPFolder) folder;
                        // A false result from create is accepted when the folder already exists;
                        // only a failed create of a missing folder raises a protocol error.
                        if ((!imapFolder.create(1) && !imapFolder.exists())) {
                            throw new MailError.Protocol("could not create folder ".concat(name), null);
                        }
                    }
                    catch (Exception ex2) {
                        // Any failure while talking to the store is converted by MailErrors.wrap,
                        // and rethrow then passes it on without a checked-exception declaration.
                        throw MailErrors.wrap(ex2);
                    }
                }
                catch (Throwable t) {
                    throw TaggedLambda3.<RuntimeException>rethrow(t);
                }
                // After a successful create the current folder names are listed and returned as an
                // already completed future.
                return ImmediateFutures.immediate(((ImapMailClient) dataSource2).listFolderNames());
            }
            case 20: {
                final MailRepository mailRepository = (MailRepository) captured;
                final SessionCheck sessionCheck = (SessionCheck) object;
                sessionCheck.getClass();
                boolean result = false;
                // True only when the check belongs to the current session and its sign-in is not
                // among the session's listeners.
                if (mailRepository.isCurrentSession(sessionCheck)) {
                    final AccountManager session = mailRepository.session;
                    final SignIn signIn = sessionCheck.signIn;
                    session.getClass();
                    signIn.getClass();
                    if ((!session.listeners.contains(signIn))) {
                        result = true;
                    }
                }
                return result;
            }
            case 21: {
                final Long selectedId = (Long) captured;
                final EventWrapper eventWrapper = (EventWrapper) object;
                eventWrapper.getClass();
                final long id3 = eventWrapper.item.id;
                boolean result = false;
                // A null selection matches nothing; otherwise the event's item id must equal the
                // selected id.
                if (selectedId != null && id3 == selectedId.longValue()) {
                    result = true;
                }
                return result;
            }
            case 22: {
                final SurfaceState surfaceState = (SurfaceState) captured;
                final ValueObserver valueObserver = (ValueObserver) object;
                valueObserver.getClass();
                // Hands the observer and the captured surface to ReadyCallbackKt.apply.
                ReadyCallbackKt.apply(valueObserver, surfaceState.surface);
                return UnitValue.INSTANCE;
            }
            case 23: {
                // Returns the match group at the given index from the captured collection.
                return ((MatchGroupCollection) captured).get((Integer) object);
            }
            case 24: {
                final DialogHost dialogHost = (DialogHost) captured;
                final ActionOwner actionOwner = (ActionOwner) object;
                // Shows the dialog right away and returns a callback wrapping the same host.
                dialogHost.show();
                return new TaggedLambda1(dialogHost, (byte) 15);
            }
            case 25: {
                final MoodleColorStore moodleColorStore = (MoodleColorStore) captured;
                final MoodleColorState moodleColorState = (MoodleColorState) object;
                final UnitValue just2 = UnitValue.INSTANCE;
                final Map emptyMap = MapsKt.emptyMap();
                moodleColorState.getClass();
                Map<String, String> moodle = moodleColorState.getMoodle();
                // A null Moodle map counts as empty, both for the comparison and for what is
                // stored.
                if (moodle == null) {
                    moodle = (Map<String, String>) emptyMap;
                }
                // Only a changed map is stored and announced on updates; the refresh slot with
                // resetCount, cachedOwner and the new state is emitted on every call.
                if ((!moodle.equals(moodleColorStore.colorMap))) {
                    moodle = moodleColorState.getMoodle();
                    if (moodle == null) {
                        moodle = (Map<String, String>) emptyMap;
                    }
                    moodleColorStore.colorMap = moodle;
                    moodleColorStore.updates.emit(just2);
                }
                moodleColorStore.refreshChannel.emit(new CourseColorSlot(moodleColorStore.resetCount, moodleColorStore.cachedOwner, moodleColorState));
                return just2;
            }
            case 26: {
                final DataCache cache = (DataCache) captured;
                final String s = (String) object;
                s.getClass();
                // Resolves to a pictures subdirectory of the cache directory for the given key; a
                // null key fails at getClass().
                return new File(cache.dirFor(s), "pictures");
            }
            case 27: {
                final DownloadController downloadController = (DownloadController) captured;
                final DownloadRequest downloadRequest = (DownloadRequest) object;
                downloadRequest.getClass();
                // The controller is marked pending before the task for the request is created.
                downloadController.pending = true;
                return new DownloadTask(downloadRequest, downloadController);
            }
            case 28: {
                final PreferenceHolder preferenceHolder = (PreferenceHolder) captured;
                final Boolean b5 = (Boolean) object;
                final boolean booleanValue2 = (boolean) b5;
                // The value is written to preferences under pinMyselfInCourseMembers first and
                // then mirrored into the in-memory state.
                ListFactory.putBoolean(preferenceHolder.prefs, "pinMyselfInCourseMembers", booleanValue2);
                final MutableState2 onChange = preferenceHolder.state;
                onChange.getClass();
                onChange.set(null, b5);
                return UnitValue.INSTANCE;
            }
            default: {
                final NetworkClient networkClient = (NetworkClient) captured;
                final MatchResult classLink = (MatchResult) object;
                classLink.getClass();
                // Reached for every tag above 28 or below 0. Looks up the match's key in the
                // endpoints; a hit yields element 1 of the entry's value via ListUtils.elementAt,
                // a miss yields null.
                final ClassLinkData lookup = networkClient.endpoints.lookup(((ClassLinkData) classLink).getKey());
                Object value = null;
                if (lookup != null) {
                    value = (String) ListUtils.elementAt(1, lookup.getValue());
                }
                return value;
            }
        }
    }

    /**
     * Throws any Throwable unchanged: the cast to T is erased at runtime, so checked exceptions
     * pass through without wrapping, and the RuntimeException return type lets callers write throw
     * rethrow(t) to end the branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
