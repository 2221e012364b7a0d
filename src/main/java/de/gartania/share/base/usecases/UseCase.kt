/*
 * Interface implemented by UpdateProductAPIUseCase, giving implementers a default test method.
 */
package de.gartania.share.base.usecases

interface UseCase {
    fun test() {
        TODO()
    }
}
