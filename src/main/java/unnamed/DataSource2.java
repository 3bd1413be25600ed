package unnamed;

import java.io.Closeable;

/**
 * An open connection to the mail store, handed to the blocks that run on the shared IMAP session;
 * closing it logs out.
 */
public interface DataSource2 extends Closeable {
    @Override
    void close();
}
