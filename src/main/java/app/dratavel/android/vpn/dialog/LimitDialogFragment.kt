/*
 * A dialog for choosing a server among the countries allowed by the stored access settings, shown
 * as an expandable list grouped by country. Normal and pro channels are filtered by the allowed
 * country codes, then grouped and handed to the adapter, whose child callback records the pick. OK
 * returns the chosen channel in a bundle under "key_channel_country", or shows a toast if nothing
 * is chosen. The unlock button opens the purchase screen. The window is sized in onStart and
 * resized when a group expands or collapses.
 */
package app.dratavel.android.vpn.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseDialogFragment
import app.dratavel.android.vpn.app.ext.onClick
import app.dratavel.android.vpn.billing.activity.PurchaseActivity
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.channel.model.VpnGroup
import app.dratavel.android.vpn.databinding.DialogLimitVpnBinding
import java.util.Locale

class LimitDialogFragment : BaseDialogFragment<DialogLimitVpnBinding>() {
    /**
     * Filled only by the adapter's child-select callback; it stays null until the user picks a
     * server, which makes OK show the toast.
     */
    private var channel: ChannelModel? = null
    private var adapter: VpnCountryConnectAdapter? = null

    override fun initData() {
        binding.tvOK.onClick {
            channel?.let {
                val bundle = Bundle()
                bundle.putSerializable("key_channel", channel)
                setFragmentResult("key_channel_country", bundle)
                dismiss()
            } ?: run {
                context?.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.please_choose_server_to_connect),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding.tvUnLockLimitations.onClick {
            PurchaseActivity.startPurchase(context)
            dismiss()
        }
    }

    override fun initView() {
        adapter =
            VpnCountryConnectAdapter(onGroupExpand = { status ->
                val heightScreen = resources.displayMetrics.heightPixels
                val width: Int = (resources.displayMetrics.widthPixels * 0.94).toInt()
                Handler(Looper.getMainLooper()).postDelayed({
                    // An expanded group gets 68% of the screen height and a collapsed one 68.6%;
                    // on a 2000 px screen that is 1360 px versus 1372 px.
                    val height: Int = if (status) {
                        (heightScreen * 0.68).toInt()
                    } else {
                        (heightScreen * 0.686).toInt()
                    }

                    // Runs on the main thread 300 ms after the callback, so it overrides the size
                    // set in onStart.
                    dialog?.window?.setLayout(width, height)
                }, 300)
            }, onChildSelect = { channelModel ->
                channel = channelModel
            })
        binding.rcView.setAdapter(adapter)
        val access = appPreference.vpnConnect
        // Normal channels come first and pro channels are appended after them. Both lists keep
        // only the countries listed in access.country.
        val lstNormal = appPreference.lstChannelNormal
            .filter { access.country.contains(it.countryCode) }.toMutableList()
        lstNormal.addAll(
            appPreference.lstChannelPro
                .filter { access.country.contains(it.countryCode) }.toMutableList()
        )
        val images = appPreference.lstImage
        // groupBy keeps first-seen order, so countries with normal channels appear before those
        // that only have pro channels.
        val grouped = lstNormal.groupBy { it.countryCode }
        val vpnGroupList = grouped.map { (countryCode, channelList) ->
            VpnGroup(
                countryCode = countryCode,
                countryName = if (channelList.firstOrNull()?.countryName == "Best Location") {
                    // A "Best Location" group is renamed from its code using the current locale;
                    // for example "DE" shows as "Germany" in English.
                    Locale("", countryCode).displayCountry
                } else channelList.firstOrNull()?.countryName ?: "",
                image = images.firstOrNull { image -> image.code == countryCode }?.image ?: "",
                child = channelList.toMutableList()
            )
        }
        adapter?.loadData(vpnGroupList)
    }

    override fun onStart() {
        super.onStart()
        val heightScreen = resources.displayMetrics.heightPixels
        val width: Int = (resources.displayMetrics.widthPixels * 0.94).toInt()
        // Sets the starting size to 94% of the width and 68% of the height; a 1080x2400 screen
        // gives 1015x1632 px.
        val height: Int = (heightScreen * 0.68).toInt()

        dialog?.window?.setLayout(width, height)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_limit_vpn
    }
}
