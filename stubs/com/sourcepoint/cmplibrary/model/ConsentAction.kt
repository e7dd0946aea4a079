// Stand-in for the Sourcepoint CMP library (model.ConsentAction): used by this app as a type only.
package com.sourcepoint.cmplibrary.model

interface ConsentAction
