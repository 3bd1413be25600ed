package unnamed;

/**
 * The licence list's pieces, moved out of DateFormatKt: the row a summary is listed as.
 */
public final class LicenseUi {
    private LicenseUi() {
    }

    /**
     * The list row of a summary under key (the route key LicenseDetailScreen reads: the summary's
     * index, or "w" and the index for the other summaries): its title, and its item names joined
     * with ", " as the subtitle.
     */
    public static final LicenseRowItem toRow(Summary summary, String key) {
        return new LicenseRowItem(key, summary.title, fv1.c1(summary.names, ", ", null, null, null, 62));
    }
}
