/*
 * Supplies the dialog scope's definitions: one scoped DialogViewModel per scope instance.
 */
package de.gartania.share.base.core.di.modules

import org.koin.dsl.ScopeDSL

val DialogScopeModule: ScopeDSL.() -> Unit = {
    scoped(definition = DialogViewModelDefinition)
}
