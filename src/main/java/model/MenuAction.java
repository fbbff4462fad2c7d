/*
 * Immutable menu entry built once and read through getters. title and icon are resource ids that a
 * caller resolves through a Context before showing them.
 */
package model;

/**
 * One row of the menu: title (string resource), icon (drawable resource) and the screen it opens
 * (null for the row handled by the menu itself).
 */
public class MenuAction {
    private final int title;
    private final int icon;
    private final Class target;

    public MenuAction(int title, int icon, Class target) {
        this.title = title;
        this.icon = icon;
        this.target = target;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public Class getTarget() {
        return target;
    }
}
