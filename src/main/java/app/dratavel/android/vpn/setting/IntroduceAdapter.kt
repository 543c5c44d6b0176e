/*
 * Shows intro pictures given as drawable resource ids, one page per id, using a single holder type
 * whose image view is filled by Glide.
 */
package app.dratavel.android.vpn.setting

import app.dratavel.android.vpn.R
import app.dratavel.android.vpn.app.base.BaseRecyclerViewAdapter
import app.dratavel.android.vpn.app.base.BaseViewHolder
import app.dratavel.android.vpn.databinding.ItemIntro1Binding
import com.bumptech.glide.Glide

class IntroduceAdapter : BaseRecyclerViewAdapter<ItemIntro1Binding, Int>() {
    override fun getLayoutRes(viewType: Int) = R.layout.item_intro1

    override fun createHolder(binding: ItemIntro1Binding, viewType: Int): BaseViewHolder<ItemIntro1Binding, Int> {
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding :ItemIntro1Binding) : BaseViewHolder<ItemIntro1Binding, Int> (binding) {
        /**
         * dataModel is a drawable resource id, so Glide loads it from the app's resources rather
         * than from a URL or file.
         */
        override fun populateData(position: Int, dataModel: Int) {
            super.populateData(position, dataModel)


            Glide.with(context)
                .load(dataModel)
                .into(binding.imgThumb)

        }
    }
}
