package unnamed;

/** A developer of a bundled library (its "developers" entries): name and organisation url. */
public final class Developer {
    public final String name;
    public final String organisationUrl;

    public Developer(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }
}
