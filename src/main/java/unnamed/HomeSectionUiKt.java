/*
 * Draws home-screen sections with Jetpack Compose. HomeSection lays out a column whose content
 * depends on the section type: a course list; an assignment block with optional filter chips and
 * either an empty state or a card of assignments; or a lazy column of the section's widgets.
 * DraggableSectionItem wraps caller-supplied section content in a box that follows a drag offset
 * and lifts with an animated shadow while dragging. In edit mode that box also shows a drag handle
 * and a remove button. Both methods compare their parameters with the previous composition, skip
 * their body when nothing relevant changed, and register a restart lambda that re-invokes them
 * with the same arguments.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.data.model.AssignmentFilter;
import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.MapsKt;

public abstract class HomeSectionUiKt {

    /**
     * Each parameter owns a three-bit slot in a change mask, starting at bit 1: section takes bits
     * 1-3, courses bits 4-6, and so on up to hasDeletedFlag at bits 28-30. The last ten parameters
     * use a second mask. Within a slot, 2 means the argument matched the previous composition and
     * 4 means it differed. When the caller already filled a slot in changed, that slot is copied
     * rather than recomputed.
     */
    public static final void HomeSection(HomeSection section, List courses, List assignments,
            AssignmentFilter assignmentFilter, boolean showFilters, Set liveFilterIds, Set expandedCardIds,
            boolean loadingDeletedFlag, boolean needsDeletedFlagScan, boolean hasDeletedFlag,
            Function1 onDeletedFlagDetected, boolean isPlanner, boolean loadingMoodle, Function2 onCourseSelect,
            Function1 onCourseLongPress, Function1 onStudentCardAction, Function1 onOpenPlanner, Function1 onFilterChange,
            Action onWidgetClick, Action onOpenSettings, Composer scope, int changed) {
        scope.startRestartGroup(1373033798);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Section's slot is compared only if the caller left it empty, and its third bit (8)
        // selects changedInstance over changed. Example: a new section gives 4, so dirty becomes 4
        // | changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? scope.changed(section) : scope.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Courses use the same pattern one slot higher: 32 means changed, 16 unchanged, and bit
        // 0x40 switches to changedInstance.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? scope.changed(courses) : scope.changedInstance(courses)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? scope.changed(assignments) : scope.changedInstance(assignments)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The filter is compared by ordinal, so only a different enum constant counts as a
            // change.
            dirty |= scope.changed(assignmentFilter.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= scope.changed(showFilters) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? scope.changed(liveFilterIds) : scope.changedInstance(liveFilterIds)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ((0x200000 & changed) == 0 ? scope.changed(expandedCardIds) : scope.changedInstance(expandedCardIds)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= scope.changed(loadingDeletedFlag) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= scope.changed(needsDeletedFlagScan) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= scope.changed(hasDeletedFlag) ? 536870912 : 268435456;
        }
        // Second slot set for the later parameters. These are always compared here, and changed is
        // ignored for them. Slot 0 (onDeletedFlagDetected) gets no bits, so it cannot make the body
        // run.
        int dirty1 = (scope.changedInstance(onWidgetClick) ? 67108864 : 33554432) | (scope.changed(isPlanner) ? 32 : 16) | (scope.changed(loadingMoodle) ? 256 : 128)
                | (scope.changedInstance(onCourseSelect) ? 2048 : 1024)
                | (scope.changedInstance(onCourseLongPress) ? 16384 : 8192)
                | (scope.changedInstance(onStudentCardAction) ? 131072 : 65536)
                | (scope.changedInstance(onOpenPlanner) ? 1048576 : 524288)
                | (scope.changedInstance(onFilterChange) ? 8388608 : 4194304)
                | (scope.changedInstance(onOpenSettings) ? 536870912 : 268435456);
        // The body runs unless every checked slot holds exactly the unchanged value 2 and bit 0 is
        // clear. The first mask keeps the low bit of each slot plus bit 0, so 0x12492492
        // (306783378) is its all-unchanged pattern. The second mask omits bit 1, which leaves
        // onDeletedFlagDetected out. Bit 0 of dirty is also passed on to shouldExecute.
        if (scope.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12492491 & dirty1) != 306783376, dirty & 1)) {
            // The column spaces its children 8 units apart and aligns them at the start.
            ColumnMeasurePolicy columnPolicy = RowPolicies.policyOf(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda(6)), LayoutDefaults.columnStart, scope, 6);
            int keyHash = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap localMap = scope.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier columnModifier = UiSupport.materializeModifier(scope, emptyModifier);
            // A layout node is created on first composition and reused afterwards. The setters
            // then give it its measure policy, composition locals, key hash and modifier. The node
            // stays open until the endNode after the switch, so every branch emits its children
            // into this column.
            scope.startNode();
            if (scope.getInserting()) {
                scope.createNode(LayoutNodes.nodeFactory);
            } else {
                scope.useNode();
            }
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, scope, columnPolicy);
            NodeUpdater.set(LayoutDefaults.setLocalMap, scope, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutDefaults.setKeyHash, scope, keyHashValue);
            NodeUpdater.finishKeyHash(scope);
            NodeUpdater.set(LayoutDefaults.setModifier, scope, columnModifier);
            HomeSection.HomeSectionType type = section.getType();
            int typeIndex = type.ordinal();
            // Ordinal 0 shows the course list, 1 the assignment block, and 2 or 3 the widget list;
            // any other ordinal is treated as unreachable.
            switch (typeIndex) {
                case 0:
                    scope.startReplaceGroup(-432416882);
                    // The callee's change mask is assembled from the slots of its five arguments.
                    // Courses shift from bits 4-6 of dirty down by 3 to bits 1-3, and
                    // loadingMoodle moves from bits 7-9 of dirty1 to 4-6. LoadingDeletedFlag goes
                    // from 22-24 to 7-9 and hasDeletedFlag from 28-30 to 10-12. OnCourseSelect
                    // shifts left by 3, from dirty1 bits 10-12 to 13-15.
                    CourseSectionUi.courseList(courses, loadingMoodle, loadingDeletedFlag, hasDeletedFlag, onCourseSelect, scope,
                            dirty >> 18 & 0x1c00 | (dirty >> 3 & 0xe | dirty1 >> 3 & 0x70 | dirty >> 15 & 0x380) | 0xe000 & dirty1 << 3);
                    scope.endReplaceGroup();
                    break;
                default:
                    {
                        // Composer's empty marker identifies a remembered slot that has never been
                        // written, so each cache below is built on first composition even when
                        // nothing changed.
                        Object empty = Composer.Companion.getEmpty();
                        switch (typeIndex) {
                            case 1:
                                {
                                    scope.startReplaceGroup(-431931918);
                                    String title;
                                    // A custom section shows its own title; any other shows its
                                    // type's default string resource. Both branches open and close
                                    // a replace group, so the group structure is the same
                                    // whichever path runs.
                                    if (section.getType() == HomeSection.HomeSectionType.CUSTOM) {
                                        scope.startReplaceGroup(-291027435);
                                        scope.endReplaceGroup();
                                        title = section.getTitle();
                                    } else {
                                        scope.startReplaceGroup(-291026998);
                                        title = StringResources_androidKt.stringResource(section.getType().getDefaultTitleRes(), scope, 0);
                                        scope.endReplaceGroup();
                                    }
                                    SectionHeaders.sectionTitle(0, 2, scope, null, title);
                                    // Filter chips appear only while loadingDeletedFlag is true;
                                    // otherwise an empty group stands in their place.
                                    if (loadingDeletedFlag) {
                                        scope.startReplaceGroup(-431756458);
                                        // AssignmentFilter moves from bits 10-12 down by 9 to bits
                                        // 1-3, and bits 4-5 are set as the constant 0x30.
                                        // ShowFilters moves from bits 13-15 to 7-9, and
                                        // onFilterChange from dirty1 bits 22-24 to 10-12.
                                        AssignmentUi.AssignmentFilterChips(assignmentFilter, showFilters, onFilterChange, scope,
                                                dirty >> 9 & 0xe | 0x30 | dirty >> 6 & 0x380 | dirty1 >> 12 & 0x1c00);
                                        scope.endReplaceGroup();
                                    } else {
                                        scope.startReplaceGroup(-431483534);
                                        scope.endReplaceGroup();
                                    }
                                    // An empty assignment list shows the empty state in place of
                                    // the card.
                                    if (assignments.isEmpty()) {
                                        scope.startReplaceGroup(-431421410);
                                        boolean emptyStateActive;
                                        // The empty state is flagged active when a scan is still
                                        // needed, or when loadingDeletedFlag is true and no
                                        // deleted flag was found. Example: needsDeletedFlagScan
                                        // false, hasDeletedFlag false and loadingDeletedFlag true
                                        // give true; setting hasDeletedFlag to true gives false.
                                        if (!needsDeletedFlagScan && (hasDeletedFlag || !loadingDeletedFlag)) {
                                            emptyStateActive = false;
                                        } else {
                                            emptyStateActive = true;
                                        }
                                        // LoadingDeletedFlag moves from bits 22-24 to 1-3,
                                        // assignmentFilter from 10-12 to 7-9, and onOpenSettings
                                        // from dirty1 bits 28-30 to 10-12; emptyStateActive's slot
                                        // stays 0.
                                        AssignmentUi.AssignmentEmptyState(loadingDeletedFlag, emptyStateActive, assignmentFilter, onOpenSettings, scope,
                                                dirty >> 3 & 0x380 | dirty >> 21 & 0xe | dirty1 >> 18 & 0x1c00);
                                        scope.endReplaceGroup();
                                    } else {
                                        scope.startReplaceGroup(-431010753);
                                        // The lookup map is rebuilt when courses' slot reads 32,
                                        // or when its 0x40 bit is set and changed reports a
                                        // difference; otherwise the remembered map is reused.
                                        boolean coursesChanged = !((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !scope.changed(courses)));
                                        Object remembered = scope.rememberedValue();
                                        if (coursesChanged || remembered == empty) {
                                            // Capacity follows Kotlin's mapCapacity for the list
                                            // size, or for 10 when courses is not a Collection,
                                            // and is raised to at least 16. Example: 5 courses
                                            // give 7, raised to 16; 30 courses give 41.
                                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(courses, 10));
                                            int initialCapacity = capacity < 16 ? 16 : capacity;
                                            LinkedHashMap courseMap = new LinkedHashMap<>(initialCapacity);
                                            remembered = courseMap;
                                            Iterator iterator = courses.iterator();
                                            // Courses are keyed by course number in list order. If
                                            // two share a number, the later course replaces the
                                            // value while the key keeps its first position.
                                            while (iterator.hasNext()) {
                                                Object course = iterator.next();
                                                courseMap.put(((Course) course).getCourseNo(), course);
                                            }
                                            scope.updateRememberedValue(remembered);
                                        }
                                        Map coursesByNo = (Map) remembered;
                                        // The assignments sit in one full-width card, padded 16
                                        // horizontally, on the scheme's card background. Its
                                        // content lambda captures the assignments, expanded card
                                        // ids, course map, live filter ids, planner flag and three
                                        // callbacks.
                                        CardUi.card(ModifierFactory.paddingSymmetric(SizeModifiers.fillWidth(emptyModifier, 1.0F), 16.0F, 0.0F, 2), null,
                                                ModifierExtras.cardColors(((ColorScheme) scope.consume(ColorSchemeFactory.localColorScheme)).cardBackground, scope), null,
                                                ComposeUtils.composableLambda(-1107578654, new AssignmentListContent(assignments, expandedCardIds, coursesByNo, liveFilterIds, isPlanner, onCourseLongPress, onStudentCardAction, onOpenPlanner), scope),
                                                scope, 196614, 26);
                                        scope.endReplaceGroup();
                                    }
                                    scope.endReplaceGroup();
                                    break;
                                }
                            case 2:
                            case 3:
                                {
                                    scope.startReplaceGroup(-428368623);
                                    String title;
                                    if (section.getType() == HomeSection.HomeSectionType.CUSTOM) {
                                        scope.startReplaceGroup(-290911211);
                                        scope.endReplaceGroup();
                                        title = section.getTitle();
                                    } else {
                                        scope.startReplaceGroup(-290910774);
                                        title = StringResources_androidKt.stringResource(section.getType().getDefaultTitleRes(), scope, 0);
                                        scope.endReplaceGroup();
                                    }
                                    SectionHeaders.sectionTitle(0, 2, scope, null, title);
                                    // With no widgets only an empty group is emitted and no list
                                    // is created.
                                    if (!section.getWidgets().isEmpty()) {
                                        scope.startReplaceGroup(-428085562);
                                        // Widgets appear in a lazy column padded 16 horizontally,
                                        // with 12 units between items.
                                        PaddingValues contentPadding = ModifierFactory.paddingValues(16.0F, 0.0F, 2);
                                        SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignmentLambda(6));
                                        // The item lambda is rebuilt when section's slot reads
                                        // changed, or when bit 8 is set and changedInstance
                                        // reports a change, or when onWidgetClick's slot reads
                                        // changed.
                                        boolean sectionChanged = !((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !scope.changedInstance(section)))
                                                || (dirty1 & 0xe000000) == 67108864;
                                        // The item lambda captures section and onWidgetClick. It
                                        // is recreated only on first composition or when either
                                        // may have changed; otherwise the lazy column receives the
                                        // same instance.
                                        Object itemContent = scope.rememberedValue();
                                        if (sectionChanged || itemContent == empty) {
                                            itemContent = new SectionLambda(23, section, onWidgetClick);
                                            scope.updateRememberedValue(itemContent);
                                        }
                                        LazyLists.lazyColumn(null, null, contentPadding, spacing, null, null, false, null, (Function1) itemContent, scope, 24960, 491);
                                        scope.endReplaceGroup();
                                    } else {
                                        scope.startReplaceGroup(-426259662);
                                        scope.endReplaceGroup();
                                    }
                                    scope.endReplaceGroup();
                                    break;
                                }
                            default:
                                scope.startReplaceGroup(-291040128);
                                scope.endReplaceGroup();
                                // An ordinal outside 0 to 3 reaches Unreachable.fail and leaves
                                // the method here.
                                Unreachable.fail();
                                return;
                        }
                        break;
                    }
            }
            // Closes the column node opened before the switch.
            scope.endNode();
        } else {
            // Nothing relevant changed, so the previous output of this group is kept.
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = scope.endRestartGroup();
        // When endRestartGroup returns a scope, the stored lambda re-invokes HomeSection with the
        // same arguments and the original changed mask.
        if (restartScope != null) {
            restartScope.updateScope(new HomeSectionRestart(section, courses, assignments, assignmentFilter, showFilters, liveFilterIds, expandedCardIds, loadingDeletedFlag, needsDeletedFlagScan, hasDeletedFlag, onDeletedFlagDetected, isPlanner, loadingMoodle, onCourseSelect, onCourseLongPress, onStudentCardAction, onOpenPlanner, onFilterChange, onWidgetClick, onOpenSettings, changed));
        }
    }

    /**
     * Slots follow the same three-bit scheme: section at bits 1-3, isEditMode 4-6, isDragging 7-9
     * and dragOffset 10-12, then the six callbacks up to onSectionRemove at bits 28-30. Content
     * gets no slot, so it never takes part in the skip check.
     */
    public static final void DraggableSectionItem(HomeSection section, boolean isEditMode, boolean isDragging,
            float dragOffset, Action onClick, Action onDragHandleTap, Function1 onDrag, Action onDragEnd,
            Function1 onOffsetChange, Action onSectionRemove, Background content, Composer scope, int changed) {
        scope.startRestartGroup(-770111162);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? scope.changed(section) : scope.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= scope.changed(isEditMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= scope.changed(isDragging) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= scope.changed(dragOffset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= scope.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= scope.changedInstance(onDragHandleTap) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= scope.changedInstance(onDrag) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= scope.changedInstance(onDragEnd) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= scope.changedInstance(onOffsetChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= scope.changedInstance(onSectionRemove) ? 536870912 : 268435456;
        }
        // The body runs unless all ten slots read 2 and bit 0 is clear.
        if (scope.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Elevation animates toward 12 while dragging and back to 0 otherwise; the shadow
            // below reads it only while dragging.
            FloatState elevation = FloatAnimations.animateFloat(isDragging ? 12.0F : 0.0F, null, "drag-elevation", scope, 3072, 22);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            // OnOffsetChange lives in bits 25-27, where 67108864 (bit 26) means it changed and the
            // position callback is rebuilt. An unchanged callback reads 33554432 there, and the
            // remembered one is kept.
            boolean offsetCallbackChanged = (0xe000000 & dirty) == 67108864;
            Object offsetCallback = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (offsetCallbackChanged || offsetCallback == empty) {
                offsetCallback = new CallbackLambda(onOffsetChange, 1);
                scope.updateRememberedValue(offsetCallback);
            }
            Modifier positionedModifier = ModifierExtras.onPositioned(fillModifier, (Function1) offsetCallback);
            // DragOffset's slot reads 2048 when it changed. The layer lambda captures the float by
            // value, so it must be rebuilt for the item to follow a new offset.
            boolean dragOffsetChanged = (dirty & 0x1c00) == 2048;
            Object offsetLayer = scope.rememberedValue();
            if (dragOffsetChanged || offsetLayer == empty) {
                offsetLayer = new DragOffsetLayer(dragOffset);
                scope.updateRememberedValue(offsetLayer);
            }
            // The order is position callback, then offset layer, then the shadow while dragging,
            // with tap handling appended afterwards.
            Modifier itemModifier = ComposeUtils.withLayer(positionedModifier, (Function1) offsetLayer)
                    .then(isDragging ? ShadowModifiers.shadow(emptyModifier, ((Number) elevation.getValue()).floatValue(), Shapes.rounded(18.0F), 28) : emptyModifier);
            Modifier tapModifier;
            // Taps reach onClick only outside edit mode. In edit mode the item gets no tap
            // handler, and an empty group keeps the structure balanced.
            if (!isEditMode) {
                scope.startReplaceGroup(1334896653);
                String id = section.getId();
                // OnClick's slot (bits 13-15) reads 16384 when it changed.
                boolean onClickChanged = (0xe000 & dirty) == 16384;
                Object tapHandler = scope.rememberedValue();
                if (onClickChanged || tapHandler == empty) {
                    tapHandler = new TapHandler(0, onClick);
                    scope.updateRememberedValue(tapHandler);
                }
                // The tap handler is keyed by the section id.
                tapModifier = PointerInputs.pointerInput(emptyModifier, id, (PointerInputEventHandler) tapHandler);
                scope.endReplaceGroup();
            } else {
                scope.startReplaceGroup(1335072268);
                scope.endReplaceGroup();
                tapModifier = emptyModifier;
            }
            Modifier boxModifier = itemModifier.then(tapModifier);
            // The outer box aligns children to the top start. Its node stays open until the final
            // endNode, so the content and the edit controls become its children.
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(LayoutDefaults.boxTopStart, false);
            int keyHash = Long.hashCode(scope.getCompositeKeyHashCode());
            CompositionLocalMap localMap = scope.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = UiSupport.materializeModifier(scope, boxModifier);
            scope.startNode();
            boolean inserting = scope.getInserting();
            Function0 nodeFactory = LayoutNodes.nodeFactory;
            if (inserting) {
                scope.createNode(nodeFactory);
            } else {
                scope.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, scope, boxPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            NodeUpdater.set(setLocalMap, scope, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            NodeUpdater.set(setKeyHash, scope, keyHashValue);
            NodeUpdater.finishKeyHash(scope);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeUpdater.set(setModifier, scope, boxMaterialized);
            LayoutDefaults boxScope = LayoutDefaults.boxScope;
            // The caller's content is emitted first, so the edit controls come after it in the
            // box.
            content.invoke(scope, 6);
            if (isEditMode) {
                scope.startReplaceGroup(1977694850);
                // The edit row is aligned to the end of the box, with the handle and remove button
                // 8 units apart and centred vertically.
                Modifier rowModifier = ModifierFactory.paddingEach(boxScope.align(emptyModifier, LayoutDefaults.alignEnd), 0.0F, 4.0F, 20.0F, 0.0F, 9);
                Alignment.Vertical rowCenter = LayoutDefaults.rowCenter;
                MeasurePolicy rowPolicy = RowPolicies.policyOf(new SpacedArrangement(8.0F, true, new AlignmentLambda(6)), rowCenter, scope, 54);
                int rowKeyHash = Long.hashCode(scope.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = scope.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = UiSupport.materializeModifier(scope, rowModifier);
                scope.startNode();
                if (scope.getInserting()) {
                    scope.createNode(nodeFactory);
                } else {
                    scope.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, scope, rowPolicy);
                NodeUpdater.set(setLocalMap, scope, rowLocalMap);
                NodeKeys.setKeyHash(rowKeyHash, scope, setKeyHash, scope);
                NodeUpdater.set(setModifier, scope, rowMaterialized);
                // Both controls are 44-unit circles holding 24-unit icons.
                Modifier handleSize = SizeModifiers.size(emptyModifier, 44.0F);
                RoundShape circle = RoundedCornerShapeKt.getCircleShape();
                Modifier handleClip = ClipKt.clip(handleSize, circle);
                CompositionLocal colorSchemeKey = ColorSchemeFactory.localColorScheme;
                long handleBackground = ((ColorScheme) scope.consume(colorSchemeKey)).handleBackground;
                RectShape rectangleShape = CardUi.rectangleShape;
                Modifier handleBackgroundModifier = ComposeUtils.background(handleClip, handleBackground, rectangleShape);
                String id = section.getId();
                // The drag handler is rebuilt if onDragHandleTap (bits 16-18, 131072), onDrag
                // (bits 19-21, 1048576) or onDragEnd (bits 22-24, 8388608) changed. The
                // non-short-circuit | evaluates all three, with the same result as ||.
                boolean dragCallbacksChanged = (dirty & 0x70000) == 131072 | (dirty & 0x1c00000) == 8388608
                        | (dirty & 0x380000) == 1048576;
                Object dragHandler = scope.rememberedValue();
                if (dragCallbacksChanged || dragHandler == empty) {
                    dragHandler = new DragHandler(onDragHandleTap, onDragEnd, onDrag, 0);
                    scope.updateRememberedValue(dragHandler);
                }
                // The handle's gestures are keyed by section id, like the tap handler.
                Modifier handleModifier = PointerInputs.pointerInput(handleBackgroundModifier, id, (PointerInputEventHandler) dragHandler);
                Alignment boxCenter = LayoutDefaults.boxCenter;
                MeasurePolicy handlePolicy = BoxLayouts.measurePolicy(boxCenter, false);
                int handleKeyHash = Long.hashCode(scope.getCompositeKeyHashCode());
                CompositionLocalMap handleLocalMap = scope.getCurrentCompositionLocalMap();
                Modifier handleMaterialized = UiSupport.materializeModifier(scope, handleModifier);
                scope.startNode();
                if (scope.getInserting()) {
                    scope.createNode(nodeFactory);
                } else {
                    scope.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, scope, handlePolicy);
                NodeUpdater.set(setLocalMap, scope, handleLocalMap);
                NodeKeys.setKeyHash(handleKeyHash, scope, setKeyHash, scope);
                NodeUpdater.set(setModifier, scope, handleMaterialized);
                ImageVector reorderIcon = UiSupport.reorderIcon();
                String reorderLabel = StringResources_androidKt.stringResource(R.string.tab_editor_drag_reorder, scope, 0);
                long handleTint = ((ColorScheme) scope.consume(colorSchemeKey)).handleTint;
                IconUi.icon(reorderIcon, reorderLabel, SizeModifiers.size(emptyModifier, 24.0F), handleTint, scope, 384, 0);
                // Closes the handle box; the row node stays open for the remove button.
                scope.endNode();
                Modifier removeBackgroundModifier = ComposeUtils.background(ClipKt.clip(SizeModifiers.size(emptyModifier, 44.0F), circle),
                        ((ColorScheme) scope.consume(colorSchemeKey)).removeBackground, rectangleShape);
                // Removal is disabled while the item is being dragged.
                boolean removeEnabled = !isDragging;
                // OnSectionRemove's slot (bits 28-30) reads 536870912 when it changed.
                boolean onRemoveChanged = (dirty & 0x70000000) == 536870912;
                Object removeAction = scope.rememberedValue();
                if (onRemoveChanged || removeAction == empty) {
                    removeAction = new ActionLambda(5, onSectionRemove);
                    scope.updateRememberedValue(removeAction);
                }
                Modifier removeModifier = ModifierFactory.clickable(removeBackgroundModifier, removeEnabled, null, (Action) removeAction, 14);
                MeasurePolicy removePolicy = BoxLayouts.measurePolicy(boxCenter, false);
                int removeKeyHash = Long.hashCode(scope.getCompositeKeyHashCode());
                CompositionLocalMap removeLocalMap = scope.getCurrentCompositionLocalMap();
                Modifier removeMaterialized = UiSupport.materializeModifier(scope, removeModifier);
                scope.startNode();
                if (scope.getInserting()) {
                    scope.createNode(nodeFactory);
                } else {
                    scope.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, scope, removePolicy);
                NodeUpdater.set(setLocalMap, scope, removeLocalMap);
                NodeKeys.setKeyHash(removeKeyHash, scope, setKeyHash, scope);
                NodeUpdater.set(setModifier, scope, removeMaterialized);
                // Builds the close icon on first use and caches it
                ImageVector closeIcon = IconCache.closeIcon;
                if (closeIcon == null) {
                    IconBuilder iconBuilder = new IconBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = PathDefaults.defaultFillType;
                    Brush fill = ColorValues.solid(ColorValues.black);
                    PathBuilder path = new PathBuilder(1);
                    // The path outlines a cross of two diagonal bars about 2 units thick, centred
                    // at (12, 12) in the 24 by 24 viewport.
                    path.moveTo(19.0F, 6.41F);
                    path.lineTo(17.59F, 5.0F);
                    path.lineTo(12.0F, 10.59F);
                    path.lineTo(6.41F, 5.0F);
                    path.lineTo(5.0F, 6.41F);
                    path.lineTo(10.59F, 12.0F);
                    path.lineTo(5.0F, 17.59F);
                    path.lineTo(6.41F, 19.0F);
                    path.lineTo(12.0F, 13.41F);
                    path.lineTo(17.59F, 19.0F);
                    path.lineTo(19.0F, 17.59F);
                    path.lineTo(13.41F, 12.0F);
                    path.close();
                    IconBuilder.addPath(iconBuilder, path.nodes, 0, fill, 14336);
                    closeIcon = iconBuilder.build();
                    IconCache.closeIcon = closeIcon;
                }
                String removeLabel = StringResources_androidKt.stringResource(R.string.action_remove, scope, 0);
                long removeTint = ((ColorScheme) scope.consume(colorSchemeKey)).removeTint;
                IconUi.icon(closeIcon, removeLabel, SizeModifiers.size(emptyModifier, 24.0F), removeTint, scope, 384, 0);
                // Closes the remove box, then the row, leaving only the outer box open.
                scope.endNode();
                scope.endNode();
                scope.endReplaceGroup();
            } else {
                scope.startReplaceGroup(1979938134);
                scope.endReplaceGroup();
            }
            // Closes the outer box.
            scope.endNode();
        } else {
            scope.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = scope.endRestartGroup();
        // As in HomeSection, the restart lambda re-invokes this method with the same arguments,
        // including content, and the original changed mask.
        if (restartScope != null) {
            restartScope.updateScope(new DraggableSectionRestart(section, isEditMode, isDragging, dragOffset, onClick, onDragHandleTap, onDrag, onDragEnd, onOffsetChange, onSectionRemove, content, changed));
        }
    }
}
