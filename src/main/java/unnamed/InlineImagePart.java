package unnamed;

/** An inline image part, referenced from the HTML body as {@code cid:<id>}. */
public final class InlineImagePart extends MailPartKind {
    public final String id;

    public InlineImagePart(String id) {
        id.getClass();
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InlineImagePart && id.equals(((InlineImagePart) other).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "InlineImagePart(id=" + id + ")";
    }
}
