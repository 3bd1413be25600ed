/*
 * Declares four operations: an IOException failure callback, cancel, execute and release.
 */
package unnamed;

import java.io.IOException;

public interface HttpExchange {
    void onFailure(HttpCall call, IOException e);

    void cancel();

    hh3 execute();

    void release();
}
