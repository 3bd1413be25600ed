/*
 * Fills a list scope with a fixed sequence of sections. Each section is a shared ComposeUtils
 * header entry followed by an item object built from the captured settings, callbacks and state.
 * The constructor only stores its arguments. Each invoke builds fresh item objects from those
 * fields, so every item gets the current field values, including the shared MutableState
 * references. The link-options section appears only when showFooter is true, and the same
 * SyncRequest is handed to several items.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import org.landevia.app.tigerduck.data.model.WhatsNewContent;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class WhatsNewContentComposable implements Function1 {
    public final Function0 bodyText;
    public final Function0 caption;
    public final String contentKey;
    public final String contentTitle;
    public final Context context;
    public final Function0 footnote;
    public final Function0 iconProvider;
    public final String label;
    public final String linkUrl;
    public final Function0 linkTitle;
    public final Function0 subtitle;
    public final bl4 theme;
    public final Function0 titleText;
    public final WhatsNewContent content;
    public final MutableState onClose;
    public final boolean showLinks;
    public final MutableState onFinish;
    public final xy3 onAction;
    public final MutableState onOpen;
    public final boolean darkTheme;
    public final xy3 onBack;
    public final MutableState onRefresh;
    public final MutableState onLinkClick;
    public final MutableState onShare;
    public final MutableState onIconClick;
    public final int pageIndex;
    public final boolean showFooter;
    public final boolean showHeader;
    public final boolean showDetails;
    public final boolean showTags;
    public final boolean showIcon;
    public final xy3 onItemClick;
    /**
     * Shared by the toggle, page-index, label, link, link-title and context items, so all six see
     * one request object.
     */
    public final SyncRequest state;

    /**
     * Arguments arrive in a different order from the field declarations, and many share a type
     * (MutableState, Function0, boolean). A swapped positional argument therefore still compiles,
     * so check each one against its assignment below.
     */
    public WhatsNewContentComposable(boolean showFooter, SyncRequest state, boolean darkTheme, MutableState onClose, xy3 onAction, MutableState onRefresh, MutableState onOpen, MutableState onShare, xy3 onItemClick, MutableState onLinkClick, Function0 titleText, int pageIndex, boolean showHeader, boolean showDetails, boolean showTags, String label, boolean showLinks, boolean showIcon, String linkUrl, Function0 linkTitle, Function0 subtitle, Function0 footnote, Function0 caption, Context context, Function0 iconProvider, MutableState onIconClick, Function0 bodyText, String contentTitle, String contentKey, bl4 theme, WhatsNewContent whatsNewContent, xy3 onBack, MutableState onFinish, Function0 ignoredAction1, Function0 ignoredAction2, Function0 ignoredAction3, Function0 ignoredAction4) {
        this.showFooter = showFooter;
        this.state = state;
        this.darkTheme = darkTheme;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.titleText = titleText;
        this.pageIndex = pageIndex;
        this.showHeader = showHeader;
        this.showDetails = showDetails;
        this.showTags = showTags;
        this.label = label;
        this.showLinks = showLinks;
        this.showIcon = showIcon;
        this.linkUrl = linkUrl;
        this.linkTitle = linkTitle;
        this.subtitle = subtitle;
        this.footnote = footnote;
        this.caption = caption;
        this.context = context;
        this.iconProvider = iconProvider;
        this.onIconClick = onIconClick;
        this.bodyText = bodyText;
        this.contentTitle = contentTitle;
        this.contentKey = contentKey;
        this.theme = theme;
        this.content = whatsNewContent;
        this.onBack = onBack;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to i42; any other type fails here with ClassCastException.
        i42 LazyColumn = (i42) obj;
        // Each section pairs a ComposeUtils header with the item added right after it. Every entry
        // uses the same null and 3 arguments, so only the content distinguishes entries.
        i42.e0(LazyColumn, null, ComposeUtils.headerItem, 3);
        i42.e0(LazyColumn, null, ComposeUtils.toggleStatesHeader, 3);
        ToggleStatesItem toggleStatesItem = new ToggleStatesItem(this.state, this.darkTheme, this.onClose, this.onAction, this.onRefresh, this.onOpen, this.onShare, this.onItemClick, this.onLinkClick);
        // Each item is wrapped in ae0 with true and its own fixed integer, distinct in every
        // section here.
        i42.e0(LazyColumn, null, new ae0(toggleStatesItem, true, -514006443), 3);
        i42.e0(LazyColumn, null, ComposeUtils.pageIndexHeader, 3);
        PageIndexItem pageIndexItem = new PageIndexItem(this.pageIndex, this.titleText, this.state);
        i42.e0(LazyColumn, null, new ae0(pageIndexItem, true, 995094035), 3);
        i42.e0(LazyColumn, null, ComposeUtils.labelOptionsHeader, 3);
        LabelOptionsItem labelOptionsItem = new LabelOptionsItem(this.showHeader, this.state, this.showDetails, this.showTags, this.label);
        i42.e0(LazyColumn, null, new ae0(labelOptionsItem, true, -1790772783), 3);
        // Without showFooter, both the link-options header and its item are skipped, so the
        // link-title section follows label options directly.
        if (this.showFooter) {
            i42.e0(LazyColumn, null, ComposeUtils.linkOptionsHeader, 3);
            LinkOptionsItem linkOptionsItem = new LinkOptionsItem(this.showLinks, this.state, this.showIcon, this.linkUrl);
            i42.e0(LazyColumn, null, new ae0(linkOptionsItem, true, 133922427), 3);
        }
        i42.e0(LazyColumn, null, ComposeUtils.linkTitleHeader, 3);
        LinkTitleItem linkTitleItem = new LinkTitleItem(this.state, this.linkTitle);
        i42.e0(LazyColumn, null, new ae0(linkTitleItem, true, -281672305), 3);
        i42.e0(LazyColumn, null, ComposeUtils.threeActionHeader, 3);
        // ThreeActionItem gets the three Function0 values plus the constant 8.
        ThreeActionItem threeActionItem = new ThreeActionItem(this.subtitle, this.footnote, this.caption, 8);
        i42.e0(LazyColumn, null, new ae0(threeActionItem, true, 1540885236), 3);
        i42.e0(LazyColumn, null, ComposeUtils.contextActionHeader, 3);
        ContextActionItem contextActionItem = new ContextActionItem(this.context, this.darkTheme, this.state, this.iconProvider, this.onIconClick);
        i42.e0(LazyColumn, null, new ae0(contextActionItem, true, -1244981582), 3);
        i42.e0(LazyColumn, null, ComposeUtils.titledActionHeader, 3);
        // TitledActionItem gets the body text, the content title and the constant 1.
        TitledActionItem titledActionItem = new TitledActionItem(this.bodyText, this.contentTitle, 1);
        i42.e0(LazyColumn, null, new ae0(titledActionItem, true, 264118896), 3);
        i42.e0(LazyColumn, null, ComposeUtils.whatsNewHeader, 3);
        // The last section combines contentKey, theme, context, label, the WhatsNewContent and the
        // back and finish handlers. The label-options item above also uses label, and the context
        // item also uses context.
        WhatsNewItem whatsNewItem = new WhatsNewItem(this.contentKey, this.theme, this.context, this.label, this.content, this.onBack, this.onFinish);
        i42.e0(LazyColumn, null, new ae0(whatsNewItem, true, 1773219374), 3);
        // Returns Unit, as the Function1 has no meaningful result.
        return Unit.INSTANCE;
    }
}
