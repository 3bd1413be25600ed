package unnamed;

public final class wn2 {
}
