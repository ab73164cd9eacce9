/*
 * Immutable value for one formula entry, built by the catalog and read by the activity to draw
 * rows and open the detail dialog.
 */
package app.formula;

/**
 * One catalog entry: its id (also the key of its favourite flag), title, TeX content (or the name
 * of an *_image drawable) and notes, which may be null.
 */
public final class Formula {
    public final int id;
    public final String title;
    public final String content;
    public final String info;

    public Formula(int id, String title, String content, String info) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.info = info;
    }
}
