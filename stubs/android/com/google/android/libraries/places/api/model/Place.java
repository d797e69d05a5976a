/*
 * Stand-in for the Places SDK's Place (see api/Places.java): a place known only by its address.
 */
package com.google.android.libraries.places.api.model;

public final class Place {
    public enum Field { ADDRESS }

    private final String address;

    private Place(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String address;

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Place build() {
            return new Place(address);
        }
    }
}
