package unnamed;

/**
 * A plain mutable record with public fields and no behavior, holding a request, an item array, two
 * cursors, four counters, two flags and four long values.
 */
public final class PageState {
    public MediaEncoder request;
    public Item2 items[];
    public Cursor2 nextCursor;
    public Cursor2 errorMessage;
    public int totalCount;
    public int pageSize;
    public int pageIndex;
    public int retryCount;
    public boolean loading;
    public boolean exhausted;
    public long loadedAt;
    public long expiresAt;
    public long startTime;
    public long endTime;
}
