/*
 * Composes one Moodle forum post as a card. An outer node holds an inner node with padding and
 * spacing, which shows the header row, an optional subject, an optional "replying to" line and the
 * body. The body is the post's HTML converted to plain text if the post is deleted, and an
 * emoji-annotated string in a titled box otherwise. After the inner node closes, the outer node
 * lists one file card per attachment, but only for posts that are not deleted. Each card's open,
 * download and menu actions are remembered in the composer's slots and rebuilt only when their
 * inputs change.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.Regex;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class MoodlePostContent implements Function2 {
    /**
     * When true, the padding is 16 instead of 12 and a non-empty subject is shown as a title.
     */
    public final boolean showLargeText;
    public final MoodlePost post;
    public final ChatScreenState holder;
    public final boolean readOnly;
    public final MoodleThreadEntry timeInfo;
    public final String label;
    /**
     * May be null; then every attachment gets NoStatus.INSTANCE instead of a status resolved
     * through holder.
     */
    public final ForumState attachmentHandler;
    public final DownloadController fileOpener;
    public final Context context;
    /**
     * Passed with context and fileOpener to each attachment's menu action, and is one of the
     * inputs that decide when that action is rebuilt.
     */
    public final MoodleDiscussion discussion;

    public MoodlePostContent(boolean showLargeText, MoodlePost post, ChatScreenState holder, boolean readOnly,
            MoodleThreadEntry timeInfo, String label, ForumState attachmentHandler, DownloadController fileOpener,
            Context context, MoodleDiscussion discussion) {
        this.showLargeText = showLargeText;
        this.post = post;
        this.holder = holder;
        this.readOnly = readOnly;
        this.timeInfo = timeInfo;
        this.label = label;
        this.attachmentHandler = attachmentHandler;
        this.fileOpener = fileOpener;
        this.context = context;
        this.discussion = discussion;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits equal to 2 let the composer skip the pass. For example, changed = 2
        // gives 2 & 3 = 2, so unless the composer must run, the else branch jumps to the group end
        // and nothing is recomposed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            pl0 start = Alignment.Companion.getStart();
            sw1 columnPolicy = rw1.a(top, start, composer, 0);
            // The composite key hash is stored on the node so that the node can be matched to this
            // position in the composition.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only on the first composition at this position; later passes
            // reuse the existing node.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setPolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setKeyHash, composer, boxedKeyHash);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            dg3.X(setModifier, composer, columnModifier);
            boolean showLargeText = this.showLargeText;
            // Padding on all sides depends on showLargeText: true gives 16, false gives 12.
            Modifier padded = fx2.M(modifierCompanion, showLargeText ? 16.0F : 12.0F);
            sw1 innerPolicy = rw1.a(new w40(8.0F, true, new x53((byte) 15)), start, composer, 6);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setPolicy, composer, innerPolicy);
            dg3.X(setLocalMap, composer, innerLocalMap);
            // The inner node gets its own policy, locals, key hash and modifier, in the same order
            // as the outer node.
            t31.u(innerKeyHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, innerModifier);
            Set defaultItems = ChatScreenState.DEFAULT_ITEMS;
            int headerFlags = 8 | MoodlePost.$stable << 3;
            ChatScreenState holder = this.holder;
            MoodlePost post = this.post;
            // The header row is always drawn first, with readOnly passed through to it.
            PostCardComponents.PostHeaderRow(holder, post, readOnly, composer, headerFlags);
            Object empty = Composer.Companion.getEmpty();
            // The subject is shown only in large-text mode and only when it is non-empty. For
            // example, an empty subject takes the else branch, which opens and closes an empty
            // group so that the slot layout stays aligned.
            if (showLargeText && post.getSubject().length() > 0) {
                composer.startReplaceGroup(-1536345692);
                String subject = post.getSubject();
                ProvidableCompositionLocal localStyles = Styles.LocalStyles;
                TextStyle subjectStyle = ((ThemeValues) composer.consume(localStyles)).typography.titleLarge;
                lw3 weight = lw3.Z;
                long subjectColor = ((ThemeValues) composer.consume(localStyles)).colorScheme.onSurface;
                // The semantics object depends on no input, so it is built once when the slot is
                // empty and then reused.
                Object semantics = composer.rememberedValue();
                if (semantics == empty) {
                    semantics = new SubjectSemantics((byte) 0);
                    composer.updateRememberedValue(semantics);
                }
                // The subject is drawn in titleLarge with the onSurface colour and the remembered
                // semantics.
                bs9.b(subject, SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) semantics), subjectColor, 0L, null, weight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, subjectStyle, composer, 1572864, 0, 131000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1535976947);
                composer.endReplaceGroup();
            }
            // Both branches open a group under their own key and share the endReplaceGroup below.
            // The reply line is drawn only when replyingTo is set.
            String replyingTo = timeInfo.replyingTo;
            if (replyingTo == null) {
                composer.startReplaceGroup(-1535937268);
            } else {
                composer.startReplaceGroup(-1535937267);
                PostCardComponents.renderReplyingTo(0, composer, replyingTo);
            }
            composer.endReplaceGroup();
            // A deleted post's message is shown as plain text, drawn in bodyLarge with a colour
            // derived from onSurface with 0.6.
            if (post.isDeleted()) {
                composer.startReplaceGroup(-1535828488);
                // The HTML-to-text conversion is remembered and runs again only when the message
                // changes or the slot is still empty.
                boolean messageChanged = composer.changed(post.getMessage());
                Object plainText = composer.rememberedValue();
                if (messageChanged || plainText == empty) {
                    Regex pattern = HtmlTextUtil.PATTERN;
                    plainText = HtmlTextUtil.htmlToPlainText(post.getMessage());
                    composer.updateRememberedValue(plainText);
                }
                String text = (String) plainText;
                ProvidableCompositionLocal localStyles = Styles.LocalStyles;
                TextStyle captionStyle = ((ThemeValues) composer.consume(localStyles)).typography.bodyLarge;
                bs9.b(text, null, mv1.b(0.6F, ((ThemeValues) composer.consume(localStyles)).colorScheme.onSurface), 0L,
                        new iw3(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                        0, 131034);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1535376601);
                // A null result draws nothing. Otherwise the text is shown full width in a box
                // titled with label.
                String rememberedText = ErrorViews.rememberEmojiAnnotatedString(post.getMessage(), composer);
                if (rememberedText == null) {
                    composer.startReplaceGroup(-1535376602);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1535376601);
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    ErrorViews.titledBox(rememberedText, label, fullWidth, false, composer, 384, 8);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // This closes the inner padded node, so the attachments below belong to the outer
            // node, outside the padding.
            composer.endNode();
            // Deleted posts list no attachments; only an empty group is written for them.
            if (!post.isDeleted()) {
                composer.startReplaceGroup(-1725235855);
                // Each attachment adds its own set of three remembered slots, so the number of
                // attachments decides how many slots this group uses.
                for (MoodleFile file : post.getAttachments()) {
                    Modifier dividerModifier = fx2.Q(modifierCompanion, 60.0F, 0.0F, 0.0F, 0.0F, 14);
                    c.g(0.0F, 0, 2, ErrorViews.currentSpacing(composer), composer, dividerModifier);
                    // The attachment request pairs the file with the post id and is built again on
                    // every pass.
                    AttachmentRequest attachmentState = new AttachmentRequest(file, new PostIdSource(post.getId()));
                    ForumState handler = attachmentHandler;
                    // With a handler, the holder resolves the download state of this request.
                    // Without one, the card shows NoStatus.
                    DownloadStatus downloadStatus = handler != null
                            ? holder.resolveStatus(attachmentState, handler)
                            : NoStatus.INSTANCE;
                    String name = file.getName();
                    DownloadController opener = fileOpener;
                    // The open action depends on the opener, the request and the status, and is
                    // replaced if any of them changed.
                    boolean openChanged = composer.changed(opener) | composer.changedInstance(attachmentState)
                            | composer.changedInstance(downloadStatus);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == empty) {
                        openAction = new OpenAttachmentAction(opener, attachmentState, downloadStatus, (byte) 1);
                        composer.updateRememberedValue(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    // The download action ignores the status, so it is rebuilt only when the
                    // opener or the request changes.
                    boolean downloadChanged = composer.changed(opener) | composer.changedInstance(attachmentState);
                    Object downloadAction = composer.rememberedValue();
                    if (downloadChanged || downloadAction == empty) {
                        downloadAction = new DownloadAttachmentAction(opener, attachmentState, (byte) 1);
                        composer.updateRememberedValue(downloadAction);
                    }
                    Function0 onDownload = (Function0) downloadAction;
                    // The menu action depends on the opener, context and discussion rather than on
                    // the file, so every attachment of the post gets an equivalent menu action.
                    boolean openerChanged = composer.changed(opener);
                    Context context = this.context;
                    boolean contextChanged = openerChanged | composer.changedInstance(context);
                    MoodleDiscussion discussion = this.discussion;
                    boolean menuChanged = contextChanged | composer.changedInstance(discussion);
                    Object menuAction = composer.rememberedValue();
                    if (menuChanged || menuAction == empty) {
                        menuAction = new AttachmentMenuAction(opener, context, discussion, (byte) 1);
                        composer.updateRememberedValue(menuAction);
                    }
                    // The card gets the file name, the file, its status and the three remembered
                    // actions.
                    CommonHelpers.MoodleFileCard(name, file, downloadStatus, onOpen, onDownload, (Function0) menuAction,
                            0.0F, composer, MoodleFile.$stable << 3, 64);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1724307529);
                composer.endReplaceGroup();
            }
            // This closes the outer node that was opened at the start.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
