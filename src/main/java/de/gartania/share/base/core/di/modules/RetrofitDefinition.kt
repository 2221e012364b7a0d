package de.gartania.share.base.core.di.modules

import h.e.a.v as Gson

import l.c0 as HttpUrl
import l.y as OkHttpClient

import n.c.c.j.a as ParametersHolder
import n.c.c.m.a as Scope

import o.u as Retrofit

internal object RetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, param: ParametersHolder): Retrofit {
        // Arguments go in this order: OkHttpClient, then HttpUrl, then Gson. The passed parameters
        // are never used.
        return KoinModule.provideRetrofit(
            scope.g(OkHttpClient::class, null, null),
            scope.g(HttpUrl::class, null, null),
            scope.g(Gson::class, null, null)
        )
    }
}
