/*
 * Passes an OnSubscribe through the current RxJava execution hook's onCreate and returns whatever
 * the hook gives back.
 */
package unnamed;

import rx.Observable;
import rx.functions.Func1;
import rx.plugins.RxJavaPlugins;

public final class RxCreateHookFunc implements Func1
{

    public final Object call(Object obj)
    {
        return RxJavaPlugins.getInstance().getObservableExecutionHook().onCreate((Observable.OnSubscribe) obj);
    }

}
