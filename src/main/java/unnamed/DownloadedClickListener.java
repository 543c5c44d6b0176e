/*
 * Click listener that remembers a list position and, when clicked, passes its fragment, that
 * position and the clicked view to the fragment's static handler.
 */
package unnamed;

import android.view.View;

import app.dratavel.android.vpn.browser.downloaded.DownloadedFragment;

public final class DownloadedClickListener implements View.OnClickListener {
   public final DownloadedFragment fragment;
   public final int position;

   public DownloadedClickListener(int position, DownloadedFragment fragment) {
      this.fragment = fragment;
      this.position = position;
   }

   public final void onClick(View view) {
      DownloadedFragment.onShareMenuClick(this.fragment, this.position, view);
   }
}
