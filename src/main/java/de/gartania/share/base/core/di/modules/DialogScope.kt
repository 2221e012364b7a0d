/*
 * Declares the Koin scope qualified as dialog, filled by DialogScopeModule's definitions.
 */
package de.gartania.share.base.core.di.modules

import org.koin.core.qualifier.named
import org.koin.dsl.module

val scopeModule = module {
    scope(named("dialog"), DialogScopeModule)
}
