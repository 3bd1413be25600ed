/*
 * Supplies the item content for two lazy lists, chosen by the index byte. Index 0 draws a forum
 * thread row for each MoodleThreadEntry. Index 1 draws member list items, dispatching on the
 * item's type to an error card with retry, an empty search result, a CourseMemberGroup, or a
 * member avatar row. Both branches fetch the item at the position passed in, build change bits for
 * the item scope and position, and either compose the row or skip to the group end. The
 * MutableState field is read on each pass: as a list of unread post ids in branch 0, and as a map
 * from picture URL to image in branch 1.
 */
package unnamed;
import androidx.compose.runtime.State;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.res.StringResources_androidKt;

public final class MemberListContent implements Function4 {
    public final byte index;
    /**
     * Holds the String passed to threadRow in branch 0 and the member click handler in branch 1.
     */
    public final Object label;
    /**
     * Read on every pass. Branch 0 expects a List of post ids or null, and branch 1 expects a Map
     * from picture URL to ImageBitmap.
     */
    public final MutableState scope;
    /**
     * model, state and discussion change type with the branch: DownloadController, ForumState and
     * MoodleDiscussion for index 0; MoodleMemberList, CoroutineScope and DiscussionViewModel for
     * index 1.
     */
    public final Object model;
    public final Object state;
    /**
     * Indexed by the row position given to invoke, so the position must lie within this list.
     */
    public final List items;
    public final Object discussion;
    public final CourseList host;

    /**
     * Sets index 1, the default branch of b: items hold KeyedItem2 entries, discussion is a
     * DiscussionViewModel, state a CoroutineScope, model a MoodleMemberList, label a Function1 click handler and
     * scope a map of avatars.
     */
    public MemberListContent(List items, DiscussionViewModel discussion, CoroutineScope state, CourseList host, MoodleMemberList model, Function1 label, MutableState scope) {
        this.index = 1;
        this.items = items;
        this.discussion = discussion;
        this.state = state;
        this.host = host;
        this.model = model;
        this.label = label;
        this.scope = scope;
    }

    /**
     * Sets index 0 for thread rows. The items must be MoodleThreadEntry values, and scope must
     * hold a List of unread post ids or null.
     */
    public MemberListContent(List items, CourseList host, MoodleDiscussion discussion, ForumState state, DownloadController model, String label, MutableState scope) {
        this.index = 0;
        this.items = items;
        this.host = host;
        this.discussion = discussion;
        this.state = state;
        this.model = model;
        this.label = label;
        this.scope = scope;
    }

