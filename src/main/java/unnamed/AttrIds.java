/*
 * Groups fixed integer ids into public constant arrays, one array per named group. Nothing in this
 * class reads them, and the same id may appear in more than one array.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] baseAttrs = {16843173, 16843551, 16844359, 2130903084, 2130903220};
    public static final int[] stateAttrs = {
            2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198
    };
    public static final int[] extraAttrs = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903189, 2130903199, 2130903200,
            2130903201, 2130903369
    };
    /**
     * Each of these values also occurs in another array: the first two in stateAttrs, the third in
     * extraAttrs.
     */
    public static final int[] tagAttrs = {2130903197, 2130903198, 2130903200};
    public static final int[] layoutAttrs = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
    };
    public static final int[] paddingAttrs = {16843173, 16844052};
}
