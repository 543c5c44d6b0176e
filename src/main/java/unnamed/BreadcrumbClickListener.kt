/*
 * Passes the stored index to the Breadcrumbs click callback, but only when a child view exists at
 * that index.
 */
package unnamed

import android.view.View

import com.simplemobiletools.commons.views.Breadcrumbs

class BreadcrumbClickListener(
  val breadcrumbs: Breadcrumbs,
  val index: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        val breadcrumb = breadcrumbs.oOooooo.getChildAt(index)
        if (breadcrumb != null) {
            breadcrumbs.OOoOooo?.breadcrumbClicked(index)
        }
    }
}
