/*
 * Callbacks the deep link handlers invoke on the main thread; screens shared by both derivates
 * take an AppDerivate argument.
 */
package de.sydatia.babyapp.app.deep_links;

import de.sydatia.babyapp.utils.enums.AppDerivate;

public interface DeepLinkHandlerListener {
    void onOpenGuide(AppDerivate appDerivate);

    void onOpenMilestones(AppDerivate appDerivate);

    void onOpenCommunity(AppDerivate appDerivate);

    void onOpenBirthDateCorrectionScreen();

    void onOpenPregnancyChecklist();

    void onOpenPrivacy();

    void onOpenClinicGuide();
}
