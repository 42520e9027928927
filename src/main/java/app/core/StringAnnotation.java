/*
 * Annotation wrapping one string. Two instances are equal and hash alike exactly when their
 * strings are equal.
 */
package app.core;

public final class StringAnnotation implements Annotation {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringAnnotation)) {
            return false;
        }
        return this.value.equals(((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringAnnotation(value=" + this.value + ')';
    }
}
