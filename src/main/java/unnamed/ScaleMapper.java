/*
 * Maps a ju0 scale to EXPAND and any other scale, including null, to WRAP.
 */
package unnamed;

public final class ScaleMapper {
    public static final ScaleMapper INSTANCE = new ScaleMapper();

    public final d22 mapScale(mu0 scale) {
        return scale instanceof ju0 ? d22.EXPAND : d22.WRAP;
    }
}
