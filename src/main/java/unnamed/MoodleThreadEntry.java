/*
 * Immutable value pairing a post with its nesting depth and an optional replyingTo string, with
 * equality, hashing and text form covering all three fields.
 */
package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodlePost;

/** A flattened entry in a Moodle discussion thread tree. */
public final class MoodleThreadEntry {
  public final MoodlePost post;
  public final int depth;
  public final String replyingTo;
  public static final int stable = MoodlePost.$stable;

  public MoodleThreadEntry(MoodlePost post, int depth, String replyingTo) {
    // post must be non-null, and getClass throws otherwise; replyingTo is not checked and may be
    // null.
    post.getClass();
    this.post = post;
    this.depth = depth;
    this.replyingTo = replyingTo;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MoodleThreadEntry)) return false;
    final MoodleThreadEntry that = (MoodleThreadEntry) other;

    if (!kotlin.jvm.internal.Intrinsics.areEqual(post, that.post)) return false;
    if (depth != that.depth) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(replyingTo, that.replyingTo)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is the post's hash times 31 combined with depth, then replyingTo's hash added with
    // null counting as 0, matching equals, which treats two null replyingTo values as equal.
    final int _v = this.post.hashCode() * 31;
    final int _v2 = HashMix.combine(this.depth, _v, 31);
    final String _v3 = this.replyingTo;
    final int result = _v2 + (_v3 == null ? 0 : _v3.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("MoodleThreadEntry(post=").append(this.post);
    sb.append(", depth=").append(this.depth);
    sb.append(", replyingTo=");
    final String _v = this.replyingTo;
    return DataClassSupport.appendWithSuffix(sb, _v, ")");
  }
}
