/*
 * Holds one month-title row of the milestone timeline. The constructor is private, so instances
 * come only from inflate.
 */
package de.sydatia.babyapp.ui.milestones.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import de.sydatia.babyapp.databinding.MilestoneMonthItemBinding
import de.sydatia.babyapp.utils.BindingViewHolder

class MilestoneMonthViewHolder private constructor(private val itemBinding: MilestoneMonthItemBinding) :
    BindingViewHolder<MilestoneMonthItemBinding>(itemBinding) {

    companion object {
        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?
        ): MilestoneMonthViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val itemBinding = MilestoneMonthItemBinding.inflate(inflater, parent, false)
            return MilestoneMonthViewHolder(itemBinding)
        }
    }

    /**
     * Called again each time the holder is reused, replacing the previous title.
     */
    fun bindItem(monthTitle: String) {
        itemBinding.title.text = monthTitle
    }
}
