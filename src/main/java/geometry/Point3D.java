/*
 * Immutable three-float point that backs ML Kit's PointF3D getters with its own fields and adds
 * value equality, a matching hash and a readable string.
 */
package geometry;

import com.google.mlkit.vision.common.PointF3D;

public final class Point3D extends PointF3D {
    public final float x, y, z;

    /**
     * Initializes a point.
     *
     * @param x The x-coordinate.
     * @param y The y-coordinate.
     * @param z The z-coordinate.
     */
    public Point3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PointF3D) {
            PointF3D that = (PointF3D) o;
            // Compares bit patterns rather than using ==, so NaN equals NaN while 0.0f and -0.0f
            // differ. Any PointF3D reporting the same coordinates counts as equal.
            return (Float.floatToIntBits(this.x) == Float.floatToIntBits(that.getX())
                    && Float.floatToIntBits(this.y) == Float.floatToIntBits(that.getY())
                    && Float.floatToIntBits(this.z) == Float.floatToIntBits(that.getZ()));
        }
        return false;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public float getZ() {
        return z;
    }

    @Override
    public int hashCode() {
        // Folds in each coordinate's bits by multiplying by 1000003 and then XOR-ing, and int
        // overflow wraps silently. Because it uses the same bits as equals, two equal Point3D
        // objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= Float.floatToIntBits(x);
        h *= 1000003;
        h ^= Float.floatToIntBits(y);
        h *= 1000003;
        h ^= Float.floatToIntBits(z);
        return h;
    }

    @Override
    public String toString() {
        // For example, the point (1, 2, 3) prints as PointF3D{x=1.0, y=2.0, z=3.0}.
        return "PointF3D{"
                + "x="
                + x
                + ", y="
                + y
                + ", z="
                + z
                + "}";
    }
}
