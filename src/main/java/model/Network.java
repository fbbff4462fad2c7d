/*
 * Mutable bean with no constructor arguments and a setter per field, so a caller fills it step by
 * step, and any field it skips stays null, 0 or false. signal and signalLabel hold the same dBm
 * reading with and without its unit, but they are set separately, so the caller must keep them
 * matching.
 */
package model;

/**
 * One nearby network from a Wi-Fi scan. ListaRedesActivity fills it and WifiSignalAdapter shows it.
 */
public class Network {
    private String ssid;
    private String bssid;
    private String band;
    private String signal;
    private int level;
    private String signalLabel;
    private String security;
    private String channel;
    /**
     * Defaults to false, so only a network that a caller explicitly marks counts as connected.
     */
    private boolean connected;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSignalLabel(String signalLabel) {
        this.signalLabel = signalLabel;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getSsid() {
        return ssid;
    }

    // MAC do ponto de acesso
    public String getBssid() {
        return bssid;
    }

    // faixa e largura, ex. "5Ghz (80mhz)"
    public String getBand() {
        return band;
    }

    public String getSecurity() {
        return security;
    }

    // nível em dBm, sem unidade
    public String getSignal() {
        return signal;
    }

    public int getLevel() {
        return level;
    }

    // nível com unidade, ex. "-60dBm"
    public String getSignalLabel() {
        return signalLabel;
    }

    // "<canal> (<frequência>)"
    public String getChannel() {
        return channel;
    }

    // a rede conectada mostra o card "wifi out" no lugar do botão
    public boolean isConnected() {
        return connected;
    }
}
