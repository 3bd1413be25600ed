package unnamed;

/**
 * The common type of what a rule does; it declares no members (PageWrapper implements it).
 */
public interface RuleAction {
}
