/*
 * Value object for a link found in plain text: a start and end index plus the link target, with
 * equality and hashing over all three fields and a data-class style toString.
 */
package unnamed;

    public final class PlainTextLink {
        public final int end;
        public final String href;
        public final int start;

        public PlainTextLink(int start, int end, String href) {
            this.start = start;
            this.end = end;
            this.href = href;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlainTextLink)) {
                return false;
            }
            PlainTextLink plainTextLink = (PlainTextLink) obj;
            // this.href must be non-null, because equals is called on it; the other side's href
            // may be null.
            return this.start == plainTextLink.start && this.end == plainTextLink.end && this.href.equals(plainTextLink.href);
        }

        @Override
        public final int hashCode() {
            // HashMix.mix gets end, start's hash times 31 and the multiplier 31, and href's hash
            // is added to its result.
            return this.href.hashCode() + HashMix.mix(this.end, Integer.hashCode(this.start) * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = FloatHasher.startBuilder("PlainTextLink(start=", this.start, ", end=", this.end, ", href=");
            return StringBuilders.finish(sb, this.href, ")");
        }
    }
