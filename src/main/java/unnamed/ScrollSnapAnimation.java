/*
 * Maps a drag position on a scrollbar track to a target list position and sends it to callback as
 * a Pair of item index and offset within that item. Each call first refreshes animationHelper with
 * the current layout info. It then derives the track from maxHeight and the leading offset read
 * from offsetState, and sizes the thumb from MathUtils.thumbInfo. Finally it turns the thumb's
 * progress into a walk over item sizes from itemSizeProvider.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ScrollSnapAnimation implements Function1 {

    public final Modifier5 scrollState;
    public final RunningAverage animationHelper;
    public final float maxHeight;
    public final ItemSizeFunction itemSizeProvider;
    public final ExceptionBuffer callback;
    public final MutableState offsetState;

    public ScrollSnapAnimation(Modifier5 modifier5, RunningAverage runningAverage, float f, ItemSizeFunction itemSizeFunction, ExceptionBuffer exceptionBuffer, MutableState mutableState3) {
        this.scrollState = modifier5;
        this.animationHelper = runningAverage;
        this.maxHeight = f;
        this.itemSizeProvider = itemSizeFunction;
        this.callback = exceptionBuffer;
        this.offsetState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair;
        float floatValue = (Float) obj;
        Modifier5 state = this.scrollState;
        ListLayoutInfo itemMeasureInterface = state.layoutInfo();
        this.animationHelper.update(itemMeasureInterface);
        // offsetState holds a Function0 rather than a number. Its result is clamped to
        // 0..maxHeight, and the track is what remains of maxHeight after it.
        float f = ComposeUiUtils.coerceInFloat(((Number) ((Function0) this.offsetState.getValue()).invoke()).floatValue(), 0.0f, this.maxHeight);
        float trackLength = this.maxHeight - f;
        ThumbInfo thumb = MathUtils.thumbInfo(itemMeasureInterface, state.isReversed(), state.isVertical(), this.itemSizeProvider);
        // When no thumb can be computed, nothing is sent to callback.
        if (thumb == null) {
            return UnitValue.INSTANCE;
        } else {
            // The thumb is at least 40 units long, but never longer than the track.
            float itemSize = ComposeUiUtils.coerceInFloat(thumb.sizeFraction * trackLength, Math.min(40.0f, trackLength), trackLength);
            float scrollableRange = trackLength - itemSize;
            // The thumb centre follows the pointer. With maxHeight 500, offset 0 and sizeFraction
            // 0.1, the thumb is 50 long and the range is 450, so a position of 250 gives (250 -
            // 25) / 450 = 0.5. A range of zero or less pins progress at 0.
            float progress = scrollableRange <= 0.0F ? 0.0F : ComposeUiUtils.coerceInFloat((floatValue - f - itemSize / 2.0F) / scrollableRange, 0.0F, 1.0F);
            int totalItems = itemMeasureInterface.totalItemsCount;
            if (totalItems <= 0) {
                pair = new Pair(0, 0);
            } else if (progress >= 1.0F) {
                pair = new Pair(totalItems - 1, 0);
            } else {
                FixedSpacingArrangement layout = MathUtils.contentArrangement(itemMeasureInterface, this.itemSizeProvider);
                if (layout != null) {

                    float clampedProgress = progress < 0.0F ? 0.0F : progress;
                    float range = layout.start - layout.spacing;
                    // Progress scales the content length minus spacing, never below zero;
                    // continuing the example with start 1000 and spacing 0, itemHeight is 500.
                    float itemHeight = clampedProgress * (!(range < 0.0F) ? range : 0.0F);
                    int index = 0;

                    while (true) {
                        if (index >= totalItems) {
                            pair = new Pair(totalItems - 1, 0);
                            break;
                        }

                        // Item sizes are subtracted until the remainder fits inside one item. With
                        // sizes of 200, 500 becomes 300 and then 100, giving index 2 and offset
                        // 100. Running past the last item gives (totalItems - 1, 0).
                        float size = ((Number) this.itemSizeProvider.invoke(index)).floatValue();
                        if (itemHeight < size) {
                            pair = new Pair(index, MathUtils.roundToInt(itemHeight));
                            break;
                        }

                        itemHeight -= size;
                        ++index;
                    }
                } else {
                    pair = new Pair(0, 0);
                }
            }

            callback.send(pair);
            return UnitValue.INSTANCE;


        }
    }
}
