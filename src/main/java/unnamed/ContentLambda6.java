/*
 * Composable content lambda that draws a labelled entry whose look depends on the selected flag,
 * picking one of six bodies by the variant byte. The Compose runtime calls invoke with a Composer
 * and an Integer change mask. Variants 0 to 2 hand text and selected to other composables, while
 * 3, 4, 5 and the default branch draw directly with theme values read from LocalStyles.THEME.
 * Those last four skip their body through skipToGroupEnd when the mask's low two bits equal 2 and
 * shouldExecute declines. Any variant above 5, or negative, takes the default branch.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContentLambda6 implements Function2 {
    /**
     * Fixed at construction and read on every invoke to choose the branch.
     */
    public final byte variant;
    public final boolean selected;
    public final String text;

    /**
     * Both constructors set the same three fields and differ only in argument order.
     */
    public ContentLambda6(String str, boolean z, int i, byte b) {
        this.variant = b;
        this.text = str;
        this.selected = z;
    }

    public ContentLambda6(byte b, String str, boolean z) {
        this.variant = b;
        this.selected = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Stays false; case 4 and the default branch use it as the else value of their skip test,
        // so those tests behave like the plain (mask & 3) != 2 test of cases 3 and 5.
        boolean z = false;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming mask is unboxed only; a constant run through ChangedBits.update
                // becomes the callee's change flags, and cases 1 and 2 do the same with their own
                // constant.
                ActionLauncher.ActionItem(this.text, this.selected, composer, ChangedBits.update(391));
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PortalLinks.PortalChip(this.text, this.selected, composer2, ChangedBits.update(49));
                return UnitValue.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SchoolMailDemoKt.MailMenuItem(this.text, this.selected, composer3, ChangedBits.update(49));
                return UnitValue.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits equal 2 and shouldExecute returns false, nothing is
                // emitted and skipToGroupEnd keeps the composer's groups in step.
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Horizontal keyTemplateRef = PageFinder.HORIZONTAL_CENTER;
                    // The row's measure policy uses horizontal centering; it has to exist before
                    // startNode because it is written into the node right after.
                    MeasurePolicy boxMeasurePolicy2 = RowPolicies.measurePolicy(new ButtonShape(8.0f, true, new CoroutineErrors((byte) 15)), keyTemplateRef, composer4, 54);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before startNode because the setters below write them into the node.
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap l = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier3 = BundleFactory.materialize(composer4, Modifier.Companion);
                    CameraConfigDefaults.defaultValue.getClass();
                    // startNode needs the endNode at the end of this branch; createNode runs only
                    // on first insertion, useNode reuses the existing node, and everything drawn
                    // in between becomes a child of this node.
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.useNode();
                    }
                    // updateIfChanged writes a value only when it differs from the stored one;
                    // measure policy, locals and key hash go in before applyDefaultEffect and the
                    // modifier after it, and this order is kept.
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer4, boxMeasurePolicy2);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCALS, composer4, l);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_KEY_HASH, composer4, valueOf);
                    ComposeHelpers2.applyDefaultEffect(composer4);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer4, modifier3);
                    // the check mark is only shown for the selected entry
                    if (this.selected) {
                        // The two branches use different group keys so Compose can tell the check
                        // mark apart from its absence; both share the single endReplaceGroup
                        // below.
                        composer4.startReplaceGroup(-950773929);
                        SelectionMark.draw(null, ((ThemeValues) composer4.consume(LocalStyles.THEME)).colorScheme.accent, 0L, composer4, 0, 13);
                    } else {
                        composer4.startReplaceGroup(590834052);
                    }
                    composer4.endReplaceGroup();
                    String str = this.text;
                    // getClass throws a NullPointerException on a null text before anything is
                    // drawn.
                    str.getClass();
                    ProvidableCompositionLocal colorSpec = LocalStyles.THEME;
                    TextStyle bodyLarge = ((ThemeValues) composer4.consume(colorSpec)).typography.bodyLarge;
                    // The label uses bodyLarge with the theme content color at alpha 0.6.
                    BasicText.draw(str, null, InlineColor.withAlpha(0.6f, ((ThemeValues) composer4.consume(colorSpec)).colorScheme.content), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer4, 0, 0, 131066);
                    // The trailing icon from ByteUtils.vector is drawn at alpha 0.38, dimmer than
                    // the label, and is the last child before endNode closes the row.
                    IconView.draw(ByteUtils.vector(), null, null, InlineColor.withAlpha(0.38f, ((ThemeValues) composer4.consume(colorSpec)).colorScheme.content), composer4, 48, 4);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    TextStyle textStyle3 = ((ThemeValues) composer5.consume(LocalStyles.THEME)).typography.bodyMedium;
                    // Selected entries get PaintPresets.EMPHASIS; unselected ones pass null and
                    // keep the default paint.
                    MaterialPaint materialPaint = this.selected ? PaintPresets.EMPHASIS : null;
                    BasicText.draw(this.text, null, 0L, 0L, null, null, materialPaint, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer5, 0, 0, 130942);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    String str2 = this.text;
                    // Selected shows the stored text; the empty replace group keeps the group
                    // structure parallel to the resource branch.
                    if (this.selected) {
                        composer6.startReplaceGroup(-769923805);
                        composer6.endReplaceGroup();
                    } else {
                        // Unselected entries show the school_mail_folder_more string resource in
                        // place of the stored text, read inside its own group.
                        str2 = GeneralUtils.groupedString(composer6, -769923193, R.string.school_mail_folder_more, composer6, false);
                    }
                    BasicText.draw(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue4 & 3) != 2 ? true : z, intValue4 & 1)) {
                    ProvidableCompositionLocal colorSpec2 = LocalStyles.THEME;
                    TextStyle textStyle32 = ((ThemeValues) composer7.consume(colorSpec2)).typography.bodySmall;
                    float f;
                    // Selected text gets alpha 0.6 and unselected 0.38, so selection changes only
                    // contrast, not the bodySmall style.
                    if (this.selected) {
                        f = 0.6f;
                    } else {
                        f = 0.38f;
                    }
                    long withAlpha = InlineColor.withAlpha(f, ((ThemeValues) composer7.consume(colorSpec2)).colorScheme.content);
                    BasicText.draw(this.text, null, withAlpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle32, composer7, 0, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
