/*
 * Loads per-position rectangle arrays from a SourceState's tree at construction, lets callers
 * attach RectList values to position bit masks, and then pushes those values to subclass hooks in
 * a fixed order. Ten position flags, the single bits 1 through 512, map through BitUtils.indexOf
 * to slots in three ten-element arrays. assignForMask must run before applyAll does anything,
 * because entries stays null until then.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class BoundsIndexBase {
    public final SourceState source;

    public final Rect[][] innerRects = new Rect[10][];

    public final Rect[][] outerRects = new Rect[10][];

    public RectList[] entries = null;

    public BoundsIndexBase() {
        this(new SourceState((SourceState) null));
    }

    public BoundsIndexBase(SourceState source) {
        this.source = source;
        loadRects(source);
    }

    public abstract SourceState getSource();

    // Position flags are single bits from 1 to 512; flag 8 has no outer rects.
    public void loadRects(SourceState source) {
        for (int pos = 1; pos <= 512; pos <<= 1) {
            List<Rect> inner = source.tree.getInner(pos);
            int idx = BitUtils.indexOf(pos);
            innerRects[idx] = inner.toArray(new Rect[0]);

            if (pos != 8) {
                List<Rect> outer = source.tree.getOuter(pos);
                outerRects[idx] = outer.toArray(new Rect[0]);
            }
        }
    }

    public void assignForMask(int mask, RectList value) {
        // Created lazily on the first assignment, so applyAll returns without calling any hook
        // until this method has run once.
        if (entries == null) {
            entries = new RectList[10];
        }

        // Mask bits above 512 are ignored. For example, mask 48 (16 | 32) writes the same value
        // into the slots for flags 16 and 32.
        for (int pos = 1; pos <= 512; pos <<= 1) {
            if ((mask & pos) != 0) {
                entries[BitUtils.indexOf(pos)] = value;
            }
        }
    }

    public abstract void applyLeft(RectList right);

    public abstract void applyRight(RectList right);

    public abstract void applyTop(RectList right);

    public abstract void applyBottom(RectList right);

    public abstract void applyCenter(RectList right);

    public final void applyAll() {
        if (entries == null) return;

        // Slots 0 and 1 are read directly. An unassigned one falls back to tree bounds 1 or 2
        // before merging, so applyBottom runs on every call that gets past the null check.
        RectList left = entries[0];
        RectList middle = entries[1];
        if (middle == null) middle = source.tree.getBounds(2);
        if (left == null) left = source.tree.getBounds(1);
        RectList right = RectList.merge(left, middle);

        applyBottom(right);

        // Only flags 16, 32 and 64 reach a hook after the bottom step, each one only when
        // assigned. This method reads no other slots.
        RectList forTop = entries[BitUtils.indexOf(16)];
        if (forTop != null) {
            applyTop(forTop);
        }

        RectList forLeft = entries[BitUtils.indexOf(32)];
        if (forLeft != null) {
            applyLeft(forLeft);
        }

        RectList forCenter = entries[BitUtils.indexOf(64)];
        if (forCenter != null) {
            applyCenter(forCenter);
        }
    }
}
