package de.gartania.share.base.usecases

/**
 * GetCallsFromAPIUseCase already loads the upcoming calls followed by the active ones.
 */
typealias GetUpcomingAndActiveCallsFromAPIUseCase = GetCallsFromAPIUseCase
