/*
 * Builds b0 values from dotted numeric strings for the two interface constants. Each factory
 * returns the b0 built from its last string. Interface fields are implicitly public static final,
 * so each factory runs once when the interface is initialized.
 */
package unnamed;

public interface ObjectIdentifiers {
    static final b0 oiwOids = createOiwOids();
    static final b0 secondaryOids = createSecondaryOids();

    static b0 createOiwOids() {
        b0 oid = new b0("1.3.14.3.2.2");
        b0 oid2 = new b0("1.3.14.3.2.3");
        b0 oid3 = new b0("1.3.14.3.2.4");
        b0 oid4 = new b0("1.3.14.3.2.6");
        b0 oid5 = new b0("1.3.14.3.2.7");
        b0 oid6 = new b0("1.3.14.3.2.8");
        b0 oid7 = new b0("1.3.14.3.2.9");
        b0 oid8 = new b0("1.3.14.3.2.17");
        b0 oid9 = new b0("1.3.14.3.2.26");
        return new b0("1.3.14.3.2.27");
    }

    static b0 createSecondaryOids() {
        b0 oid = new b0("1.3.14.3.2.29");
        return new b0("1.3.14.7.2.1.1");
    }
}
