/*
 * Immutable record of one router, built once with all five values and read only through getters.
 * Being Serializable lets it travel whole as an Intent extra, which works because every field is a
 * String or an int.
 */
package model;

import java.io.Serializable;

/**
 * One router from the router list; passed to DetalhesRoteadorActivity as the "roteador" extra.
 * A field may hold several values joined by the listSeparator string.
 */
public class Router implements Serializable {
    private final String name;
    private final String password;
    private final String mac;
    private final String ip;
    private final int icon;

    public Router(String name, String password, String mac, String ip, int icon) {
        this.name = name;
        this.password = password;
        this.mac = mac;
        this.ip = ip;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }

    public int getIcon() {
        return icon;
    }
}
