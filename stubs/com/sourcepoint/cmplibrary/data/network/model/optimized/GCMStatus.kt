// Stand-in for the Sourcepoint CMP library (data.network.model.optimized.GCMStatus): the Google
// consent mode status of one storage type.
package com.sourcepoint.cmplibrary.data.network.model.optimized

enum class GCMStatus {
    GRANTED,
    DENIED
}
