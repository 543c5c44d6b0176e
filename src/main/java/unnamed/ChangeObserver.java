/*
 * Observer that forwards each changed value to one of two targets chosen by kind. Kind 0 treats
 * the target as a BiometricFragment and passes the value as a CharSequence. Any other kind treats
 * the target as a Function1 and hands it, with the value, to a static CrossExchangeActivity
 * method.
 */
package unnamed;

import androidx.biometric.BiometricFragment;
import androidx.lifecycle.Observer;

import com.lib.crossexchange.CrossExchangeActivity;

import kotlin.jvm.functions.Function1;

public final class ChangeObserver implements Observer {
    public final int kind;
    public final Object target;

    public ChangeObserver(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                BiometricFragment biometricFragment = (BiometricFragment)this.target;
                BiometricFragment.OOOoooo(biometricFragment, (CharSequence)object);
                return;
            }
            default: {
                Function1 function1 = (Function1)this.target;
                CrossExchangeActivity.OooOooo(function1, object);
                return;
            }
        }
    }
}
