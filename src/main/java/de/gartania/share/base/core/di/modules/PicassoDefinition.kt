package de.gartania.share.base.core.di.modules

import android.app.Application
import com.squareup.picasso.t
import l.c0
import n.c.c.j.a as ParametersHolder
import n.c.c.m.a as Scope

internal object PicassoDefinition : (Scope, ParametersHolder) -> t {
    /**
     * Application and c0 come from the resolving scope, so both must be registered there.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): t =
        KoinModule.providePicasso(
            scope.get<Application>(),
            scope.get<c0>()
        )
}
