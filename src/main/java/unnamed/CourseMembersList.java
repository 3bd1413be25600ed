package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMemberList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import static unnamed.MembersEffects.getCompositionContext;
import static unnamed.Effects.rememberCompositionEffect;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * The course members list: the searchable, role-grouped list of a course's enrolled members
 * (MembersList), its rows (RoleHeader, MemberCard, MemberListItem, MemberNameLine) and the role
 * labels. Moved here from MenuIcons.
 */
public final class CourseMembersList {

    /**
     * Each built-in role reads its string inside its own group key. CustomRole opens and closes an
     * empty group and returns its own label. Any other role throws through noWhenBranch.
     */
    public static final String getRoleLabel(MemberRole role, Composer composer) {
        if (role.equals(InstructorRole.INSTANCE)) {
            return MembersListSupport.stringResourceInGroup(composer, 1430537475, R.string.course_detail_instructor_label, composer, false);
        }
        if (role.equals(AssistantRole.INSTANCE)) {
            return MembersListSupport.stringResourceInGroup(composer, 1430540535, R.string.course_members_tas, composer, false);
        }
        if (role instanceof CustomRole) {
            composer.startReplaceGroup(1430543440);
            composer.endReplaceGroup();
            return ((CustomRole) role).label;
        }
        if (role.equals(AuditorRole.INSTANCE)) {
            return MembersListSupport.stringResourceInGroup(composer, 1430544860, R.string.course_members_auditors, composer, false);
        }
        if (!role.equals(StudentRole.INSTANCE)) {
            throw MembersListSupport.noWhenBranch(1430535928, composer, false);
        }
        return MembersListSupport.stringResourceInGroup(composer, 1430547644, R.string.course_members_students, composer, false);
    }

