/*
 * Starts App Center crash reporting at application startup only when the consent manager reports
 * that tracking is allowed, and lets package code switch crash reporting on or off later.
 */
package de.sydatia.babyapp.app.tracking;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;
import com.brisaro.tools.utils.Strings;

import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;

import javax.annotation.Nonnull;

public class AppCenterManager {
	public static void init(@Nonnull Application application) {
		if (Strings.isBlank("YOUR_APP_CENTER_APP_SECRET") || !DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
			return;
		}

		AppCenter.start(application, "YOUR_APP_CENTER_APP_SECRET", Crashes.class);
	}

	static void optIn() {
		enable(true);
	}

	static void optOut() {
		enable(false);
	}

	/**
	 * Only the Crashes module is toggled; nothing here stops or starts AppCenter itself.
	 */
	private static void enable(boolean enabled) {
		Crashes.setEnabled(enabled);
	}

}
