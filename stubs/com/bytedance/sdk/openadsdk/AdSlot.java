// Stand-in for Pangle's AdSlot (an ad request) and its Builder: the stand-in SDK serves no ads, so
// the request keeps nothing.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
