// Stand-in for the Google Play Billing Library 3 (com.android.billingclient), not the real library:
// written for this project from what its code calls.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SkuDetailsParams {
    private final List<String> skus;
    private final String type;

    private SkuDetailsParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    List<String> skus() {
        return skus;
    }

    String type() {
        return type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skus = Collections.emptyList();
        private String type;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skus = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            if (type == null) {
                throw new IllegalArgumentException("SKU type must be set");
            }
            return new SkuDetailsParams(Collections.unmodifiableList(skus), type);
        }
    }
}
