package unnamed;

/**
 * The common type of the groups of people a list shows; it declares no members (OthersGroup implements it).
 */
public interface PeopleGroup {
}
