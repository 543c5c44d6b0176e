/*
 * Immutable value holder for one VPN server: all five fields are final, set once by the
 * constructor and returned unchanged by the getters.
 */
package app.dratavel.lazycoder.cakevpn.model;

/** A VPN server as the engine takes it: country, flag image, .ovpn config and credentials. */
public class Server {
    private final String country;
    private final String flagUrl;
    private final String ovpn;
    private final String ovpnUserName;
    private final String ovpnUserPassword;

    /**
     * Arguments are stored as given with no checks, so nulls reach the getters unchanged.
     */
    public Server(String country, String flagUrl, String ovpn, String ovpnUserName, String ovpnUserPassword) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.ovpn = ovpn;
        this.ovpnUserName = ovpnUserName;
        this.ovpnUserPassword = ovpnUserPassword;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getOvpn() {
        return ovpn;
    }

    public String getOvpnUserName() {
        return ovpnUserName;
    }

    public String getOvpnUserPassword() {
        return ovpnUserPassword;
    }
}
