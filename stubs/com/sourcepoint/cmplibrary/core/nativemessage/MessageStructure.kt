// Stand-in for the Sourcepoint CMP library (core.nativemessage.MessageStructure): used by this app
// as a parameter type only.
package com.sourcepoint.cmplibrary.core.nativemessage

class MessageStructure
