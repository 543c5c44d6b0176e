/*
 * Shared base for the server-list tabs, where subclasses supply getServer to fill the
 * ChannelAdapter and isVpnPro to say which list they show. initView builds the adapter, seeds its
 * checked id from the activity-scoped TestViewModel and then calls getServer. Row taps, search
 * edits and the connect button all work on that same adapter. Choosing a server, either here or
 * from a country picked elsewhere, posts the channel to TestViewModel, sends it as a "key_channel"
 * result on the activity's fragment manager and leaves the screen.
 */
package app.dratavel.android.vpn.channel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.BaseFragment
import app.dratavel.android.vpn.app.ext.show
import app.dratavel.android.vpn.app.utils.AdsUtils
import app.dratavel.android.vpn.channel.adapter.ChannelAdapter
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.android.vpn.channel.viewmodel.ListViewModel
import app.dratavel.android.vpn.core.Cpc
import app.dratavel.android.vpn.core.MTCore
import app.dratavel.android.vpn.databinding.LayoutListNormalBinding
import app.dratavel.android.vpn.home.viewmodel.TestViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import unnamed.BundleChannelReader

abstract class BaseListTabFragment : BaseFragment<LayoutListNormalBinding, ListViewModel>() {

    override fun getLayoutRes() = R.layout.layout_list_normal
    override fun viewModelClass() = ListViewModel::class.java


    /**
     * Public and nullable so subclasses can refill it in getServer; it is created in initView,
     * which must run before getServer.
     */
    var adapter: ChannelAdapter? = null
    /**
     * Point cost of the chosen server; a row tap sets it, but the connect handler overwrites it
     * with the selected server's price before checking.
     */
    private var pointToConnect = 0
    val testViewModel by activityViewModels<TestViewModel>()

    override fun initData() {
        // Listen for selected country
        listenFragmentResult("key_channel_country") { bundle ->
            val channelModel = when {
                // On API 33 and above the model is read through BundleChannelReader; older
                // releases use getSerializable, where a missing or wrong-typed value becomes null.
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ->
                    BundleChannelReader.readChannelModel(bundle)
                else ->
                    bundle.getSerializable("key_channel") as? ChannelModel
            }
            testViewModel.currentChannel.postValue(channelModel)

            // The choice is sent again under "key_channel" on the activity's fragment manager, so
            // listeners there get the same result as after a connect-button choice.
            requireActivity().supportFragmentManager.setFragmentResult(
                "key_channel",
                Bundle().apply {
                    putSerializable("key_channel", channelModel)
                }
            )

            navigateUpNow()
        }

        // Hide banner ads when keyboard shows
        activity?.let { activity ->
            KeyboardVisibilityEvent.setEventListener(activity, viewLifecycleOwner) { isOpen ->
                binding.frameBanner.show(!isOpen)
            }
        }
    }

    override fun initView() {
        showNative(
            "nt_server", "bn_server",
            "cp_server",
            binding.nativeServer, binding.nativeCpViewServer
        )

        adapter = ChannelAdapter(
            isVpnPro = isVpnPro(),
            onItemClick = { model,point ->
                binding.tvConnect.isEnabled = true

                pointToConnect = point
            }
        )

        binding.listRecyclerView.adapter = adapter

        // Restores the highlight for the channel already in use; -1 is used when no channel is
        // current.
        adapter?.checkId = testViewModel.currentChannel.value?.id ?: -1

        getServer()

        binding.tvConnect.setOnClickListener {
            activity?.let { activity ->
                // Show interstitial ad before switching server
                AdsUtils.showAdsInter(
                    "it_switch_tab",
                    activity,
                    binding.viewLoadingAds.viewLoading
                ) {
                    Cpc.kp()

                    val serverSelect = adapter?.getServerSelect()
                    // For example, with a selected server priced 5, pointToConnect becomes 5
                    // whatever point the row tap passed; with no selection the tapped value stays.
                    serverSelect?.let { pointToConnect = it.price }
                    // The choice is stored, published and followed by onBack only when checkPoint
                    // accepts the point count; otherwise the screen stays open.
                    if (checkPoint(pointToConnect)) {
                        serverSelect?.let { channel ->
                            appPreference.pointToConnect = pointToConnect
                            testViewModel.currentChannel.postValue(channel)
                            MTCore.isn()
                            App.isConnectToVpnPro = isVpnPro()
                            requireActivity().supportFragmentManager.setFragmentResult(
                                "key_channel",
                                Bundle().apply {
                                    putSerializable("key_channel", channel)
                                }
                            )
                        }
                        onBack()
                    }
                }
            }
        }

        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                MTCore.isn()
                val keyword = binding.edSearch.text.toString()
                binding.imvDelete.show(keyword.isNotEmpty())
                val listCountry = testViewModel.searchCountry(isVpnPro(), keyword)
                // Connect stays enabled only while the checked server is still among the filtered
                // results, so a hidden selection cannot be connected.
                binding.tvConnect.isEnabled = listCountry.any { it.id == adapter?.checkId }
                adapter?.replaceAll(listCountry)
            }
        })

        binding.imvDelete.setOnClickListener {
            binding.edSearch.setText("")
        }
    }

    abstract fun getServer()

    abstract fun isVpnPro(): Boolean

}
