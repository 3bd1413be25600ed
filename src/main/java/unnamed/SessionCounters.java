/*
 * Plain mutable holder for a timestamp and two int fields.
 */
package unnamed;

public final class SessionCounters {
    public long timestamp;
    public int counterEncoderIndex;
    public int counterEncoding;
}
