package unnamed;

/** The column of a session inside its overlap cluster and the cluster's column count. */
public final class SlotPosition {
    public final int column;
    public final int columnCount;

    public SlotPosition(int column, int columnCount) {
        this.column = column;
        this.columnCount = columnCount;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlotPosition && ((SlotPosition) other).column == column
                && ((SlotPosition) other).columnCount == columnCount;
    }

    @Override
    public int hashCode() {
        return column * 31 + columnCount;
    }
}
