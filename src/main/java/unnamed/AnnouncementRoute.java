package unnamed;

/** One school announcement, by its id. */
public final class AnnouncementRoute implements Route {
    public final String id;

    public AnnouncementRoute(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnouncementRoute && ((AnnouncementRoute) other).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Announcement(id=" + this.id + ")";
    }
}
