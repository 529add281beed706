/*
 * Wraps a mode code as a byte with value equality. ALL lists the eight known codes in a fixed
 * order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AwbMode {
  /**
   * The order is 0, 1, 6, 5, 2, 3, 8, 7, not numeric, and iteration over ALL follows it.
   */
  public static final List ALL =
      CollectionsKt.listOf(new AwbMode[]{new AwbMode(0),
              new AwbMode(1),
              new AwbMode(6),
              new AwbMode(5),
              new AwbMode(2),
              new AwbMode(3),
              new AwbMode(8),
              new AwbMode(7)});
  public final byte value;

  public AwbMode(int value) {
    byte b;
    // The int is narrowed to a byte, so codes outside -128..127 wrap; for example, 256 becomes 0
    // and equals AwbMode(0).
    b = (byte) value;
    this.value = b;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof AwbMode) {
      byte b = ((AwbMode) obj).value;
      return value == b;
    }

    return false;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(value);
  }

  @Override
  public final String toString() {
    return "AwbMode(value=" + ((int) this.value) + ")";
  }
}
