/*
 * Builds a Notification.MessagingStyle for the given Person; this Person-based constructor needs
 * API 28 or newer.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public final class MessagingStyleFactory {
    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }
}
