/*
 * Keeps a packed position (low 32 bits X, high 32 bits Y) together with a copy clamped into a
 * packed bounds value, plus a packed center offset. Changing position or bounds through the
 * setters recomputes both, while subclasses supply animation, measurement and an optional tag.
 */
package unnamed;

public abstract class ClampedPosition {
  public long position;
  public long bounds;
  public long center;
  public int clampedX;
  public int clampedY;

  public ClampedPosition() {
    this.position = 0L;
    this.bounds = Layout2.pack(0, 0, 0, 0, 15);
    this.center = 0L;
  }

  public abstract void animateTo(long target, float velocity, UnaryFunction onComplete);

  public Object getTag() {
    return null;
  }

  public int getX() {
    return (int) (this.position & 4294967295L);
  }

  public int getY() {
    return (int) (this.position >> 32);
  }

  public abstract int measureContent(AlignmentKey scope);

  public final void updateClamped() {
    final int clampedY = ComposeUiUtils.coerceInInt((int) (this.position >> 32), Objects2.minY(this.bounds), Objects2.maxY(this.bounds));
    final int clampedX = ComposeUiUtils.coerceInInt((int) (this.position & 4294967295L), Objects2.minX(this.bounds), Objects2.maxX(this.bounds));
    this.clampedY = clampedY;
    this.clampedX = clampedX;
    // Center stores half the step from the raw to the clamped coordinate, packed like position;
    // for X 10 with maxX 6 it is (6 - 10) / 2 = -2, masked to the low word so its sign bits do not
    // spill into Y.
    final long centerX = (clampedX - (int) (this.position & 4294967295L)) / 2 & 4294967295L;
    final int centerY = (clampedY - (int) (this.position >> 32)) / 2;
    this.center = (((long) centerY) << 32) | centerX;
  }

  public final void setPosition(long position) {
    // Clamping reruns only when the value actually changes.
    if (!FloatCompare.isSame(this.position, position)) {
      this.position = position;
      updateClamped();
    }
  }

  public final void setBounds(long bounds) {
    if (!Objects2.boundsEqual(this.bounds, bounds)) {
      this.bounds = bounds;
      updateClamped();
    }
  }
}
