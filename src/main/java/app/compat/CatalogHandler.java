package app.compat;

/**
 * Marks the formula catalog; it declares no method of its own.
 */
public interface CatalogHandler {
}
