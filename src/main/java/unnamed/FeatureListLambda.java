/*
 * One Function2 type whose switchId selects among four composable bodies, each called with a
 * Composer and changed flags. Case 0 emits a column node holding one toggle row per
 * SettingsOption, with a divider between rows. Whether a row is selected comes from the captured
 * set, and clicks reach the controller through a remembered ClickLambda. Cases 1 to 3 pass the
 * captured subject, flag and callback to a fade container, a feature card list or a single feature
 * item. The subject and callback must have the types that the chosen case casts them to.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.AppFeature;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class FeatureListLambda implements Function2 {
    public final int switchId;
    public final Object subject;
    public final boolean enabled;
    public final Object callback;

    /**
     * Always builds the settings column variant, switchId 0.
     */
    public FeatureListLambda(Set set, boolean enabled, OptionsController controller) {
        this.switchId = 0;
        this.subject = set;
        this.enabled = enabled;
        this.callback = controller;
    }

    /**
     * The fourth argument is ignored. switchId picks the branch invoke runs, and a subject or
     * callback of the wrong type makes that branch throw ClassCastException.
     */
    public FeatureListLambda(Object subject, boolean enabled, Object callback, int unused, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object subject = this.subject;
        switch (switchId) {
            case 0: {
                Set set = (Set) subject;
                OptionsController controller = (OptionsController) callback;
                Composer composeScope = (Composer) obj;
                int changed = (Integer) obj2;
                // If the low two flag bits equal 2, the inputs are unchanged, and the body is
                // skipped by jumping to the group end.
                if (composeScope.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.top, AnimationDefaults.startAlignment, composeScope, 0);
                    int keyHash = Long.hashCode(composeScope.getCompositeKeyHashCode());
                    CompositionLocalMap holder = composeScope.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composeScope, DimensionUnits.instance);
                    CameraConfigDefaults.defaultValue.getClass();
                    // Emits the layout node by hand: createNode the first time it is inserted,
                    // otherwise useNode to reuse the existing one. The measure policy, locals, key
                    // hash and modifier are then set on it, and endNode closes it after the rows.
                    composeScope.startNode();
                    if (composeScope.getInserting()) {
                        composeScope.createNode(ChildLayoutHolder.nodeFactory);
                    } else {
                        composeScope.useNode();
                    }
                    ComposeUtils.update(AnimationDefaults.setMeasurePolicy, composeScope, columnPolicy);
                    ComposeUtils.update(AnimationDefaults.setLocals, composeScope, holder);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.update(AnimationDefaults.setCompositeKeyHash, composeScope, keyHashValue);
                    ComposeUtils.notifyUpdated(composeScope);
                    ComposeUtils.update(AnimationDefaults.setModifier, composeScope, modifier);
                    composeScope.startReplaceGroup(-1423249498);
                    Iterator it = SettingsOption.options.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // The index starts at 0 and only increments, so it can be negative only
                        // after int overflow, which throwIndexOverflow reports.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SettingsOption option = (SettingsOption) next;
                        // a divider separates each option from the previous one
                        if (index > 0) {
                            // Each branch opens a group with its own key, so rows with and without
                            // a divider are tracked separately; the next line closes whichever
                            // group was opened.
                            composeScope.startReplaceGroup(-2036153120);
                            CourseViewUtils.DividerSpace(0.0f, 0, 7, 0L, composeScope, null);
                        } else {
                            composeScope.startReplaceGroup(1303780981);
                        }
                        composeScope.endReplaceGroup();
                        String label = StringResources_androidKt.stringResource(option.labelRes, composeScope, 0);
                        boolean selected = set.contains(option);
                        // The non-short-circuit | makes both changed() calls run, because each
                        // records its argument in the composer's slots and dropping one would
                        // shift later comparisons.
                        boolean dependenciesChanged = composeScope.changed(controller) | composeScope.changed(option.ordinal());
                        Object remembered = composeScope.rememberedValue();
                        // A new click handler is built only when the controller or the option's
                        // ordinal changed, or nothing was remembered yet; otherwise the stored
                        // instance is reused.
                        if (dependenciesChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ClickLambda(7, controller, option);
                            composeScope.updateRememberedValue(remembered);
                        }
                        Function1 onClick = (Function1) remembered;
                        // The same enabled flag applies to every row, while selected differs per
                        // option.
                        SettingsSectionHeader.toggleRow(label, selected, this.enabled, null, onClick, composeScope, 0, 8);
                        index = nextIndex;
                    }
                    composeScope.endReplaceGroup();
                    composeScope.endNode();
                } else {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                StyleDefaults styleDefaults = (StyleDefaults) subject;
                Function2 content = (Function2) callback;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 1 to 3 only null-check the incoming changed value. They pass fixed flags
                // through updateChangedFlags instead.
                styleDefaults.drawFadeContainer(enabled, content, composeScope, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 2: {
                List list = (List) subject;
                Modifier modifier = (Modifier) callback;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).getClass();
                FeatureCards.renderList(list, enabled, modifier, composeScope, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            default: {
                // Any switchId other than 0, 1 or 2 lands here and casts its subject to
                // AppFeature.
                AppFeature appFeature = (AppFeature) subject;
                FeatureAction action = (FeatureAction) callback;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).getClass();
                FeatureItemViews.renderItem(appFeature, enabled, action, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
