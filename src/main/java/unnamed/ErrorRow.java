package unnamed;

/** The course members list's row for a failed load, shown above the members. */
public final class ErrorRow implements MemberListRow {

    public final Throwable error;

    public ErrorRow(Throwable error) {
        this.error = error;
    }

    @Override
    public Object getKey() {
        return "error";
    }
}
