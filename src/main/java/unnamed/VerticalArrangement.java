/*
 * Places items one after another along an axis, writing each item's start offset into
 * outPositions, which must be at least as long as sizes. The constructor always sets type 1, so
 * the top-aligned default branch is the one used.
 */
package unnamed;

public final class VerticalArrangement implements ScrollBehavior {
    public final int type;

    public VerticalArrangement() {
        this.type = 1;
    }

    @Override
    public final void layoutItems(DensityScope density, int totalSize, int[] sizes, int[] outPositions) {
        int type = this.type;
        int index = 0;
        switch (type) {
            // Items are packed against the end. With totalSize 100 and sizes [20, 30], 50 is
            // consumed, so the positions are [50, 70]. If the sizes sum to more than totalSize,
            // the first position is negative.
            case 0: {
                int consumed = 0;
                for (int size : sizes) {
                    consumed += size;
                }
                int length = sizes.length;
                int position = totalSize - consumed;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            // Items are packed from zero. Sizes [20, 30] give positions [0, 20], and totalSize is
            // not used.
            default: {
                int length = sizes.length;
                int outIndex = 0;
                int position = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0: {
                return "Arrangement#Bottom";
            }
            default: {
                return "Arrangement#Top";
            }
        }
    }
}
