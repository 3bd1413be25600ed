/*
 * Compose UI for picking which class table a widget shows, plus three small XmlPullParser helpers.
 * WidgetClassTablePicker opens a screen scaffold whose content, ClassTablePickerContent, lays out
 * a section title and a column built by ClassTableOptions. The column holds the own-table choice,
 * with a null id, first, then the choices t31.addChoice derives from the imported people. Each
 * choice is a WidgetToggle row that is checked when its id equals selected, and a tap calls
 * onSelect with that id. Both top-level composables register restart lambdas that replay their
 * arguments.
 */
package unnamed;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.holders.ComposeValueKt;
import unnamed.holders.UiHelpersKt;
import kotlin.collections.CollectionsKt;

public abstract class WidgetUtils {
    /**
     * Draws one full-width selectable row, padded 16 and 14, holding an indicator, a width-12
     * element and the label in the theme's body text style. onToggle runs when the row is
     * selected.
     */
    public static final void WidgetToggle(String label, boolean checked, Function0 onToggle, Composer composer,
            int changed) {
        composer.startRestartGroup(1805179342);
        // Each parameter has two bits, the higher meaning changed: 2/4 for label, 16/32 for
        // checked, 128/256 for onToggle. 0x93 masks these low bits plus bit 0. The result is 146
        // (2+16+128) only when all three are unchanged and bit 0 is clear, which is the only case
        // in which the row may be skipped.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = PaddingKt.padding(SelectableKt.selectable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    checked, new r38(3), onToggle), 16.0F, 14.0F);
            Alignment.Vertical alignment = PageFinder.centerVertically;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            // A new layout node is created only on first insertion. Later compositions reuse it
            // and push measure policy, composition locals, key hash and modifier through
            // updateIfChanged.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.setCompositionLocals, composer, localMap);
            Integer hash = compoundKeyHash;
            ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer, hash);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
            // dirty >> 3 & 0xe moves checked's bits 16/32 down into the 2/4 slot of the
            // indicator's first parameter.
            AppHelpers2.SelectableIndicator(checked, null, false, null, composer, 0x30 | dirty >> 3 & 0xe);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(modifierCompanion, 12.0F));
            // dirty & 0xe hands label's own bits unchanged to the first parameter of Text.
            BasicText.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((ThemeValues) composer.consume(LocalStyles.local)).textStyles.body,
                    composer, dirty & 0xe, 24960, 110590);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope lets this row recompose on its own; the lambda rebuilds it from the
        // original arguments and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WidgetToggleBlock(label, checked, onToggle, changed, (byte) 6));
        }
    }

    /**
     * Picker screen titled from a string resource, with onDismiss passed to the scaffold and its
     * body supplied by ClassTablePickerContent.
     */
    public static final void WidgetClassTablePicker(List list, String selected, Function1 onSelect,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-741548266);
        // Four parameters sit at 2/4, 16/32, 128/256 and 1024/2048. 0x493 masks their low bits
        // plus bit 0, and 1170 (2+16+128+1024) means all four are unchanged; only then may the
        // picker skip.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // dirty >> 6 & 0x70 moves onDismiss's bits 1024/2048 down to 16/32, the slot of the
            // scaffold's second parameter.
            ScreenScaffold.screen(CommonHelpers.stringResource(R.string.widget_class_table_choose, composer),
                    onDismiss, null, null, false, null, null, null, null, null,
                    null, null, 0L, 0L, null, null, null, null,
                    RememberedLambdas.composableLambda(596883324, true,
                            new ClassTablePickerContent(list, selected, onSelect), composer),
                    composer, dirty >> 6 & 0x70, 805306368, 524284);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClassTablePickerUpdateLambda(list, selected, onSelect, onDismiss, changed, (byte) 15));
        }
    }

    /**
     * Linear scan by exact, case-sensitive local name, ignoring namespaces. The first match wins
     * and null means absent. Off a START_TAG, getAttributeCount returns -1, so the loop does not
     * run and null is returned.
     */
    public static String findAttributeValue(XmlPullParser xmlPullParser, String attrName) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; ++i) {
            if (!xmlPullParser.getAttributeName(i).equals(attrName)) continue;
            return xmlPullParser.getAttributeValue(i);
        }
        return null;
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String string) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG. Checking it first keeps getName from being
        // compared on events such as TEXT, where it returns null.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(string);
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String string) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG, and the name comparison is exact and
        // case-sensitive.
        if (xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(string)) {
            return true;
        }
        return false;
    }

    /**
     * The picker's content (moved out of the merged ComposeBlockLambda, its kind 9): inside the
     * scaffold's padding, the choice's section title and a card of the choices; payload holds the
     * imported class tables, extra the selected table id and source the selection callback.
     */
    public static final class ClassTablePickerContent implements Function3 {
        public final Object payload;
        public final Object extra;
        public final Object source;

        public ClassTablePickerContent(Object item, Object actions, Object holder) {
            payload = item;
            extra = actions;
            source = holder;
        }

        /** The scaffold's content: (inner padding, composer, changed flags). */
        @Override
        public final Object invoke(Object padding, Object composer, Object changed) {
            // p1 is always null here and is only cast in render.
            return render(null, padding, composer, changed);
        }

        public final Object render(Object p1, Object p2, Object p3, Object p4) {
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            UnitValue unit = UnitValue.INSTANCE;
            Object background = source;
            Object content = extra;
            Object message = payload;
            // The class table choices: the user's own table first, then one entry per imported person.
            Iterable modalItems = (List) message;
            String string2 = (String) content;
            Function1 contentColor = (Function1) background;
            AnimatedContentScope $this$composable11 = (AnimatedContentScope) p1;
            PaddingValues returnedPaddingParam10 = (PaddingValues) p2;
            Composer $composer = (Composer) p3;
            int $changed = (Integer) p4;
            int $dirty9 = $changed;
            // Padding's bits 16/32 are filled in from the composer only when the caller supplied
            // none for it.
            if ((($dirty9 & 0x30) == 0)) {
              $dirty9 |= $composer.changed(returnedPaddingParam10) ? 32 : 16;
            }

            // The mask is 145, and the body is skipped only when the masked flags are exactly 144.
            // That means padding is reported unchanged (16), bit 128 is set and bit 0 is clear.
            if ($composer.shouldExecute(($dirty9 & 0b10010001) != 0b10010000, $dirty9 & 1)) {
              // The column is first inset by the scaffold padding, then passed through
              // applyOrientationModifier with a remembered cache, then paddingWith(0, 4, 0, 32).
              Modifier imported = UiHelpersKt.applyOrientationModifier(androidx.compose.foundation.layout.PaddingKt.padding(m19.BASE, returnedPaddingParam10), UiHelpersKt.rememberWorkSpecCache($composer), true);
              Modifier modifier$iv7 = imported;
              Modifier smallSonImported = fx2.paddingWith(modifier$iv7, 0.0f, 4.0f, 0.0f, 32.0f, 5);
              Modifier companion2 = smallSonImported;
              MeasurePolicy measurePolicy9 = ComposeValueKt.rememberValue(sn7.SPACING, PageFinder.HORIZONTAL_START, $composer, 0);
              int int$iv13 = Long.hashCode($composer.getCompositeKeyHashCode());
              CompositionLocalMap viewModelOwner4 = $composer.getCurrentCompositionLocalMap();
              Modifier maybeCache$iv$iv$iv8 = BundleFactory.materialize($composer, companion2);
              CameraConfigDefaults.defaultValue.getClass();
              $composer.startReusableNode();
              if (($composer.getInserting())) {
                $composer.createNode(constructor);
              } else {
                $composer.useNode();
              }

              ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, $composer, measurePolicy9);
              ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, $composer, viewModelOwner4);
              Integer int$iv14 = int$iv13;
              ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, $composer, int$iv14);
              ComposeHelpers2.applyDefaultEffect($composer);
              ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, $composer, maybeCache$iv$iv$iv8);
              String stringResource = CommonHelpers.stringResource(R.string.widget_class_table_choice, $composer);
              CourseSyllabusKt.SectionTitle(0, $composer, stringResource);
              String stringResource2 = CommonHelpers.stringResource(R.string.widget_class_table_own, $composer);
              // The own-table choice always comes first and has a null id, so it is the checked
              // row when selected is null.
              List elements = CollectionUtils.singletonList(new Pair2(null, stringResource2));
              Iterable importedPeople = modalItems;
              // The list is presized to the imported list's size, or to 10 when that size is
              // unknown. addChoice receives each person's id and nickname together with this list.
              ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(importedPeople, 10));
              Iterator iterator = importedPeople.iterator();
              while (iterator.hasNext()) {
                Object personName = iterator.next();
                ImportedPerson it = (ImportedPerson) personName;
                t31.addChoice(it.id, it.nickname, collection);
              }

              List extraChoices = collection;
              List list = elements;
              List plus = ListUtils.plus(list, extraChoices);
              List choices = plus;
              // The choices, the selected id and onSelect are captured in a remembered lambda
              // handed to ColorPalette2.Dialog.
              ColorPalette2.Dialog(null, false, RememberedLambdas.rememberCachedLambda(1566685742, true, new ClassTableOptions(choices, string2, contentColor), $composer), $composer, 384, 3);
              // Closes the node opened by startReusableNode above, so the title and the choices
              // are its children.
              $composer.endNode();
            } else {
              $composer.skipToGroupEnd();
            }

            return unit;
        }
    }

    /**
     * The picker's choices (moved out of the merged ComposeSwitchLambda, its kind 15): one option
     * row per (id, label) pair, the selected id marked, a divider between rows; a tap calls the
     * selection callback with the row's id.
     */
    public static final class ClassTableOptions implements Function2 {
        public final Object first;
        public final Object second;
        public final Object third;

        public ClassTableOptions(Object options, Object selectedKey, Object onSelect) {
            this.first = options;
            this.second = selectedKey;
            this.third = onSelect;
        }

        @Override
        public final Object invoke(Object receiver, Object value) {
            Object captured2 = this.third;
            Object captured1 = this.second;
            Object captured0 = this.first;
            UnitValue unit = UnitValue.INSTANCE;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Object empty = Composer.Companion.getEmpty();
            ArrayList options = (ArrayList) captured0;
            String selectedKey = (String) captured1;
            Function1 onSelect = (Function1) captured2;
            Composer composer = (Composer) receiver;
            int flags = (Integer) value;
            // Skipped only when the low two bits equal 2 and the composer allows it.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                Modifier.Companion companion3 = Modifier.Companion;
                Modifier fillWidth = SizeModifiers.fillMaxWidth(companion3, 1.0F);
                MeasurePolicy measuredBlock = ComposeValueKt.rememberValue(Arrangements.TOP, PageFinder.ALIGN_START, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, fillWidth);
                CameraConfigDefaults.defaultValue.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer, measuredBlock);
                NodeUpdates.updateIfChanged(PageFinder.SET_COMPOSITION_LOCALS, composer, locals);
                NodeUpdates.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(keyHash));
                NodeUpdates.applyDefaultEffect(composer);
                NodeUpdates.updateIfChanged(PageFinder.SET_MODIFIER, composer, modifier);
                // The whole loop sits in one replaceable group, so a change in the number of
                // choices replaces the group's contents rather than misaligning slots.
                composer.startReplaceableGroup(105816644);
                int size = options.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object option = options.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index and position advance together. The guard stops index wrapping past
                    // Integer.MAX_VALUE, and throw null is not reached because throwIndexOverflow
                    // throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair2 pair = (Pair2) option;
                    String key = (String) pair.first;
                    String label = (String) pair.second;
                    // areEqual also matches two nulls, which is how the own-table row gets
                    // checked.
                    boolean selected = Intrinsics.areEqual(key, selectedKey);
                    // The tap action is remembered per row and rebuilt only when onSelect or the
                    // row's id changes. WidgetToggle's changedInstance test then sees the same
                    // Function0, so the row can skip. Both changed calls run because | does not
                    // short-circuit, which keeps the slots aligned.
                    boolean changed = composer.changed(onSelect) | composer.changed(key);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SearchAction(onSelect, key, (byte) 4);
                        composer.updateRememberedValue(action);
                    }
                    // Flags of 0 make WidgetToggle compute every changed bit itself.
                    WidgetUtils.WidgetToggle(label, selected, (Function0) action, composer, 0);
                    // Every row but the last is followed by a divider from c.g with
                    // paddingWith(56, 0, 0, 0); with three rows, dividers follow rows 0 and 1. The
                    // two branches open groups under different keys, each closed by the next
                    // endReplaceGroup, so the composer can tell divider rows from plain rows.
                    if (index < options.size() - 1) {
                        composer.startReplaceableGroup(-292283155);
                        c.g(0.0f, 6, 6, 0L, composer, Paddings.paddingWith(companion3, 56.0f, 0.0f, 0.0f, 0.0f, 14));
                    } else {
                        composer.startReplaceableGroup(-470795161);
                    }
                    composer.endReplaceGroup();
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                // Closes the column node; the replaceable group was ended just before it, in
                // reverse order of opening.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }

    /** The option row's restart (kind 6): WidgetToggle again with the same arguments. */
    public static final class WidgetToggleBlock implements Function2 {
        public final String label;
        public final boolean checked;
        public final Function0 onToggle;
        public final int changed;
        public final byte kind;

        public WidgetToggleBlock(String label, boolean checked, Function0 onToggle, int changed, byte kind) {
            this.label = label;
            this.checked = checked;
            this.onToggle = onToggle;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object changedArg) {
            // Replays the captured arguments, and passes the original flags with bit 0 set through
            // ChangedBits.updateChangedFlags in place of the flags the restart receives.
            WidgetToggle(this.label, this.checked, this.onToggle, (Composer) composer, ChangedBits.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }

    /** The picker's restart (kind 15): WidgetClassTablePicker again with the same arguments. */
    public static final class ClassTablePickerUpdateLambda implements Function2 {
        public final List list;
        public final String selected;
        public final Function1 onSelect;
        public final Function0 onDismiss;
        public final int changed;
        public final byte kind;

        public ClassTablePickerUpdateLambda(List list, String selected, Function1 onSelect, Function0 onDismiss, int changed, byte kind) {
            this.list = list;
            this.selected = selected;
            this.onSelect = onSelect;
            this.onDismiss = onDismiss;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composer, Object changedArg) {
            // The same replay for the picker: the captured list, selection and callbacks, with the
            // original flags and bit 0 set.
            WidgetClassTablePicker(this.list, this.selected, this.onSelect, this.onDismiss, (Composer) composer, ChangedBits.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
        }
    }
}
