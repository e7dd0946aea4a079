// Stand-in for the Ad Alliance SDK (adslots.AdSizeGroup): only the constants this app uses.
package io.adalliance.androidads.adslots;

public enum AdSizeGroup {
    RECTANGLE,
    BILLBOARD,
    DESKTOP_BILLBOARD,
    LEADERBOARD,
    TWO_TO_ONE,
    OUTSTREAM
}
