package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * What a held mail says: the compose mode and the message it answers or forwards (folder, uid,
 * whether its body was loaded, In-Reply-To and References), the recipients, subject and body.
 */
public final class HeldFields {
    public final String mode;
    public final String sourceFolder;
    public final long sourceUid;
    public final boolean sourceLoaded;
    public final String inReplyTo;
    public final String references;
    public final List to;
    public final List cc;
    public final List bcc;
    public final String subject;
    public final String body;

    public HeldFields(String mode, String sourceFolder, long sourceUid, boolean sourceLoaded, String inReplyTo,
            String references, List to, List cc, List bcc, String subject, String body) {
        mode.getClass();
        sourceFolder.getClass();
        to.getClass();
        cc.getClass();
        bcc.getClass();
        subject.getClass();
        body.getClass();
        this.mode = mode;
        this.sourceFolder = sourceFolder;
        this.sourceUid = sourceUid;
        this.sourceLoaded = sourceLoaded;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HeldFields)) return false;
        HeldFields o = (HeldFields) obj;
        return mode.equals(o.mode) && sourceFolder.equals(o.sourceFolder) && sourceUid == o.sourceUid
                && sourceLoaded == o.sourceLoaded && Objects.equals(inReplyTo, o.inReplyTo)
                && Objects.equals(references, o.references) && to.equals(o.to) && cc.equals(o.cc)
                && bcc.equals(o.bcc) && subject.equals(o.subject) && body.equals(o.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, sourceFolder, sourceUid, sourceLoaded, inReplyTo, references, to, cc, bcc, subject, body);
    }

    @Override
    public String toString() {
        return "HeldFields(mode=" + mode + ", sourceFolder=" + sourceFolder + ", sourceUid=" + sourceUid
                + ", sourceLoaded=" + sourceLoaded + ", inReplyTo=" + inReplyTo + ", references=" + references
                + ", to=" + to + ", cc=" + cc + ", bcc=" + bcc + ", subject=" + subject + ", body=" + body + ")";
    }
}
