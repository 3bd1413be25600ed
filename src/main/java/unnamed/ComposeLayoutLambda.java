/*
 * Composable body that lays out a full-size scrolling list. When the composer decides the body
 * must run, it builds the modifier, padding and spacing, then reuses a cached ListContentBuilder
 * from the composer's remembered slot. It builds a new one only on first run or when a captured
 * input changed, and hands it to ScrollingList.render as the list content. All captured values are
 * final and set once by the constructor, so each instance always replays the same inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposeLayoutLambda implements Function2 {
    public final boolean enabled;
    public final ListScrollState shape;
    public final ComposableLambdaImpl colorsA;
    public final ComposableLambdaImpl colorsB;
    public final List items;
    public final Function0 onClick;
    public final ComposableLambdaImpl background;
    public final ArrayList entries;
    public final float elevation;
    public final Function2 onIndex;
    public final Function1 onSelect;
    public final Function2 onItemClick;
    public final Function3 itemLabel;
    public final Function1 footerContent;
    public final Function0 headerContent;
    /**
     * selectionState, colorValue and query are handed to the content builder but are not among the
     * values checked for changes below.
     */
    public final MutableState selectionState;
    public final ColorValue colorValue;
    public final SearchQuery query;

    public ComposeLayoutLambda(boolean enabled, ListScrollState shape, ComposableLambdaImpl colorsA, ComposableLambdaImpl colorsB, List items, Function0 onClick, ComposableLambdaImpl background, ArrayList entries, float elevation, Function2 onIndex, Function1 onSelect, Function2 onItemClick, Function3 itemLabel, Function1 footerContent, Function0 headerContent, MutableState selectionState, ColorValue colorValue, SearchQuery query) {
        this.enabled = enabled;
        this.shape = shape;
        this.colorsA = colorsA;
        this.colorsB = colorsB;
        this.items = items;
        this.onClick = onClick;
        this.background = background;
        this.entries = entries;
        this.elevation = elevation;
        this.onIndex = onIndex;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.itemLabel = itemLabel;
        this.footerContent = footerContent;
        this.headerContent = headerContent;
        this.selectionState = selectionState;
        this.colorValue = colorValue;
        this.query = query;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        int changed = ((Integer) obj2).intValue();
        // The low two bits of changed are 2 when the caller reports nothing changed; for example
        // changed = 2 gives (2 & 3) != 2 as false, so shouldExecute may allow skipping, and
        // skipToGroupEnd keeps the earlier output instead of running the body.
        if (!composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer2.skipToGroupEnd();
        }
        else {
            Modifier fill = SizeKt.fillMaxSize;
            boolean a = this.enabled;
            Modifier base = EmptyUiModifier.INSTANCE;
            // When enabled, the empty modifier is wrapped with the default effect preset;
            // otherwise it stays empty. Either way the result is chained after fillMaxSize.
            Modifier modifier = fill.then(a ? ErrorUtils.applyEffect(base, EffectPresets.DEFAULT, null) : base);
            PaddingValues padding = PaddingKt.paddingValues(0.0F, 16.0F, 7);
            ButtonShape arrangement = new ButtonShape(16.0F, true, new CoroutineErrors((byte) 15));
            ComposableLambdaImpl colorsA = this.colorsA;
            ComposableLambdaImpl colorsB = this.colorsB;
            // Rebuild the list content only when a captured value changed
            boolean invalid = composer2.changed(colorsA)
                    | composer2.changed(colorsB)
                    | composer2.changed(a)
                    | composer2.changedInstance(this.items)
                    | composer2.changed(this.onClick)
                    | composer2.changed(this.background)
                    | composer2.changedInstance(this.entries)
                    | composer2.changed(this.elevation)
                    | composer2.changed(this.onIndex)
                    | composer2.changed(this.onSelect)
                    | composer2.changed(this.onItemClick)
                    | composer2.changed(this.itemLabel)
                    | composer2.changed(this.footerContent)
                    | composer2.changed(this.headerContent);
            // The | operators above do not short-circuit, so every changed call runs on each pass.
            // Each call compares against and stores its value in the composer's slots, so skipping
            // some would leave the slots out of step. On first composition the slot holds
            // Composer's Empty marker, so the builder is created even when nothing is reported as
            // changed.
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The argument order differs from the field order (colorsB first, then enabled,
                // items, colorsA); it must match ListContentBuilder's constructor.
                ListContentBuilder content = new ListContentBuilder(
                        colorsB,
                        a,
                        this.items,
                        colorsA,
                        this.onClick,
                        this.entries,
                        this.elevation,
                        this.onIndex,
                        this.onSelect,
                        this.onItemClick,
                        this.itemLabel,
                        this.footerContent,
                        this.headerContent,
                        this.background,
                        this.selectionState,
                        this.colorValue,
                        this.query
                );
                // Stored so that later passes with unchanged inputs reuse this same builder
                // instance.
                composer2.updateRememberedValue(content);
                remembered = content;
            }
            // Only content built in this method is stored in the slot, so the cast to Function1
            // relies on ListContentBuilder being one.
            ScrollingList.render(modifier, this.shape, padding, arrangement, null, null, false, null, null, (Function1) remembered, composer2, 24960, 0, 1000);
        }
        return UnitValue.INSTANCE;
    }
}
