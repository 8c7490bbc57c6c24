// Stand-in for Bukkit's Vector.
package org.bukkit.util;

public class Vector {
    private final double x, y, z;
    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    /**
     * Returns a new vector, while Bukkit's version changes this one.
     */
    public Vector multiply(double m) { return new Vector(x * m, y * m, z * m); }
    public Vector setY(double y) { return new Vector(x, y, z); }
    @Override
    public String toString() { return x + "," + y + "," + z; }
}
