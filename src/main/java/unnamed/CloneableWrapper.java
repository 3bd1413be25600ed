package unnamed;

/**
 * createPath exposes the wrapped path data directly, while clone returns the result of copyPath
 * instead of that shared instance.
 */
public final class CloneableWrapper extends PathWrapper implements PathProvider {

    public CloneableWrapper(PathData input) {
        super(input);
    }

    @Override
    public PathData createPath() {
        return data;
    }

    @Override
    public Object clone() {
        return copyPath();
    }
}
