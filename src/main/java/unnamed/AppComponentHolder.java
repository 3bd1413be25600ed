package unnamed;

/** Something that holds the app component: a() returns it, built on first use. */
public interface AppComponentHolder {
    Object a();
}
