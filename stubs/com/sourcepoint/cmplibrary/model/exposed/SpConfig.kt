// Stand-in for the Sourcepoint CMP library (model.exposed.SpConfig): the configuration built by
// creation.config { ... }.
package com.sourcepoint.cmplibrary.model.exposed

import com.sourcepoint.cmplibrary.data.network.util.CampaignType

data class SpConfig(
    val accountId: Int,
    val propertyId: Int,
    val propertyName: String,
    val campaigns: List<Pair<CampaignType, List<Pair<String, String>>>>
)
