package unnamed;

public interface IntResolver {
    int resolve(int size, int space, LayoutDirectionMode layoutDirection);
}
