package unnamed;

import android.content.Context;

import java.util.Set;

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.network.model.moodle.MoodlePost;

public final class MoodlePostContent implements zz3 {
    public final boolean showLargeText;
    public final MoodlePost post;
    public final ChatScreenState holder;
    public final boolean readOnly;
    public final MoodleThreadEntry timeInfo;
    public final String label;
    public final ForumState attachmentHandler;
    public final DownloadController fileOpener;
    public final Context context;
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
        o14 composer = (o14) composerArg;
        int changed = (Integer) changedArg;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            u40 top = sn7.c;
            pl0 start = u9.S0;
            sw1 columnPolicy = rw1.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            wb7 localMap = composer.l();
            o26 modifierCompanion = o26.p;
            r26 columnModifier = sr5.B(composer, modifierCompanion);
            composer.e0();
            boolean inserting = composer.T;
            an3 nodeFactory = t15.w1;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            e02 setPolicy = u9.s1;
            dg3.X(setPolicy, composer, columnPolicy);
            e02 setLocalMap = u9.r1;
            dg3.X(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            e02 setKeyHash = u9.t1;
            dg3.X(setKeyHash, composer, boxedKeyHash);
            dg3.T(composer);
            e02 setModifier = u9.q1;
            dg3.X(setModifier, composer, columnModifier);
            boolean showLargeText = this.showLargeText;
            r26 padded = fx2.M(modifierCompanion, showLargeText ? 16.0F : 12.0F);
            sw1 innerPolicy = rw1.a(new w40(8.0F, true, new x53((byte) 15)), start, composer, 6);
            int innerKeyHash = Long.hashCode(composer.U);
            wb7 innerLocalMap = composer.l();
            r26 innerModifier = sr5.B(composer, padded);
            composer.e0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            dg3.X(setPolicy, composer, innerPolicy);
            dg3.X(setLocalMap, composer, innerLocalMap);
            t31.u(innerKeyHash, composer, setKeyHash, composer);
            dg3.X(setModifier, composer, innerModifier);
            Set defaultItems = ChatScreenState.DEFAULT_ITEMS;
            int headerFlags = 8 | MoodlePost.$stable << 3;
            ChatScreenState holder = this.holder;
            MoodlePost post = this.post;
            PostCardComponents.PostHeaderRow(holder, post, readOnly, composer, headerFlags);
            ga0 empty = p12.a;
            if (showLargeText && post.getSubject().length() > 0) {
                composer.a0(-1536345692);
                String subject = post.getSubject();
                b73 localStyles = Styles.LocalStyles;
                ht9 subjectStyle = ((ThemeValues) composer.j(localStyles)).typography.g;
                lw3 weight = lw3.Z;
                long subjectColor = ((ThemeValues) composer.j(localStyles)).colorScheme.q;
                Object semantics = composer.N();
                if (semantics == empty) {
                    semantics = new SubjectSemantics((byte) 0);
                    composer.k0(semantics);
                }
                bs9.b(subject, gp8.b(modifierCompanion, false, (lz3) semantics), subjectColor, 0L, null, weight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, subjectStyle, composer, 1572864, 0, 131000);
                composer.p(false);
            } else {
                composer.a0(-1535976947);
                composer.p(false);
            }
            String replyingTo = timeInfo.replyingTo;
            if (replyingTo == null) {
                composer.a0(-1535937268);
            } else {
                composer.a0(-1535937267);
                PostCardComponents.renderReplyingTo(0, composer, replyingTo);
            }
            composer.p(false);
            if (post.isDeleted()) {
                composer.a0(-1535828488);
                boolean messageChanged = composer.f(post.getMessage());
                Object plainText = composer.N();
                if (messageChanged || plainText == empty) {
                    ox7 pattern = HtmlTextUtil.PATTERN;
                    plainText = HtmlTextUtil.htmlToPlainText(post.getMessage());
                    composer.k0(plainText);
                }
                String text = (String) plainText;
                b73 localStyles = Styles.LocalStyles;
                ht9 captionStyle = ((ThemeValues) composer.j(localStyles)).typography.j;
                bs9.b(text, null, mv1.b(0.6F, ((ThemeValues) composer.j(localStyles)).colorScheme.q), 0L,
                        new iw3(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                        0, 131034);
                composer.p(false);
            } else {
                composer.a0(-1535376601);
                String rememberedText = ErrorViews.rememberEmojiAnnotatedString(post.getMessage(), composer);
                if (rememberedText == null) {
                    composer.a0(-1535376602);
                    composer.p(false);
                } else {
                    composer.a0(-1535376601);
                    r26 fullWidth = m19.d(modifierCompanion, 1.0F);
                    ErrorViews.titledBox(rememberedText, label, fullWidth, false, composer, 384, 8);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
            if (!post.isDeleted()) {
                composer.a0(-1725235855);
                for (MoodleFile file : post.getAttachments()) {
                    r26 dividerModifier = fx2.Q(modifierCompanion, 60.0F, 0.0F, 0.0F, 0.0F, 14);
                    c.g(0.0F, 0, 2, ErrorViews.currentSpacing(composer), composer, dividerModifier);
                    AttachmentRequest attachmentState = new AttachmentRequest(file, new PostIdSource(post.getId()));
                    ForumState handler = attachmentHandler;
                    DownloadStatus downloadStatus = handler != null
                            ? holder.resolveStatus(attachmentState, handler)
                            : NoStatus.INSTANCE;
                    String name = file.getName();
                    DownloadController opener = fileOpener;
                    boolean openChanged = composer.f(opener) | composer.h(attachmentState)
                            | composer.h(downloadStatus);
                    Object openAction = composer.N();
                    if (openChanged || openAction == empty) {
                        openAction = new OpenAttachmentAction(opener, attachmentState, downloadStatus, (byte) 1);
                        composer.k0(openAction);
                    }
                    jz3 onOpen = (jz3) openAction;
                    boolean downloadChanged = composer.f(opener) | composer.h(attachmentState);
                    Object downloadAction = composer.N();
                    if (downloadChanged || downloadAction == empty) {
                        downloadAction = new DownloadAttachmentAction(opener, attachmentState, (byte) 1);
                        composer.k0(downloadAction);
                    }
                    jz3 onDownload = (jz3) downloadAction;
                    boolean openerChanged = composer.f(opener);
                    Context context = this.context;
                    boolean contextChanged = openerChanged | composer.h(context);
                    MoodleDiscussion discussion = this.discussion;
                    boolean menuChanged = contextChanged | composer.h(discussion);
                    Object menuAction = composer.N();
                    if (menuChanged || menuAction == empty) {
                        menuAction = new AttachmentMenuAction(opener, context, discussion, (byte) 1);
                        composer.k0(menuAction);
                    }
                    CommonHelpers.MoodleFileCard(name, file, downloadStatus, onOpen, onDownload, (jz3) menuAction,
                            0.0F, composer, MoodleFile.$stable << 3, 64);
                }
                composer.p(false);
            } else {
                composer.a0(-1724307529);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
        }
        return r9a.a;
    }
}
