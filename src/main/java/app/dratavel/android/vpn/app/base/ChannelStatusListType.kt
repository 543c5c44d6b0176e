/*
 * Gson TypeToken carrying List<ChannelStatus> for parsing stored channel statuses.
 */
package app.dratavel.android.vpn.app.base

import app.dratavel.android.vpn.channel.model.ChannelStatus
import com.google.gson.reflect.TypeToken

class ChannelStatusListType : TypeToken<List<ChannelStatus>>()
