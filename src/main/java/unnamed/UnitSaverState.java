package unnamed;

/** The modifier node UnitSaver creates: it adds no behaviour of its own. */
public final class UnitSaverState extends SaverState {
}