    /**
     * For model, member and imageCache, bits 8, 0x40 and 0x200 of `changed` switch the comparison
     * from equality to identity (changedInstance).
     */
    public static final void MemberCard(MembersViewModel model, MoodleMember member, ImageBitmap imageCache, boolean isOwn, boolean isFirst, boolean isLast, OneArgFunction onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-630962422);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(member) : composer.changedInstance(member)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(imageCache) : composer.changedInstance(imageCache)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isOwn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isFirst) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isLast) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // Skipping requires bit 0 clear and all seven parameters reported unchanged.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            String pictureUrl = member.getPictureUrl();
            // The picture loader is rebuilt when model or member changed; the load itself is keyed
            // on pictureUrl.
            int reload = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(model)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(member) ? 1 : 0);
            Object loader = composer.rememberedValue();
            if (reload != 0 || loader == Composer.Companion.getEmpty()) {
                loader = new PictureLoadEffect(model, member, null);
                composer.updateRememberedValue(loader);
            }
            rememberCompositionEffect((TwoArgFunction) loader, composer, pictureUrl);
            // Both top corners are rounded by 16 only on the first card, and both bottom corners
            // only on the last; otherwise they stay square.
            float bottomStart = 0.0F;
            float bottomEnd = 16.0F;
            float top;
            if (isFirst) {
                top = 16.0F;
            } else {
                top = 0.0F;
            }
            if (isLast) {
                bottomStart = 16.0F;
            } else {
                bottomEnd = 0.0F;
            }
            Shape shape = ShapeDefaults.roundedCorners(top, top, bottomStart, bottomEnd);
            long color = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceContainer;
            MembersListUi.Surface(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), shape, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(832551503, true, new MemberCardContent(isFirst, member, imageCache, isOwn, onClick), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new MemberCardRestarter(model, member, imageCache, isOwn, isFirst, isLast, onClick, changed, (byte) 1));
        }
    }

    public static final void MemberListItem(MoodleMember member, ImageBitmap imageCache, boolean isOwn, NoArgFunction onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1716292277);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(member) : composer.changedInstance(member)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(imageCache) : composer.changedInstance(imageCache)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isOwn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String roleId = MemberRoleIds.roleId(member);
            ComposableLambdaImpl supporting = null;
            Number roleResource;
            if (roleId != null) {
                roleResource = RoleResources.resourceFor(roleId, true);
            } else {
                roleResource = null;
            }
            String roleLabel;
            if (roleResource == null) {
                composer.startReplaceGroup(1522647868);
                composer.endReplaceGroup();
                roleLabel = null;
            } else {
                composer.startReplaceGroup(1522647869);
                roleLabel = StringResources_androidKt.stringResource(roleResource.intValue(), composer, 0);
                composer.endReplaceGroup();
            }
            // A null name or role label is dropped before joining. A member with a name but no
            // role label gives just the name, with no separator.
            String description = CollectionsKt.joinToString(ArrayOps.listOfNotNull(new String[]{MemberNames.displayName(member), roleLabel}), " \u00b7 ", "", "", -1, "...", null);
            String meLabel = StringResources_androidKt.stringResource(R.string.course_member_me, composer, 0);
            Role clickRole = (Role) MembersListUi.buttonRole();
            Modifier clickable = MembersListUi.clickable(Modifier.Companion, false, null, clickRole, onClick, 11);
            // Semantics are rebuilt when isOwn, member, meLabel or the description change.
            boolean semanticsChanged = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(member)) | composer.changed(meLabel) | composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new MemberSemantics(isOwn, member, meLabel, description, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            Modifier modifier = SemanticsModifierKt.semantics(clickable, false, (OneArgFunction) semantics);
            ListItemColors colors = MembersListUi.listItemColors(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceContainer, composer);
            String displayName = MemberNames.displayName(member);
            // The supporting line exists only when there is a display name; the two branches use
            // distinct group keys.
            if (displayName == null) {
                composer.startReplaceGroup(1523859193);
            } else {
                composer.startReplaceGroup(1523859194);
                supporting = (ComposableLambdaImpl) ComposableLambdas.remember(244833057, true, new NameLineContent(displayName, roleLabel, (byte) 6), composer);
            }
            composer.endReplaceGroup();
            MembersListUi.ListItem(ComposableLambdas.remember(-2080552147, true, new MemberHeadline(member, isOwn, meLabel, (byte) 13), composer), modifier, supporting,
                    ComposableLambdas.remember(-670460496, true, new MemberAvatar(member, imageCache, (byte) 9), composer), null, colors, composer, 27654, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new MemberItemRestarter(member, imageCache, isOwn, onClick, changed));
        }
    }

    /**
     * The count uses the default locale's integer format and is reformatted only when the size
     * changes; 1234 becomes "1,234" in an English locale.
     */
    public static final void RoleHeader(RoleGroup group, Composer composer, int changed) {
        composer.startRestartGroup(566256514);
        int dirty = changed | (composer.changed(group) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MemberRole role = group.role;
            List members = group.members;
            String label = getRoleLabel(role, composer);
            boolean countChanged = composer.changed(members.size());
            Object countSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (countChanged || countSlot == empty) {
                countSlot = NumberFormat.getIntegerInstance().format(Integer.valueOf(members.size()));
                composer.updateRememberedValue(countSlot);
            }
            String count = (String) countSlot;
            Modifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 4.0F, 16.0F, 4.0F, 8.0F);
            boolean textChanged = composer.changed(label) | composer.changed(count);
            Object semantics = composer.rememberedValue();
            if (textChanged || semantics == empty) {
                semantics = new HeaderSemantics(label, count, (byte) 10);
                composer.updateRememberedValue(semantics);
            }
            Modifier modifier = SemanticsModifierKt.semantics(padded, false, (OneArgFunction) semantics);
            MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.START, NodeProperties.CENTER_VERTICALLY, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // The row's layout node is emitted inline. It is created only while inserting, and its
            // measure policy, locals, composite key and modifier are set on every pass.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(NodeProperties.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.set(NodeProperties.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            ComposeHelpers2.set(NodeProperties.SET_COMPOSITE_KEY, composer, compositeKey);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.set(NodeProperties.SET_MODIFIER, composer, materialized);
            ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
            TextStyle labelStyle = ((ThemeValues) composer.consume(theme)).typography.labelMedium;
            long labelColor = InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(theme)).colors.onSurface);
            TextComposables.Text(label, new WeightModifier(1.0F, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                    0, 131064);
            count.getClass();
            TextStyle countStyle = ((ThemeValues) composer.consume(theme)).typography.labelMedium;
            TextComposables.Text(count, null, InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(theme)).colors.onSurface), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, countStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new RoleHeaderRestarter(group, changed, (byte) 29));
        }
    }

    /**
     * The role part appears only when roleLabel is non-null, prefixed with " · "; the two branches
     * use different group keys.
     */
    public static final void MemberNameLine(String name, String roleLabel, Composer composer, int changed) {
        composer.startRestartGroup(681556085);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(roleLabel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.START, NodeProperties.CENTER_VERTICALLY, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.set(NodeProperties.SET_MEASURE_POLICY, composer, policy);
            ComposeHelpers2.set(NodeProperties.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            ComposeHelpers2.set(NodeProperties.SET_COMPOSITE_KEY, composer, compositeKey);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.set(NodeProperties.SET_MODIFIER, composer, materialized);
            Alignment.Vertical top = PageFinder.ALIGN_TOP;
            TextComposables.Text(name, new AlignModifier(top), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, dirty & 0xe,
                    27648, 237564);
            if (roleLabel != null) {
                composer.startReplaceGroup(1385345244);
                TextComposables.Text(" \u00b7 ".concat(roleLabel), new AlignModifier(top), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 0, 24960, 241660);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1385459913);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new NameLineContent((byte) 7, changed, name, roleLabel));
        }
    }

    public static final void MembersList(MembersViewModel model, String query, OneArgFunction onMemberClick, OneArgFunction onQueryChange, boolean showOwn, Composer composer, int changed) {
        model.getClass();
        MembersState state = model.state;
        query.getClass();
        onMemberClick.getClass();
        onQueryChange.getClass();
        composer.startRestartGroup(-1857834271);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2) | (composer.changed(query) ? 32 : 16) | (composer.changedInstance(onMemberClick) ? 256 : 128)
                | (composer.changedInstance(onQueryChange) ? 2048 : 1024) | (composer.changed(showOwn) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            State membersState = androidx.glance.appwidget.protobuf.o.t(state.members, composer, 0);
            State loadingState = androidx.glance.appwidget.protobuf.o.t(model.refreshing, composer, 0);
            LinkedHashMap roleLabels = new LinkedHashMap<>();
            composer.startReplaceGroup(-1646133112);
            // Role labels are looked up for every id in RoleIds.ALL on each pass. Ids without a
            // string resource are left out of the map.
            for (String roleId : (Set<String>) RoleIds.ALL) {
                composer.startReplaceGroup(509514717);
                Integer resource = RoleResources.resourceFor(roleId, true);
                if (resource != null) {
                    roleLabels.put(roleId, StringResources_androidKt.stringResource(resource, composer, 0));
                    composer.endReplaceGroup();
                    continue;
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            long courseId = state.courseId;
            int modelBits = dirty & 0xe;
            // The awaitCache, refresh and loader lambdas are rebuilt only when the model instance
            // changes.
            boolean modelChanged = modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model);
            Object awaitSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || awaitSlot == empty) {
                SuspendFunctionRef awaitCache = new SuspendFunctionRef(1, model, MembersViewModel.class, "awaitCache",
                        "awaitCache(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 21);
                composer.updateRememberedValue(awaitCache);
                awaitSlot = awaitCache;
            }
            OneArgFunction awaitCache = (OneArgFunction) awaitSlot;
            boolean modelChanged2 = modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model);
            Object refreshSlot = composer.rememberedValue();
            if (modelChanged2 || refreshSlot == empty) {
                refreshSlot = new RefreshAction(model, (byte) 12);
                composer.updateRememberedValue(refreshSlot);
            }
            NoArgFunction refreshAction = (NoArgFunction) refreshSlot;
            boolean modelChanged3 = modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model);
            Object loaderSlot = composer.rememberedValue();
            if (modelChanged3 || loaderSlot == empty) {
                loaderSlot = new MembersLoader(model, null, (byte) 15);
                composer.updateRememberedValue(loaderSlot);
            }
            OneArgFunction loader = (OneArgFunction) loaderSlot;
            Set knownKeys = MembersViewModel.KNOWN_KEYS;
            MembersEffects.observeCache(model, courseId, awaitCache, refreshAction, loader, composer, 8 | modelBits);
            Object refreshingSlot = composer.rememberedValue();
            // The pull-to-refresh indicator state starts false and is kept across recompositions.
            if (refreshingSlot == empty) {
                refreshingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(refreshingSlot);
            }
            MutableState refreshingState = (MutableState) refreshingSlot;
            boolean modelChanged4 = modelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(model);
            Object reloadSlot = composer.rememberedValue();
            if (modelChanged4 || reloadSlot == empty) {
                reloadSlot = new MembersLoader(model, null, (byte) 16);
                composer.updateRememberedValue(reloadSlot);
            }
            OneArgFunction refresher = MembersEffects.rememberRefresher((OneArgFunction) reloadSlot, composer);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = getCompositionContext(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            MoodleMemberList memberList = (MoodleMemberList) ((MembersLoad) membersState.getValue()).data;
            // Groups are recomputed when the member list, query (0x70), roleLabels or showOwn
            // (0xe000) change.
            boolean groupsChanged = composer.changed(memberList) | (dirty & 0x70) == 32 | composer.changed(roleLabels) | (dirty & 0xe000) == 16384;
            Object groupsSlot = composer.rememberedValue();
            if (groupsChanged || groupsSlot == empty) {
                Integer ownId;
                // The own member is pinned first only when showOwn is set and the list knows the
                // own id.
                if (memberList == null || (ownId = memberList.getOwnId()) == null || !showOwn) {
                    ownId = null;
                }
                ArrayList groups;
                if (memberList != null) {
                    Iterable members = memberList.getMembers();
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    members.getClass();
                    String trimmedQuery = StringsKt.trim(query).toString();
                    // A blank query keeps every member. Otherwise a member stays when its
                    // alternate name, display name or role label contains the trimmed query,
                    // ignoring case. Missing fields are skipped.
                    if (trimmedQuery.length() != 0) {
                        ArrayList matching = new ArrayList<>();
                        for (Object candidate : members) {
                            MoodleMember member = (MoodleMember) candidate;
                            ArrayList fields = ArrayOps.listOfNotNull(new String[]{MemberNames.alternateName(member), MemberNames.displayName(member),
                                    (String) roleLabels.get(MemberRoleIds.roleId(member))});
                            if (!fields.isEmpty()) {
                                int size = fields.size();
                                int i = 0;
                                while (i < size) {
                                    String field = (String) fields.get(i);
                                    i++;
                                    if (StringsKt.contains(field, trimmedQuery, true)) {
                                        matching.add(candidate);
                                        break;
                                    }
                                }
                            }
                        }
                        members = matching;
                    }
                    Collator collator = Collator.getInstance(locale);
                    CollatorComparator byName = new CollatorComparator(collator, (byte) 2);
                    Comparator byNameWrapped = new ComparatorWrapper(byName, (byte) 6);
                    OwnFirstComparator ownFirst = new OwnFirstComparator(ownId, (byte) 9);
                    LinkedHashMap byRole = new LinkedHashMap<>();
                    for (Object candidate : members) {
                        MemberRole role = RoleClassifier.classify((MoodleMember) candidate);
                        Object bucket = byRole.get(role);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            byRole.put(role, bucket);
                        }
                        ((List) bucket).add(candidate);
                    }
                    // The TreeMap orders roles by MemberRole's natural order. Within a group the
                    // own member comes first, then names are sorted by the default locale's
                    // Collator. Auditors and students use the wrapped name comparator; other roles
                    // use the plain one.
                    TreeMap sortedRoles = new TreeMap<>(byRole);
                    groups = new ArrayList<>(sortedRoles.size());
                    for (Map.Entry entry : (Set<Map.Entry>) sortedRoles.entrySet()) {
                        MemberRole key = (MemberRole) entry.getKey();
                        List value = (List) entry.getValue();
                        key.getClass();
                        value.getClass();
                        Comparator comparator;
                        if (!key.equals(AuditorRole.INSTANCE) && !key.equals(StudentRole.INSTANCE)) {
                            comparator = byName;
                        } else {
                            comparator = byNameWrapped;
                        }
                        List sortedMembers = CollectionsKt.sortedWith(value, new ChainedComparator(ownFirst, comparator));
                        groups.add(new RoleGroup(key, sortedMembers));
                    }
                } else {
                    groups = null;
                }
                // Without a member list, groups is an empty list, so groups.isEmpty() below always
                // works.
                if (groups == null) {
                    groupsSlot = CollectionsKt.emptyList();
                } else {
                    groupsSlot = groups;
                }
                composer.updateRememberedValue(groupsSlot);
            }
            List groups = (List) groupsSlot;
            LazyListState listState = MembersListUi.rememberListState(1, composer, 6, 2);
            Object[] noKeys = new Object[0];
            Object factorySlot = composer.rememberedValue();
            if (factorySlot == empty) {
                factorySlot = (NoArgFunction) () -> StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(factorySlot);
            }
            MutableState scrolledState = (MutableState) op3.j0(noKeys, (NoArgFunction) factorySlot, composer, 48);
            Boolean loaded = memberList != null;
            boolean resetChanged = composer.changedInstance(memberList) | composer.changed(scrolledState) | composer.changed(listState);
            Object resetSlot = composer.rememberedValue();
            if (resetChanged || resetSlot == empty) {
                resetSlot = new ScrollResetEffect(memberList, listState, scrolledState, null, (byte) 23);
                composer.updateRememberedValue(resetSlot);
            }
            // The scroll reset effect restarts when the member list goes from absent to present,
            // or back.
            rememberCompositionEffect((TwoArgFunction) resetSlot, composer, loaded);
            Throwable error = ((MembersLoad) membersState.getValue()).error();
            boolean showEmpty;
            // The "no results" row appears only when a non-blank query matched nothing. An empty
            // course with no query shows no such row.
            if (groups.isEmpty() && !StringsKt.isBlank(query)) {
                showEmpty = true;
            } else {
                showEmpty = false;
            }
            boolean rowsChanged = composer.changed(groups) | composer.changed(error) | composer.changed(showEmpty);
            Object rowsSlot = composer.rememberedValue();
            if (rowsChanged || rowsSlot == empty) {
                // Row order: the error row if loading failed, then the "no results" row, then for
                // each group a header followed by its members. Each member row carries its index
                // within its own group.
                List builder = CollectionsKt.createListBuilder();
                if (error != null) {
                    builder.add(new ErrorRow(error));
                }
                if (showEmpty) {
                    builder.add(NoneKeyHolder.INSTANCE);
                }
                for (RoleGroup group : (List<RoleGroup>) groups) {
                    builder.add(new HeaderRow(group));
                    Iterator iterator = group.members.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MoodleMember member = (MoodleMember) next;
                        builder.add(new MoodleMemberKey(group, index, member));
                        index = nextIndex;
                    }
                }
                rowsSlot = CollectionsKt.build(builder);
                composer.updateRememberedValue(rowsSlot);
            }
            List rows = (List) rowsSlot;
            // Keys come from the rows in the same order, one per row of the lazy list.
            boolean keysChanged = composer.changed(rows);
            Object keysSlot = composer.rememberedValue();
            if (keysChanged || keysSlot == empty) {
                int capacity = CollectionsKt.collectionSizeOrDefault(rows, 10);
                ArrayList keys = new ArrayList<>(capacity);
                keysSlot = keys;
                Iterator iterator = rows.iterator();
                while (iterator.hasNext()) {
                    keys.add(((MemberListRow) iterator.next()).getKey());
                }
                composer.updateRememberedValue(keysSlot);
            }
            List keys = (List) keysSlot;
            boolean refreshing = (Boolean) refreshingState.getValue();
            boolean refresherChanged = composer.changed(refresher);
            Object refreshCallback = composer.rememberedValue();
            if (refresherChanged || refreshCallback == empty) {
                refreshCallback = new RefreshCallback(refresher, refreshingState, (byte) 10);
                composer.updateRememberedValue(refreshCallback);
            }
            MembersListUi.PullRefreshBox(refreshing, (NoArgFunction) refreshCallback, SizeModifiers.FILL_MAX_SIZE, null, null, null, false, 0.0F,
                    ComposableLambdas.remember(-134030843, true, new MembersListContent(keys, listState, memberList, membersState, scope, model, query, onMemberClick, rows, loadingState, onQueryChange, (byte) 0), composer),
                    composer, 100663680);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new MembersListRestarter(model, query, onMemberClick, onQueryChange, showOwn, changed));
        }
    }
}
