/*
 * An empty abstract module with the transport runtime's Dagger Module annotation; it declares no
 * bindings or provider methods.
 */
package unnamed;

@com.google.android.datatransport.runtime.dagger.Module
public abstract class TransportModule {

}
