package de.sydatia.babyapp.model.api.article;

import de.sydatia.babyapp.db.MilestoneEntry;

import java.util.List;

abstract class $$AutoValue_Head extends $$$AutoValue_Head {

  $$AutoValue_Head(
      String dateString,
      int month,
      MilestoneEntry milestoneEntry,
      String dayOfTimeUnit,
      String headline,
      List<Credit> credits,
      List<Image> images) {
    super(dateString, month, milestoneEntry, dayOfTimeUnit, headline, credits, images);
  }

  /**
   * Returns a new Head that keeps every other property; only milestoneEntry differs.
   */
  @Override
  public final Head withMilestoneEntry(MilestoneEntry maybeMilestoneEntry) {
    return new AutoValue_Head(
        dateString(),
        month(),
        maybeMilestoneEntry,
        dayOfTimeUnit(),
        headline(),
        credits(),
        images());
  }

  /**
   * Returns a new Head that keeps every other property; only month differs.
   */
  @Override
  public final Head withMonth(int maybeMonth) {
    return new AutoValue_Head(
        dateString(),
        maybeMonth,
        milestoneEntry(),
        dayOfTimeUnit(),
        headline(),
        credits(),
        images());
  }

}
