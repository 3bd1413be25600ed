/*
 * Lazy-list item content that renders one page's HTML through HtmlPreview.show. Each run reads the
 * page from the owner and derives three remembered values: a name set, a thumbnail setter and a
 * preview handler. It then passes them along with the current zoom. The remembered slots are read
 * in a fixed order that Compose uses to match them across recompositions, so reordering or
 * skipping a remember step would mix up the stored values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;

public final class PagePreviewContent implements ActionFunction {
    public final PageHost owner;
    public final PageState pageState;
    public final long pageId;
    public final MutableState2 thumbnailState;
    public final MailDetailViewModel viewModel;
    public final MutableState2 settingsState;
    public final MutableState2 zoomState;

    public PagePreviewContent(PageHost pageHost, PageState pageState, long j, MutableState2 mutableState2, MailDetailViewModel mailDetailViewModel, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.owner = pageHost;
        this.pageState = pageState;
        this.pageId = j;
        this.thumbnailState = mutableState2;
        this.viewModel = mailDetailViewModel;
        this.settingsState = mutableState22;
        this.zoomState = mutableState23;
    }

    /**
     * The changed flags, together with their lowest bit, decide whether the body runs or the group
     * is skipped to its end.
     */
    @Override // unnamed.ActionFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y35 lazyItemScope = (y35) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        lazyItemScope.getClass();
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            LinkedHtml page = ((PageHostImpl) this.owner).page;
            PageState pageState = this.pageState;
            Set set = pageState.names;
            MutableState2 mutableState2 = this.settingsState;
            boolean enabled = ((CacheState) mutableState2.getValue()).enabled;
            boolean changed = composer.changed(set) | composer.changed(enabled);
            Object names = composer.rememberedValue();
            // Compared against as the marker for a slot that holds nothing yet, which forces the
            // first computation of each remembered value.
            Object empty = ColorTokens.defaults;
            // Recomputed only when the page's name set or the cache setting's enabled flag
            // changes. With the setting off the set is empty; otherwise each name goes through
            // Launcher.parse, and equal parse results collapse into one entry.
            if (changed || names == empty) {
                if (((CacheState) mutableState2.getValue()).enabled) {
                    Iterable iterable = pageState.names;
                    ArrayList arrayList = new ArrayList(gv1.C(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        MailBody mailBody = MailDetailViewModel.EMPTY_ATTACHMENT;
                        arrayList.add(Launcher.parse(str));
                    }
                    names = CollectionsKt.toSet(arrayList);
                } else {
                    names = SetsKt.emptySet();
                }
                composer.updateRememberedValue(names);
            }
            int pageNumber = zda.i0(this.pageId);
            MutableState2 thumbnailState = this.thumbnailState;
            boolean thumbnailChanged = composer.changed(thumbnailState);
            Object thumbnailSetter = composer.rememberedValue();
            if (thumbnailChanged || thumbnailSetter == empty) {
                thumbnailSetter = new StateSetterLambda(thumbnailState, (byte) 13);
                composer.updateRememberedValue(thumbnailSetter);
            }
            int zoom = ((Number) this.zoomState.getValue()).intValue();
            MailDetailViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object previewHandler = composer.rememberedValue();
            // Rebuilt only when a different view model instance arrives; it forwards each string
            // to that view model's previewImage.
            if (viewModelChanged || previewHandler == empty) {
                ReceiverDispatcher dispatcher = new ReceiverDispatcher(1, viewModel, MailDetailViewModel.class, "previewImage", "previewImage(Ljava/lang/String;)V", 0, (byte) 11);
                composer.updateRememberedValue(dispatcher);
                previewHandler = dispatcher;
            }
            // Passes the page's link count, not the links themselves, along with a full-width
            // modifier.
            HtmlPreview.show(page.html, (Set) names, page.links.size(), pageNumber, (Function1) thumbnailSetter, fx2.O(ModifierKt.fillWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 1), zoom, (Function1) previewHandler, composer, 196608);
        }
        return Unit.INSTANCE;
    }
}
