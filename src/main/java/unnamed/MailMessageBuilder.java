/*
 * Turns a MailRequest into a Jakarta Mail MIME message plus its envelope recipients. build sets
 * several mail.mime system properties once, then creates a message whose Message-ID uses the
 * sender's domain. It fills in From, To, Cc, subject, date and threading headers, and writes
 * either a plain text body or a mixed multipart with attachments. It then merges To, Cc and Bcc
 * into a recipient list deduplicated without regard to case. The message, the Message-ID and the
 * recipients are returned wrapped in an ApiClient.
 */
package unnamed;

import jakarta.activation.DataHandler;
import jakarta.mail.Address;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.internet.MimeUtility;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class MailMessageBuilder {
    public final Function0 dateFactory;
    public final Function0 messageIdFactory;

    /**
     * By default the Message-ID local part is a random UUID and the sent date is the current time.
     */
    public MailMessageBuilder() {
        this.messageIdFactory = () -> java.util.UUID.randomUUID().toString();
        this.dateFactory = () -> new Date();
    }

    /**
     * Control characters are removed from the display name, and a name left blank is dropped, so
     * the address gets no personal part. The name is encoded as UTF-8. Example: a display name of
     * "\t " becomes blank, so only the bare address is used.
     */
    public static InternetAddress toInternetAddress(MailAddress mailAddress) throws UnsupportedEncodingException {
        String address = mailAddress.address;
        String displayName = mailAddress.displayName;
        String personal = displayName != null ? stripControlChars(displayName) : null;
        if (personal != null && StringOps.isBlank(personal)) {
            personal = null;
        }
        return new InternetAddress(address, personal, "UTF-8");
    }

    /**
     * Drops every char for which Character.isISOControl is true (U+0000–U+001F and U+007F–U+009F).
     * Example: "a\r\nb" becomes "ab", which keeps CR and LF out of header values.
     */
    public static String stripControlChars(String str) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (!Character.isISOControl(charAt)) {
                sb.append(charAt);
            }
            i++;
        }
        return sb.toString();
    }

    public final ApiClient build(MailRequest mailRequest) throws MessagingException, UnsupportedEncodingException {
        // Lenient MIME decoding and parameter encoding are switched on once per process.
        if (!com.google.crypto.tink.shaded.protobuf.n.X) {
            System.setProperty("mail.mime.decodetext.strict", "false");
            System.setProperty("mail.mime.decodefilename", "true");
            System.setProperty("mail.mime.decodeparameters", "true");
            System.setProperty("mail.mime.encodeparameters", "true");
            com.google.crypto.tink.shaded.protobuf.n.X = true;
        }
        // Each call builds a fresh session with empty properties.
        Session session = Session.getInstance(new Properties());
        String senderDomain = StringOps.trim(StringOps.substringAfter(mailRequest.from.address, '@', "")).toString();
        String domain = StringOps.isBlank(senderDomain) ? null : senderDomain;
        String messageId = "<" + this.messageIdFactory.invoke() + "@" + (domain == null ? "mail.school.example" : domain) + ">";
        MimeMessage mimeMessage = new MailMimeMessage(Objects.requireNonNull(session), messageId);
        mimeMessage.setFrom(toInternetAddress(mailRequest.from));
        Message.RecipientType toType = Message.RecipientType.TO;
        InternetAddress[] toTemplate = new InternetAddress[0];
        List toList = mailRequest.to;
        ArrayList toAddresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(toList, 10));
        Iterator it = toList.iterator();
        while (it.hasNext()) {
            toAddresses.add(toInternetAddress((MailAddress) it.next()));
        }
        // To is set even when its list is empty. Cc is set only when non-empty. Bcc never goes
        // into a header; it goes only into the envelope list below.
        mimeMessage.setRecipients(toType, (Address[]) toAddresses.toArray(toTemplate));
        if (!mailRequest.cc.isEmpty()) {
            Message.RecipientType ccType = Message.RecipientType.CC;
            InternetAddress[] ccTemplate = new InternetAddress[0];
            List ccList = mailRequest.cc;
            ArrayList ccAddresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(ccList, 10));
            Iterator it2 = ccList.iterator();
            while (it2.hasNext()) {
                ccAddresses.add(toInternetAddress((MailAddress) it2.next()));
            }
            mimeMessage.setRecipients(ccType, (Address[]) ccAddresses.toArray(ccTemplate));
        }
        mimeMessage.setSubject(stripControlChars(mailRequest.subject), "UTF-8");
        mimeMessage.setSentDate((Date) this.dateFactory.invoke());
        String inReplyTo = mailRequest.inReplyTo;
        if (inReplyTo != null) {
            // Both threading headers are stripped of control characters and folded. 13 and 12 are
            // the lengths of "In-Reply-To: " and "References: ", the columns where the values
            // start.
            mimeMessage.setHeader("In-Reply-To", MimeUtility.fold(13, stripControlChars(inReplyTo)));
        }
        String references = mailRequest.references;
        if (references != null) {
            mimeMessage.setHeader("References", MimeUtility.fold(12, stripControlChars(references)));
        }
        List attachments = mailRequest.attachments;
        // Without attachments, the text is the whole body. With attachments, the text becomes the
        // first part of a multipart/mixed, followed by one base64 part per attachment.
        if (attachments.isEmpty()) {
            mimeMessage.setText(mailRequest.body, "UTF-8");
            mimeMessage.setHeader("Content-Transfer-Encoding", "quoted-printable");
        } else {
            MimeBodyPart textPart = new MimeBodyPart();
            textPart.setText(mailRequest.body, "UTF-8");
            textPart.setHeader("Content-Transfer-Encoding", "quoted-printable");
            MimeMultipart mimeMultipart = new MimeMultipart("mixed");
            mimeMultipart.addBodyPart(textPart);
            Iterator it3 = attachments.iterator();
            while (it3.hasNext()) {
                MailAttachment mailAttachment = (MailAttachment) it3.next();
                MimeBodyPart attachmentPart = new MimeBodyPart();
                // Each attachment's content is supplied through a LazyDataSource wrapped in a
                // DataHandler, and the part is named with the attachment's fileName.
                attachmentPart.setDataHandler(new DataHandler(new LazyDataSource(mailAttachment)));
                attachmentPart.setFileName(mailAttachment.fileName);
                attachmentPart.setDisposition("attachment");
                attachmentPart.setHeader("Content-Transfer-Encoding", "base64");
                mimeMultipart.addBodyPart(attachmentPart);
            }
            mimeMessage.setContent(mimeMultipart);
        }
        // saveChanges runs after all content is set, so the message's headers match its final
        // content.
        mimeMessage.saveChanges();
        // All recipients, deduplicated by lower-cased address.
        List allRecipients = ListUtils.plus(ListUtils.plus(mailRequest.to, mailRequest.cc), mailRequest.bcc);
        HashSet seen = new HashSet();
        List uniqueRecipients = new ArrayList();
        Iterator it4 = allRecipients.iterator();
        while (it4.hasNext()) {
            Object next = it4.next();
            MailAddress mailAddress = (MailAddress) next;
            String lowerCase = mailAddress.address.toLowerCase(Locale.ROOT);
            if (seen.add(lowerCase)) {
                uniqueRecipients.add(next);
            }
        }
        ArrayList envelopeRecipients = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueRecipients, 10));
        Iterator it5 = uniqueRecipients.iterator();
        while (it5.hasNext()) {
            envelopeRecipients.add(toInternetAddress((MailAddress) it5.next()));
        }
        return new ApiClient(mimeMessage, messageId, envelopeRecipients, (byte) 21);
    }
}
