package unnamed;

/** A course role other than the built-in ones, listed under its own label. */
public final class CustomRole extends MemberRole {

    public final String label;

    public CustomRole(String label) {
        super(2);
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomRole && label.equals(((CustomRole) other).label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }

    @Override
    public String toString() {
        return "CustomRole(label=" + label + ")";
    }
}
