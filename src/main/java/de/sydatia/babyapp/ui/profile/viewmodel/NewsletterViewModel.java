/*
 * Holds the newsletter form state as observable properties, seeding the email from stored
 * preferences and writing it back when ProfileViewModel forwards a save.
 */
package de.sydatia.babyapp.ui.profile.viewmodel;

import android.text.TextUtils;
import android.util.Patterns;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.mvvm.Property;

import rx.Observable;

public class NewsletterViewModel {

    public final Property<Boolean> newsLetterExpanded = new Property<>(false);
    public final Property<String> email = new Property<>();
    public final Property<Boolean> milestoneChecked = new Property<>(false);
    public final Property<Boolean> weeklyNewsletterChecked = new Property<>(false);
    public final Property<Boolean> acceptDataUsageChecked = new Property<>(false);
    public final Property<Boolean> acceptCommunicationChecked = new Property<>(false);
    /**
     * Built once in the constructor as a single false emission, so subscribers see the section
     * hidden.
     */
    public final Observable<Boolean> shouldNewsletterSectionBeVisible;

    public NewsletterViewModel() {
        email.set(App.component().prefs().emailAddress().get());
        shouldNewsletterSectionBeVisible = Observable.just(false);
    }

    /**
     * Emits on each email change; a null or empty address counts as valid, so only a non-empty
     * address that fails the pattern is invalid.
     */
    public Observable<Boolean> isEmailValid() {
        return email.observe()
                .map(string -> TextUtils.isEmpty(string) || Patterns.EMAIL_ADDRESS.matcher(string).matches());
    }

    void onSaveClicked() {
        App.component().prefs().emailAddress().set(email.get());
    }

    public enum Gender {MALE, FEMALE}

}
