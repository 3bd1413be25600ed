package unnamed;

/**
 * Event carrying one MediumSpec, set at construction.
 */
public final class SourceWrapper implements ChatEvent {
    public final MediumSpec source;

    public SourceWrapper(MediumSpec mediumSpec) {
        this.source = mediumSpec;
    }
}
