/*
 * Value holding a path and a display label. Equality and hashing use exactly these two fields, so
 * equal leagues always hash alike.
 */
package app.epg;

public final class League {

    public final String path;

    public final String label;

    public League(String path, String label) {
        this.path = path;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof League)) {
            return false;
        }
        League other = (League) obj;
        return Y3.l_2.a(this.path, other.path) && Y3.l_2.a(this.label, other.label);
    }

    public final int hashCode() {
        // Computed as 31 × path hash + label hash. A null path or label throws here, because the
        // constructor stores both as given.
        return this.label.hashCode() + (this.path.hashCode() * 31);
    }

    public final String toString() {
        return "League(path=" + this.path + ", label=" + this.label + ")";
    }
}
