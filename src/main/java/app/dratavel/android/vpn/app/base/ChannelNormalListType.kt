/*
 * Gson TypeToken carrying List<ChannelModel> for parsing the normal channel list.
 */
package app.dratavel.android.vpn.app.base

import app.dratavel.android.vpn.channel.model.ChannelModel
import com.google.gson.reflect.TypeToken

class ChannelNormalListType : TypeToken<List<ChannelModel>>()
