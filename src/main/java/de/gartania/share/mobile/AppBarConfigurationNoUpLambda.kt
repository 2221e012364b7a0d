package de.gartania.share.mobile

// Fallback navigate-up handler that never handles the navigation itself.
object AppBarConfigurationNoUpLambda : () -> Boolean {
    /**
     * Reads no state and returns a constant, so one shared object suffices.
     */
    override fun invoke(): Boolean {
        return false
    }
}
