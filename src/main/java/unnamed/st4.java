package unnamed;

public final class st4 {
}
