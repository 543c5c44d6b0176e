/*
 * Click listener that passes each clicked view to CrossExchangeActivity.ignoreClick and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.lib.crossexchange.CrossExchangeActivity;

public final class CrossExchangeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        CrossExchangeActivity.ignoreClick(v);
    }
}
