/*
 * Wraps one IMAP store and keeps at most one folder open at a time in currentFolder. openFolder
 * reuses that folder when its name and mode fit, and otherwise closes it and opens the requested
 * one. Methods that work on a folder without opening it (status, append, listing) close the
 * current folder first. Message lists are fetched in bulk with a profile of flags, UID, date,
 * size, content info and ten headers, then turned into summaries. Message contents are walked as
 * PartEntry lists whose parts are classified by MailParts.contentInfoOf. Failures are wrapped by
 * MailErrors.wrap, and methods that do not declare the result rethrow it through sneakyThrow.
 */
package unnamed;

import jakarta.mail.FetchProfile;
import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.UIDFolder;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimePart;
import jakarta.mail.search.FlagTerm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.eclipse.angus.mail.imap.IMAPFolder;
import org.eclipse.angus.mail.imap.IMAPMessage;
import org.eclipse.angus.mail.imap.IMAPStore;
import org.eclipse.angus.mail.imap.protocol.Status;
import org.eclipse.angus.mail.util.BASE64DecoderStream;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailErrors;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ImapMailClient implements DataSource2 {
    /**
     * buildFetchProfile reads exactly the first ten entries, so this array must keep at least ten
     * names.
     */
    public static final String[] HEADER_NAMES;
    /**
     * Matches runs of whitespace; toMessageSummary uses it to collapse the References header to
     * single spaces.
     */
    public static final KeyNormalizer WHITESPACE;
    /**
     * A session built once from empty Properties in the static block.
     */
    public static final Session DEFAULT_SESSION;
    /**
     * The folder last opened by openFolder, or null; every folder-based instance method shares it,
     * and closeCurrentFolder always resets it to null.
     */
    public IMAPFolder currentFolder;
    public final IMAPStore store;
    public final Session session;


    public ImapMailClient(IMAPStore store, Session session) {
        this.store = store;
        this.session = session;
    }

    /**
     * A null uidValidity skips the check. Otherwise a changed UIDVALIDITY means UIDs remembered
     * from before no longer name the same messages, so the call fails with FolderChanged instead
     * of acting on the wrong message.
     */
    public static void checkUidValidity(IMAPFolder folder, Long uidValidity) throws MessagingException, MailError.FolderChanged {
        if (uidValidity != null && folder.getUIDValidity() != uidValidity.longValue()) {
            throw new MailError.FolderChanged();
        }
    }

    /**
     * Prefers plain text: plain parts are joined with a blank line between them, and HTML parts
     * are used only when no non-blank plain text exists. Whitespace runs in the chosen text become
     * single spaces, and the result is trimmed and cut to 32000 characters. Returns an empty
     * string when neither kind yields text.
     */
    public static String extractBodyText(MimeMessage mimeMessage) throws MessagingException {
        ArrayList htmlTexts = new ArrayList();
        ArrayList plainTexts = new ArrayList();
        ArrayList parts = new ArrayList();

        com.google.crypto.tink.shaded.protobuf.n.Y(mimeMessage, "", parts, 0);
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            PartEntry partEntry = (PartEntry) it.next();
            TextHtml textKind;
            // Only parts classified as TextHtml are read; attachments and inline images are
            // skipped here.
            MailPartKind contentInfoOf = MailParts.contentInfoOf(partEntry.part);

            if (contentInfoOf instanceof TextHtml) {
                textKind = (TextHtml) contentInfoOf;
            } else {
                textKind = null;
            }
            if (textKind != null) {
                Object partText = null;
                // A failure reading one part drops only that part, so one bad part does not lose
                // the rest of the body.
                try {
                    partText = readPartText(partEntry.part);
                }
                catch (Throwable e)
                {
                    partText = ResultKt.createFailure(e);
                }
                if (partText instanceof Result.Failure) {
                    partText = null;
                }
                String text = (String) partText;
                if (text != null) {
                    if (textKind.html) {
                        htmlTexts.add(text);
                    } else {
                        plainTexts.add(text);
                    }
                }
            }
        }
        // An empty join means no plain part produced text, and null marks that case for the
        // fallback below.
        String plainText = ListUtils.joinToString(plainTexts, "\n\n", null, null, null, 62);
        if (plainText.length() == 0) {
            plainText = null;
        }
        String joinToString = ListUtils.joinToString(htmlTexts, "\n", null, null, null, 62);
        if (joinToString.length() == 0) {
            joinToString = null;
        }
        if (plainText != null) {
            // Plain text made only of whitespace counts as missing, so the HTML text is used
            // instead.
            if (StringOps.isBlank(plainText)) {
                plainText = null;
            }
            if (plainText != null) {
                // For example, "Hi\n\n  there " becomes "Hi there".
                return StringOps.truncate(32000, StringOps.trim(WhitespacePatterns.WHITESPACE.replace(plainText, " ")).toString());
            }
        }
        String htmlText = null;
        if (joinToString != null) {
            // HTML parts are joined with single newlines and converted to plain text as one
            // document.
            HtmlPlainText fromHtml = HtmlPlainText.fromHtml(joinToString, "");
            htmlText = fromHtml.toPlainText();
        }
        if (htmlText == null) {
            return "";
        }
        return StringOps.truncate(32000, StringOps.trim(WhitespacePatterns.WHITESPACE.replace(htmlText, " ")).toString());
    }

    /**
     * Lets a single fetch call load these items for a whole message array, so toMessageSummary
     * then reads cached data.
     */
    public static FetchProfile buildFetchProfile() {
        FetchProfile fetchProfile = new FetchProfile();
        fetchProfile.add(FetchProfile.Item.FLAGS);
        fetchProfile.add(UIDFolder.FetchProfileItem.UID);
        fetchProfile.add(IMAPFolder.FetchProfileItem.INTERNALDATE);
        fetchProfile.add(FetchProfile.Item.SIZE);
        fetchProfile.add(FetchProfile.Item.CONTENT_INFO);
        // The loop bound is fixed at 10, matching the length of HEADER_NAMES.
        for (int i = 0; i < 10; i++) {
            fetchProfile.add(HEADER_NAMES[i]);
        }
        return fetchProfile;
    }

    /**
     * Reads the values fetched by buildFetchProfile into a MailSummary. Only the first From
     * address is kept, and subject and addresses are cleaned. A date that cannot be read becomes
     * null, and a failed attachment scan counts as no attachment, so one malformed message still
     * yields a summary.
     */
    public static MailSummary toMessageSummary(IMAPFolder folder, IMAPMessage message) throws MessagingException {
        Instant sentInstant;
        Instant receivedInstant;
        Flags flags = message.getFlags();
        long uid = folder.getUID(message);
        MailAddress mailAddress = (MailAddress) ListUtils.firstOrNull(AddressParser.parseAddressList(getHeaderValue(message, "From")));
        List replyTo = AddressParser.parseAddressList(getHeaderValue(message, "Reply-To"));
        List to = AddressParser.parseAddressList(getHeaderValue(message, "To"));
        List cc = AddressParser.parseAddressList(getHeaderValue(message, "Cc"));
        String sanitize = TextSanitizer.sanitize(SubjectCleaner.clean(getHeaderValue(message, "Subject")));
        Object sent = null;
        try {
            Date sentDate = message.getSentDate();
            if (sentDate != null) {
                sent = sentDate.toInstant();
            }
        } catch (Throwable e) {
            sent = ResultKt.createFailure(e);
        }
        if (sent instanceof Result.Failure) {
            sent = null;
        }
        sentInstant = (Instant) sent;
        Object received = null;
        try {
            Date receivedDate = message.getReceivedDate();
            if (receivedDate != null) {
                received = receivedDate.toInstant();
            }
        } catch (Throwable e2) {
            received = ResultKt.createFailure(e2);
        }
        if (received instanceof Result.Failure) {
            received = null;
        }
        receivedInstant = (Instant) received;
        SummaryChange summaryChange = new SummaryChange( flags.contains(Flags.Flag.SEEN), flags.contains(Flags.Flag.ANSWERED), flags.contains(Flags.Flag.FLAGGED), flags.contains(Flags.Flag.DELETED), flags.contains(Flags.Flag.DRAFT));
        long size = message.getSize();
        // getSize reports -1 when the size is unknown; this is stored as 0.
        if (size < 0) {
            size = 0;
        }
        Object hasAttachment = null;
        try {
            ArrayList parts = new ArrayList();
            com.google.crypto.tink.shaded.protobuf.n.Y(message, "", parts, 0);
            boolean found = false;
            // The scan stops at the first part classified as an attachment.
            if (!parts.isEmpty()) {
                Iterator it = parts.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (MailParts.contentInfoOf(((PartEntry) it.next()).part).equals(AttachmentKind.INSTANCE)) {
                        found = true;
                        break;
                    }
                }
            }
            hasAttachment = Boolean.valueOf(found);
        }
        catch (Throwable e3)
        {
            hasAttachment = ResultKt.createFailure(e3);
        }
        if (hasAttachment instanceof Result.Failure) {
            hasAttachment = Boolean.FALSE;
        }
        String headerValue = getHeaderValue(message, "Message-ID");
        String messageId = headerValue != null ? StringOps.trim(headerValue).toString() : null;
        String headerValue2 = getHeaderValue(message, "In-Reply-To");
        String inReplyTo = headerValue2 != null ? StringOps.trim(headerValue2).toString() : null;
        String headerValue3 = getHeaderValue(message, "References");
        // Folded References headers become one line, e.g. "<a>\r\n <b>" becomes "<a> <b>".
        String references = headerValue3 != null ? StringOps.trim(WHITESPACE.replace(headerValue3, " ")).toString() : null;
        String headerValue4 = getHeaderValue(message, "Return-Path");
        return new MailSummary(uid, mailAddress, replyTo, to, cc, sanitize, sentInstant, receivedInstant, summaryChange, size, ((Boolean) hasAttachment).booleanValue(), messageId, inReplyTo, references,headerValue4 != null ? StringOps.trim(headerValue4).toString() : null);
    }

    /**
     * Returns the first value when a header repeats, and null when it is absent or has no values.
     */
    public static String getHeaderValue(IMAPMessage message, String name) throws MessagingException {
        String[] header = message.getHeader(name);
        if (header != null) {
            if (header.length == 0) {
                return null;
            }
            return header[0];
        }
        return null;
    }

    /**
     * IMAP expunge removes every message flagged deleted in the folder, so it runs only when each
     * such message's UID is in uids. For example, with uids {5, 7} and deleted {5} it expunges and
     * returns true. With deleted {5, 9} it returns false and 5 stays flagged but present. An empty
     * deleted set also returns false.
     */
    public static boolean expungeDeletedMatching(IMAPFolder folder, LinkedHashSet uids) throws MessagingException {
        FlagTerm flagTerm = new FlagTerm(new Flags(Flags.Flag.DELETED), true);
        Message[] deletedMessages = folder.search(flagTerm);
        Object doCommand = uidsOf(folder, deletedMessages);
        doCommand.getClass();
        Set deletedUids = (Set) doCommand;
        if (deletedUids.isEmpty() || !uids.containsAll(deletedUids)) {
            return false;
        }
        folder.expunge();
        return true;
    }

    /**
     * getMessageByUID gives null for a UID that no longer exists; that case becomes a Protocol
     * error naming the UID.
     */
    public static IMAPMessage getMessageByUid(IMAPFolder folder, long uid) throws MessagingException, MailError.Protocol {
        Message messageByUID = folder.getMessageByUID(uid);
        IMAPMessage message = messageByUID instanceof IMAPMessage ? (IMAPMessage) messageByUID : null;
        if (message == null) {
            throw new MailError.Protocol(t31.p("message ", " is gone", uid), null);
        }
        return message;
    }

    /**
     * For base64 parts that are a MimeBodyPart or MimeMessage, decodes the raw stream here with a
     * cap of 4194304 bytes (4 MiB), then turns the bytes into text with the part's charset. Any
     * other part, or a part whose encoding cannot be read, goes to MailParts.readText.
     */
    public static String readPartText(Part part) throws MessagingException, IOException {
        InputStream inputStream;
        Object encoding;
        try {
            MimePart mimePart = null;
            if (part instanceof MimePart) {
                mimePart = (MimePart) part;
            }
            encoding = mimePart != null ? mimePart.getEncoding() : null;
        }
        catch (Throwable e) {
            encoding = ResultKt.createFailure(e);
        }
        // The comparison ignores case, so "BASE64" and "Base64" also take the raw-stream path.
        if (StringUtils.equalsIgnoreCase((String) (encoding instanceof Result.Failure ? null : encoding), "base64", true)) {
            if (part instanceof MimeBodyPart) {
                inputStream = ((MimeBodyPart) part).getRawInputStream();
            } else {
                inputStream = part instanceof MimeMessage ? ((MimeMessage) part).getRawInputStream() : null;
            }
        } else {
            inputStream = null;
        }
        if (inputStream == null) {
            return MailParts.readText(part);
        }
        BASE64DecoderStream decoderStream = new BASE64DecoderStream(inputStream, true);
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            MailParts.copyLimited(decoderStream, byteArrayOutputStream, 4194304L);
            byteArray = byteArrayOutputStream.toByteArray();
            byteArray.getClass();
        } catch (Throwable th) {
            // On failure the decoder is closed with the original error kept, and that error is
            // rethrown; the success path closes it just below.
            try {
                throw th;
            } finally {
                Closeables.closeSuppressed(decoderStream, th);
            }
        }
        decoderStream.close();
        return TextDecoder.decode(byteArray, MailParts.charsetOf(part));
    }

    /**
     * Issues an IMAP STATUS through the folder object without opening it, so the counts come from
     * the server without selecting the folder. The current folder is closed first and stays closed
     * afterwards.
     */
    public final FolderStatus getFolderStatus(String folderName) throws MailError {
        folderName.getClass();
        try {
            closeCurrentFolder();
            Folder folder = store.getFolder(folderName);
            folder.getClass();
            Object doCommand = ((IMAPFolder) folder).doCommand(new StatusCommand(folderName, (byte) 0));
            doCommand.getClass();
            Status status = (Status) doCommand;
            long uidValidity = status.uidvalidity;
            long uidNext = status.uidnext;
            return new FolderStatus(status.total, status.unseen, uidValidity, uidNext);
        } catch (Exception e) {
            throw MailErrors.wrap(e);
        }
    }

    public final long getUidValidity(String folderName) {
        folderName.getClass();
        try {
            // Mode 1 is Folder.READ_ONLY, so a folder already open read-only or read-write is
            // reused.
            return openFolder(1, folderName).getUIDValidity();
        } catch (Exception e) {
            throw sneakyThrow(MailErrors.wrap(e));
        }
    }

    /**
     * Errors from closing the store are ignored, so close never throws.
     */
    @Override
    public final void close() {
        closeCurrentFolder();

        try {
            store.close();
        }
        catch (Throwable th)
        {

        }
    }

    /**
     * Parses the raw bytes into a MimeMessage with this client's session and appends it without
     * opening the folder. Of the requested flags only SEEN and DRAFT are copied; any others in the
     * set are not applied.
     */
    public final void appendMessage(String folderName, byte[] data, Set set) {
        folderName.getClass();
        data.getClass();
        try {
            closeCurrentFolder();
            MimeMessage mimeMessage = new MimeMessage(session, new ByteArrayInputStream(data));

            if (set.contains(MailFlag.SEEN)) {
                mimeMessage.setFlag(Flags.Flag.SEEN, true);
            }
            if (set.contains(MailFlag.DRAFT)) {
                mimeMessage.setFlag(Flags.Flag.DRAFT, true);
            }
            store.getFolder(folderName).appendMessages(new MimeMessage[]{mimeMessage});
        } catch (Exception e) {
            throw sneakyThrow(MailErrors.wrap(e));
        }
    }

    /**
     * close(false) closes without expunging, so messages flagged deleted stay in the folder.
     * Errors while closing are ignored, and the field is cleared in every case.
     */
    public final void closeCurrentFolder() {
        IMAPFolder folder = currentFolder;
        if (folder != null) {
            if (!folder.isOpen()) {
                folder = null;
            }
            if (folder != null) {
                try {
                    folder.close(false);
                } catch (Throwable th) {
                    
                }
            }
        }
        currentFolder = null;
    }

    /**
     * Opens the folder read-write (mode 2), checks UIDVALIDITY, flags the message deleted, then
     * expunges only if the deleted messages are all in toDelete plus this uid. The result is true
     * when the expunge ran; false means the message is flagged but still present.
     */
    public final boolean deleteMessage(String folderName, long uid, Set toDelete, Long uidValidity) {
        folderName.getClass();
        try {
            IMAPFolder openFolder = openFolder(2, folderName);
            checkUidValidity(openFolder, uidValidity);
            getMessageByUid(openFolder, uid).setFlag(Flags.Flag.DELETED, true);
            return expungeDeletedMatching(openFolder, SetUtils.plus(toDelete, uid));
        } catch (Exception e) {
            throw sneakyThrow(MailErrors.wrap(e));
        }
    }

    /**
     * Reads the full body in one pass over the parts. Text parts become HTML and plain text joined
     * like in extractBodyText, and inline images are read in full up to 5242880 bytes (5 MiB) and
     * keyed by id, so a repeated id keeps the last image. Attachments are recorded by metadata
     * only, and their contents are not read here. Unlike extractBodyText, a failure reading any
     * text part fails the whole call.
     */
    public final MailBody fetchMessageDetails(String folderName, long uid) throws MailError {
        folderName.getClass();
        try {
            IMAPFolder openFolder = openFolder(1, folderName);
            IMAPMessage messageByUid = getMessageByUid(openFolder, uid);
            ArrayList htmlTexts = new ArrayList();
            ArrayList plainTexts = new ArrayList();
            ArrayList attachments = new ArrayList();
            LinkedHashMap inlineImages = new LinkedHashMap();
            ArrayList parts = new ArrayList();
            com.google.crypto.tink.shaded.protobuf.n.Y(messageByUid, "", parts, 0);
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                PartEntry partEntry = (PartEntry) it.next();
                MailPartKind contentInfoOf = MailParts.contentInfoOf(partEntry.part);
                if (contentInfoOf instanceof TextHtml) {
                    if (((TextHtml) contentInfoOf).html) {
                        htmlTexts.add(MailParts.readText(partEntry.part));
                    } else {
                        plainTexts.add(MailParts.readText(partEntry.part));
                    }
                } else if (contentInfoOf instanceof InlineImagePart) {
                    String imageId = ((InlineImagePart) contentInfoOf).id;
                    String imageType = MailParts.mimeTypeOf(partEntry.part);
                    byte[] imageData = MailParts.readBytes(partEntry.part, 5242880);
                    inlineImages.put(imageId, new NamedPayload(imageData, imageType));
                } else if (contentInfoOf.equals(AttachmentKind.INSTANCE)) {
                    String partId = partEntry.id;
                    Object rawFileName;
                    try {
                        rawFileName = partEntry.part.getFileName();
                    } catch (Throwable th) {
                        rawFileName = ResultKt.createFailure(th);
                    }
                    if (rawFileName instanceof Result.Failure) {
                        rawFileName = null;
                    }
                    // A missing or unreadable filename becomes null before sanitizing, and a blank
                    // result falls back to "attachment".
                    String fileName = TextSanitizer.sanitize((String) rawFileName);
                    if (StringOps.isBlank(fileName)) {
                        fileName = "attachment";
                    }
                    String mimeType = MailParts.mimeTypeOf(partEntry.part);
                    // Negative sizes, reported when the size is unknown, are clamped to 0.
                    long size = Math.max(0L, partEntry.part.getSize());
                    Object contentID = null;
                    try {
                        MimePart mimePart = null;
                        if (partEntry.part instanceof MimePart) {
                            mimePart = (MimePart) partEntry.part;
                        }
                        if (mimePart != null) {
                            contentID = mimePart.getContentID();
                        }
                    } catch (Throwable th) {
                        contentID = ResultKt.createFailure(th);
                    }
                    if (contentID instanceof Result.Failure) {
                        contentID = null;
                    }
                    String rawContentId = (String) contentID;
                    String trimmedContentId = rawContentId != null ? StringOps.trim(rawContentId).toString() : null;
                    // Angle brackets around the Content-ID are stripped, e.g. "<img1@x>" becomes
                    // "img1@x".
                    attachments.add(new AccountKey(partId, fileName, mimeType, size, trimmedContentId != null ? StringOps.removeSuffix(StringOps.removePrefix(trimmedContentId, "<"), ">") : null));
                } else {
                    // Any part kind other than text, inline image or attachment stops the whole
                    // fetch with this exception.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Each join is compared to the empty string, so a body with no HTML parts or no plain
            // parts gets null for that field.
            return new MailBody(ListUtils.joinToString(htmlTexts, "\n", null, null, null, 62).length() == 0 ? null : ListUtils.joinToString(htmlTexts, "\n", null, null, null, 62), ListUtils.joinToString(plainTexts, "\n\n", null, null, null, 62).length() == 0 ? null : ListUtils.joinToString(plainTexts, "\n\n", null, null, null, 62), attachments, inlineImages);
        } catch (Exception e) {
            throw MailErrors.wrap(e);
        }
    }

    /**
     * Returns summaries for the given UIDs, newest UID first. An empty list returns at once
     * without opening the folder. UIDs the server no longer has are dropped, and messages flagged
     * deleted are left out. For example, UIDs [3, 9, 5] with 5 flagged deleted give summaries for
     * 9 then 3.
     */
    public final List fetchMessages(String folderName, List uids) {
        List result;
        folderName.getClass();
        uids.getClass();
        try {
            if (uids.isEmpty()) {
                result = CollectionsKt.emptyList();
            } else {
                IMAPFolder openFolder = openFolder(1, folderName);
                Message[] messagesByUID = openFolder.getMessagesByUID(ListUtils.toLongArray(uids));
                messagesByUID.getClass();
                Message[] messageArr = (Message[]) ArrayOps.filterNotNull(messagesByUID).toArray(new Message[0]);
                if (!(messageArr.length == 0)) {
                    openFolder.fetch(messageArr, buildFetchProfile());
                    ArrayList summaries = new ArrayList(messageArr.length);
                    for (Message message : messageArr) {
                        message.getClass();
                        summaries.add(toMessageSummary(openFolder, (IMAPMessage) message));
                    }
                    ArrayList visible = new ArrayList();
                    Iterator it = summaries.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!((MailSummary) next).flags.deleted) {
                            visible.add(next);
                        }
                    }
                    return ListUtils.sortedWith(visible, Comparator.comparingLong((MailSummary m) -> m.uid).reversed());
                }
                result = CollectionsKt.emptyList();
            }
            return result;
        } catch (Exception e) {
            throw sneakyThrow(MailErrors.wrap(e));
        }
    }

    /**
     * A range ending in -1 (UIDFolder.LASTUID) asks for every UID from uid up to the highest.
     */
    public final List fetchInboxSince(long uid) throws MailError {
        try {
            IMAPFolder openFolder = openFolder(1, "INBOX");
            Message[] messagesByUID = openFolder.getMessagesByUID(uid, -1L);
            messagesByUID.getClass();
            if (messagesByUID.length == 0) {
                return CollectionsKt.emptyList();
            }
            openFolder.fetch(messagesByUID, buildFetchProfile());
            ArrayList summaries = new ArrayList(messagesByUID.length);
            for (Message message : messagesByUID) {
                message.getClass();
                summaries.add(toMessageSummary(openFolder, (IMAPMessage) message));
            }
            ArrayList newer = new ArrayList();
            Iterator it = summaries.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // An IMAP range "n:*" always includes the newest message, even when its UID is
                // below n. For example, with uid 100 and a highest UID of 90, the server still
                // returns 90, and this filter removes it.
                if (((MailSummary) next).uid >= uid) {
                    newer.add(next);
                }
            }
            return newer;
        } catch (Exception e) {
            throw MailErrors.wrap(e);
        }
    }

    /**
     * Reuses the current folder when it is open, has the same full name, and was opened in the
     * requested mode or read-write, since read-write also serves read-only calls. For example,
     * INBOX open read-write serves a mode-1 request, while INBOX open read-only is closed and
     * reopened for mode 2. Any other case replaces currentFolder with a newly opened folder.
     */
    public final IMAPFolder openFolder(int modeMask, String targetFolderName) throws MessagingException {
        IMAPFolder folder = currentFolder;
        if (folder != null && folder.isOpen() && java.util.Objects.equals(folder.getFullName(), targetFolderName) && (folder.getMode() == modeMask || folder.getMode() == 2)) {
            // The reused folder runs this command before it is returned, so a reused folder costs
            // one round trip.
            folder.doCommand(new CoroutineErrors((byte) 13));
            return folder;
        }
        closeCurrentFolder();
        Folder newFolder = store.getFolder(targetFolderName);
        newFolder.getClass();
        IMAPFolder imapFolder = (IMAPFolder) newFolder;
        imapFolder.open(modeMask);
        currentFolder = imapFolder;
        return imapFolder;
    }

    /**
     * The pattern "*" lists folders at every depth. Only folders whose type has the HOLDS_MESSAGES
     * bit (1) are kept, so containers that hold only subfolders are left out.
     */
    public final ArrayList listFolderNames() {
        try {
            closeCurrentFolder();
            Folder[] folders = store.getDefaultFolder().list("*");
            folders.getClass();
            ArrayList holdingMessages = new ArrayList();
            for (Folder folder : folders) {
                if ((folder.getType() & 1) != 0) {
                    holdingMessages.add(folder);
                }
            }
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(holdingMessages, 10));
            Iterator it = holdingMessages.iterator();
            while (it.hasNext()) {
                names.add(((Folder) it.next()).getFullName());
            }
            return names;
        } catch (Exception e) {
            throw sneakyThrow(MailErrors.wrap(e));
        }
    }

    /**
     * Looks at up to the last 20 messages, newest first, and returns the display name of the first
     * distinct sender whose address equals email, ignoring case, and whose name is not blank. It
     * returns null if none matches or the folder is empty. For example, 50 messages gives range 31
     * to 50, while 5 messages gives 1 to 5.
     */
    public final String findLatestSenderName(String folder, String email) throws MailError {
        email.getClass();
        try {
            IMAPFolder openFolder = openFolder(1, folder);
            int messageCount = openFolder.getMessageCount();
            if (messageCount == 0) {
                return null;
            }
            Message[] messages = openFolder.getMessages(Math.max(1, messageCount - 19), messageCount);
            FetchProfile fetchProfile = new FetchProfile();
            // Only the From header is fetched, since it is the only one read below.
            fetchProfile.add("From");
            openFolder.fetch(messages, fetchProfile);
            messages.getClass();
            List asList;
            if (messages.length == 0) {
                asList = CollectionsKt.emptyList();
            } else {
                asList = new ArrayList<>(java.util.Arrays.asList(messages));
                Collections.reverse(asList);
            }
            // Newest messages first, one entry per distinct sender
            Iterable distinctBy = senderAddresses(asList);
            Iterator it = distinctBy.iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                MailAddress candidate = (MailAddress) next;
                if (!StringUtils.equalsIgnoreCase(candidate.address, email, true)) {
                    continue;
                }
                // A matching address with a blank or missing name does not stop the search; the
                // loop keeps looking for an older entry that has a name.
                if (candidate.name != null && !StringOps.isBlank(candidate.name)) {
                    break;
                }
            }
            MailAddress mailAddress = (MailAddress) next;
            if (mailAddress != null) {
                return mailAddress.name;
            }
            return null;
        } catch (Exception e) {
            throw MailErrors.wrap(e);
        }
    }

    /**
     * Maps each found UID to its five flags, in the order the server returns the messages. An
     * empty list returns an empty map without opening the folder, and UIDs the server lacks have
     * no entry.
     */
    public final Map fetchFlagsByUid(String folderName, List uids) {
        Map map;
        folderName.getClass();
        uids.getClass();
        try {
            if (uids.isEmpty()) {
                map = MapsKt.emptyMap();
            } else {
                IMAPFolder openFolder = openFolder(1, folderName);
                Message[] messagesByUID = openFolder.getMessagesByUID(ListUtils.toLongArray(uids));
                messagesByUID.getClass();
                Message[] messageArr = (Message[]) ArrayOps.filterNotNull(messagesByUID).toArray(new Message[0]);
                FetchProfile fetchProfile = new FetchProfile();
                fetchProfile.add(FetchProfile.Item.FLAGS);
                fetchProfile.add(UIDFolder.FetchProfileItem.UID);
                openFolder.fetch(messageArr, fetchProfile);
                int capacityFor = MapCapacity.capacityFor(messageArr.length);
                int i = 16;
                // The map capacity is never below 16, even for one or two messages.
                if (capacityFor >= 16) {
                    i = capacityFor;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(i);
                for (Message message : messageArr) {
                    Flags flags = message.getFlags();
                    linkedHashMap.put(Long.valueOf(openFolder.getUID(message)), new SummaryChange(flags.contains(Flags.Flag.SEEN), flags.contains(Flags.Flag.ANSWERED), flags.contains(Flags.Flag.FLAGGED), flags.contains(Flags.Flag.DELETED), flags.contains(Flags.Flag.DRAFT)));
                }
                map = linkedHashMap;
            }
            return map;
        } catch (Exception e) {
            throw sneakyThrow(MailErrors.wrap(e));
        }
    }

    /**
     * The senders of messages (first From address of each, from the fetched header), in message
     * order, each distinct sender once; messages without a readable From are skipped.
     */
    private static Iterable senderAddresses(List messages) throws MessagingException {
        // The set keeps the first time each sender is seen, which in findLatestSenderName is the
        // newest message.
        LinkedHashSet senders = new LinkedHashSet();
        for (Object message : messages) {
            MailAddress sender = (MailAddress) ListUtils.firstOrNull(
                    AddressParser.parseAddressList(getHeaderValue((IMAPMessage) message, "From")));
            if (sender != null) {
                senders.add(sender);
            }
        }
        return senders;
    }

    /** The UIDs of messages in folder, in server order, each once. */
    private static Set uidsOf(IMAPFolder folder, Message[] messages) throws MessagingException {
        LinkedHashSet uids = new LinkedHashSet();
        for (Message message : messages) {
            uids.add(Long.valueOf(folder.getUID(message)));
        }
        return uids;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the exception passed in is thrown unchanged. The declared
        // return type exists only so callers can write "throw sneakyThrow(...)", and the method
        // never returns normally.
        throw (T) thrown;
    }

    static {
        // buildFetchProfile takes the first ten names, so order and length matter here.
        HEADER_NAMES = new String[]{"From", "Reply-To", "To", "Cc", "Subject", "Date", "Message-ID", "In-Reply-To", "References", "Return-Path"};
        WHITESPACE = new KeyNormalizer("\\s+");
        Session instance = Session.getInstance(new Properties());
        instance.getClass();
        DEFAULT_SESSION = instance;
    }
}
