/*
 * Receives the parsed ad layout, or null when building it failed.
 */
package com.adsdk.net;

import com.adsdk.model.AdBox;

public interface LayoutCallback {
    void requestXmlCallback(AdBox box);
}
