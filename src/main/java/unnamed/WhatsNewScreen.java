/*
 * Composes a paged what's-new flow that only lets the user reach pages whose content is ready. A
 * saved int array of completed page indices feeds a derived state, LastReachablePage, whose value
 * plus one is the pager's page count. The pager therefore stops at the first page still waiting
 * for content. Each page's Next marks that page completed and scrolls on, which can lift the
 * limit. Two PreviousPage callbacks, one given to pj.a and one to the page indicator, scroll to
 * the page before the current one. Every callback is remembered and rebuilt only when its inputs
 * change.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.pager.PagerScope;
import java.util.Iterator;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;

public abstract class WhatsNewScreen {
    /**
     * onDismiss must be non-null, because getClass() throws NullPointerException on null before
     * the restart group opens.
     */
    public static final void WhatsNewContent(PageList pages, boolean showBanner, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        onDismiss.getClass();
        composer.startRestartGroup(1162137934);
        // Each parameter gets its own bits, set to the changed or unchanged value: pages 4/2,
        // showBanner 32/16, onDismiss 256/128, modifier 2048/1024. Example: all unchanged with
        // changed = 0 gives 1170, so the mask 1171 test fails and the body may be skipped. A
        // changed pages gives 1172, which masks to 1168, and the body runs.
        int invokeSuspend = changed | (composer.changedInstance(pages) ? 4 : 2) | (composer.changed(showBanner) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((invokeSuspend & 1171) != 1170, invokeSuspend & 1)) {
            // An empty list gives -1, which makes LastReachablePage's range empty and the page
            // count 0.
            int lastIndex = pages.pages.size() - 1;
            Object[] emptyArray = new Object[0];
            Object saved = composer.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();
            if (saved == sentinel) {
                saved = new CompletedPagesFactory();
                composer.updateRememberedValue(saved);
            }
            Object j = op3.j0(emptyArray, (Function0) saved, composer, 48);
            // This completed-pages state is read by LastReachablePage and replaced, never mutated,
            // by NextPage.
            MutableState mutableState = (MutableState) j;
            int i3 = invokeSuspend & 14;
            // The derived state must be rebuilt when pages changes, because pages and lastIndex
            // are captured rather than read from state. When i3 == 4, pages was already found
            // changed, so the second changed check is skipped.
            int i4 = i3 != 4 && !composer.changed(pages) ? 0 : 1;
            Object o3 = composer.rememberedValue();
            if (i4 != 0 || o3 == sentinel) {
                // derivedStateOf recomputes when the completed state that LastReachablePage reads
                // is replaced.
                o3 = SnapshotStateKt.derivedStateOf(new LastReachablePage(lastIndex, pages, mutableState));
                composer.updateRememberedValue(o3);
            }
            State e = (State) o3;
            boolean f = composer.changed(e);
            Object o4 = composer.rememberedValue();
            if (f || o4 == sentinel) {
                o4 = new PageCount(e);
                composer.updateRememberedValue(o4);
            }
            // Starts the pager at page 0 with no offset; its count comes from PageCount, so it
            // grows as pages complete.
            PagerState lr = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) o4, composer, 0, 3);
            Object o5 = composer.rememberedValue();
            if (o5 == sentinel) {
                // Remembered without keys, so the same scope serves every later composition.
                o5 = pj.A(composer);
                composer.updateRememberedValue(o5);
            }
            CoroutineScope t = (CoroutineScope) o5;
            // The non-short-circuit | runs every changed() call on each pass, since each call
            // reads and updates its own remembered slot. (invokeSuspend & 112) == 32 is the test
            // for a changed showBanner.
            boolean z1 = composer.changedInstance(t) | (invokeSuspend & 112) == 32 | composer.changed(lr);
            Object o6 = composer.rememberedValue();
            if (z1 || o6 == sentinel) {
                ScrollToPage scrollToPage = new ScrollToPage(t, showBanner, lr);
                composer.updateRememberedValue(scrollToPage);
                o6 = scrollToPage;
            }
            Function1 lz = (Function1) o6;
            // Reading currentPage here makes this composition depend on it, so both PreviousPage
            // callbacks are rebuilt when the page changes.
            int k = lr.getCurrentPage();
            boolean z2 = composer.changed(k) | composer.changed(lz);
            Object o7 = composer.rememberedValue();
            if (z2 || o7 == sentinel) {
                // On page 0 this callback asks WhatsNewBanner.scrollTo for page -1.
                o7 = new PreviousPage(lz, k);
                composer.updateRememberedValue(o7);
            }
            pj.a(false, (Function0) o7, composer, 0, 1);
            // Everything composed from here until endNode becomes a child of this full-width node:
            // the page indicator first, then the pager.
            Modifier d = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy sw = RowPolicies.policyOf(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap wb = composer.getCurrentCompositionLocalMap();
            Modifier B = ComposedModifierKt.materializeModifier(composer, d);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, sw);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, wb);
            Integer h = hashCode;
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, h);
            dg3.T(composer);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composer, B);
            // A second PreviousPage with the same inputs, kept in its own remembered slot, goes to
            // the page indicator.
            boolean z3 = composer.changed(lz) | composer.changed(k);
            Object o8 = composer.rememberedValue();
            if (z3 || o8 == sentinel) {
                o8 = new PreviousPage(lz, k);
                composer.updateRememberedValue(o8);
            }
            // i3 passes along only the caller's bits for pages, with 8 added.
            ComposeHelpers5.pageIndicator(pages, k, (Function0) o8, composer, i3 | 8);
            // The test tag lets UI tests locate the pager.
            Modifier j0 = TestTagKt.testTag(SizeKt.fillMaxWidth(new WeightModifier(1.0f, true), 1.0f), "whats new pages");
            // PageBody composes each page from the shared completed state, lastIndex, onDismiss,
            // the scroll callback, pages and showBanner. lr ties the pager to the state whose
            // currentPage was read above.
            pn3.b(1572864, 32700, null, Alignment.Companion.getTop(),
                    ComposableLambdaKt.rememberComposableLambda(-953275612, true, new PageBody(mutableState, lastIndex, onDismiss, lz, pages, showBanner), composer, 6),
                    null, null, lr, composer, j0, null, null, null, null, false);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope pu = composer.endRestartGroup();
        if (pu != null) {
            // The restart gets the caller's original changed flags, not the merged ones.
            pu.updateScope(new WhatsNewContentRestart(pages, showBanner, onDismiss, modifier, changed));
        }
    }

    /** The pages completed so far (their indices), none at first; saved across recreation. */
    public static final class CompletedPagesFactory implements Function0 {
        @Override
        public Object invoke() {
            // Structural equality on int arrays is reference equality, so only a new array counts
            // as a change; NextPage relies on this by copying.
            return SnapshotStateKt.mutableStateOf(new int[0], SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /**
     * The last page the pager may reach: the first page not completed yet that waits for its
     * content (a LazyDestination whose resolver yields null), else the last page.
     */
    public static final class LastReachablePage implements Function0 {
        public final int value;
        public final PageList second;
        public final MutableState first;

        public LastReachablePage(int i, PageList pageList, MutableState mutableState3) {
            this.value = i;
            this.second = pageList;
            this.first = mutableState3;
        }

        @Override
        public Object invoke() {
            Object needFetch = null;
            PageList pages = this.second;
            State completed = this.first;
            int i = this.value;
            // Scans indices in order, skipping completed ones, WhatsNewSummaryItem2
            // entries and StaticDestination pages. The first LazyDestination whose resolver
            // yields null is the result.
            Iterator iterator = new IntProgression(0, i, 1).iterator();
            // find the first index that is neither completed nor loaded yet
            while (((IntProgressionIterator) iterator).hasNext()) {
                Object element$iv$iv = ((IntIterator) iterator).next();
                int idx = ((Number) element$iv$iv).intValue();
                if (ArrayOps.contains((int[]) completed.getValue(), idx)) {
                    continue;
                }
                Object pageEntry = pages.items.get(idx);
                if (pageEntry instanceof WhatsNewSummaryItem2) {
                    continue;
                }
                if (!(pageEntry instanceof PageItem)) {
                    PlatformLogger.unreachable();
                    return needFetch;
                }
                PageData page = ((PageItem) pageEntry).page;
                if (!(page instanceof LazyDestination)) {
                    if (!(page instanceof StaticDestination)) {
                        PlatformLogger.unreachable();
                        return needFetch;
                    }
                    continue;
                }
                // The resolver runs on every recomputation, and a non-null result lets the scan
                // move past this page.
                if (((LazyDestination) page).resolver.invoke() == null) {
                    needFetch = element$iv$iv;
                    break;
                }
            }
            Integer end = (Integer) needFetch;
            // Example: four pages (i = 3), completed [0], and page 1 a LazyDestination whose
            // resolver yields null. The result is 1, so the pager shows pages 0 and 1. With no
            // such page, the result is 3.
            needFetch = end != null ? end.intValue() : i;
            return needFetch;
        }
    }

    /** The pager's page count: every page up to the last reachable one. */
    public static final class PageCount implements Function0 {
        public final State lastReachable;

        public PageCount(State lastReachable) {
            this.lastReachable = lastReachable;
        }

        @Override
        public Object invoke() {
            // Adds 1 because the derived value is an index, so -1 for an empty list gives 0.
            return ((Number) this.lastReachable.getValue()).intValue() + 1;
        }
    }

    /** Goes to a page: animated when animations are on, at once otherwise. */
    public static final class ScrollToPage implements Function1 {
        public final CoroutineScope scope;
        public final boolean animate;
        public final PagerState state;

        public ScrollToPage(CoroutineScope scope, boolean animate, PagerState state) {
            this.scope = scope;
            this.animate = animate;
            this.state = state;
        }

        @Override
        public Object invoke(Object page) {
            // animate holds WhatsNewContent's showBanner argument.
            WhatsNewBanner.scrollTo(this.scope, this.animate, this.state, ((Number) page).intValue());
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Back (the back key and the header's back button): the page before the current one. */
    public static final class PreviousPage implements Function0 {
        public final Function1 scrollToPage;
        public final int page;

        public PreviousPage(Function1 scrollToPage, int page) {
            this.scrollToPage = scrollToPage;
            this.page = page;
        }

        @Override
        public Object invoke() {
            this.scrollToPage.invoke(this.page - 1);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * One page of the pager. Going on from a page completes it (so a page that waits for its content
     * lets the pager past it) and scrolls to the next one; the last page's button dismisses.
     */
    public static final class PageBody implements Function4 {
        public final MutableState completed;
        public final int lastIndex;
        public final Function0 onDismiss;
        public final Function1 scrollToPage;
        public final PageList pages;
        public final boolean showBanner;

        public PageBody(MutableState completed, int lastIndex, Function0 onDismiss, Function1 scrollToPage, PageList pages, boolean showBanner) {
            this.completed = completed;
            this.lastIndex = lastIndex;
            this.onDismiss = onDismiss;
            this.scrollToPage = scrollToPage;
            this.pages = pages;
            this.showBanner = showBanner;
        }

        @Override
        public Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int page = ((Number) pageArg).intValue();
            // The last-page flag uses page >= lastIndex, and a fresh NextPage is built on each
            // composition of the page.
            WhatsNewBanner.Page(this.pages.pages.get(page), page >= this.lastIndex, new NextPage(this, page), this.onDismiss, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A page's "Next": marks the page completed and scrolls to the one after it. */
    public static final class NextPage implements Function0 {
        public final PageBody body;
        public final int page;

        public NextPage(PageBody body, int page) {
            this.body = body;
            this.page = page;
        }

        @Override
        public Object invoke() {
            int[] done = (int[]) this.body.completed.getValue();
            // A page already in the array is not added again. Otherwise a new array one element
            // longer replaces the old one, so the state sees a change. Example: [0] and page 2
            // give [0, 2].
            if (!ArrayOps.contains(done, this.page)) {
                int[] more = java.util.Arrays.copyOf(done, done.length + 1);
                more[done.length] = this.page;
                this.body.completed.setValue(more);
            }
            // Marking comes first so the page count may already include page + 1 when the scroll
            // is requested.
            this.body.scrollToPage.invoke(this.page + 1);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The restart of WhatsNewContent: composes it again with the caller's flags. */
    public static final class WhatsNewContentRestart implements Function2 {
        public final PageList pages;
        public final boolean showBanner;
        public final Function0 onDismiss;
        public final Modifier modifier;
        public final int changed;

        public WhatsNewContentRestart(PageList pages, boolean showBanner, Function0 onDismiss, Modifier modifier, int changed) {
            this.pages = pages;
            this.showBanner = showBanner;
            this.onDismiss = onDismiss;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedArg) {
            // changedArg is ignored; the stored flags with bit 1 set go through
            // ChangedBits.updateChangedFlags.
            WhatsNewContent(this.pages, this.showBanner, this.onDismiss, this.modifier, (Composer) composer, ChangedBits.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
