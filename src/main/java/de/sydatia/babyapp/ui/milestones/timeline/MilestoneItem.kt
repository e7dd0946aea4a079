/*
 * Timeline entry that is a date header or a milestone, with an untyped payload.
 */
package de.sydatia.babyapp.ui.milestones.timeline

data class MilestoneItem(val type: Type, val item: Any) {
    enum class Type {
        DATE_HEADER,
        MILESTONE
    }
}
