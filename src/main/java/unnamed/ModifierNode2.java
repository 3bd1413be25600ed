package unnamed;

/**
 * Linked node: getNext gives the following node, and its modifier can be replaced.
 */
public interface ModifierNode2 {
	public ModifierNode2 getNext();

	public Modifier2 getModifier();

	public void setModifier(Modifier2 modifier2);
}
