package unnamed;

/** The accounts a sign-out can concern; the app start asks whether a school session exists. */
public enum AccountKind {
    SCHOOL
}
