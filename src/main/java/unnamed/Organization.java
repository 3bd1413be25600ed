package unnamed;

/** The organization behind a bundled library (its "organization" object): name and url. */
public final class Organization {
    public final String name;
    public final String url;

    public Organization(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
