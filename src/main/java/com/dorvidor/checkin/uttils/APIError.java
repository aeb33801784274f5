/*
 * Assembles an error response carrying a success flag and a list of messages through a fluent
 * builder.
 */
package com.dorvidor.checkin.uttils;

import java.util.ArrayList;

public class APIError {
    private boolean success;
    private ArrayList messages;

    /**
     * Keeps the builder's own list rather than a copy, so later defaultError calls on that builder
     * also change this instance.
     */
    private APIError(Builder builder) {
        this.success = builder.success;
        this.messages = builder.messages;
    }

    public static class Builder {
        private boolean success;
        private ArrayList messages = new ArrayList();

        public Builder success(boolean success) {
            this.success = success;
            return this;
        }

        public Builder messages(ArrayList messages) {
            this.messages = messages;
            return this;
        }

        /**
         * Appends to the current list; calling messages() afterwards replaces the list and drops
         * this text.
         */
        public Builder defaultError() {
            this.messages.add("Something error");
            return this;
        }

        public APIError build() {
            return new APIError(this);
        }
    }
}
