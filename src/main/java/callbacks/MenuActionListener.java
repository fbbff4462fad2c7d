/*
 * One callback taking a MenuAction, implemented by MenuActivity for its rows.
 */
package callbacks;

import model.MenuAction;

public interface MenuActionListener {
    void onActionClick(MenuAction action);
}
