package unnamed;

/** The link goes to the system (a mailto: link): the activity hands url to another app. */
public final class OpenSystem implements UrlDecision {
    public final String url;

    public OpenSystem(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OpenSystem && this.url.equals(((OpenSystem) other).url));
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "OpenSystem(url=" + this.url + ")";
    }
}
