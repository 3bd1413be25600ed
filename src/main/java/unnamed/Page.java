/*
 * Settings item that points to one Destination. Two Pages are equal only when they hold the same
 * Destination instance, and the hash is that destination's hash.
 */
package unnamed;

public final class Page implements SettingsItem {

    public final Destination page;

    public Page(Destination page) {
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        return this.page == ((Page) obj).page;
    }

    @Override
    public final int hashCode() {
        return this.page.hashCode();
    }

    @Override
    public final String toString() {
        return "Page(page=" + this.page + ")";
    }
}
