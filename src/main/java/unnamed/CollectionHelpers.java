package unnamed;

public final class CollectionHelpers {
}
