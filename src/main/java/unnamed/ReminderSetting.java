package unnamed;

/**
 * Where an imported person's class table stands (ImportedPerson's placement, stored by name): in
 * the rotation the class-table switcher steps through (the own table, then each person), or
 * archived, kept but left out of the rotation. New imports join the rotation (ActionRunner2 names
 * this type ImportedTableKind). Tables are reordered only among those with the same placement.
 */
public enum ReminderSetting {
    /** Shown in the switcher's rotation. */
    ROTATION,
    /** Kept, but left out of the rotation. */
    ARCHIVED
}
