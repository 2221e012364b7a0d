/*
 * Holds a mutable page counter that starts at 1.
 */
package de.gartania.share.base.pagination

class PageTracker {

    var currentPage = 1

}
