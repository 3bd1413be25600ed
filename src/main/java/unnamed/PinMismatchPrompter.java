/*
 * Function object with two modes over a TlsPinManager. Mode 0 takes a hostname, submits a
 * PinCheckTask to the manager's executor and returns the FutureTask so the caller can wait on the
 * check. The other mode asks the current pin policy whether a given mismatch may prompt at the
 * time read from the manager's clock.
 */
package unnamed;

import java.time.Instant;
import java.util.concurrent.FutureTask;

import org.landevia.app.tigerduck.shared.tls.PinMismatch;
import org.landevia.app.tigerduck.shared.tls.PinPolicy;
import kotlin.jvm.functions.Function1;

public final class PinMismatchPrompter implements Function1 {
    public final byte mode;
    public final TlsPinManager host;

    public PinMismatchPrompter(TlsPinManager host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.mode) {
            case 0: {
                String hostname = (String)arg;
                // getClass() serves only as a null check, so a null hostname throws here.
                hostname.getClass();
                TlsPinManager tlsPinManager = this.host;
                PinCheckTask task = new PinCheckTask(tlsPinManager, ((byte)1));
                FutureTask futureTask = new FutureTask(task);
                tlsPinManager.executor.execute(futureTask);
                return futureTask;
            }
            default: {
                PinMismatch mismatch = (PinMismatch)arg;
                mismatch.getClass();
                TlsPinManager tlsPinManager1 = this.host;
                PinPolicy pinPolicy = tlsPinManager1.pinState.getPolicy();
                Object now = tlsPinManager1.clock.invoke();
                // The clock must return epoch milliseconds as a Number.
                Instant instant = Instant.ofEpochMilli(((Number)now).longValue());
                instant.getClass();
                return pinPolicy.mayPrompt(mismatch, instant);
            }
        }
    }
}
