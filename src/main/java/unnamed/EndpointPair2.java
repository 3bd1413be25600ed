/*
 * Holds two PlaybackPosition endpoints, with equality and hashing over both in order. Both must be
 * non-null, because equals, hashCode and toString call methods on them. When the two are equal,
 * toString prints a single endpoint.
 */
package unnamed;

public final class EndpointPair2 {
    public final PlaybackPosition first;
    public final PlaybackPosition second;

    public EndpointPair2(PlaybackPosition first, PlaybackPosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                // Demands the exact class, so only another EndpointPair2 can be equal.
                if (EndpointPair2.class == cls) {
                    EndpointPair2 endpoints = (EndpointPair2) obj;
                    if (first.equals(endpoints.first) && second.equals(endpoints.second)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return second.hashCode() + (first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(first);
        // The second part is empty when both endpoints are equal; otherwise it is ", " followed by
        // the second endpoint.
        return t31.appendSegments(sb, first.equals(second) ? "" : ", ".concat(String.valueOf(second)), "]");
    }
}
