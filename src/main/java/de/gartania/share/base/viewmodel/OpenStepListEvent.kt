package de.gartania.share.base.viewmodel

/**
 * Request to open or close the workflow step list; READY when nothing is pending.
 */
enum class OpenStepListEvent {
    READY,
    OPEN,
    CLOSE
}
