/*
 * Callbacks for the four actions on one scanned device entry, each receiving that entry's
 * NetworkInfo2.
 */
package listener;

import network.NetworkInfo2;

public interface NetworkListener {
    void onQuestionClick(NetworkInfo2 item);

    void onDeleteClick(NetworkInfo2 item);

    void onEditClick(NetworkInfo2 item);

    void onReportClick(NetworkInfo2 item);
}
