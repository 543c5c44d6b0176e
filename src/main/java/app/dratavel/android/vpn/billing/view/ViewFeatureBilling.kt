/*
 * Horizontal row view that shows an icon followed by a text label, both built in code. Each
 * constructor sets the orientation and a default icon, then calls initFromAttributes. That method
 * reads the ViewFeatureBilling styled attributes over the field defaults and rebuilds both
 * children from the fields, so every field must be set before the children are created.
 */
package app.dratavel.android.vpn.billing.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.dratavel.android.vpn.R
import com.obroria.designsystem.view.CustomTextView

class ViewFeatureBilling : LinearLayout {


    private var horizontalMargin = 0f
    private var icon: Drawable? = null
    private var font = CustomTextView.MEDIUM
    private var textColor = Color.BLACK
    private var textSize = 14f
    private var iconSize = 24f
    private var text: String = ""

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        icon = ContextCompat.getDrawable(context, R.drawable.ic_purchase_ads_start)
        initFromAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        icon = ContextCompat.getDrawable(context, R.drawable.ic_purchase_ads_start)
        initFromAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        orientation = HORIZONTAL
        icon = ContextCompat.getDrawable(context, R.drawable.ic_purchase_ads_start)
        initFromAttributes(context, attrs)
    }

    /**
     * If reading attributes throws, the trace is printed and the children are still built from
     * whatever fields were assigned up to that point.
     */
    private fun initFromAttributes(context: Context, attrs: AttributeSet?) {
        try {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ViewFeatureBilling
            )
            font = typedArray.getInt(R.styleable.ViewFeatureBilling_feature_billing_text_font, font)
            textColor = typedArray.getColor(R.styleable.ViewFeatureBilling_feature_billing_text_color, textColor)
            textSize = typedArray.getDimension(R.styleable.ViewFeatureBilling_feature_billing_text_size, textSize)
            icon = typedArray.getDrawable(R.styleable.ViewFeatureBilling_feature_billing_image)
            // getString returns null when the attribute is absent, so the existing text is kept.
            text = typedArray.getString(R.styleable.ViewFeatureBilling_feature_billing_content) ?: text
            horizontalMargin =
                typedArray.getDimension(R.styleable.ViewFeatureBilling_feature_billing_margin_horizontal, horizontalMargin)
            iconSize = typedArray.getDimension(R.styleable.ViewFeatureBilling_feature_billing_image_size, iconSize)
            // The TypedArray must not be used after recycle.
            typedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing first means the layout holds only the two views built below, even if this
        // method runs again.
        removeAllViews()

        val tvText = CustomTextView(context)
        tvText.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The same margin goes on both sides of the label, which spaces it from the icon and
            // from the end of the row.
            setMargins(horizontalMargin.toInt(), 0, horizontalMargin.toInt(), 0)
        }
        tvText.setIncludeFontPadding(false)
        tvText.text = text
        tvText.setLineSpacing(0f, 1f);
        tvText.setFont(font)
        tvText.setTextColor(textColor)
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvText.textSize)

        val imageView = AppCompatImageView(context)
        // The icon is a square of iconSize pixels, since getDimension has already converted the
        // XML value to pixels.
        imageView.layoutParams = FrameLayout.LayoutParams(
            iconSize.toInt(),
            iconSize.toInt()
        )
        imageView.adjustViewBounds = true
        imageView.setImageDrawable(icon)

        // Adding the image first places the icon before the text in this horizontal layout.
        addView(imageView)
        addView(tvText)

    }
}
