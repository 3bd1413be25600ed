/*
 * Renders a lazy list of discussions as a composable lambda that takes a scope, a composer and
 * change flags. When the flags and the composer allow skipping, the previous output is kept.
 * Otherwise it builds the list modifier, 16/12 padding and an item arrangement of 8, then
 * remembers a DiscussionListFetcher built from the captured fields and hands it to
 * LazyListLayout.a as the list content. The fetcher is rebuilt only when a captured value changed
 * since the last composition, so recompositions with equal inputs reuse the same content lambda.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class DiscussionsContent implements Function3 {
    /**
     * The fields are set once at construction and only read in invoke. Every field except modifier
     * is passed on to DiscussionListFetcher, while modifier goes straight to LazyListLayout.a.
     */
    public final Modifier5                        modifier;
    public final MutableState                    onOpenDiscussion;
    public final MutableState                    onRefresh;
    public final CoroutineScope                  colors;
    public final ForumDiscussionLoader            shapes;
    public final List                             discussions;
    public final Function1                        onItemClick;
    public final boolean                          showHeader;
    public final MutableState                    onBack;
    public final MutableState                    onRetry;

    public DiscussionsContent(Modifier5 modifier, MutableState onOpenDiscussion, MutableState onRefresh, CoroutineScope colors,
                              ForumDiscussionLoader shapes, List discussions, Function1 onItemClick, boolean showHeader,
                              MutableState onBack, MutableState onRetry) {
        this.modifier         = modifier;
        this.onOpenDiscussion = onOpenDiscussion;
        this.onRefresh        = onRefresh;
        this.colors           = colors;
        this.shapes           = shapes;
        this.discussions      = discussions;
        this.onItemClick      = onItemClick;
        this.showHeader       = showHeader;
        this.onBack           = onBack;
        this.onRetry          = onRetry;
    }

    @Override public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PairMapper scope = (PairMapper) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        scope.getClass();
        // Masking with 17 keeps bits 1 and 16, and only a result of exactly 16 lets shouldExecute
        // skip. For example, flags 16 give 16 and may skip, while 17 or 0 give other values and
        // force the body to run.
        if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            Modifier           listModifier    = Deadlines.j0(SizeKt.c, "moodle_discussions");
            PaddingValuesImpl   contentPadding  = new PaddingValuesImpl(16, 12, 16, 12);
            ButtonShape itemArrangement = new ButtonShape(8, true, new CoroutineErrors((byte) 15));
            MutableState               openDiscussion  = this.onOpenDiscussion;
            MutableState               refresh         = this.onRefresh;
            // Every check uses a non-short-circuit OR, so each composer.changed call runs on every
            // pass and the remembered slots are compared in the same order each time.
            boolean changed = composer.changed(openDiscussion) | composer.changed(refresh);
            CoroutineScope     colors          = this.colors;
            changed = composer.changedInstance(colors) | changed;
            ForumDiscussionLoader shapes = this.shapes;
            changed = composer.changedInstance(shapes) | changed;
            List                discussions     = this.discussions;
            changed = composer.changedInstance(discussions) | changed;
            Function1           itemClick       = this.onItemClick;
            changed = composer.changed(itemClick) | changed;
            boolean header      = this.showHeader;
            changed = composer.changed(header) | changed;
            MutableState               back            = this.onBack;
            changed = composer.changed(back) | changed;
            MutableState               retry           = this.onRetry;
            changed = composer.changed(retry) | changed;
            Object               cached          = composer.rememberedValue();
            // A new content lambda is made on first composition, when the slot still holds the
            // empty marker, or when any of the nine inputs changed; otherwise the cached one is
            // reused.
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new DiscussionListFetcher(discussions, openDiscussion, colors, shapes, refresh, itemClick, header, back, retry);
                composer.updateRememberedValue(cached);
            }
            Function1           listContent     = (Function1) cached;
            LazyListLayout.a(listModifier, this.modifier, contentPadding, itemArrangement, null, null, false, null, null, listContent, composer, 24966, 0, 1000);
        } else {
            // Nothing relevant changed, so the composer keeps the previously emitted list as it
            // is.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
