/*
 * Animator listener that hides a SearchBar when the animation starts and clears the owner's
 * OoOoooo flag when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.search.SearchBar;

public final class SearchBarAnimatorListener extends AnimatorListenerAdapter {

    public final com.google.android.material.search.a_2 owner;
    public final SearchBar searchBar;

      public SearchBarAnimatorListener(com.google.android.material.search.a_2 owner, SearchBar searchBar) {
        this.owner = owner;
        this.searchBar = searchBar;
      }

      @Override
      public final void onAnimationStart(Animator animation) {
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        searchBar.setVisibility(View.INVISIBLE);
      }

      @Override
      public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the flag is cleared either way.
        owner.OoOoooo = false;
      }
    }
