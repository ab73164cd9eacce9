// Stand-in for the ad service's initialisation listener (not served by any registry).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /**
     * The real listener receives an InitializationStatus; this stub's listener gets no argument.
     */
    void onInitializationComplete();
}
