/*
 * Shows a menu view in a full-width popup at the bottom of the activity window, hides a floating
 * action button while it is open and can lift another view clear of it. show() stores the
 * callback, hides the button found in the content tree, displays the popup and adds the menu
 * height to the bottom margin of the given underlay view. dismiss() reverses those steps, and the
 * popup's own dismiss listener also calls it. The button and underlay references are kept between
 * calls so the reversal reaches the same views.
 */
package com.simplemobiletools.commons.views.bottomactionmenu

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.PopupWindow

import androidx.annotation.MenuRes
import androidx.core.view.ViewCompat
import androidx.core.widget.PopupWindowCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.simplemobiletools.commons.activities.BaseSimpleActivity

class BottomActionMenuPopup(private val activity: BaseSimpleActivity, items: List<BottomActionMenuItem>) {
    /**
     * Parses the menu resource into items with BottomActionMenuParser, then delegates to the
     * primary constructor.
     */
    constructor(activity: BaseSimpleActivity, @MenuRes menuResId: Int) : this(activity, BottomActionMenuParser(activity).inflate(menuResId))

    private val menuView = BottomActionMenuView(activity)
    private val popupWindow = PopupWindow(activity, null, android.R.attr.popupMenuStyle)

    /**
     * Kept after a successful search, so later show() calls skip the tree walk.
     */
    private var fab: FloatingActionButton? = null
    private var callback: BottomActionMenuCallback? = null

    /**
     * Remembered by show() so dismiss() can subtract the same height; null when no margin change
     * is pending.
     */
    private var underlayView: View? = null

    init {
        popupWindow.contentView = menuView
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = false
        popupWindow.setOnDismissListener({
            dismiss()
        })
        PopupWindowCompat.setWindowLayoutType(popupWindow, WindowManager.LayoutParams.TYPE_APPLICATION)

        menuView.setup(items)
    }

    /**
     * Walks the view tree depth-first and stores a FloatingActionButton in fab; if none exists,
     * fab stays null and hiding and showing are skipped.
     */
    private fun findFab(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is FloatingActionButton) {
                fab = child
                break
            } else if (child is ViewGroup) {
                findFab(child)
            }
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
        // The button that show() hid comes back.
        fab?.show()
        // When dismissing, undo adjustment
        underlayView?.let {
            adjustUnderlayBottomMargin(it, isPlusButtonLayout = false)
        }
        // Cleared so a second dismiss() does not subtract the menu height again.
        underlayView = null
    }

    fun invalidate() {
        // Runs the callback's setup on the existing menu view again.
        callback?.onViewCreated(menuView)
    }

    private fun adjustUnderlayBottomMargin(underlayView: View, isPlusButtonLayout: Boolean) {
        if (!ViewCompat.isLaidOut(menuView) || menuView.isLayoutRequested) {
            // If we are in the middle of layout (so measured height is incorrect), wait until next layout finished
            menuView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed at once so the margin changes once per call, not on every later
                    // layout.
                    view.removeOnLayoutChangeListener(this)
                    val layoutParams = underlayView.layoutParams as ViewGroup.LayoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        // Example: a bottomMargin of 16 with a menu height of 56 becomes 72 on
                        // show and returns to 16 on dismiss; a result below zero, such as 10 minus
                        // 56, leaves the margin unchanged.
                        val targetMargin = if (isPlusButtonLayout) {
                            layoutParams.bottomMargin + menuView.height
                        } else {
                            layoutParams.bottomMargin - menuView.height
                        }
                        if (targetMargin >= 0) {
                            layoutParams.bottomMargin = targetMargin
                        }
                    }
                    // Reassigning the params makes the view request a new layout, so the new
                    // margin takes effect.
                    underlayView.layoutParams = layoutParams
                }
            })
        } else {
            // The menu is already measured, so its height is applied at once.
            val layoutParams = underlayView.layoutParams as ViewGroup.LayoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val targetMargin = if (isPlusButtonLayout) {
                    layoutParams.bottomMargin + menuView.height
                } else {
                    layoutParams.bottomMargin - menuView.height
                }
                if (targetMargin >= 0) {
                    layoutParams.bottomMargin = targetMargin
                }
            }
            underlayView.layoutParams = layoutParams
        }
    }

    fun show(callback: BottomActionMenuCallback? = null, underlayView: View? = null, hideFab: Boolean = true) {
        this.callback = callback
        callback?.onViewCreated(menuView)

        if (hideFab) {
            // The content root is searched only when no button has been stored yet.
            if (fab != null) {
                fab?.hide()
            } else {
                val holder = activity.findViewById<ViewGroup>(android.R.id.content)
                findFab(holder)
                fab?.hide()
            }
        }

        menuView.setCallback(callback)
        // Announces the menu to accessibility services as a window state change.
        menuView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        // Shown at the bottom with zero offsets; init already made the popup match the parent's
        // width.
        popupWindow.showAtLocation(menuView, Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        menuView.show()

        // Adjust the bottom margin to avoid being covered by the bottom action menu
        if (underlayView != null) {
            this.underlayView = underlayView
            adjustUnderlayBottomMargin(underlayView, isPlusButtonLayout = true)
        }
    }
}
