/*
 * Firebase component factory whose create step passes the component container straight to
 * FirebaseMessagingRegistrar.ooooooo and returns its result.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class FirebaseMessagingComponentFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer container) {
      return FirebaseMessagingRegistrar.ooooooo(container);
    }
  }
