/*
 * Builds two home-screen composables. AddSectionDialog starts from the current home sections and
 * works out two things: the section types not yet used, and the widget features not yet placed in
 * any section. It caches both in the composer's remembered slots and passes them, with the three
 * selection callbacks, to a dialog content lambda shown through Launcher.show. SectionOptionRow
 * emits one full-width row node holding a leading icon, a text label and a trailing icon, and
 * keeps its wrapped click action until onClick changes. Each function registers a restart scope
 * that re-invokes it with the same arguments.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.model.HomeSection;
import org.landevia.app.tigerduck.data.model.WidgetItem;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;

public abstract class HomeComposables
{
    /**
     * Each parameter owns a bit group in changed and dirty: 0x6 for homeSections, 0x30, 0x180 and
     * 0xc00 for the three selection callbacks, and 0x6000 for onDismiss. The onDismiss bits come
     * only from the caller. In each group the lower bit (2, 16, 128, 1024) means unchanged and the
     * higher bit (4, 32, 256, 2048) means changed.
     */
    public static final void AddSectionDialog(List homeSections, Function1 onSelectSectionType, Function1 onSelectWidgetCategory, Function1 onSelectWidgetFeature, Function0 onDismiss, Composer composer, int changed)
    {
        // getClass on a null argument throws NullPointerException, so a null parameter fails here
        // before any group is started.
        homeSections.getClass();
        onSelectSectionType.getClass();
        onSelectWidgetCategory.getClass();
        onSelectWidgetFeature.getClass();
        onDismiss.getClass();
        // The restart group opened here is closed by endRestartGroup on both the executing and the
        // skipping branch.
        composer.startRestartGroup(921404149);
        int dirty = changed | (composer.changed(homeSections) ? 4 : 2) | (composer.changedInstance(onSelectSectionType) ? 32 : 16) | (composer.changedInstance(onSelectWidgetCategory) ? 256 : 128) | (composer.changedInstance(onSelectWidgetFeature) ? 2048 : 1024);
        // The masked value equals 0x2492 only when all five parameter groups report unchanged.
        // Only then may the body be skipped, and bit 0 goes to the composer as well.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1))
        {
            // Remembered slots are read positionally in this order: input state, used types,
            // available types, available widgets. Adding, removing or reordering a remember block
            // here shifts which stored value each read returns.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Built only when the stored value is Composer.Empty. Otherwise the earlier instance is reused.
            if (remembered == empty)
            {
                remembered = dg3.Q("");
                composer.updateRememberedValue(remembered);
            }
            MutableState inputState = (MutableState) remembered;
            int sectionsDirty = dirty & 0xe;
            // The derived values are rebuilt only when the homeSections group equals exactly 4
            // (changed) or the slot is still empty. Otherwise the set stored on the last pass is
            // reused.
            int sectionsChanged = sectionsDirty != 4 ? 0 : 1;
            Object usedTypesValue = composer.rememberedValue();
            if (sectionsChanged != 0 || usedTypesValue == empty)
            {
                ArrayList types = new ArrayList<>(gv1.C(homeSections, 10));
                Iterator iterator = homeSections.iterator();
                while (iterator.hasNext())
                {
                    types.add(((HomeSection) iterator.next()).getType());
                }
                // Converting to a set collapses duplicates, so two sections of the same type count
                // once.
                usedTypesValue = CollectionsKt.toSet(types);
                composer.updateRememberedValue(usedTypesValue);
            }
            final Set usedSectionTypes = (Set) usedTypesValue;
            // This slot is keyed on the used-types set, compared with equals. An equal set rebuilt
            // from new sections keeps the stored list.
            boolean typesChanged = composer.changed(usedSectionTypes);
            Object availableValue = composer.rememberedValue();
            if (typesChanged || availableValue == empty)
            {
                // Only these three types can be offered, and used ones are dropped while the
                // listed order is kept. Example: sections typed TODAY_COURSES and QUICK_WIDGETS
                // leave [UPCOMING_ASSIGNMENTS], and all three used leave an empty list.
                Iterable candidates = gv1.Y(new HomeSection.HomeSectionType[]{HomeSection.HomeSectionType.TODAY_COURSES,
                        HomeSection.HomeSectionType.UPCOMING_ASSIGNMENTS, HomeSection.HomeSectionType.QUICK_WIDGETS});
                ArrayList available = new ArrayList<>();
                availableValue = available;
                for (Object candidate : candidates)
                {
                    if (!usedSectionTypes.contains((HomeSection.HomeSectionType) candidate))
                    {
                        available.add(candidate);
                    }
                }
                composer.updateRememberedValue(availableValue);
            }
            final List availableSections = (List) availableValue;
            int widgetsChanged = sectionsDirty != 4 ? 0 : 1;
            Object widgetsValue = composer.rememberedValue();
            if (widgetsChanged != 0 || widgetsValue == empty)
            {
                // Gathers the feature of every widget across all sections, then keeps from
                // AppFeature.Companion.getWidgetFeatures() only the features not gathered, in that
                // list's order. A feature placed in any one section is therefore never offered
                // again.
                ArrayList enabledByUser = new ArrayList<>();
                Iterator sections = homeSections.iterator();
                while (sections.hasNext())
                {
                    Iterable widgets = ((HomeSection) sections.next()).getWidgets();
                    ArrayList features = new ArrayList<>(gv1.C(widgets, 10));
                    for (WidgetItem item : (Iterable<WidgetItem>) widgets)
                    {
                        features.add(item.getFeature());
                    }
                    CollectionsKt.addAll(enabledByUser, features);
                }
                Set enabledSet = CollectionsKt.toSet(enabledByUser);
                Iterable widgetFeatures = AppFeature.Companion.getWidgetFeatures();
                ArrayList destination = new ArrayList<>();
                for (Object feature : widgetFeatures)
                {
                    if (!enabledSet.contains((AppFeature) feature))
                    {
                        destination.add(feature);
                    }
                }
                composer.updateRememberedValue(destination);
                widgetsValue = destination;
            }
            final List availableWidgets = (List) widgetsValue;
            // onDismiss is passed twice, as the first argument and right after the cancel label.
            // The content lambda is remembered under a fixed key, so the same lambda object
            // survives recomposition while its captured lists and callbacks are updated.
            Launcher.show(onDismiss, null, StringResources_androidKt.stringResource(R.string.home_add_section_title, composer, 0), null, null, null,
                    StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), onDismiss, null, false, false, null, false,
                    ComposableLambdaKt.rememberComposableLambda(873984074, true, new AddSectionDialogContent(availableSections, availableWidgets, onSelectSectionType, onSelectWidgetCategory, inputState, onSelectWidgetFeature), composer, 6),
                    composer, 12582918, 3072, 7994);
        }
        else
        {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when this scope cannot be invalidated. Otherwise
        // DialogRecomposer re-runs the function with the caller's original changed value, not the
        // computed dirty.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null)
        {
            restartScope.updateScope(new DialogRecomposer(homeSections, onSelectSectionType, onSelectWidgetCategory, onSelectWidgetFeature, onDismiss, changed, (byte) 1));
        }
    }

    /**
     * Bit groups are 0x6 for label, 0x30 for icon and 0x380 for onClick. Skipping needs (dirty &
     * 0x93) to equal 0x92, meaning all three report unchanged.
     */
    public static final void SectionOptionRow(String label, ImageVector icon, Function0 onClick, Composer composer, int changed)
    {
        composer.startRestartGroup(-1691629116);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int zero = 0;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1))
        {
            final Modifier modifier = Modifier.Companion;
            final Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // onClick counts as changed only when its group equals 256. Only then does a new
            // ClickAction replace the stored one, so the row's modifier otherwise keeps receiving
            // the same function object.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : zero;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == Composer.Companion.getEmpty())
            {
                remembered = new ClickAction(onClick, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            final Modifier clickableElement = fx2.O(rh0.m(fillWidth, false, null, null, (Function0) remembered, 15), 0.0F, 10.0F, 1);
            final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Children are placed from the start and centered vertically.
            final MeasurePolicy measurePolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableElement);
            ComposeUiNode.Companion.getClass();
            // The reusable node is created when inserting or reused otherwise, then given its
            // measure policy, composition locals, key hash and modifier in that order. The
            // children follow, and endNode at the end must stay paired with this call.
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer valueOf = compositeKeyHash;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ProvidableCompositionLocal theme = cv5.a;
            long primary = ((ThemeValues) composer.consume(theme)).colorScheme.primary;
            // The flags shift icon's group down into the first argument's slot. An icon reported
            // changed gives 32, and 32 >> 3 = 4.
            ih4.a(icon, null, m19.j(modifier, 20.0F), primary, composer, dirty >> 3 & 0xe | 0x1b0, 0);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, m19.n(modifier, 12.0F));
            // The label's own group (dirty & 0xe) is passed through unchanged as the first
            // argument's bits.
            bs9.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeValues) composer.consume(theme)).typography.bodyMedium, composer,
                    dirty & 0xe, 0, 131070);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
            final ImageVector forwardIcon = fv3.B();
            long tint = ((ThemeValues) composer.consume(theme)).colorScheme.primary;
            ih4.a(forwardIcon, null, m19.j(modifier, 18.0F), tint, composer, 432, 0);
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null)
        {
            // RowRecomposer re-invokes SectionOptionRow with the same label, icon, onClick and the
            // caller's changed bits when this scope is invalidated.
            restartScope.updateScope(new RowRecomposer(label, icon, onClick, changed, (byte) 3));
        }
    }

}
