package unnamed;

import java.util.List;

/** New mail shown one notification per message (five or fewer): the previews, newest first. */
public final class Individual {
    public final List items;

    public Individual(List items) {
        items.getClass();
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Individual && items.equals(((Individual) other).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "Individual(items=" + items + ")";
    }
}
