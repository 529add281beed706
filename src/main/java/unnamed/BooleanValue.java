/*
 * Immutable boolean wrapper with value equality. getValue boxes the flag, and hashCode matches
 * Boolean's, so equal wrappers hash equally.
 */
package unnamed;

public final class BooleanValue extends Value {
  public final boolean value;

  public BooleanValue(boolean bool) {
    this.value = bool;
  }

  @Override
  public final Object getValue() {
    return Boolean.valueOf(this.value);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BooleanValue)) {
      return false;
    } else {
      BooleanValue sameTypeOther = (BooleanValue) other;
      return (this.value == sameTypeOther.value);
    }
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.value);
  }

}
