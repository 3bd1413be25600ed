/*
 * Shared stateless MemberListRow whose key is always the literal none.
 */
package unnamed;

public final class NoneKeyHolder implements MemberListRow {
    public static final NoneKeyHolder INSTANCE = new NoneKeyHolder();

    @Override
    public String getKey() {
        return "none";
    }
}
