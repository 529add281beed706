/*
 * Declares read-only accessors for descriptive values, paint and shape state, a key set, and int
 * values read by index.
 */
package unnamed;

import java.util.Set;

public interface ValueSource {
    String getLabel();

    int getValueAt(int i);

    float getScale();

    PaintState getPrimaryPaint();

    ShapeSpec getShape();

    int getCount();

    Set getKeys();

    int getSize();

    boolean isEnabled();

    PaintState getSecondaryPaint();
}
