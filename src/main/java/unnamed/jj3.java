package unnamed;

public final class jj3 {
}
