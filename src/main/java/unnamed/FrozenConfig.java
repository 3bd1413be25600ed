/*
 * Immutable snapshot of a PageState: the constructor copies every field and throws when request is
 * null, and toBuilder copies them back into a new mutable PageState. Names differ from the source:
 * index is pageIndex, offset is loadedAt, duration is expiresAt, time is request, limit is
 * retryCount, first is errorMessage and second is nextCursor.
 */
package unnamed;

import java.util.Objects;

public final class FrozenConfig {
    public final Cursor2[] items;
    public final int index;
    public final int count;
    public final long startMillis;
    public final long endMillis;
    public final long offset;
    public final long duration;
    public final MediaEncoder time;
    public final boolean enabled;
    public final int limit;
    public final FetchDistance first;
    public final FetchDistance second;
    public final boolean flag;
    public final int size;

    public FrozenConfig(PageState pageState) {
        this.index = pageState.pageIndex;
        this.count = pageState.pageSize;
        this.startMillis = pageState.startTime;
        this.endMillis = pageState.endTime;
        this.offset = pageState.loadedAt;
        this.duration = pageState.expiresAt;
        MediaEncoder mediaEncoder = pageState.request;
        Objects.requireNonNull(mediaEncoder);
        this.time = mediaEncoder;
        this.enabled = pageState.loading;
        // The items array is shared by reference, so later changes to its elements show in both
        // this snapshot and the PageState.
        this.items = pageState.items;
        this.limit = pageState.retryCount;
        this.first = pageState.errorMessage;
        this.second = pageState.nextCursor;
        this.flag = pageState.exhausted;
        this.size = pageState.totalCount;
    }

    public final PageState toBuilder() {
        PageState pageState = new PageState();
        pageState.pageIndex = this.index;
        pageState.pageSize = this.count;
        pageState.startTime = this.startMillis;
        pageState.endTime = this.endMillis;
        pageState.loadedAt = this.offset;
        pageState.expiresAt = this.duration;
        // No null check is needed here, because the constructor already required time to be
        // non-null.
        pageState.request = this.time;
        pageState.loading = this.enabled;
        pageState.items = this.items;
        pageState.retryCount = this.limit;
        pageState.errorMessage = this.first;
        pageState.nextCursor = this.second;
        pageState.exhausted = this.flag;
        pageState.totalCount = this.size;
        return pageState;
    }
}
