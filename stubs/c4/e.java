// Stands in for kotlin.jvm.internal.ClassReference (a KClass; equal for the same Java class).
package c4;

public final class e {
    public final Class j;

    public e(Class jClass) {
        this.j = jClass;
    }

    public boolean equals(Object other) {
        return other instanceof e && ((e) other).j == j;
    }

    public int hashCode() {
        return j.hashCode();
    }

    public String toString() {
        return "class " + j.getName();
    }
}
