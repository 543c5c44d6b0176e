/*
 * Callback that reports the position of a clicked navigation item.
 */
package app.dratavel.lazycoder.cakevpn.adapter.interfaces;

public interface NavItemClickListener {
    void clickedItem(int position);
}
