/*
 * Holds one menu entry: a fixed id, icon and title, plus an enabled flag. The flag can change
 * after construction, and the constructor leaves it false.
 */
package app.menu;

/**
 * One entry of an {@link OptionMenu}: the id handed to the listener, an icon and a title.
 */
public class OptionMenuItem {
    public final int id;
    public final int icon;
    public final String title;
    /** An enabled entry keeps the menu open after a tap, so its action can be repeated. */
    public boolean enabled;

    public OptionMenuItem(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }
}
