/*
 * Measures the topBar, snackbar, fab, bottomBar and content slots for a screen layout, given a
 * scope and the incoming constraints. Each slot lambda is passed with its w98 key to the scope's
 * v. Every returned element is run through z, and the element with the largest q or p is kept
 * where a size is needed. From those sizes, the insets and D0(16f), the code derives the fab's x
 * position, a fab offset and a snackbar offset. Padding built from the top and bottom bar sizes is
 * stored in state before the content slot is requested, so the content is composed against this
 * pass's padding. All measured lists and offsets then go to u98 for placement.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLayout2 implements Function2 {
    public final ora insets;
    public final ComposableLambdaImpl topBar;
    public final ComposableLambdaImpl snackbar;
    public final ComposableLambdaImpl fab;
    /**
     * Stored as a byte from the constructor's int. Besides choosing the horizontal position, value
     * 3 keeps the fab offset from stacking on top of the bottom bar.
     */
    public final byte fabPosition;
    public final ComposableLambdaImpl bottomBar;
    /**
     * Its a field is set to fresh padding on every invoke, before content is requested.
     */
    public final v98 state;
    public final ComposableLambdaImpl content;

    public ScaffoldLayout2(final ora insets, final ComposableLambdaImpl topBar, final ComposableLambdaImpl snackbar, final ComposableLambdaImpl fab, final int fabPosition, final ComposableLambdaImpl bottomBar, final v98 state, final ComposableLambdaImpl content) {
        this.insets = insets;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = (byte)fabPosition;
        this.bottomBar = bottomBar;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object scopeObject, final Object constraintsObject) {
        final ld9 composableListProvider = (ld9)scopeObject;
        final g42 objects2 = (g42)constraintsObject;
        final int maxWidthOf = g42.h(objects2.a);
        final int maxHeightOf = g42.g(objects2.a);
        // fixed comes from g42.a over the incoming constraints and is used for the top bar, bottom
        // bar and content. The snackbar and fab use constraints from h42.i instead.
        final long fixed = g42.a(objects2.a, 0, 0, 0, 0, 10);
        final LayoutDirection layoutDirection = composableListProvider.getLayoutDirection();
        final ora insets = this.insets;
        final int startInset = insets.d(composableListProvider, layoutDirection);
        final int endInset = insets.b(composableListProvider, composableListProvider.getLayoutDirection());
        final int bottomInset = insets.c(composableListProvider);
        final List compose = composableListProvider.v(this.topBar, w98.TopBar);
        final ArrayList list = new ArrayList(compose.size());
        for (int size = compose.size(), i = 0; i < size; ++i) {
            list.add(((qv5)compose.get(i)).z(fixed));
        }
        Object tallestTopBar;
        // This and the other max searches compare with strict <, so on a tie the first element
        // wins. An empty slot yields null, which later reads as 0 or absent.
        if (list.isEmpty()) {
            tallestTopBar = null;
        }
        else {
            tallestTopBar = list.get(0);
            int maxHeight = ((de7)tallestTopBar).q;
            final int lastIndex = list.size() - 1;
            for (int i = 1; i <= lastIndex; ++i) {
                final Object candidate = list.get(i);
                final int candidateHeight = ((de7)candidate).q;
                if (maxHeight < candidateHeight) {
                    maxHeight = candidateHeight;
                    tallestTopBar = candidate;
                }
            }
        }
        final de7 topBarPlaceable = (de7)tallestTopBar;
        final int height = topBarPlaceable != null ? topBarPlaceable.q : 0;
        final List compose2 = composableListProvider.v(this.snackbar, w98.Snackbar);
        final ArrayList list2 = new ArrayList(compose2.size());
        for (int size2 = compose2.size(), i = 0; i < size2; ++i) {
            // h42.i receives the negated start-plus-end inset and the negated bottom inset
            // together with fixed.
            list2.add(((qv5)compose2.get(i)).z(h42.i(-startInset - endInset, -bottomInset, fixed)));
        }
        Object tallestSnackbar;
        if (list2.isEmpty()) {
            tallestSnackbar = null;
        }
        else {
            tallestSnackbar = list2.get(0);
            int maxHeight = ((de7)tallestSnackbar).q;
            final int lastIndex = list2.size() - 1;
            for (int i = 1; i <= lastIndex; ++i) {
                final Object candidate = list2.get(i);
                final int candidateHeight = ((de7)candidate).q;
                if (maxHeight < candidateHeight) {
                    tallestSnackbar = candidate;
                    maxHeight = candidateHeight;
                }
            }
        }
        final de7 snackbarPlaceable = (de7)tallestSnackbar;
        int snackbarHeight;
        if (snackbarPlaceable != null) {
            snackbarHeight = snackbarPlaceable.q;
        }
        else {
            snackbarHeight = 0;
        }
        // The reported snackbar width comes from the largest p, which may belong to a different
        // element than the largest q chosen above.
        Object widestSnackbar;
        if (list2.isEmpty()) {
            widestSnackbar = null;
        }
        else {
            widestSnackbar = list2.get(0);
            int maxWidth = ((de7)widestSnackbar).p;
            final int lastIndex = list2.size() - 1;
            for (int i = 1; i <= lastIndex; ++i) {
                final Object candidate = list2.get(i);
                final int candidateWidth = ((de7)candidate).p;
                if (maxWidth < candidateWidth) {
                    widestSnackbar = candidate;
                    maxWidth = candidateWidth;
                }
            }
        }
        final de7 widestSnackbarPlaceable = (de7)widestSnackbar;
        final int snackbarWidth = widestSnackbarPlaceable != null ? widestSnackbarPlaceable.p : 0;
        final List compose3 = composableListProvider.v(this.fab, w98.Fab);
        final ArrayList list3 = new ArrayList(compose3.size());
        for (int size3 = compose3.size(), i = 0; i < size3; ++i) {
            de7 measure = ((qv5)compose3.get(i)).z(h42.i(-startInset - endInset, -bottomInset, fixed));
            // An element with zero q or zero p is dropped, so a fab slot that produces only such
            // elements leaves fabPlacement2 null and no fab offset.
            if (measure.q == 0 || measure.p == 0) {
                measure = null;
            }
            if (measure != null) {
                list3.add(measure);
            }
        }
        final byte fabPosition = this.fabPosition;
        cwa fabPlacement2;
        if (!list3.isEmpty()) {
            Object widestFab;
            if (list3.isEmpty()) {
                widestFab = null;
            }
            else {
                widestFab = list3.get(0);
                int maxWidth = ((de7)widestFab).p;
                final int lastIndex = list3.size() - 1;
                for (int i = 1; i <= lastIndex; ++i) {
                    final Object candidate = list3.get(i);
                    final int candidateWidth = ((de7)candidate).p;
                    if (maxWidth < candidateWidth) {
                        maxWidth = candidateWidth;
                        widestFab = candidate;
                    }
                }
            }
            final int fabWidth = ((de7)widestFab).p;
            Object tallestFab;
            if (list3.isEmpty()) {
                tallestFab = null;
            }
            else {
                tallestFab = list3.get(0);
                int maxHeight = ((de7)tallestFab).q;
                final int lastIndex = list3.size() - 1;
                for (int i = 1; i <= lastIndex; ++i) {
                    final Object candidate = list3.get(i);
                    final int candidateHeight = ((de7)candidate).q;
                    if (maxHeight < candidateHeight) {
                        maxHeight = candidateHeight;
                        tallestFab = candidate;
                    }
                }
            }
            final int fabHeight = ((de7)tallestFab).q;
            final LayoutDirection ltr = LayoutDirection.Ltr;
            // position 0 places the fab at the start, 2 and 3 at the end, anything else centers it
            int n2;
            // Example with width 1080, fab p of 150, D0(16f) of 42 and zero insets. Position 0 in
            // Ltr gives x = 42, position 2 or 3 in Ltr gives 1080 - 42 - 150 = 888, and a centered
            // fab gives (1080 - 150) / 2 = 465. In Rtl, the start and end formulas swap.
            if (fabPosition == 0) {
                if (composableListProvider.getLayoutDirection() != ltr) {
                    n2 = maxWidthOf - composableListProvider.D0(16.0f) - fabWidth - endInset;
                }
                else {
                    final int dpToPx = composableListProvider.D0(16.0f);
                    n2 = dpToPx + startInset;
                }
            }
            else if (fabPosition != 2 && fabPosition != 3) {
                n2 = (maxWidthOf - fabWidth + startInset - endInset) / 2;
            }
            else if (composableListProvider.getLayoutDirection() == ltr) {
                n2 = maxWidthOf - composableListProvider.D0(16.0f) - fabWidth - endInset;
            }
            else {
                final int dpToPx = composableListProvider.D0(16.0f);
                n2 = dpToPx + startInset;
            }
            // cwa holds the x position and the largest fab q, which is read back below as
            // fabHeight.
            fabPlacement2 = new cwa(n2, fabHeight);
        }
        else {
            fabPlacement2 = null;
        }
        final List compose4 = composableListProvider.v(this.bottomBar, w98.BottomBar);
        final ArrayList list4 = new ArrayList(compose4.size());
        for (int size4 = compose4.size(), i = 0; i < size4; ++i) {
            list4.add(((qv5)compose4.get(i)).z(fixed));
        }
        Object tallestBottomBar;
        if (list4.isEmpty()) {
            tallestBottomBar = null;
        }
        else {
            tallestBottomBar = list4.get(0);
            int maxHeight = ((de7)tallestBottomBar).q;
            final int lastIndex = list4.size() - 1;
            for (int i = 1; i <= lastIndex; ++i) {
                final Object candidate = list4.get(i);
                final int candidateHeight = ((de7)candidate).q;
                if (maxHeight < candidateHeight) {
                    maxHeight = candidateHeight;
                    tallestBottomBar = candidate;
                }
            }
        }
        final de7 bottomBarPlaceable = (de7)tallestBottomBar;
        Integer value7;
        if (bottomBarPlaceable != null) {
            value7 = bottomBarPlaceable.q;
        }
        else {
            value7 = null;
        }
        Integer value9;
        // Fab offset: with a bottom bar and a position other than 3, it is bar q + fab q +
        // D0(16f), e.g. 200 + 150 + 42 = 392. Otherwise it is D0(16f) + fab q + bottomInset.
        if (fabPlacement2 != null) {
            final int fabHeight = fabPlacement2.q;
            int above;
            int spacing;
            if (value7 != null && fabPosition != 3) {
                above = value7.intValue() + fabHeight;
                spacing = composableListProvider.D0(16.0f);
            }
            else {
                above = composableListProvider.D0(16.0f) + fabHeight;
                spacing = insets.c(composableListProvider);
            }
            value9 = spacing + above;
        }
        else {
            value9 = null;
        }
        int snackbarOffset;
        // The snackbar stacks on the fab offset if there is one, else on the bottom bar, else on
        // bottomInset. For example, a fab offset of 392 and a snackbar q of 120 give 512. A zero
        // snackbarHeight gives 0 even when other slots exist.
        if (snackbarHeight != 0) {
            if (value9 != null) {
                snackbarOffset = value9.intValue();
            }
            else if (value7 != null) {
                snackbarOffset = value7.intValue();
            }
            else {
                snackbarOffset = insets.c(composableListProvider);
            }
            snackbarOffset += snackbarHeight;
        }
        else {
            snackbarOffset = 0;
        }
        final dr4 scaffoldDefaults = new dr4(insets, composableListProvider);
        // Top padding is a0 of the top bar q when the top bar list is non-empty, otherwise the dr4
        // default. Bottom padding likewise uses the bottom bar q or the dr4 default.
        final float defaultTop = list.isEmpty() ? scaffoldDefaults.d() : composableListProvider.a0(height);
        float defaultBottom;
        if (value7 != null) {
            defaultBottom = composableListProvider.a0(value7.intValue());
        }
        else {
            defaultBottom = scaffoldDefaults.a();
        }
        // Start and end padding always come from dr4 for the current layout direction, whatever
        // bars are present.
        final float calculateStart = PaddingKt.calculateStartPadding(scaffoldDefaults, composableListProvider.getLayoutDirection());
        final float calculateEnd = PaddingKt.calculateEndPadding(scaffoldDefaults, composableListProvider.getLayoutDirection());
        final e37 paddingValuesImpl = new e37(calculateStart, defaultTop, calculateEnd, defaultBottom);
        final v98 state = this.state;
        // This must happen before the content slot below is requested, because b56 wraps content
        // together with this same state.
        state.a.setValue(paddingValuesImpl);
        final b56 section = new b56(this.content, state, (byte)27);
        final List compose5 = composableListProvider.v(new ComposableLambdaImpl(-278021671, true, section), w98.MainContent);
        final ArrayList list5 = new ArrayList(compose5.size());
        for (int size5 = compose5.size(), i = 0; i < size5; ++i) {
            list5.add(((qv5)compose5.get(i)).z(fixed));
        }
        // u98 receives every measured list, the fab placement, both offsets, the bottom bar q and
        // the scope, so placement reuses these results without measuring again.
        final u98 placement = new u98(list, list5, list2, fabPlacement2, list4, maxWidthOf, snackbarWidth, insets, composableListProvider, maxHeightOf, snackbarOffset, list3, value9, value7);
        return composableListProvider.U(maxWidthOf, maxHeightOf, fc3.p, placement);
    }
}
