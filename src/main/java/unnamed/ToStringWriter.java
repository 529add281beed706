/*
 * Writes a value's toString text through out.b with the fixed quoted flag; a null value writes
 * nothing.
 */
package unnamed;

public final class ToStringWriter extends qx0 {
  public final boolean quoted;

  public ToStringWriter(boolean quoted) {
    this.quoted = quoted;
  }

  @Override
  public final void write(tg4 out, Object value) {
    if (value == null) {
      return;
    }
    out.b(value.toString(), null, quoted);
  }
}
