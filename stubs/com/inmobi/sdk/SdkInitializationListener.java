// Stand-in for the InMobi SDK (an ad service, not rebuilt here): the init callback.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
