/*
 * Measure policy for a layout whose intrinsic queries each return the largest answer among its
 * children. measure measures each child exactly once with the incoming constraints. During
 * lookahead the layout takes the size of the last child flagged as a size source; otherwise it
 * takes the largest width and height among children that are not excluded from sizing. The
 * measured children and the chosen size go to the horizontal fields during lookahead and to the
 * vertical fields otherwise, and layout receives the ChildPlacer that matches that set of fields.
 */
package unnamed;

import java.util.List;

public final class RangeFunction implements IntrinsicMeasurePolicy2 {
    /**
     * Set by measure only during lookahead, together with horizontalWidth and horizontalHeight.
     */
    public PlacedChild[] horizontalPositions;
    /**
     * Set by measure only outside lookahead, together with verticalWidth and verticalHeight.
     */
    public PlacedChild[] verticalPositions;
    public int horizontalWidth;
    public int verticalWidth;
    public int horizontalHeight;
    public int verticalHeight;
    public final TextStyleDelegate textStyleDelegate;
    public final ChildPlacer horizontalPolicy;
    public final ChildPlacer verticalPolicy;

    public RangeFunction(TextStyleDelegate textStyleDelegate) {
        this.textStyleDelegate = textStyleDelegate;
        // Each placer receives this instance; measure hands placer 0 to lookahead layouts and
        // placer 1 to all other layouts.
        horizontalPolicy = new ChildPlacer(this, (byte) 0);
        verticalPolicy = new ChildPlacer(this, (byte) 1);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope2 scope, List list, int height) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((LayoutChild) list.get(0)).maxIntrinsicWidth(height);
            int size = list.size();
            int index = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((LayoutChild) list.get(index)).maxIntrinsicWidth(height);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final LayoutResult measure(DensityScope2 scope, List list, long constraints) {
        int count = list.size();
        PlacedChild[] placed = new PlacedChild[count];
        int size = list.size();
        long packedSize = 0L;
        // Children flagged as size sources are measured first; the last one's size is used while looking ahead.
        for (int index = 0; index < size; index++) {
            LayoutChild child = (LayoutChild) list.get(index);
            Object parentData = child.parentData();
            ChildLayoutData data;
            if (parentData instanceof ChildLayoutData) {
                data = (ChildLayoutData) parentData;
            } else {
                data = null;
            }
            // Parent data of another type, or null, makes the child an ordinary one that is
            // measured in the second loop.
            if (data != null && (Boolean) data.sizeSource.getValue()) {
                PlacedChild measured = child.measure(constraints);
                // Packs width into the high 32 bits and height into the low 32 bits; width 300 and
                // height 120 give 300 * 2^32 + 120.
                packedSize = (long) measured.width << 32 | measured.height & 0xffffffffL;
                placed[index] = measured;
            }
        }
        int remaining = list.size();
        for (int index = 0; index < remaining; index++) {
            LayoutChild child = (LayoutChild) list.get(index);
            // Skips size sources that are already measured, so no child is measured twice in one
            // pass.
            if (placed[index] == null) {
                placed[index] = child.measure(constraints);
            }
        }
        Pair2 dimensions;
        if (scope.isLookingAhead()) {
            // Unpacks the two halves; with no size-source child packedSize stays 0, so the
            // lookahead size is 0 by 0.
            Integer width = (int) (packedSize >> 32);
            Integer height = (int) (packedSize & 0xffffffffL);
            dimensions = new Pair2(width, height);
        } else {
            int maxWidth = 0;
            int maxHeight = 0;
            for (int index = 0; index < count; index++) {
                PlacedChild child = placed[index];
                if (child != null) {
                    Object parentData = ((LayoutChild) list.get(index)).parentData();
                    ChildLayoutData data;
                    if (parentData instanceof ChildLayoutData) {
                        data = (ChildLayoutData) parentData;
                    } else {
                        data = null;
                    }
                    // Children whose excludedFromSize is true stay in the placed array but do not
                    // raise either maximum, and both maxima start at 0.
                    if (data == null || !(Boolean) data.excludedFromSize.getValue()) {
                        int width = child.width;
                        if (width > maxWidth) {
                            maxWidth = width;
                        }
                        int height = child.height;
                        if (height > maxHeight) {
                            maxHeight = height;
                        }
                    }
                }
            }
            Integer width = maxWidth;
            Integer height = maxHeight;
            dimensions = new Pair2(width, height);
        }
        int width = ((Number) dimensions.first).intValue();
        int height = ((Number) dimensions.second).intValue();
        boolean lookingAhead = scope.isLookingAhead();
        EmptyLineMap lines = EmptyLineMap.INSTANCE;
        if (!lookingAhead) {
            // Only non-lookahead passes publish the size to textStyleDelegate.measuredSize, packed
            // the same way as above.
            textStyleDelegate.measuredSize.setValue(new PackedSize((long) width << 32 | height & 0xffffffffL));
            verticalPositions = placed;
            verticalWidth = width;
            verticalHeight = height;
            return scope.layout(width, height, lines, verticalPolicy);
        }
        // Lookahead pass: placed, width and height go to the horizontal fields, and layout
        // receives the horizontal placer.
        horizontalPositions = placed;
        horizontalWidth = width;
        horizontalHeight = height;
        return scope.layout(width, height, lines, horizontalPolicy);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope2 scope, List list, int height) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((LayoutChild) list.get(0)).minIntrinsicWidth(height);
            int size = list.size();
            int index = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((LayoutChild) list.get(index)).minIntrinsicWidth(height);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope2 scope, List list, int width) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((LayoutChild) list.get(0)).maxIntrinsicHeight(width);
            int size = list.size();
            int index = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((LayoutChild) list.get(index)).maxIntrinsicHeight(width);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope2 scope, List list, int width) {
        Integer max;
        if (list.isEmpty()) {
            max = null;
        } else {
            max = ((LayoutChild) list.get(0)).minIntrinsicHeight(width);
            int size = list.size();
            int index = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer candidate = ((LayoutChild) list.get(index)).minIntrinsicHeight(width);
                    if (((Comparable) candidate).compareTo((Object) max) > 0) {
                        max = candidate;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (max != null) {
            return max;
        }
        return 0;
    }
}
