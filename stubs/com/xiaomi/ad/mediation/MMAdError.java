// Stand-in for the Xiaomi MiMo mediation ad SDK (an ad service, not served here): a load or show error.
package com.xiaomi.ad.mediation;

public class MMAdError {
    /** The code a load for an empty ad key reports. */
    public static final int EMPTY_KEY = -100;
    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMessage;
    }
}