    /**
     * Takes the item scope, the row position, the composer and the changed bits, and always
     * returns Unit.INSTANCE. Passing arguments of other types throws ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        byte index = this.index;
        Unit unit = Unit.INSTANCE;
        Object label = this.label;
        Object model = this.model;
        State scope = this.scope;
        Object discussion = this.discussion;
        List items = this.items;
        // 2 is the change bit recorded for an item scope the composer reports unchanged, and 4 is
        // used when it changed.
        int i = 2;
        Object state = this.state;
        switch (index) {
            case 0:
                {
                    y35 itemScope = (y35) o;
                    int position = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    int dirty;
                    // Bits 0x06 cover the item scope and bits 0x30 the position. A zero field
                    // means the caller did not know, so the composer is asked.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : i);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(position) ? 32 : 16;
                    }
                    // Parameters count as unchanged only when the masked bits equal 146 (0x80,
                    // 0x10 and 0x02 set, bit 0 clear). For example, incoming 0x80 with scope and
                    // position both unchanged gives 0x80 | 2 | 16 = 146, so the body may be
                    // skipped; with incoming 0 the result is 18 and the body runs.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        MoodleThreadEntry entry = (MoodleThreadEntry) items.get(position);
                        composer.startReplaceGroup(-768085530);
                        List value = (List) scope.getValue();
                        // A non-null id list overrides the post's own flag. With ids [5, 7], a
                        // post with id 7 is unread whatever isUnread returns; with a null list,
                        // isUnread decides.
                        boolean unread = value != null ? value.contains(Integer.valueOf(entry.post.getId())) : entry.post.isUnread();
                        MoodleDiscussion moodleDiscussion = (MoodleDiscussion) discussion;
                        ForumState forumState = (ForumState) state;
                        DownloadController downloads = (DownloadController) model;
                        String text = (String) label;
                        int entryStable = MoodleThreadEntry.stable;
                        Set keys = CourseList.ALL_KEYS;
                        int flags = entryStable | 0x200 | MoodleDiscussion.$stable << 9;
                        ThreadRowKt.threadRow(entry, unread, host, moodleDiscussion, forumState, downloads, text, composer, flags);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    y35 itemScope = (y35) o;
                    int position = ((Number) o1).intValue();
                    Composer composer = (Composer) o2;
                    int changed = ((Number) o3).intValue();
                    CoroutineScope coroutineScope = (CoroutineScope) state;
                    int dirty;
                    // Same change-bit handling as branch 0, checked against the same 146 pattern.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(itemScope) ? 4 : i);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(position) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        KeyedItem2 item = (KeyedItem2) items.get(position);
                        composer.startReplaceGroup(-1787245101);
                        DiscussionViewModel viewModel = (DiscussionViewModel) discussion;
                        // The item key and view model go into ComposeContentLambda4, which c.E
                        // attaches to the box modifier, so every item type below shares that
                        // wrapper.
                        String key = item.getKey();
                        ComposeContentLambda4 lambda = new ComposeContentLambda4(viewModel, key, (byte) 1);
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier modifier = c.E(modifierCompanion, lambda);
                        // Each item sits in a top-start box node, and whichever type branch runs,
                        // the endNode after the dispatch closes it.
                        vv5 measurePolicy = hp0.c(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hash = compositeKeyHash;
                        dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        dg3.T(composer);
                        dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Exactly one of the four branches runs per item. An item of any other
                        // type reaches the throw from ComposeErrors.invalidState.
                        if (item instanceof ErrorItemState) {
                            composer.startReplaceGroup(-1096442037);
                            Throwable error = ((ErrorItemState) item).error;
                            boolean scopeChanged = composer.changedInstance(coroutineScope);
                            CourseList courseList = host;
                            // Both changedInstance calls run before the slot read, and | keeps the
                            // second from being skipped, so the slot positions stay fixed.
                            boolean invalid = scopeChanged | composer.changedInstance(courseList);
                            // The retry lambda is kept in the composer slot and rebuilt only when
                            // coroutineScope or host changed or the slot still holds Composer.Empty.
                            Object retry = composer.rememberedValue();
                            if (invalid || retry == Composer.Companion.getEmpty()) {
                                retry = new RetryLambda(coroutineScope, courseList, (byte) 7);
                                composer.updateRememberedValue(retry);
                            }
                            ActionBarKt.ErrorCard(error, (Function0) retry, fx2.Q(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7), composer, 384, 0);
                            composer.endReplaceGroup();
                        } else if (item.equals(NoneKeyHolder.INSTANCE)) {
                            composer.startReplaceGroup(-1096432030);
                            // Builds the Filled.SearchOff icon once and caches it
                            ImageVector icon = ComposeHelpers4.searchOffIcon;
                            // The cache is a static field of ComposeHelpers4, so the icon built
                            // for the first empty result is reused by later items and by other
                            // instances.
                            if (icon == null) {
                                yj4 builder = new yj4("Filled.SearchOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                r59 lensFill = new r59(-72057594037927936L);
                                f84 lens = new f84((byte) 1);
                                lens.s(15.5F, 14.0F);
                                lens.p(-0.79F);
                                lens.r(-0.28F, -0.27F);
                                lens.k(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                                lens.k(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                                lens.k(6.08F, 3.0F, 3.28F, 5.64F, 3.03F, 9.0F);
                                lens.p(2.02F);
                                lens.k(5.3F, 6.75F, 7.18F, 5.0F, 9.5F, 5.0F);
                                lens.k(11.99F, 5.0F, 14.0F, 7.01F, 14.0F, 9.5F);
                                lens.u(11.99F, 14.0F, 9.5F, 14.0F);
                                lens.l(-0.17F, 0.0F, -0.33F, -0.03F, -0.5F, -0.05F);
                                lens.y(2.02F);
                                lens.k(9.17F, 15.99F, 9.33F, 16.0F, 9.5F, 16.0F);
                                lens.l(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                                lens.q(14.0F, 14.71F);
                                lens.y(0.79F);
                                lens.r(5.0F, 4.99F);
                                xc3.t(lens, 20.49F, 19.0F, 15.5F, 14.0F);
                                // The lens path is added first and the cross path second, each
                                // with its own r59 fill, and builder.b() runs only after both are
                                // in place.
                                yj4.a(builder, lens.b, 0, lensFill, 14336);
                                r59 crossFill = new r59(-72057594037927936L);
                                f84 cross = new f84((byte) 1);
                                cross.s(6.47F, 10.82F);
                                cross.r(-2.47F, 2.47F);
                                cross.r(-2.47F, -2.47F);
                                cross.r(-0.71F, 0.71F);
                                cross.r(2.47F, 2.47F);
                                cross.r(-2.47F, 2.47F);
                                cross.r(0.71F, 0.71F);
                                cross.r(2.47F, -2.47F);
                                cross.r(2.47F, 2.47F);
                                cross.r(0.71F, -0.71F);
                                cross.r(-2.47F, -2.47F);
                                cross.r(2.47F, -2.47F);
                                cross.j();
                                yj4.a(builder, cross.b, 0, crossFill, 14336);
                                icon = builder.b();
                                ComposeHelpers4.searchOffIcon = icon;
                            }
                            EmptyStateKt.emptyState(icon, StringResources_androidKt.stringResource(R.string.desktop_bulletins_no_matches, composer, 0), null, null, null, null, null,
                                    composer, 384, 120);
                            composer.endReplaceGroup();
                        } else if (item instanceof LoadingItemState) {
                            composer.startReplaceGroup(-1096422521);
                            // A LoadingItemState contributes only its group, which is shown
                            // through CourseMemberGroup.
                            ComposeHelper.CourseMemberGroup(((LoadingItemState) item).group, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            if (!(item instanceof MoodleMemberKey)) {
                                throw ComposeErrors.invalidState(-1096443128, composer, false);
                            }
                            composer.startReplaceGroup(-1096419346);
                            MoodleMemberKey memberKey = (MoodleMemberKey) item;
                            MoodleMember member = memberKey.member;
                            String pictureUrl = member.getPictureUrl();
                            // There is no image when the member has no picture URL or when the map
                            // has no entry for that URL yet.
                            ImageBitmap image = pictureUrl != null ? (ImageBitmap) ((Map) scope.getValue()).get(pictureUrl) : null;
                            int id = member.getId();
                            Integer ownId = ((MoodleMemberList) model).getOwnId();
                            // isOwn needs a known own id, so when getOwnId returns null, no member
                            // is marked as own.
                            boolean isOwn = ownId != null && id == ownId.intValue();
                            int memberPosition = memberKey.position;
                            // Position is compared against the repository's member count, not
                            // against items. With 3 members, position 0 is first and 2 is last,
                            // and a lone member is both.
                            boolean isFirst = memberPosition == 0;
                            boolean isLast = memberPosition == memberKey.repository.members.size() - 1;
                            Function1 onClick = (Function1) label;
                            Set keys = CourseList.ALL_KEYS;
                            int flags = 8 | MoodleMember.$stable << 3;
                            ComposeHelper.MemberAvatarItem(host, member, image, isOwn, isFirst, isLast, onClick, composer, flags);
                            composer.endReplaceGroup();
                        }
                        // Closes the box node, and the replace group opened after the item lookup
                        // is closed right after it.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
