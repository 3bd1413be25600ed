package unnamed;

/** The modifier node EmptyNodeSingleton creates: it adds no behaviour of its own. */
public final class EmptyNodeState extends SaverState {
}
