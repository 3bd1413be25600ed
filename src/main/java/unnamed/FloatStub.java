package unnamed;

import java.io.Serializable;

/**
 * Serializable subclass whose only override is a stub that never returns.
 */
public final class FloatStub extends ColorEncoder implements Serializable {

  // Always fails with a NullPointerException.
  @Override
  public final float alphaFraction() {
    throw null;
  }

}
