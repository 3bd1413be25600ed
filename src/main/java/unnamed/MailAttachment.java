package unnamed;

import java.io.InputStream;

import kotlin.jvm.functions.Function0;

/**
 * One file attached to an outgoing message: its name, MIME type, size in bytes and a supplier that
 * opens its content each time the message is written.
 */
public final class MailAttachment {
    public final String name;
    /** The same name, as the message builder sets it on the MIME part. */
    public final String fileName;
    public final String contentType;
    public final long size;
    public final Function0 streamSupplier;

    public MailAttachment(String name, String contentType, long size, Function0 streamSupplier) {
        name.getClass();
        contentType.getClass();
        streamSupplier.getClass();
        this.name = name;
        this.fileName = name;
        this.contentType = contentType;
        this.size = size;
        this.streamSupplier = streamSupplier;
    }

    public final InputStream open() {
        return (InputStream) streamSupplier.invoke();
    }

    @Override
    public String toString() {
        return "MailAttachment(name=" + name + ", contentType=" + contentType + ", size=" + size + ")";
    }
}
