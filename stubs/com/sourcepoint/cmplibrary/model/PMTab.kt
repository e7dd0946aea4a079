// Stand-in for the Sourcepoint CMP library (model.PMTab): only the constants this app uses.
package com.sourcepoint.cmplibrary.model

enum class PMTab {
    DEFAULT
}
