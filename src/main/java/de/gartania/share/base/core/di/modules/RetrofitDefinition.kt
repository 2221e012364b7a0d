package de.gartania.share.base.core.di.modules

import com.squareup.moshi.Moshi

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object RetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, param: ParametersHolder): Retrofit {
        // Arguments go in this order: HttpUrl, then OkHttpClient, then Moshi. The passed parameters
        // are never used.
        return KoinModule.provideRetrofit(
            scope.get(HttpUrl::class),
            scope.get(OkHttpClient::class),
            scope.get(Moshi::class)
        )
    }
}
