package app.compat;

/**
 * Marks the formula catalog as a callback; it declares no method of its own.
 */
public interface CatalogCallback {
}
