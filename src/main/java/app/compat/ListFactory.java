/*
 * Holds one int kind, fixed when the object is built.
 */
package app.compat;

/**
 * Factory setting held by FormulaCatalog.listFactory.
 */
public final class ListFactory {
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }
}
