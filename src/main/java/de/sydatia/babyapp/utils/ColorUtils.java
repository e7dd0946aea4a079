/*
 * Blends a possibly translucent color over a background and returns the resulting opaque color.
 */
package de.sydatia.babyapp.utils;

import android.graphics.Color;

public class ColorUtils {

	public static int calculateOverlaidColor(int background, int colorWhichOverlays) {

		float alpha = Color.alpha(colorWhichOverlays) / 255f;

		float alphaStart = 1f - alpha;

		// Each channel is overlay * a + background * (1 - a), where a is the overlay alpha / 255;
		// alpha 128 gives a of about 0.5, so red 255 over red 0 gives about 128 after truncation.
		int red = (int) (Color.red(colorWhichOverlays) * alpha + Color.red(background) * alphaStart);
		int green = (int) (Color.green(colorWhichOverlays) * alpha + Color.green(background) * alphaStart);
		int blue = (int) (Color.blue(colorWhichOverlays) * alpha + Color.blue(background) * alphaStart);

		red = Math.min(255, red);
		green = Math.min(255, green);
		blue = Math.min(255, blue);

		// Alpha is fixed at 255, so the result is fully opaque.
		return Color.argb(255, red, green, blue);
	}
}
