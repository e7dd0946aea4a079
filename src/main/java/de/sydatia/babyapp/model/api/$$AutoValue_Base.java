/*
 * Adds withLoadFromBehavior, which returns a new AutoValue_Base carrying this instance's stream,
 * milestones, guide and sponsoring plus the given behavior; the receiver is never modified.
 */
package de.sydatia.babyapp.model.api;

import de.sydatia.babyapp.api.BabyAppApi;

abstract class $$AutoValue_Base extends $$$AutoValue_Base {

  $$AutoValue_Base(
      Stream stream,
      String milestones,
      EntriesModule guide,
      Sponsoring sponsoring,
      BabyAppApi.ApiBehavior loadFromBehavior) {
    super(
        stream,
        milestones,
        guide,
        sponsoring,
        loadFromBehavior);
  }

  @Override
  public final Base withLoadFromBehavior(BabyAppApi.ApiBehavior maybeLoadFromBehavior) {
    // Null is accepted here, since the base constructor performs no null checks.
    return new AutoValue_Base(
        stream(),
        milestones(),
        guide(),
        sponsoring(),
        maybeLoadFromBehavior);
  }

}
