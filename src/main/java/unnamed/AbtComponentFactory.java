/*
 * Firebase component factory that builds its instance by passing the component container straight
 * to AbtRegistrar.ooooooo and returning the result.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AbtComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AbtRegistrar.ooooooo(componentContainer);
    }
}
