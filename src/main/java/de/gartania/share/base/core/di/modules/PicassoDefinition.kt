package de.gartania.share.base.core.di.modules

import android.app.Application
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PicassoDefinition : (Scope, ParametersHolder) -> Picasso {
    /**
     * Application and OkHttpClient come from the resolving scope, so both must be registered there.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Picasso =
        KoinModule.providePicasso(
            scope.get<Application>(),
            scope.get<OkHttpClient>()
        )
}
