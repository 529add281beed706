/*
 * An immutable value type for four float padding edges, with value equality, hashing and readable
 * text. The no-argument constructor gives zero on every side.
 */
package unnamed;

public final class BalloonOverlayPadding {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public BalloonOverlayPadding() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalloonOverlayPadding)) {
            return false;
        }
        BalloonOverlayPadding other = (BalloonOverlayPadding) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, other.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in left, top, right, bottom order through Util.mixHash with multiplier
        // 31; bottom's hash is added last without being multiplied.
        int i = Float.hashCode(this.left) * 31;
        int withTop = Util.mixHash(this.top, i, 31);
        int withRight = Util.mixHash(this.right, withTop, 31);
        return Float.hashCode(this.bottom) + withRight;
    }

    @Override
    public final String toString() {
        return "BalloonOverlayPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    public BalloonOverlayPadding(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }
}
