package unnamed;

/**
 * An element's background colour as a cascade step (see CascadeContext): it only keeps the
 * keyframe.
 */
public final class WrappedSource implements CascadeContext {
    public final Keyframe source;

    public WrappedSource(Keyframe source) {
        this.source = source;
    }
}
