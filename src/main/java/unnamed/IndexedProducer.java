package unnamed;

public final class IndexedProducer implements Producer {
    public final int index;
    public final wl3 source;

    /**
     * Takes the source first and the index second.
     */
    public IndexedProducer(wl3 source, int index) {
        this.index = index;
        this.source = source;
    }
}
