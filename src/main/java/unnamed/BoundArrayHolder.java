/*
 * Passes a map and its node array straight to the trie iterator base.
 */
package unnamed;

public final class BoundArrayHolder extends TrieIteratorBase {
    public BoundArrayHolder(PersistentHashMap2 map, MapNode[] nodes) {
        super(map, (MapNode[]) nodes);
    }
}
