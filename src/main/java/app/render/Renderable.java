/*
 * Declares one operation that renders whatever object it is given.
 */
package app.render;

/**
 * Something that renders the object it is handed.
 */
public interface Renderable {
    void render(Object object);
}
