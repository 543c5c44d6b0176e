/*
 * One adapter object serving three callback interfaces; each callback casts the stored target to
 * the type it needs, so an instance works only through the interface matching the target it was
 * built with.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.dratavel.android.vpn.MainFragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationBarView;

import ralveza.training.localize.helper.LocaleHelperActivity;

public final class ForwardingListener implements NavigationBarView.OnItemSelectedListener, ListenerSet.Event, NativeAd.OnNativeAdLoadedListener {
   public final Object target;
   public final int kind;

   public ForwardingListener(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Requires target to be a SimpleBasePlayer.State, and forwards that state's available commands
    * to each player listener.
    */
   public final void invoke(Object listener) {
      SimpleBasePlayer.State state = (SimpleBasePlayer.State)this.target;
      ((Player.Listener)listener).onAvailableCommandsChanged(state.availableCommands);
   }

   public final void onNativeAdLoaded(NativeAd ad) {
      LocaleHelperActivity.handleNativeAdLoaded((LocaleHelperActivity) this.target, ad);
   }

   /**
    * Kind 0 routes the selection to NavigationUI with target as a NavController; any other value
    * treats target as a MainFragment. The returned boolean comes from whichever handler runs.
    */
   public final boolean onNavigationItemSelected(MenuItem item) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return NavigationUI.ooooooo((NavController)target, item);
         default:
            return MainFragment.handleNavItemSelected((MainFragment)target, item);
      }
   }
}
