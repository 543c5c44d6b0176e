/*
 * Immutable view options for a native ad, assembled with the nested Builder: each setter stores
 * one part and returns the builder for chaining, and build copies all four parts into final
 * fields.
 */
package com.obroria.channelmanager.nativead;

import app.prisabex.TextViewOptions;
import app.prisabex.ViewOptions;

/**
 * Look of a native ad's views: the whole layout, title, body and call to action. Unset parts keep
 * the template's look.
 */
public class NativeAdViewOptions {
    public final ViewOptions adLayoutOptions;
    public final TextViewOptions titleOptions;
    public final TextViewOptions bodyOptions;
    public final TextViewOptions ctaOptions;

    /**
     * Package-private, so instances come only from Builder.build; any part that was never set
     * stays null.
     */
    NativeAdViewOptions(Builder builder) {
        this.adLayoutOptions = builder.adLayoutOptions;
        this.titleOptions = builder.titleOptions;
        this.bodyOptions = builder.bodyOptions;
        this.ctaOptions = builder.ctaOptions;
    }

    public static class Builder {
        private ViewOptions adLayoutOptions;
        private TextViewOptions titleOptions;
        private TextViewOptions bodyOptions;
        private TextViewOptions ctaOptions;

        /**
         * Setters may be called in any order or more than once; the last value wins, and passing
         * null clears that part.
         */
        public Builder setAdLayoutOptions(ViewOptions options) {
            this.adLayoutOptions = options;
            return this;
        }

        public Builder setTitleOptions(TextViewOptions options) {
            this.titleOptions = options;
            return this;
        }

        public Builder setBodyOptions(TextViewOptions options) {
            this.bodyOptions = options;
            return this;
        }

        public Builder setCtaOptions(TextViewOptions options) {
            this.ctaOptions = options;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several option sets.
         */
        public NativeAdViewOptions build() {
            return new NativeAdViewOptions(this);
        }
    }
}
