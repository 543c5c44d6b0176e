/*
 * Gson TypeToken carrying List<ChannelModel> for parsing the pro channel list.
 */
package app.dratavel.android.vpn.app.base

import app.dratavel.android.vpn.channel.model.ChannelModel
import com.google.gson.reflect.TypeToken

class ChannelProListType : TypeToken<List<ChannelModel>>()
