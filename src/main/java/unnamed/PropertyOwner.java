package unnamed;

/** The declaring owner named by property references whose own class is not kept. */
public final class PropertyOwner {
    private PropertyOwner() {
    }
}
