/*
 * Holds one int setting, fixed when the object is built.
 */
package app.compat;

/**
 * Setting held by FormulaCatalog.baseSetting.
 */
public final class BaseSetting {
    public final int value;

    public BaseSetting(int value) {
        this.value = value;
    }
}
