// Stand-in for the Sourcepoint CMP library (creation.config and its builder): only the members
// this app calls, i.e. config { accountId = ..; propertyId = ..; propertyName = ..;
// +(CampaignType.GDPR to listOf("key" to "value")) }.
package com.sourcepoint.cmplibrary.creation

import com.sourcepoint.cmplibrary.data.network.util.CampaignType
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigDataBuilder {
    var accountId: Int = 0
    var propertyId: Int = 0
    var propertyName: String = ""
    private val campaigns = mutableListOf<Pair<CampaignType, List<Pair<String, String>>>>()

    /** Adds a campaign with its targeting parameters. */
    operator fun Pair<CampaignType, List<Pair<String, String>>>.unaryPlus() {
        campaigns.add(this)
    }

    fun build(): SpConfig = SpConfig(accountId, propertyId, propertyName, campaigns.toList())
}

fun config(dsl: SpConfigDataBuilder.() -> Unit): SpConfig = SpConfigDataBuilder().apply(dsl).build()
