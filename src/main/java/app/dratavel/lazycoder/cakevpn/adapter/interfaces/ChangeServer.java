/*
 * Callback that hands a newly chosen Server to its implementer.
 */
package app.dratavel.lazycoder.cakevpn.adapter.interfaces;

import app.dratavel.lazycoder.cakevpn.model.Server;

public interface ChangeServer {
    void newServer(Server server);
}
