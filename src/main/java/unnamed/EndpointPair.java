/*
 * Mutable holder that pairs a start y01 value with an end one.
 */
package unnamed;

public final class EndpointPair {
    public y01 start;
    public y01 end;
}
