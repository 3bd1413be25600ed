/*
 * Fixed width and height pairs stored as shorts, with six predefined instances.
 */
package unnamed;

public final class PaperSize {
    public static final PaperSize SIZE_C = new PaperSize(994, 1518);
    public static final PaperSize SIZE_D = new PaperSize(1158, 1763);
    public static final PaperSize SIZE_E = new PaperSize(1322, 1999);
    public static final PaperSize SIZE_F = new PaperSize(1505, 2254);
    public static final PaperSize SIZE_G = new PaperSize(1623, 2417);
    public static final PaperSize SIZE_H = new PaperSize(2067, 3059);
    public final short width;
    public final short height;

    public PaperSize(int width, int height) {
        // The int arguments are narrowed to short; values above 32767 would wrap, though every
        // predefined size fits.
        this.width = (short) width;
        this.height = (short) height;
    }
}
