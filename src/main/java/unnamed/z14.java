package unnamed;

/** Something that holds the app component: a() returns it, built on first use. */
public interface z14 {
    Object a();
}
