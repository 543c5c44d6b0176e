/*
 * Holds the state behind the VPN home screen: the server to connect to, in-memory server lists, a
 * running connection timer and a list of matching on-device videos. Server lists come from
 * preferences, or from downloadFile when preferences hold none, and are kept in lstChannelNormal
 * and lstChannelPro. searchCountry and connectOtherServer then read those lists. updateConnected
 * records the countries connected to on the current day in appPreference.vpnConnect, and both
 * isLimitCountry overloads read that record to narrow server choices. The timer is seeded by
 * updateTimeConnectFromReceiver, advanced by a child job started in updateTimeConnect and stopped
 * by disconnect; getAllVideos fills videoDownloaded from MediaStore.
 */
package app.dratavel.android.vpn.home.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dratavel.android.vpn.app.App
import app.dratavel.android.vpn.app.base.BaseViewModel
import app.dratavel.android.vpn.app.base.SingleLiveEvent
import app.dratavel.android.vpn.app.ext.toTime
import app.dratavel.android.vpn.browser.model.Video
import app.dratavel.android.vpn.channel.model.ChannelModel
import app.dratavel.lazycoder.cakevpn.model.Server
import com.google.gson.Gson
import de.blinkt.openvpn.model.ConnectStatus
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestViewModel: BaseViewModel() {
    /**
     * Child Job of viewModelScope that owns the timer loop; null means no timer is running, which
     * both updateTimeConnect and updateTimeConnectFromReceiver check.
     */
    private var jobTime: Job? = null
    private var sortValue = 0
    /**
     * Starts as an empty string so observers never receive null before the first status update.
     */
    val vpnStatus = MutableLiveData<String>().apply { value = "" }
    val connectStatus = SingleLiveEvent<ConnectStatus?>()
    /**
     * In-memory server lists filled by getServerNormal and getServerPro, refilled from preferences
     * by connectOtherServer when empty, and read by searchCountry.
     */
    private val lstChannelNormal = mutableListOf<ChannelModel>()
    private val lstChannelPro = mutableListOf<ChannelModel>()
    // Falls back to a built-in default server when no server was used before
    var serverSelectToConnect: ChannelModel = appPreference.latestServer ?:
            Gson().fromJson("{\n    \"id\": 2921914,\n    \"ip\": \"203.0.113.10\",\n    \"image\": \"\",\n    \"countryName\": \"Best Location\",\n    \"countryCode\": \"jp\",\n    \"configData\": \"sYOmyr3IhdU4J6AB2CKREbM9J+1Auq/3+Ys3Dkc8woslirM6Cc6n3V6ZWCtW3HJN0SDxTrfa0Kny+0hYI58iGETifliaLCthMvIXP5SnE0AkLFSS/v6SbDnLNgfvQw+MXy2sKSKHbgpOY4HDRkmak9xCcKHpunArlcLxBm+LCx7AXyZoP6b7jgzhYLAelK/Yugxp22P+MaqJD7UK9RTmY+akk9Xs7V/ghcEJ+USdAYFuLXkQSci9+MDoLkw05YzvJtaCJuQ44qRZ/PVjTsO5X9PJ+nzG22WJ8Px93AW20cb/pty35bx07gDknut6s5rUmJTzwz/3K0CtBwL3xmhRYG4SADMKNM39gJb+xJ5VDaKsp+N7Z6z0f7HyX9DdDF78pj4HHnbHBsU9uVSgm+U3fPzm9CbBfrYCqmUkGDNeAQxtmR3YTtylMAKKH15AZL3vvLYZ3vYsAWWQnq52N0t5Txp1/1N1L9fnsoLpwvmfIfOG6y9Rp25lYCGaqtoBMOVoeiONNfAvlltEXnUe0QYNuabL/HJEUHksCNfmYVlB2MsQsCvGVsrjyZjj64mw474Womg8bn6Z8BzGC85UhaVexPmu7IT7AdrbljN9yUOWKjyZcu1hrWcB39SZO4eOqH7oUSnejmfscfA7l8vbnTrnMcr7+A8xCSd2AcLStSxMaRcyW+FBfy79Iw2C9MgrOSWbZOJIW9oFtPhXo7jD99pHu/AoVTNV22Zn5+alfGi5Aj0Ip6PxMuQaO6j7Xp1gd2lk/uRzXyiSVH2LHLflTV6Ia9DtjYfY89i81CMVWYW42KM4ZqtXPqWkCK2U0HMYaPFqCDKhgzAbXpXGJef6KCN+D4D4unw7z5f9eb0lacj1zdleDImH1oIBi63Hrwf4yDmZ/Hk9LUp+z6BKkOqlL7Wsmxzj5J8pZVHu+mmV1zN4+73TjJTwT5wHly1PtGmU+oWCvTRshd3nVsttUyPbjnGoGY0vK5ZzPyATJvy/9Qg1wkyfUqXz9ytrenmgV53OtfOmr0pUcv8ud8X3D48ITSvmLU8xqnV8QmwLuDXlbF2EDTFjCWrn2E32wtneGItcHwAmQ0LQ+eAoJlOvcMS2gPQwxxCO3tUcWk2bZ+grYK7xcG7aRTfi9I1SNaoCQKdfdsLl+kyjxi4S82KPU3kIvJ7FmsOUBIXDEnDTv8k3wbvb7lVNXJC23iZLqm0i15x4DAphEJ76vCfuG2/gUOG060LDy+QZ0UNZ7e7YjXrTAOLp6QLdKMEiizBg741x+bRmSuRRhjKF0ooRt1zlfQXH2Q3nMuGWju2v97ib7NAGOiM8Nk6fLKd6EVMIWyfAY/zK9iTQ/RNEDq848XgPO/hWtIMLCYzX+5YuP9sZtJcQELCnHY+qx6NWtJYmB8vL9Em5b7NW0wxVLaFxEVGORFl4IujeDI7uEHd6acqfiDegrxl2KHKB1fshGxuMZt7cgk2SZ0quuiDIlTwwDEf8e1+6I1qCcobOLjYlje38nzPgbZG5pcakx2ai92LJDB1Eyjx3N+e48JEHOCKIj5DgRMalKUJprn4EM0hAK+rzXnlHEDLwTsQqK6una9aZXb+yknwFQ6AdsD4EPSt3UEZhcWfUlz95X9luGkESJs07K02tDY8G5EZdVz26FaS49nNkTbwiJIumWpOqsaWabf8/JQB9zd08+5Q3IpO4oqhdUAfY67Y0lOOBuhD9iudXEEKyovfQ3ozrt3VVpHkiEB1NqZj3upNtMiQq/K50HxPVgCMv4wKtbNuGMHfvrohaXuER7jG4zoOQpblzuDCmy8KsZ4fexfx16l1UaXFH1ZPvhJBGz7RdPJovaXDvixJn9IzdgFiVn4LV8yLQCtxsAgDio6LnrIJ+knv0KFkTA/ydUJ/Dvcr3oe9VBppOOqoimOaza7DZhDc74W9TDa1teR3PkhAYYMJxWL8zHesIyLkJDi0B89PCzd7m+L/mFK3CL4bMT2+tcw3cLTrY7gP+vsK2CfpQJkeLIPwlbbEajEafrNBoF2YiDDg9ZEpFlyHfLuZg6XJTQeINwZHyzTNOQYlDLj5zGnZyn7Kct0pxlSnlOeqKus4yWI/mFwH35GTSIK3RsIMnxWVny98al96gCaaqpk6X9Gf94NTXXTq6P/b7HBFO7jBoGwwc4r45DkYRpw5XxkTknkPvq50bbupY5O0duO9JE7Qs3BU8Lvh7YT0CdxJUxdCjrwj64gnXL0taXv1M69HvDianzpC/HJVkNLDRJvYH4caA3ztmkYXyZEb1RlrbHUJfB1byypgoee6qFxGXgT6n46t9sAHRFc9GBb53qwMIvrf3RH0L+WEHswUX4DoD84CFxywD65K9t6csab7E2vakwA1hKd+YAiKDyT5m47AbqSQH8QRTrw9bOQ6yxbTSvZrIhEL20snQwhz/1YcneeYX9mjQtFrzfQp0L9VLdOtGDh0qy7mDAQ2Wq10rLdkhgkJ+Z7EFl8qBXyq7TSClLz93kOFt0j5ITNRZJa0EjrIttOWgGBSDciFwU+GP9GG0RF6M1YpGHbr3C76s7dmiest6N9aDwv3rUXRMCw5JcjMNv7zvH2+wjJrtuTMPKsd85fa4uJ0BYERAuNxw04CICk45TObWJHwCPnUK6T/LNEH326ZybCjes+9yPaKPmeh3acsJvoiMhvp5/80OaYmbk2EiaolB65jpgPhsd5oVDe+KtHNjH9HjQ3KmAWNHqLQW36vKbi83WnLGVsAt/PoHcQyl/fitZIw6miz4tpFN50HFeZ8xPgTkg3GKrrB2i1nEbLw/u2qRxlvyx9WEyEoiPYA2TBOaTszQZnfwel4W4/Eb/OtQHpL2PjhfRSdIqoXvGxV6hEQv+mtKYhymCnmy63GphoaW+STfBVCS7296EmZepuEugW/C+dOWHG2GuJKcfgjxPNgutnYj22s6FMT1uyyc7wHth+Ldk7MhA7TSdlRLNZB1Y6hTJH0MnCAefGH+qXtyZm1ScCFR6A4/6ruej4/jqOGjucjIqsZS1NoR3d+vWgHNnh5Ng9Il1g7ksxlavrk8qGkXdgLNG6b7i7g6BHp5IsNEEkH9WmTc9fq+HiTBlFPU8GcW2aHpzzER72mFjmt/FnyeDC4SQLuReDKKLIz1XLIp/3kUy9mzrumshJKPkSf7T8Q+AsIY2kCz6F8euXR/S6yM5mGlL+SzaiVbpW5fE/JjIYbLIhu5C+imvxFM346jA6bIBt+1m0GFeNpiN/DoIzndFstZFR8IdrZ4OCkxlQWUB80KBtDjyESNtQnzDtSmfF5dy/0PB6Gi9Vfl3bpKruOnDrDeCvo1XW8dOXbiJ+u0krEMQDJhrolyM0OIaCxHbFMp4qKMDJxTWIaNCA8VAtpZpAsK3uD157bfxWZnqTzEscB0cTvYzpFDaboETCU3ifXQHzJ/HILY0+UFaD3ZuLrQdeKhmx+2ICcl9eZbcJvBD5hB0GyHufcUqCtvUvQK7LC5EAgEJVcEGct2eYOq46yUYz80ASHTj/irHrqsF++Drc1HImezTmd9DTF0Ncs2JyWPShk5zKELJQZLHAWLk7EUc9YdnFCuUnj9f8xIugNxRzX9FMou2+PtnzcQkwkq37eSjy2Mcs7STYw2Npn+lj9mI6i8+oMuevgTEMDvx7vslR/gv+70m1Ul/77qcfwgl3ZyPaZq4s0Xa4J6zJw6hysGVZQTFnoXd0a9uGEZbzXriVjpXKVrtSyYLPQ03fNzBU0QQ0VTCZ+B1fK8r4CK8t0n7SfvctZ58y1CSmyWpLbVV7gIH3fhpYsimo4NJaDIVY/9E9l4gdyywmlXLDf9oaFAThmMFRymW7ngqbCi1CrXM3TIOVElHPm12/SUeyUkV4PuGMWg2fAbsx8KzlcMmAeOrImOUcvXI8w3NKkUqFJPaWGMY2zBdcl2fPjaJxrsmkqQ1y9d2bqJTLEaR0bOvk3APDalqt4oVVzyIZtoOOALesWGPOUfMHk1rbsHwlRUSRtTns1SSOerVBVyICTu116vR4VNNdBJi2UgvLUuJ7m5u0GhfbbOEqH8Um5P8a2lv2ylQspSxs0kvM62e+nz/43rmsjAwSJWDi9OAZ6OSnFdEpmznQVHN0/TmHm8WHI/wGNdqYPqkOwCDv2Sg+InIRzqX5zcPYPM8oAT+K6ZvL6+dayMhEZ0F3xaMIOd5hrL95Ck1x7ox6Dz68uAfHWzVx1Irs8Ipce8dNAmKGsbmvPqG/B0ERsNisbmjZwcF0Pu9yENMYiveCoS5BnCb1zNOni8aLGv7elOpltemeqdLGHP24oLaI2mivFW4nUFzfnIpCrMS8OA3uvnRVk2fGXCCnka+vCMzip4aiSc07Hmg6eRXHoC36XmtSsUVNIF5fN15J2+RoLeHo9efdN33Tp4FrOko8nqWdJkuxbpjH6P5c3KDyR+XLGTeHJzLJAOpF0iYtIwY7ea85wA0x17fMTb20viZGfb0+kNSkFoYPkXhH+LSEPCeEpG7y3rTI0U4F+g+sOSGLgKbsanASyECtEoEXUwLoYvFejwCeCbYoQE61BCjvPBopMDlJkgO2ygvLhNfuHz1c8hAe2sMpt2/Yp18Em2KWQRYxEcqAOG39Hs2pblVfSCB1u1VVrhKKht64ySAuJY+Y486vsVcIdVTp3+WpGTKV8udApLbpdOFwaNsQoO7/JHXIEeVesZA94navbkwTIMCStwpwcfY7cUFbYz0kugMokzzdaBOPmjQcmfWFdJ2P7GR9DlpehrM8JSmjpWLDc6EmYlTlSyCv1N2R5+5UM=\",\n    \"userName\": \"LidYTsCwUx03RcBnP035jA==\",\n    \"password\": \"v2fX559F/2xYSpLFwVCovDY33f8gGbLETTOVR6Be5r5=\"\n  }", ChannelModel::class.java)
    /**
     * Holds the server currently shown as selected; getServer* match its id to set isSelect, and
     * connectOtherServer uses its id to find the current position.
     */
    var currentChannel = MutableLiveData<ChannelModel>()

    /**
     * Connection time in milliseconds; disconnect resets it to 0 and the timer loop adds 1000 to
     * it each second.
     */
    val timeConnect = SingleLiveEvent<Long>()
    val notifyStatus = SingleLiveEvent<Boolean>()
    val currentTab = SingleLiveEvent<Int>()

    private val _connectDone = SingleLiveEvent<Boolean>()
    val connectDone: LiveData<Boolean> = _connectDone

    private var _videoDownloaded = MutableLiveData<ArrayList<Video>>()
    val videoDownloaded: LiveData<ArrayList<Video>> = _videoDownloaded
    /**
     * Names added through addVideoDownloadedCache; getAllVideos empties it each time it posts a
     * new list.
     */
    private val _videoDownloadedCache = mutableListOf<String>()

    private var _quantityVideoDownloaded = MutableLiveData<Int>()
    val quantityVideoDownloaded: LiveData<Int> = _quantityVideoDownloaded

    private var _idFirstVideo = MutableLiveData<String>()
    val idFirstVideo: LiveData<String> = _idFirstVideo

    private var _linkFromIntent = MutableLiveData<String>()
    val linkFromIntent: LiveData<String> = _linkFromIntent

    /**
     * Left-pads to two digits, for example 7 becomes "07" and 12 stays "12".
     */
    private fun convertTwoDigit(value: Int): String {
        return if (value < 10) "0$value" else "$value"
    }

    /**
     * Returns the backing mutable list itself, so callers see later additions and clears.
     */
    val videoDownloadedCache get() = _videoDownloadedCache

    fun addVideoDownloadedCache(name: String) {
        _videoDownloadedCache.add(name)
    }

    fun updateLinkFromIntent(link: String) {
        _linkFromIntent.value = link
    }

    fun connectOtherServer(success:(server: Server)->Unit) {

        viewModelScope.launch(handlerException()) {
            // A reference to the field list, not a copy, so refilling it below also fills
            // lstChannelPro or lstChannelNormal for later calls.
            val lstServer = if (App.isConnectToVpnPro) lstChannelPro else lstChannelNormal
            if (lstServer.isEmpty()) {
                val lstServerBackUp = if (App.isConnectToVpnPro) appPreference.lstChannelPro else appPreference.lstChannelNormal
                lstServer.clear()
                lstServer.addAll(lstServerBackUp)
            }
            val country = appPreference.vpnConnect.country
            // Once three or more countries are stored, only servers whose countryCode is in that
            // stored list are candidates; the date stored with them is not checked here.
            var lstServerMapping = if (isLimitCountry()) lstServer.filter { country.contains(it.countryCode) } else lstServer
            // Returns -1 when there is no current channel or its id is not among the candidates.
            val indexCurrentServer = lstServerMapping.indexOfFirst { it.id == currentChannel.value?.id }
            // When the current server is first, pick a random one among the next four
            val index = (1..4).random()
            // With fewer than five candidates any index after the first is allowed; otherwise only
            // 1..4, so the list needs at least five entries when the current server is first.
            val indexMapping = if (lstServerMapping.size < 5) ((1 until lstServerMapping.size).randomOrNull() ?: 0) else index
            // Any position other than first, including not found (-1), switches to the first
            // candidate. A single candidate is picked again, as there is no other.
            val newServer = if (indexCurrentServer == 0) lstServerMapping[indexMapping] else lstServerMapping[0]

            // After the pause, the chosen server becomes the one to connect to, is posted to
            // observers and is passed to the caller as a Server.
            delay(300)
            serverSelectToConnect = newServer
            currentChannel.postValue(newServer)
            success.invoke(newServer.toServer())
        }
    }

    /**
     * Splits milliseconds into hh:mm:ss; for 3,725,000 ms, seconds are 3725 % 60 = 5, minutes are
     * 62 % 60 = 2 and hours are 1, giving "01:02:05". Hours are taken modulo 24, and null gives
     * "00:00:00".
     */
    fun convertTime(duration: Long?): String {
        duration ?: return "00:00:00"
        var output = ""
        val sec = (duration / 1000).toInt() % 60
        val min = (duration / (1000 * 60) % 60).toInt()
        val hours = (duration / (1000 * 60 * 60) % 24).toInt()

        output =
            convertTwoDigit(hours) + ":" + convertTwoDigit(min) + ":" + convertTwoDigit(sec)
        return output
    }

    /**
     * Posting 0 lets updateTimeConnectFromReceiver seed a new start time, and clearing jobTime
     * lets updateTimeConnect create a fresh job, since a cancelled Job cannot run new children.
     */
    fun disconnect() {
        timeConnect.postValue(0)
        jobTime?.cancel()
        jobTime = null
    }

    /**
     * Runs the query on the calling thread; results are published with postValue, so it can also
     * be called from a background thread.
     */
    @SuppressLint("InlinedApi", "Recycle", "Range")
    fun getAllVideos(context: Context) {

        val tempDownloads: ArrayList<Video> = ArrayList()
        try {
            // Only the first entry of sortList is passed to the query, so results come newest
            // first.
            val sortOrderAsc = MediaStore.Video.Media.DATE_ADDED + " DESC"

            val sortList = arrayOf(
                sortOrderAsc,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.TITLE + " DESC",
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.SIZE + " DESC"
            )

            val projection = arrayOf(
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_ID
            )

            // Matches rows whose file path contains the fixed text fragment given in
            // selectionArgs, using a SQL LIKE with % on both sides.
            val selection = MediaStore.Video.Media.DATA + " like? "
            val selectionArgs = arrayOf("%" + "Troy VPN" + "%")
            val cursor = context.contentResolver.query(
                //chúng ta đã sử dụng EXTERNAL_CONTENT_URI để lấy video ở thẻ nhớ ngoài.
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortList[0]
            )

            // The first moveToNext moves to row 0, and the do-while then reads every remaining
            // row; a null or empty cursor skips the loop.
            if (cursor != null && cursor.moveToNext()) {
                do {
                    val name =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))
                    val id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID))
                    val folder =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME))
                    val size =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                    val path =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                    val duration =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))


                    try {
                        val file = File(path)
                        // continue in a do-while jumps to the while condition, so skipping a .ts
                        // file still advances the cursor.
                        if (file.extension == "ts") continue // không lấy termpt video
                        val artImage = Uri.fromFile(file)
                        // The size stored in Video is the file length on disk in bytes, not the
                        // SIZE column read above.
                        val size = file.length().toString()
                        try {
                            val temp =
                                Video(id, name, duration, folder, size, path, artImage)
                            // Rows are kept only when the file exists, the name is non-empty and
                            // the name does not start with a dot.
                            if (file.exists() && name.isNotEmpty()) {
                                try {
                                    if (name[0].toString() != ".") {
                                        tempDownloads.add(temp)
                                    }
                                } catch (e: Exception) {
                                    // Do nothing
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                    }
                } while (cursor!!.moveToNext())
            }
            // On success and on failure, the cache is cleared and whatever was collected so far is
            // posted, so observers always get a list, empty at worst.
            cursor?.close()
            _videoDownloadedCache.clear()

            _videoDownloaded.postValue(tempDownloads)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            _videoDownloadedCache.clear()

            _videoDownloaded.postValue(tempDownloads)
        }
    }

    /**
     * Prefers the list saved in preferences and uses downloadFile only when that list is empty. In
     * both cases the entry whose id matches the current channel is marked selected, then the field
     * list is replaced and passed to the caller. Entries already marked selected are not unmarked.
     */
    fun getServerNormal(success:(List<ChannelModel>)->Unit) {
        val lstChannel = appPreference.lstChannelNormal
        if (lstChannel.isEmpty()) {
            downloadFile({ data ->
                data.forEach { server ->
                    if (currentChannel.value != null) {
                        if (server.id == currentChannel.value?.id) {
                            server.isSelect = true
                        }
                    }
                }

                lstChannelNormal.clear()
                lstChannelNormal.addAll(data)
                // The caller receives the field list itself, so later clear and addAll calls on it
                // change what the caller holds.
                success.invoke(lstChannelNormal)
            })
        } else {
            lstChannel.forEach { server ->
                if (currentChannel.value != null) {
                    if (server.id == currentChannel.value?.id) {
                        server.isSelect = true
                    }
                }
            }
            lstChannelNormal.clear()
            lstChannelNormal.addAll(lstChannel)
            success.invoke(lstChannelNormal)
        }
    }

    /**
     * Follows the same steps as getServerNormal, but fills lstChannelPro and reads
     * appPreference.lstChannelPro.
     */
    fun getServerPro(success:(List<ChannelModel>)->Unit) {
        val lstChannel = appPreference.lstChannelPro
        if (lstChannel.isEmpty()) {
            downloadFile { data ->
                data.forEach { server ->
                    if (currentChannel.value != null) {
                        if (server.id == currentChannel.value?.id) {
                            server.isSelect = true
                        }
                    }
                }
                lstChannelPro.clear()
                lstChannelPro.addAll(data)
                success.invoke(lstChannelPro)
            }
        } else {
            lstChannel.forEach { server ->
                if (currentChannel.value != null) {
                    if (server.id == currentChannel.value?.id) {
                        server.isSelect = true
                    }
                }
            }
            lstChannelPro.clear()
            lstChannelPro.addAll(lstChannel)
            success.invoke(lstChannelPro)
        }
    }

    /**
     * Seeds the timer only when no job is running and the current time is unset or 0; for example,
     * 5000 from the receiver is posted, and the loop then counts on from there.
     */
    fun updateTimeConnectFromReceiver(time: Long) {
        if (jobTime != null) return
        if (timeConnect.value == null || timeConnect.value == 0L) {
            timeConnect.postValue(time)
            updateTimeConnect()
        }
    }

    /**
     * Creating the Job as a child of viewModelScope's Job means it is cancelled when the ViewModel
     * is cleared, while disconnect can cancel just the timer without touching other coroutines.
     */
    fun updateTimeConnect() {
        if (jobTime == null) jobTime = Job(viewModelScope.coroutineContext[Job])
        jobTime?.let {
            viewModelScope.launch(it) {
                while (true) {
                    delay(1000)
                    // Reads the last value and adds one second, so the displayed time continues
                    // from whatever was seeded or posted before.
                    timeConnect.postValue((timeConnect.value ?: 0) + 1000)
                }
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on both country name and country code. A blank
     * keyword returns the backing list itself rather than a filtered copy.
     */
    fun searchCountry(isVpnPro: Boolean, keyword: String): List<ChannelModel> {
        val lstSearch = if (isVpnPro) lstChannelPro else lstChannelNormal
        if (keyword.trim().isEmpty()) {
            return lstSearch
        }
        return lstSearch.filter { it.countryName.lowercase().contains(keyword.lowercase()) || it.countryCode.lowercase().contains(keyword.lowercase()) }
    }

    fun notifyConnectDone(connect: Boolean) {
        _connectDone.postValue(connect)
    }

    /**
     * Returns true only when the stored date equals the current time formatted by toTime(), at
     * least three countries are stored, and the channel's country is not among them. For example,
     * with [jp, us, de] stored for today, "fr" gives true and "jp" gives false; with only two
     * stored, it gives false.
     */
    fun isLimitCountry(channel: ChannelModel?): Boolean {
        channel ?: return false
        val vpnConnect = appPreference.vpnConnect
        val timeRemove = vpnConnect.time
        val countryRemove = vpnConnect.country
        val currentTime = System.currentTimeMillis()
        if (currentTime.toTime() != timeRemove) {
            return false
        } else {
            if (countryRemove.size < 3) return false
            else {
                return !countryRemove.contains(channel.countryCode)
            }
        }
    }

    /**
     * Only counts the stored countries and does not compare the stored date, unlike the overload
     * that takes a channel.
     */
    fun isLimitCountry(): Boolean {
        val vpnConnect = appPreference.vpnConnect
        return vpnConnect.country.size >= 3
    }

    /**
     * Records the current channel's country for the day, but only when it is the same server as
     * the latest saved one; a null latest server or null current channel does nothing.
     */
    fun updateConnected() {
        val vpnConnected = appPreference.latestServer ?: return
        val currentChannel = currentChannel.value ?: return
        if (vpnConnected.id == currentChannel.id) {
            val countryCode = currentChannel.countryCode
            val vpnConnect = appPreference.vpnConnect
            val timeRemove = vpnConnect.time
            val countryRemove = vpnConnect.country
            val currentTime = System.currentTimeMillis()
            val formatTime = currentTime.toTime()
            // On the same day, the country is added once; on a new day the list restarts, for
            // example yesterday's [jp, us] becomes [de] after connecting to de today.
            if (formatTime == timeRemove) {
                if (!countryRemove.contains(countryCode))
                    countryRemove.add(countryCode)
            } else {
                countryRemove.clear()
                countryRemove.add(countryCode)
            }
            // The object is assigned back to appPreference so the updated country list and date
            // are stored, not only changed in memory.
            vpnConnect.country = countryRemove
            vpnConnect.time = formatTime
            appPreference.vpnConnect = vpnConnect
        }
    }

    /**
     * Six MediaStore sort orders for date added, title and size, each in both directions, with
     * newest first at index 0.
     */
    private val sortList = arrayOf(
        MediaStore.Video.Media.DATE_ADDED + " DESC",
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.TITLE + " DESC",
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.SIZE + " DESC"
    )
}
