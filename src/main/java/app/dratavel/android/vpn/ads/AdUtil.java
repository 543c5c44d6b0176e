/*
 * Holds a public, reassignable source tag and builds a fresh list of seven device identifier
 * strings on every call. Because the list is new each time, a caller can modify it without
 * affecting later calls.
 */
package app.dratavel.android.vpn.ads;

import java.util.ArrayList;
import java.util.List;

public class AdUtil {
    public static String CP_SOURCE = "dratavel";

    public static List<String> getTestDevices() {
        final List<String> list = new ArrayList<String>() {
            {
            }
        };
        list.add("851df865-81b0-455c-bdbd-93a87deb1392");
        list.add("c5ac346f-9ecc-41ba-b74d-eda1c336c8a5");
        list.add("9587e1cb-6d60-4b39-9fc3-78827e67304d");
        list.add("5daca99c-0107-42ff-848f-b8c8f20e8800");
        list.add("54053b8d-808c-4283-b00b-6a71757d2480");
        list.add("8c59f7e5-61dc-4391-bc39-44bb4282ac94");
        list.add("590d0f1f-8f43-4653-919d-9726eea52569");

        return list;
    }
}
