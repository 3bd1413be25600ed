package unnamed;

/** The app whose own link format a share code was decoded from (ClassTableShareCode.decode). */
public enum ShareSource implements ShareCodeFormat {
    /** This app's class-table link (LINKS.PLANS.EXAMPLE/CLASSTABLE/...). */
    TIGER_DUCK
}
