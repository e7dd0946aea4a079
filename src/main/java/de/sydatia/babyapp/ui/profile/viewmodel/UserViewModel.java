/*
 * Holds the profile screen's editable fields as Property values. The constructor copies the stored
 * birthday, baby name and profile image from Prefs, and onSaveClicked writes all three back, so
 * edits reach storage only on save, even for fields left unchanged.
 */
package de.sydatia.babyapp.ui.profile.viewmodel;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.utils.mvvm.Property;

import org.threeten.bp.LocalDate;

/**
 * Birth date, baby name and profile image of the profile screen, prefilled from the stored values.
 */
public class UserViewModel {

    public final Property<LocalDate> birthDate = new Property<>();
    public final Property<String> babyName = new Property<>();
    public final Property<String> imageUri = new Property<>();

    public UserViewModel() {
        Prefs prefs = App.component().prefs();
        birthDate.set(prefs.birthday().get());
        babyName.set(prefs.babyName().get());
        imageUri.set(prefs.profileImage().get());
    }

    void onSaveClicked() {
        Prefs prefs = App.component().prefs();
        prefs.birthday().set(birthDate.get());
        prefs.babyName().set(babyName.get());
        prefs.profileImage().set(imageUri.get());
    }

}
