/*
 * Sink wrapper that enforces an expected body length on bytes written through it and reports the
 * outcome to an Exchange at most once. write counts bytes and rejects any write that would exceed
 * the limit, and close checks that the total matches. Any IOException from the delegate is routed
 * through finishExchange, whose failed flag stops a second report. A length of -1 turns off both
 * checks. For a request body, the first write also fires the call listener's onRequestStart.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import okio.Buffer;
import okio.Sink;

public final class FixedLengthSink extends FilterWriter {

    public final Exchange exchange;

    public final long expectedLength;

    public final boolean requestBody;

    /**
     * Running total of bytes handed to the delegate, increased only after a write succeeds.
     */
    public long bytesReceived;

    /**
     * Starts equal to requestBody and is cleared on the first write, so onRequestStart fires once
     * at most.
     */
    public boolean pendingHeaders;

    /**
     * Set at the start of close, so later closes return at once and later writes are rejected.
     */
    public boolean closed;

    /**
     * Guards finishExchange so the exchange is closed only on the first report.
     */
    public boolean failed;

    public FixedLengthSink(Exchange exchange, Sink sink, long expectedLength, boolean requestBody) {
        super(sink);
        sink.getClass();
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.requestBody = requestBody;
        this.pendingHeaders = requestBody;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            if (!this.closed) {
                long limit = this.expectedLength;
                // For example, with a limit of 100 and 60 bytes already received, a write of 50
                // would total 110. It throws ProtocolException before anything reaches the
                // delegate.
                if (limit == -1 || this.bytesReceived + byteCount <= limit) {
                    try {
                        if (this.pendingHeaders) {
                            this.pendingHeaders = false;
                            HttpCall call = (HttpCall) this.exchange.call;
                            call.listener.onRequestStart(call);
                        }
                        this.delegate.write(source, byteCount);
                        // Counted after the delegate write, so a failed write does not count
                        // toward the limit.
                        this.bytesReceived += byteCount;
                        return;
                    } catch (Exception e) {
                        if (e instanceof IOException) {
                            throw finishExchange((IOException) e);
                        }
                        throw e;
                    }
                }
                throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + (this.bytesReceived + byteCount));
            }
            // A write after close is rejected through CoroutineErrors.throwIllegalState with the
            // message "closed".
            CoroutineErrors.throwIllegalState("closed");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }
            // Marked closed before the length check, so a short body is reported once and a repeat
            // close does nothing.
            this.closed = true;
            long limit = this.expectedLength;
            // For example, with a limit of 100 and only 80 bytes received, the delegate is not
            // closed and "unexpected end of stream" is thrown without calling finishExchange.
            if (limit == -1 || this.bytesReceived == limit) {
                try {
                    super.close();
                    // A clean close reports success to the exchange by passing a null error.
                    finishExchange(null);
                } catch (Exception e) {
                    if (e instanceof IOException) {
                        throw finishExchange((IOException) e);
                    }
                    throw e;
                }
            } else {
                throw new ProtocolException("unexpected end of stream");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void flush() {
        try {
            try {
                super.flush();
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw finishExchange((IOException) e);
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the exception the caller should throw. The first call closes the exchange with the
     * byte count and direction and returns that result. Later calls hand back e unchanged.
     */
    public final IOException finishExchange(IOException e) {
        if (this.failed) {
            return e;
        }
        this.failed = true;
        long bytesReceived = this.bytesReceived;
        boolean requestBody = this.requestBody;
        return Exchange.closeExchange(this.exchange, bytesReceived, requestBody, e, 4);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write "throw sneakyThrow(t)"; the method itself
        // never returns normally.
        throw (T) thrown;
    }
}
