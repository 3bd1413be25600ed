package unnamed;

public final class Flows {
}
