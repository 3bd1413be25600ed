package unnamed;
import androidx.compose.ui.Alignment;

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

public abstract class WidgetUtils {
    /**
     * Full-width selectable row holding an indicator, a 12-wide spacer and the label; tapping it
     * calls onToggle.
     */
    public static final void WidgetToggle(String label, boolean checked, Function0 onToggle, Composer composer,
            int changed) {
        composer.startRestartGroup(1805179342);
        // Each argument takes a 3-bit slot starting at bit 1: 2 means unchanged, 4 means changed.
        // With nothing changed, dirty is 2|16|128 = 146, so (dirty & 0x93) == 146 and the body may
        // be skipped.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifier = PaddingKt.padding(SelectableKt.selectable(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    checked, new Role(3), onToggle), 16.0F, 14.0F);
            Alignment.Vertical alignment = PageFinder.centerVertically;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, alignment, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers2.updateIfChanged(PageFinder.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers2.updateIfChanged(PageFinder.setCompositionLocals, composer, localMap);
            Integer hash = compoundKeyHash;
            ComposeHelpers2.updateIfChanged(PageFinder.setCompositeKeyHash, composer, hash);
            ComposeHelpers2.applyDefaultEffect(composer);
            ComposeHelpers2.updateIfChanged(PageFinder.setModifier, composer, materialized);
            // Shifting right by 3 moves the checked slot into the first-argument slot of the
            // indicator.
            AppHelpers2.SelectableIndicator(checked, null, false, null, composer, 0x30 | dirty >> 3 & 0xe);
            com.google.crypto.tink.shaded.protobuf.n.l(composer, SizeKt.width(modifierCompanion, 12.0F));
            BasicText.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((ThemeValues) composer.consume(LocalStyles.local)).textStyles.body,
                    composer, dirty & 0xe, 24960, 110590);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the original arguments and changed, so this scope can
        // recompose on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WidgetToggleBlock(label, checked, onToggle, changed, (byte) 6));
        }
    }

    public static final void WidgetClassTablePicker(List list, String selected, Function1 onSelect,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-741548266);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 0x493 also covers the fourth slot; 1170 is 2|16|128|1024, meaning all four arguments are
        // unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            AlertDialogContentKt.AlertDialog(MOutsideActions.stringResource(R.string.widget_class_table_choose, composer),
                    onDismiss, null, null, false, null, null, null, null, null,
                    null, null, 0L, 0L, null, null, null, null,
                    RememberedLambdas.composableLambda(596883324, true,
                            new ComposeBlockLambda(list, selected, onSelect, (byte) 9), composer),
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
     * Returns the value of the first attribute whose name matches exactly (case-sensitive), or
     * null when none does.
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
        // Event type 3 is XmlPullParser.END_TAG; 2 below is START_TAG.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(string);
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String string) throws XmlPullParserException {
        if (xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(string)) {
            return true;
        }
        return false;
    }
}
