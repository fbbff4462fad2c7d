/*
 * Holds one device as the screens pass it around. ip and mac are final and set only by the
 * constructor, and the other four text fields are read through getters, two of which have a second
 * name for the adapter.
 */
package network;

import java.io.Serializable;

/**
 * One device found by the scan; passed between screens as an Intent extra, so it is Serializable.
 * Only the IP and MAC are known from a scan; the other values stay null.
 */
public class NetworkInfo2 implements Serializable {
    private final String ip;
    private final String mac;
    private String name;
    private String label;
    private String location;
    private String extra;

    /**
     * mac may be an empty string, which the detail screen treats as having no MAC.
     */
    public NetworkInfo2(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
    }

    public String getIp() {
        return ip;
    }

    // the adapter's name for the IP
    public String getAddress() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getLocation() {
        return location;
    }

    public String getExtra() {
        return extra;
    }

    // the adapter's name for the extra info
    public String getDetails() {
        return extra;
    }
}
