/*
 * Adds a styleable tick-mark drawable, with its tint, to a SeekBarView. loadStyledAttributes reads
 * the thumb, tick mark, tint mode and tint list from the seekBarStyle attributes.
 * applyTickMarkTint pushes the stored tint onto the current tick mark, and drawTickMarks draws one
 * mark for each step across the padded track. The tint fields are shared state: they are read
 * whenever the tick mark changes and rewritten whenever style attributes load.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.WeakHashMap;

import org.landevia.app.tigerduck.fdroid.R;

public final class SeekBarHelper extends CompatHolder {
    public final SeekBarView seekBar;
    /**
     * The drawable drawn at each step; when it is null, drawTickMarks draws nothing.
     */
    public Drawable tickMark;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * Set once the style names a tint, so the tint is applied even when the stored list is null.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public SeekBarHelper(SeekBarView seekBar) {
        super(seekBar, (byte) 1);
        this.seekBar = seekBar;
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate() keeps the tint from changing the state that other users of the same
            // drawable resource share.
            Drawable wrap = drawable.mutate();
            this.tickMark = wrap;
            if (this.hasTintList) {
                wrap.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                this.tickMark.setTintMode(this.tintMode);
            }
            // Keeps a stateful tick mark in step with the seek bar's pressed, focused and other
            // states.
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int width;
        if (this.tickMark != null) {
            SeekBarView seekBarView = this.seekBar;
            int max = seekBarView.getMax();
            // Only with more than one step; max is also the divisor for the spacing below.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size means the drawable has none, so a half-size of 1 is
                // used; an 8x6 mark gets bounds (-4,-3,4,3).
                if (intrinsicWidth >= 0) {
                    width = intrinsicWidth / 2;
                } else {
                    width = 1;
                }
                int i = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMark.setBounds(-width, -i, width, i);
                // Spacing between marks; with width 220, padding 10 on each side and max 4, it is
                // 50, giving 5 marks at 0, 50 … 200 from the left padding.
                float width2 = (float) ((seekBarView.getWidth() - seekBarView.getPaddingLeft()) - seekBarView.getPaddingRight()) / max;
                // The save count lets restoreToCount undo every translate made in the loop.
                int save = canvas.save();
                // Moves the origin to the start of the track at mid-height; since the bounds are
                // centered on the origin, each mark is centered on the track.
                canvas.translate(seekBarView.getPaddingLeft(), seekBarView.getHeight() / 2);
                // Draws max+1 marks, so both ends of the track get one.
                for (int i2 = 0; i2 <= max; i2++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width2, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final void loadStyledAttributes(AttributeSet attributeSet, int i) {
        // Always passes seekBarStyle as the default style, whatever value i holds.
        super.loadStyledAttributes(attributeSet, R.attr.seekBarStyle);
        SeekBarView seekBarView = this.seekBar;
        StyledAttributes obtainStyledAttributes = StyledAttributes.obtainStyledAttributes(seekBarView.getContext(), attributeSet, Styleables.SEEK_BAR, R.attr.seekBarStyle);
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.typedArray;
        StyleHelper.applyStyleAttributes(seekBarView, seekBarView.getContext(), Styleables.SEEK_BAR, attributeSet, (TypedArray) obtainStyledAttributes.typedArray, R.attr.seekBarStyle, 0);
        // Only a drawable that could be resolved replaces the thumb.
        Drawable drawable = obtainStyledAttributes.getDrawableIfKnown(0);
        if (drawable != null) {
            seekBarView.setThumb(drawable);
        }
        Drawable drawable2 = obtainStyledAttributes.getDrawable(1);
        Drawable drawable3 = this.tickMark;
        // Detaches the old tick mark so it no longer invalidates this view.
        if (drawable3 != null) {
            drawable3.setCallback(null);
        }
        this.tickMark = drawable2;
        if (drawable2 != null) {
            // Lets the new tick mark invalidate the seek bar when it changes, for example while
            // animating.
            drawable2.setCallback(seekBarView);
            Drawable drawable4 = this.tickMark;
            WeakHashMap weakHashMap = ViewCompatUtils.insetsControllers;
            // Matches the view's layout direction so the mark follows right-to-left layouts.
            drawable4.setLayoutDirection(seekBarView.getLayoutDirection());
            if (drawable2.isStateful()) {
                drawable2.setState(seekBarView.getDrawableState());
            }
            // Uses the tint fields as they were before this call; the tint attributes are read
            // only below.
            applyTickMarkTint();
        }
        seekBarView.invalidate();
        if (typedArray.hasValue(3)) {
            // Falls back to the current mode when the stored value cannot be parsed.
            this.tintMode = TintModes.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = obtainStyledAttributes.getColorStateList(2);
            this.hasTintList = true;
        }
        // Recycled before the last tint pass; the typed array must not be read after this.
        obtainStyledAttributes.recycle();
        // Applies the tint just read from the style to the tick mark set above.
        applyTickMarkTint();
    }
}
