/*
 * Mutable holder for one discovered host: its IP text, resolved name, and whether it is this
 * device or the gateway.
 */
package app.network;

public class HostDevice {
    public String ipAddress;
    public String hostName;
    public boolean isMine;
    public boolean isGateway;

    @Override
    public String toString() {
        return "HostDevice{" +
                "ipAddress='" + ipAddress + '\'' +
                ", hostName='" + hostName + '\'' +
                ", isMine=" + isMine +
                ", isGateWay=" + isGateway +
                '}';
    }
}
