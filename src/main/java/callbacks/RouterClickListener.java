/*
 * One callback taking a Router, implemented by RouterAdminActivity to open router details.
 */
package callbacks;

import model.Router;

public interface RouterClickListener {
    void onItemClick(Router router);
}
