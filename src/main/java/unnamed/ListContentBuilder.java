/*
 * Fills a SourceBuilder with the entries of a lazy list: a header, then an optional
 * "autoSignInFailed" entry, then one entry per item. The fields are only captured at construction
 * and handed to the lambdas that draw each part, so invoke keeps no state of its own and can run
 * again with a fresh SourceBuilder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ListContentBuilder implements Function1 {
    public final ComposableLambdaImpl footerContent;
    public final boolean autoSignIn;
    public final List items;
    public final ComposableLambdaImpl itemContent;
    public final Function0 onClick;
    public final ArrayList receiver;
    public final float spacing;
    public final Function2 selectedIndices;
    public final Function1 selectionMode;
    public final Function2 secondaryContent;
    public final SearchQuery headerContent;
    public final Function1 onIndex;
    public final Function0 onAction;
    public final ComposableLambdaImpl extraContent;
    public final MutableState slotOrder;
    public final ColorValue scrollState;
    public final ListSettings settings;

    public ListContentBuilder(ComposableLambdaImpl footerContent, boolean autoSignIn, List list, ComposableLambdaImpl itemContent, Function0 onClick, ArrayList arrayList, float f, Function2 selectedIndices, Function1 selectionMode, Function2 secondaryContent, SearchQuery headerContent, Function1 onIndex, Function0 onAction, ComposableLambdaImpl extraContent, MutableState slotOrder, ColorValue scrollState, ListSettings settings) {
        this.footerContent = footerContent;
        this.autoSignIn = autoSignIn;
        this.items = list;
        this.itemContent = itemContent;
        this.onClick = onClick;
        this.receiver = arrayList;
        this.spacing = f;
        this.selectedIndices = selectedIndices;
        this.selectionMode = selectionMode;
        this.secondaryContent = secondaryContent;
        this.headerContent = headerContent;
        this.onIndex = onIndex;
        this.onAction = onAction;
        this.extraContent = extraContent;
        this.slotOrder = slotOrder;
        this.scrollState = scrollState;
        this.settings = settings;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // getClass here forces a NullPointerException for a null SourceBuilder before any entry is
        // added.
        SourceBuilder sourceBuilder = (SourceBuilder) obj;
        sourceBuilder.getClass();
        // Added first, so the header always precedes the other entries; its content is
        // HeaderLambda over itemContent with kind 4.
        SourceBuilder.w0(sourceBuilder, "header", new ComposableLambdaImpl(1410345457, true, new HeaderLambda(this.itemContent, (byte) 4)), 2);
        // Added only when footerContent exists and autoSignIn is false; autoSignIn true leaves it
        // out even with footerContent set.
        if (this.footerContent != null && !this.autoSignIn) {
            SourceBuilder.w0(sourceBuilder, "autoSignInFailed", new ComposableLambdaImpl(1295315510, true, new HeaderLambda(this.footerContent, (byte) 5)), 2);
        }
        ServiceStub serviceStub = new ServiceStub((byte) 3);
        List list = this.items;
        // Passes the item count, an IndexedItemLookup of kind 8 that returns each HomeSection's
        // id, a lookup of kind 9, and a HomeSectionItem that receives the same list twice plus the
        // captured callbacks, state and settings.
        sourceBuilder.x0(list.size(), new IndexedItemLookup(serviceStub, list, (byte) 8), new IndexedItemLookup(list, (byte) 9), new ComposableLambdaImpl(2039820996, true, new HomeSectionItem(list, this.autoSignIn, this.onClick, this.receiver, list, this.spacing, this.selectedIndices, this.selectionMode, this.secondaryContent, this.headerContent, this.onIndex, this.onAction, this.extraContent, this.slotOrder, this.scrollState, this.settings)));
        return UnitValue.INSTANCE;
    }
}
