// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served here:
// only the members the app calls.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM
}
