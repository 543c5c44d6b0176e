/*
 * Settings built by a Builder and fixed once built. build copies the builder's test-device list
 * into an unmodifiable list, so later builder changes do not reach options already built.
 */
package com.obroria.channelmanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings given to AdWell.initialize: the AdMob app id, its test devices, and the logger switch.
 */
public class AdWellOptions {
    final String adMobAppId;
    final List<String> adMobTestDevices;
    final boolean loggerEnabled;

    AdWellOptions(Builder builder) {
        this.adMobAppId = builder.adMobAppId;
        this.adMobTestDevices = Collections.unmodifiableList(new ArrayList<>(builder.adMobTestDevices));
        this.loggerEnabled = builder.loggerEnabled;
    }

    public static class Builder {
        private String adMobAppId;
        private final List<String> adMobTestDevices = new ArrayList<>();
        /**
         * Logging stays off unless enableLogger(true) is called.
         */
        private boolean loggerEnabled = false;

        /**
         * Each call replaces the app id and the whole device list; a null list leaves the list
         * empty instead of failing.
         */
        public Builder withAdMob(String appId, List<String> testDevices) {
            this.adMobAppId = appId;
            this.adMobTestDevices.clear();
            if (testDevices != null) this.adMobTestDevices.addAll(testDevices);
            return this;
        }

        public Builder enableLogger(boolean enabled) {
            this.loggerEnabled = enabled;
            return this;
        }

        public AdWellOptions build() {
            return new AdWellOptions(this);
        }
    }
}
