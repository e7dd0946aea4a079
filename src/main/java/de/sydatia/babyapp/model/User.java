/*
 * Reports whether a newsletter signup exists, meaning the stored e-mail address preference is
 * non-empty.
 */
package de.sydatia.babyapp.model;

import android.text.TextUtils;

import de.sydatia.babyapp.app.App;

public class User {
	public static boolean hasNewsletter() {
		return !TextUtils.isEmpty(App.component().prefs().emailAddress().get());
	}
}
