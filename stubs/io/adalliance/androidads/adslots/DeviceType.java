// Stand-in for the Ad Alliance SDK (adslots.DeviceType): only the constants this app uses.
package io.adalliance.androidads.adslots;

public enum DeviceType {
    PHONE
}
