package unnamed;

import java.util.List;

public final class DiscussionsContent implements ComposableFunction3 {
    public final Modifier5                        modifier;
    public final MutableState3                    onOpenDiscussion;
    public final MutableState3                    onRefresh;
    public final CoroutineScope3                  colors;
    public final ForumDiscussionLoader            shapes;
    public final List                             discussions;
    public final Function1                        onItemClick;
    public final boolean                          showHeader;
    public final MutableState3                    onBack;
    public final MutableState3                    onRetry;

    public DiscussionsContent(Modifier5 modifier, MutableState3 onOpenDiscussion, MutableState3 onRefresh, CoroutineScope3 colors,
                              ForumDiscussionLoader shapes, List discussions, Function1 onItemClick, boolean showHeader,
                              MutableState3 onBack, MutableState3 onRetry) {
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
        // Renders only when the composer reports the body cannot be skipped; otherwise it skips,
        // keeping what was composed before.
        if (composer.Q(changedFlags & 1, (changedFlags & 17) != 16)) {
            Modifier3           listModifier    = Deadlines.j0(SizeKt.c, "moodle_discussions");
            // Sixteen on the sides and twelve at the top and bottom; items are eight apart.
            PaddingValuesImpl   contentPadding  = new PaddingValuesImpl(16, 12, 16, 12);
            ButtonShape itemArrangement = new ButtonShape(8, true, new CoroutineErrors((byte) 15));
            MutableState3               openDiscussion  = this.onOpenDiscussion;
            MutableState3               refresh         = this.onRefresh;
            // The non-short-circuit | runs every comparison on each pass, even after one has
            // already reported a change.
            boolean changed = composer.f(openDiscussion) | composer.f(refresh);
            CoroutineScope3     colors          = this.colors;
            changed = composer.h(colors) | changed;
            ForumDiscussionLoader shapes = this.shapes;
            changed = composer.h(shapes) | changed;
            List                discussions     = this.discussions;
            changed = composer.h(discussions) | changed;
            Function1           itemClick       = this.onItemClick;
            changed = composer.f(itemClick) | changed;
            boolean header      = this.showHeader;
            changed = composer.g(header) | changed;
            MutableState3               back            = this.onBack;
            changed = composer.f(back) | changed;
            MutableState3               retry           = this.onRetry;
            changed = composer.f(retry) | changed;
            Object               cached          = composer.N();
            // Builds the item-content lambda only when a captured input changed or nothing is
            // stored yet. Otherwise the stored one is reused, so the list sees the same lambda
            // object across recompositions.
            if (changed || cached == DefaultsHolder3.defaults) {
                cached = new DiscussionListFetcher(discussions, openDiscussion, colors, shapes, refresh, itemClick, header, back, retry);
                composer.k0(cached);
            }
            Function1           listContent     = (Function1) cached;
            // The caller's modifier is passed alongside the tagged fill modifier, not merged into
            // it.
            LazyListLayout.a(listModifier, this.modifier, contentPadding, itemArrangement, null, null, false, null, null, listContent, composer, 24966, 0, 1000);
        } else {
            composer.T();
        }
        return UnitValue.INSTANCE;
    }
}
