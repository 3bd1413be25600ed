/*
 * Immutable pair of a long fetchedAtMs and a nullable Integer nextCursor, with equals, hashCode
 * and toString built over both fields.
 */
package unnamed;

public final class ListSession {
      public final long fetchedAtMs;
      public final Integer nextCursor;

      public ListSession(long fetchedAtMs, Integer nextCursor) {
            this.fetchedAtMs = fetchedAtMs;
            this.nextCursor = nextCursor;
      }

      @Override
      public final boolean equals(Object obj) {
            if (this != obj) {
                  if (!(obj instanceof ListSession)) {
                        return false;
                  }
                  ListSession listSession = (ListSession) obj;
                  // Intrinsics.areEqual compares the cursors null-safely, so two sessions with the
                  // same time and null cursors are equal.
                  if (this.fetchedAtMs != listSession.fetchedAtMs || !kotlin.jvm.internal.Intrinsics.areEqual(this.nextCursor, listSession.nextCursor)) {
                        return false;
                  }
            }
            return true;
      }

      @Override
      public final int hashCode() {
            // 1237 is the hash of the always-false includeDeleted flag
            int result = (Long.hashCode(this.fetchedAtMs) * 31 + 1237) * 31;
            Integer cursor = this.nextCursor;
            // A null cursor adds 0, matching equals, which treats two null cursors as equal.
            return result + (cursor == null ? 0 : cursor.hashCode());
      }

      @Override
      public final String toString() {
            // includeDeleted is printed as the constant false, as in the hash.
            return "ListSession(fetchedAtMs=" + this.fetchedAtMs + ", includeDeleted=false, nextCursor=" + this.nextCursor + ")";
      }
}
