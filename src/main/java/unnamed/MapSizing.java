package unnamed;

public final class MapSizing {
}
