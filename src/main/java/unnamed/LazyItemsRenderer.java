/*
 * Draws one status card per color in items, as the content of a lazy list item. Each color is made
 * fully opaque, resolved through style, labelled with its 1-based position and flagged as selected
 * or pinned. Each card's click handler is remembered per opaque color. When the changed flags
 * allow it, the whole group is skipped instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class LazyItemsRenderer implements Function3 {
    public final List items;
    public final LazyStyle style;
    public final ColorPickerLabels config;
    public final int selectedColor;
    public final Set pinnedIds;
    public final ItemConfig itemState;
    public final ColorValue titleColor;
    public final ColorValue subtitleColor;
    public final ColorValue iconColor;
    public final MutableState onClick;

    public LazyItemsRenderer(List list, LazyStyle lazyStyle, ColorPickerLabels colorPickerLabels, int i, Set set, ItemConfig itemConfig, ColorValue colorValue, ColorValue colorValue2, ColorValue colorValue3, MutableState mutableState3) {
        this.items = list;
        this.style = lazyStyle;
        this.config = colorPickerLabels;
        this.selectedColor = i;
        this.pinnedIds = set;
        this.itemState = itemConfig;
        this.titleColor = colorValue;
        this.subtitleColor = colorValue2;
        this.iconColor = colorValue3;
        this.onClick = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        lazyItemScope.getClass();
        // Runs unless bit 4 is set and bit 0 is clear. Flags 16 mask to 16 and let shouldExecute
        // skip; flags 17 mask to 17 and force a run.
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            Iterator it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // The index goes negative only after int overflow, which aborts through
                // throwIndexOverflow.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                long j = ((InlineColor) next).packedValue;
                // OR with -16777216 (0xFF000000) sets alpha to 255, so selection and pinning
                // compare opaque colors. For example, 0x00336699 becomes 0xFF336699.
                int argb = ActionLauncher.toArgb(j) | (-16777216);
                long resolveColor = this.style.resolveColor(j, j);
                String formatLayoutDirectives = TemplateRenderer.formatLayoutDirectives(1, CommonHelpers.stringResource(this.config.swatchRes, composer), Long.valueOf(i + 1L));
                int i3 = this.selectedColor;
                boolean z = argb == i3;
                // Selection takes precedence, so a selected color is never also shown as pinned.
                boolean z2 = !z && this.pinnedIds.contains(Integer.valueOf(argb));
                boolean changed = composer.changed(argb);
                Object rememberedValue = composer.rememberedValue();
                // A new ItemLambda is built only when argb differs from the last composition or
                // the slot is empty. A change to the other captured fields alone keeps the earlier
                // handler.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    ItemLambda itemLambda = new ItemLambda(argb, this.itemState, this.titleColor, this.subtitleColor, this.iconColor, this.onClick);
                    composer.updateRememberedValue(itemLambda);
                    rememberedValue = itemLambda;
                }
                ComposeHelpers6.StatusCard(resolveColor, formatLayoutDirectives, z, z2, (Function0) rememberedValue, composer, 0);
                i = i2;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
