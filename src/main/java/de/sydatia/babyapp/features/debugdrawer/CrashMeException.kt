package de.sydatia.babyapp.features.debugdrawer

/**
 * Extends Throwable rather than Exception, so catch blocks for Exception will not catch it.
 */
class CrashMeException : Throwable("Debug drawer manual crash for testing.") {
    // No stack trace is captured for this exception
    override fun fillInStackTrace(): Throwable {
        return this
    }
}
