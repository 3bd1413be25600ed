/*
 * Immutable value pairing an on/off flag with an int lead value in minutes, with value-based
 * equality, hashing and text form.
 */
package unnamed;

public final class ClassReminderSettings {
  public final boolean enabled;
  public final int leadMinutes;
  
  /**
   * The parameters come lead value first and flag second, the reverse of the field order, so
   * callers must pass them in this order.
   */
  public ClassReminderSettings(final int leadMinutes, final boolean enabled) {
    this.enabled = enabled;
    this.leadMinutes = leadMinutes;
  }
  
  @Override
  public final boolean equals(final Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ClassReminderSettings))
      return false;
    final ClassReminderSettings that = (ClassReminderSettings) other;
    return this.enabled == that.enabled && this.leadMinutes == that.leadMinutes;
  }
  
  @Override
  public final int hashCode() {
    int hashCode = Boolean.hashCode(this.enabled);
    // Example: enabled=true, leadMinutes=10 gives 1231*31 + 10 = 38171.
    hashCode = hashCode*31 + Integer.hashCode(this.leadMinutes);
    return hashCode;
  }
  
  @Override
  public final String toString() {
    return new StringBuilder().append("ClassReminderSettings(enabled=").append(this.enabled).append(", leadMinutes=").append(this.leadMinutes).append(')').toString();
  }
}
