/*
 * Holds one int, kind, fixed at construction and readable through a public final field.
 */
package o;

public final class k5 {
    public final int kind;

    public k5(int kind) {
        this.kind = kind;
    }
}
