/*
 * Wraps a byte source for an HTTP response body, counting the bytes read and reporting the end of
 * the body to the exchange. The completed flag lets that report happen once: at construction for a
 * zero-length body, at end of stream, on close, or when a read fails. pendingStart lets the
 * listener's responseBodyStart event fire at most once, either on the first read or during a
 * successful completion. IOExceptions from the delegate are passed through complete before being
 * rethrown, so the exchange also learns of failures.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ResponseBodySource extends ForwardingResource {
   public boolean completed;
   public boolean closed;
   public long bytesReceived;
   public final HttpExchange exchange;
   public final long expectedLength;
   public final boolean responseDone;
   public boolean pendingStart = true;

   public ResponseBodySource(HttpExchange exchange, ByteSource source, long expectedLength, boolean responseDone) {
      super(source);
      this.exchange = exchange;
      this.expectedLength = expectedLength;
      this.responseDone = responseDone;
      // A zero-length body is finished before any read, so later reads or close find it already
      // completed.
      if (this.expectedLength == 0L) {
         this.complete(null);
      }

   }

   @Override
   public final void close() {
      // The closed flag makes a second close a no-op. It is set before delegating, so a close that
      // fails is still treated as closed.
      if (!this.closed) {
         this.closed = true;

         try {
            super.close();
            this.complete(null);
         } catch (Throwable thrown) {
            // the delegate may throw IOException without declaring it
            throw rethrow(thrown instanceof IOException ? this.complete((IOException) thrown) : thrown);
         }
      }
   }

   public final IOException complete(IOException error) {
      // After the first completion, later errors are handed back unchanged and the exchange is not
      // told a second time.
      if (this.completed) {
         return error;
      } else {
         this.completed = true;
         // The start event is sent only for a successful completion that comes before any read. A
         // failing completion skips it.
         if (error == null && this.pendingStart) {
            this.pendingStart = false;
            ((HttpCall)this.exchange.call).eventListener.responseBodyStart((HttpCall)this.exchange.call);
         }

         return HttpExchange.bodyComplete(this.exchange, this.bytesReceived, this.responseDone, error, 8);
      }
   }

   @Override
   public final long read(SinkBuffer sink, long byteCount) {
      // Reading after close fails rather than touching the delegate.
      if (this.closed) {
         CoroutineErrors.fail("closed");
         return 0L;
      } else {
         try {
            long readCount = this.delegate.read(sink, byteCount);
            if (this.pendingStart) {
               this.pendingStart = false;
               ((HttpCall)this.exchange.call).eventListener.responseBodyStart((HttpCall)this.exchange.call);
            }

            if (readCount == -1L) {
               this.complete(null);
               return -1L;
            } else {
               long total = this.bytesReceived + readCount;
               // expectedLength -1 means the length is unknown, so no limit is checked. Example:
               // expected 100 bytes, reads of 60 and then 50 give a total of 110, which throws a
               // ProtocolException; the catch below routes it through complete.
               if (this.expectedLength != -1L && total > this.expectedLength) {
                  throw new ProtocolException("expected " + this.expectedLength + " bytes but received " + total);
               } else {
                  // The count is updated only after the limit check passes, so bytesReceived never
                  // goes past a known expected length.
                  this.bytesReceived = total;
                  // Completes as soon as the codec reports the connection reusable. complete
                  // ignores repeat calls, so later reads do not report again.
                  if (((HttpExchangeCodec)this.exchange.codec).isConnectionReusable()) {
                     this.complete(null);
                  }

                  return readCount;
               }
            }
         } catch (Throwable thrown) {
            // complete may return the same or a different IOException; whatever it returns is what
            // the caller sees.
            throw rethrow(thrown instanceof IOException ? this.complete((IOException) thrown) : thrown);
         }
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
