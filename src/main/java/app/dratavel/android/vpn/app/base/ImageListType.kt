/*
 * Gson TypeToken carrying List<ImageModel> for parsing the stored image list.
 */
package app.dratavel.android.vpn.app.base

import app.dratavel.android.vpn.channel.model.ImageModel
import com.google.gson.reflect.TypeToken

class ImageListType : TypeToken<List<ImageModel>>()
