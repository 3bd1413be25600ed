/*
 * Fills a lazy list with the items of a mail detail screen each time it is invoked with the list
 * scope, reading the current header, parse and cache state from its MutableState fields. Items are
 * added in a fixed order: an optional sent-copy header, the mail header, a parse-failure notice,
 * one item per mail part, a remote-images prompt, the body for the current content mode, and
 * finally the attachments.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.landevia.app.tigerduck.mail.MailError;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MailBodyBuilder implements UnaryFunction {
    public final MailData mailData;
    public final List sourceParts;
    public final MutableState headerState;
    public final MailDetailViewModel imageLoader;
    public final MutableState parseState;
    public final long imageSizeLimit;
    public final MutableState remoteImageState;
    public final MutableState bodyState;
    public final MutableState textState;
    public final Context context;

    public MailBodyBuilder(MailData mailData, List sourceParts, MutableState headerState, MailDetailViewModel imageLoader, MutableState parseState, long imageSizeLimit, MutableState remoteImageState, MutableState bodyState, MutableState textState, Context context) {
        this.mailData = mailData;
        this.sourceParts = sourceParts;
        this.headerState = headerState;
        this.imageLoader = imageLoader;
        this.parseState = parseState;
        this.imageSizeLimit = imageSizeLimit;
        this.remoteImageState = remoteImageState;
        this.bodyState = bodyState;
        this.textState = textState;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be the list scope; a null argument throws here before any item is
        // added.
        LazyItemsBuilder lazyListScope = (LazyItemsBuilder)o;
        lazyListScope.getClass();

        MailHeader header = (MailHeader)this.headerState.getValue();
        MutableState mutableState3 = this.parseState;
        MailData mailData = this.mailData;
        MailDetailViewModel imageLoader = this.imageLoader;
        MailBody body;

        // The sent-copy item appears only while headerState holds a header.
        if (header != null)
            LazyItemsBuilder.addItem(lazyListScope, "sent-copy", new ComposableLambdaImpl(494555123, true, new ComposeContentLambda4(header, imageLoader, (byte) 6)), 2);
        LazyItemsBuilder.addItem(lazyListScope, "header", new ComposableLambdaImpl(-1054567769, true, new ComposeLambdaWrapper((byte) 27, mutableState3, mailData, imageLoader)), 2);

        // A parse failure adds a notice but does not stop the remaining items from being added.
        if (((CacheState)mutableState3.getValue()).parseFailed) {
            LazyItemsBuilder.addItem(lazyListScope, "parse-failed", MailListContents.parseFailedContent, 2);
        }
        // mailData must be a MailDataImpl; its parts and body are read once here and reused below.
        List parts = ((MailDataImpl)mailData).parts;
        body = ((MailDataImpl)mailData).body;
        KeyLambda secureImgKeyFn = new KeyLambda((byte) 27);
        int count = parts.size();
        ItemLambda keyFn = new ItemLambda(secureImgKeyFn, parts, (byte) 0);
        IndexedItemLookup contentTypeFn = new IndexedItemLookup(parts, (byte) 20); // contentType
        ContentLambda mailDetailScreen = new ContentLambda(parts, (byte) 1);
        ComposableLambdaImpl itemFn = new ComposableLambdaImpl(802480018, true, mailDetailScreen);
        // Adds one list entry per mail part, with per-index key and content-type functions over
        // the same parts list.
        lazyListScope.items(count, keyFn, contentTypeFn, itemFn);

        RemoteImageInfo remoteImages = ((MailDataImpl)mailData).remoteImages;
        // The remote-images prompt needs all four conditions: formatted mode, non-null image info,
        // a positive count, and images not yet loaded; a count of 0 or remoteImagesLoaded true
        // hides it.
        if (((CacheState)mutableState3.getValue()).contentMode == MailViewMode.FORMATTED && remoteImages != null && remoteImages.count > 0 && !((CacheState)mutableState3.getValue()).remoteImagesLoaded) {
            LazyItemsBuilder.addItem(lazyListScope, "remote-images", new ComposableLambdaImpl(1503400341, true, new ComposeContentLambda4(imageLoader, mutableState3, (byte) 7)), 2);
        }

        // The branch follows the content mode's ordinal; arrow cases do not fall through, so
        // exactly one body section is added for ordinals 0 to 2.
        switch (((CacheState)mutableState3.getValue()).contentMode.ordinal()) {
            case 0 -> {
                // The html item needs both remote image info and html content; if either is null,
                // this mode adds no body item.
                if (remoteImages != null && ((MailDataImpl)mailData).htmlContent != null)
                    LazyItemsBuilder.addItem(lazyListScope, "html", new ComposableLambdaImpl(1148523805, true, new PagePreviewContent(mailData, remoteImages, this.imageSizeLimit, this.remoteImageState, imageLoader, mutableState3, this.bodyState)), 2);
            }
            case 1 -> {
                LazyItemsBuilder.addItem(lazyListScope, "plain", new ComposableLambdaImpl(1464984911, true, new ComposeLambdaWrapper(mailData, this.textState, this.bodyState, (byte) 28)), 2);
            }
            case 2 -> {
                String sourcePath = ((CacheState)mutableState3.getValue()).sourcePath;
                List sourceParts = this.sourceParts;
                MailError error = ((CacheState)mutableState3.getValue()).error;
                // Source mode shows a failure item only when the path or the parts are missing, an
                // error is set and loading has finished; with both path and parts it shows a copy
                // item and one entry per source part; any other case, such as a missing path with
                // no error yet, shows the loading item.
                if ((sourcePath == null || sourceParts == null) && error != null && !((CacheState)mutableState3.getValue()).loading) {
                    LazyItemsBuilder.addItem(lazyListScope, "source-failed", new ComposableLambdaImpl(-825959211, true, new ComposeContentLambda4(error, imageLoader, (byte) 8)), 2);
                } else if (sourcePath != null && sourceParts != null) {
                    Context context = this.context;
                    LazyItemsBuilder.addItem(lazyListScope, "source-copy", new ComposableLambdaImpl(1514114028, true, new SourceCopyLambda(context, sourcePath, (byte) 0)), 2);
                    KeyLambda key = new KeyLambda((byte) 28);
                    int sourcePartsCount = sourceParts.size();
                    ComposeLambdaAdapter partItem = new ComposeLambdaAdapter(sourceParts, (byte) 9);
                    ComposableLambdaImpl itemContent = new ComposableLambdaImpl(730484995, true, partItem);
                    LazyItemsBuilder.addItems(lazyListScope, sourcePartsCount, key, itemContent, 4);
                } else {
                    LazyItemsBuilder.addItem(lazyListScope, "source-loading", new ComposableLambdaImpl(254040972, true, new SettingsComposables(mutableState3, (byte) 5)), 2);
                }
            }
            default -> {
                // Any other ordinal logs and returns null, skipping the attachments and the usual
                // UnitValue result.
                PlatformLogger.log();
                return null;
            }
        }

        // Attachments follow the body section and are added only when the list is non-empty, as a
        // header item and then one entry per attachment.
        List attachments = body.attachments;
        if (!attachments.isEmpty()) {
            LazyItemsBuilder.addItem(lazyListScope, "attachments-header", MailListContents.attachmentsHeaderContent, 2);
            KeyLambda attachmentWrapper = new KeyLambda((byte) 26);
            int size = attachments.size();
            ItemLambda selectFileContract = new ItemLambda(attachmentWrapper, attachments, (byte) 1);
            IndexedItemLookup attachments2 = new IndexedItemLookup(attachments, (byte) 21);
            PortalComposable remoteImageIds = new PortalComposable(attachments, imageLoader, mutableState3, (byte) 5);
            ComposableLambdaImpl lazyListScope2 = new ComposableLambdaImpl(802480018, true, remoteImageIds);
            lazyListScope.items(size, selectFileContract, attachments2, lazyListScope2);
        }

        return UnitValue.INSTANCE;
    }
}
