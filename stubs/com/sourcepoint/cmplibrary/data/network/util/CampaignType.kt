// Stand-in for the Sourcepoint CMP library (data.network.util.CampaignType): only the constants
// this app uses.
package com.sourcepoint.cmplibrary.data.network.util

enum class CampaignType {
    GDPR
}
