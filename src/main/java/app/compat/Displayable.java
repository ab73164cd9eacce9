package app.compat;

import app.render.Renderable;

/**
 * The rendering role under another name.
 */
public interface Displayable extends Renderable {
}
