/*
 * Twelve attribute resource ids, stored in ascending numeric order.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968782, 2130968963, 2130968997, 2130969013};
}
