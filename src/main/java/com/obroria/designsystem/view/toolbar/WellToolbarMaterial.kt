/*
 * Wraps a Material toolbar layout in a FrameLayout and drives up to three icon actions in the host
 * activity's options menu. Each constructor inflates the layout and reads the action icons from
 * XML attributes. The host activity must then pass its onCreateOptionsMenu call to this view,
 * which inflates the menu and keeps visible only the items that received an icon. The host must
 * also pass selections to onOptionsItemSelected, which turns them into calls on the assigned
 * listener.
 */
package com.obroria.designsystem.view.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.obroria.designsystem.R
import com.obroria.designsystem.databinding.LayoutToolbarMaterialBinding

class WellToolbarMaterial : FrameLayout {
    private lateinit var binding: LayoutToolbarMaterialBinding

    /**
     * Receives action clicks; while it is null, onOptionsItemSelected reports every item as
     * unhandled.
     */
    var listener: OnToolbarActionListener? = null

    /**
     * Filled from XML in initView, and a null icon hides its menu item; a view built from code
     * gets no attributes, so all three stay null and every action is hidden.
     */
    private var action1Icon: Drawable? = null
    private var action2Icon: Drawable? = null
    private var action3Icon: Drawable? = null

    /**
     * Assigned only in onCreateOptionsMenu, once each time the menu is inflated.
     */
    private lateinit var itemAction1: MenuItem
    private lateinit var itemAction2: MenuItem
    private lateinit var itemAction3: MenuItem

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    fun getToolbar(): Toolbar {
        return binding.topAppBar
    }

    /**
     * Called from the activity's onCreateOptionsMenu; returning true tells the activity to display
     * the inflated menu.
     */
    fun onCreateOptionsMenu(context: AppCompatActivity, menu: Menu): Boolean {
        context.supportActionBar
        val inflater = context.menuInflater
        inflater.inflate(R.menu.menu_toolbar, menu)

        itemAction1 = menu.findItem(R.id.action_1)
        itemAction2 = menu.findItem(R.id.action_2)
        itemAction3 = menu.findItem(R.id.action_3)

        // Example: with icons set only for actions 1 and 3, action 2 is hidden and two icons show.
        if (action1Icon != null) {
            itemAction1.icon = action1Icon
        } else {
            itemAction1.isVisible = false
        }

        if (action2Icon != null) {
            itemAction2.icon = action2Icon
        } else {
            itemAction2.isVisible = false
        }

        if (action3Icon != null) {
            itemAction3.icon = action3Icon
        } else {
            itemAction3.isVisible = false
        }

        return true
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false lets the activity go on with its own handling of the item.
        if (listener == null) {
            return false
        }

        if (item.itemId == R.id.action_1) {
            listener?.onToolbarAction1Click()
            return true
        }

        if (item.itemId == R.id.action_2) {
            listener?.onToolbarAction2Click()
            return true
        }

        if (item.itemId == R.id.action_3) {
            listener?.onToolbarAction3Click()
            return true
        }

        return false
    }

    /**
     * Every constructor ends here; the layout is inflated and attached to this view before
     * attributes are read, and the styled array is recycled once the drawables are taken.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LayoutToolbarMaterialBinding.inflate(inflater, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white_5))

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WellToolbar)
            typedArray.getString(R.styleable.WellToolbar_toolbarTitle)
            action1Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction1)
            action2Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction2)
            action3Icon = typedArray.getDrawable(R.styleable.WellToolbar_toolbarAction3)
            typedArray.recycle()
        }
    }
}
