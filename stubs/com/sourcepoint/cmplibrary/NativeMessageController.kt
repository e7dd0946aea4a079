// Stand-in for the Sourcepoint CMP library (com.sourcepoint.cmplibrary.NativeMessageController):
// used by this app as a parameter type only.
package com.sourcepoint.cmplibrary

interface NativeMessageController
