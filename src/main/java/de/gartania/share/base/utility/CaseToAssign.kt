/*
 * Holds one mutable case id in a data class that compares by value.
 */
package de.gartania.share.base.utility

data class CaseToAssign (
    var caseId: Int
)
