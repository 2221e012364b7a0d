/*
 * Builds the app's dependency graph with Koin: how HTTP, persistence and REST service objects are
 * created and wired together. The main path starts with the stored platform preference and string
 * resources, which give the base HttpUrl. That URL seeds the HostSelectionInterceptor, which joins
 * the AuthInterceptor and a logging interceptor in one OkHttpClient. Retrofit combines that client
 * with the base URL and Moshi, and every REST service interface is produced from that single
 * Retrofit instance. Because each definition is a `single`, all of them share one client, one base
 * URL and one database per Koin container.
 */
package de.gartania.share.base.core.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Debug
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.squareup.moshi.Moshi
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import de.gartania.share.base.R
import de.gartania.share.base.core.AuthInterceptor
import de.gartania.share.base.core.HostSelectionInterceptor
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.service.AuthenticationService
import de.gartania.share.base.data.service.CallService
import de.gartania.share.base.data.service.CaseService
import de.gartania.share.base.data.service.CaseTypesService
import de.gartania.share.base.data.service.ChatService
import de.gartania.share.base.data.service.ComponentService
import de.gartania.share.base.data.service.ConfigService
import de.gartania.share.base.data.service.FileService
import de.gartania.share.base.data.service.NotificationsService
import de.gartania.share.base.data.service.ProductService
import de.gartania.share.base.data.service.RequestNewPasswordService
import de.gartania.share.base.data.service.SettingsService
import de.gartania.share.base.data.service.SubcomponentService
import de.gartania.share.base.data.service.TeamService
import de.gartania.share.base.data.service.UserService
import de.gartania.share.base.data.service.VersionService
import de.gartania.share.base.data.service.WorkflowService
import de.gartania.share.base.fileManagement.DocumentsService
import de.gartania.share.base.utility.completeURL
import de.gartania.share.base.utility.getAPIURL
import de.gartania.share.base.utility.trustManagerForCertificates
import de.gartania.share.base.webrtc.WebRTCUtil
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * Holds no state of its own; every provider and module lives in the companion object, so callers
 * use `KoinModule.serviceModule` and similar without creating an instance.
 */
class KoinModule {

    companion object {

        /**
         * The pool size is the number of available cores plus one, so a 4-core device gets 5
         * threads. A new pool is created on every call, but provideRetrofit is reached only
         * through a `single`, so in practice there is one pool per container.
         */
        private fun createFetchExecutor(): ExecutorService {
            return Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1)
        }

        /**
         * Delegates registration to ViewModelModulesDefinition, passing the module DSL receiver so
         * it can add its definitions to this module.
         */
        val viewModelModules = module {
            ViewModelModulesDefinition(this)
        }

        /**
         * Exposes the package-level repositoryModule through the companion, alongside the modules
         * defined here, so startup code can collect all of them from one place.
         */
        val repositoryModule = de.gartania.share.base.core.di.modules.repositoryModule

        val useCaseModule = module {
            UseCaseModuleDefinition(this)
        }

        /**
         * Koin resolves each `get()` by type when the definition is first requested, so
         * declaration order here does not matter. The chain still has to be complete: Retrofit
         * needs HttpUrl, OkHttpClient and Moshi, and OkHttpClient needs Application and both
         * interceptors.
         */
        val serviceModule = module {
            single { provideSharedPreferences( get() ) }
            single { provideAuthInterceptor() }
            single { provideBaseUrl( get(), get() ) }
            single { provideHostSelectionInterceptor( get() ) }
            single { provideLogInterceptor() }
            single { provideOkHttpClient( get(), get(), get() ) }
            single { provideRetrofit( get(), get(), get() ) }
            // The database is built from `androidContext()`, the context given when Koin was
            // started, rather than from a `get()` lookup.
            single { provideRoomDatabase(androidContext()) }
            single { provideSessionManager() }
            // Moshi is registered through MoshiDefinition, which receives the scope and the
            // definition parameters; provideRetrofit then receives it through `get()`.
            single { MoshiDefinition(this, it) }

            // Every service below is created from the same Retrofit single, so they all share the
            // base URL, the interceptors, the timeouts and the Moshi converter.
            single { provideAuthenticationService( get() ) }
            single { provideCallService( get() ) }
            single { provideCaseService( get() ) }
            single { provideCaseTypesService( get() ) }
            single { provideChatService( get() ) }
            single { provideComponentService( get() ) }
            single { provideConfigService( get() ) }
            single { provideDocumentsService( get() ) }
            single { provideFileService( get() ) }
            single { provideNotificationService( get() ) }
            single { provideProductService( get() ) }
            single { provideRequestNewPasswordService( get() ) }
            single { provideSettingsService( get() ) }
            single { provideSubcomponentService( get() ) }
            single { provideTeamService( get() ) }
            single { provideUserService( get() ) }
            single { provideVersionService( get() ) }
            single { provideWorkflowService( get() ) }
        }

        val scopeModule = de.gartania.share.base.core.di.modules.scopeModule

        val singleInstanceModule = de.gartania.share.base.core.di.modules.singleInstanceModule

        /**
         * Returns a new interceptor on each call; the `single` registration is what keeps one
         * instance per container.
         */
        internal fun provideAuthInterceptor(): AuthInterceptor {
            return AuthInterceptor()
        }

        fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService {
            return retrofit.create(AuthenticationService::class.java)
        }

        /**
         * The stored `PLATFORM_KEY` wins over the `wl_platform` resource, which is only the
         * default when nothing is stored. The `!!` on `toHttpUrlOrNull()` throws if the built
         * string is not a valid HTTP URL, and that failure surfaces when Koin first resolves
         * HttpUrl.
         */
        internal fun provideBaseUrl(app: Application, sharedPreferences: SharedPreferences): HttpUrl {
            val platform = sharedPreferences.getString("PLATFORM_KEY", app.resources.getString(R.string.wl_platform))!!
            val baseEndpoint = app.resources.getString(R.string.wl_base_url)
            return when {
                // A non-empty platform is merged with the `wl_base_url` endpoint by completeURL,
                // and getAPIURL is then applied to the result. If both the stored value and the
                // resource are empty, the code falls through to a fixed URL passed through
                // getAPIURL.
                platform.isNotEmpty() -> getAPIURL(completeURL(platform, baseEndpoint)).toHttpUrlOrNull()!!
                else -> getAPIURL("https://127.0.0.1").toHttpUrlOrNull()!!
            }
        }

        fun provideCallService(retrofit: Retrofit): CallService {
            return  retrofit.create(CallService::class.java)
        }

        fun provideCaseService(retrofit: Retrofit): CaseService {
            return retrofit.create(CaseService::class.java)
        }

        fun provideCaseTypesService(retrofit: Retrofit): CaseTypesService {
            return retrofit.create(CaseTypesService::class.java)
        }

        fun provideChatService(retrofit: Retrofit): ChatService {
            return retrofit.create(ChatService::class.java)
        }

        fun provideComponentService(retrofit: Retrofit): ComponentService{
            return retrofit.create(ComponentService::class.java)
        }

        fun provideConfigService(retrofit: Retrofit): ConfigService {
            return retrofit.create(ConfigService::class.java)
        }

        fun provideDocumentsService(retrofit: Retrofit): DocumentsService {
            return retrofit.create(DocumentsService::class.java)
        }

        fun provideFileService(retrofit: Retrofit): FileService {
            return retrofit.create(FileService::class.java)
        }

        /**
         * Receives the base URL at construction, which gives the interceptor the starting host it
         * can later redirect requests from.
         */
        internal fun provideHostSelectionInterceptor(httpUrl: HttpUrl): HostSelectionInterceptor {
            return HostSelectionInterceptor(httpUrl)
        }

        /**
         * The level is fixed when the interceptor is created: BODY logs headers and bodies only if
         * a debugger is already attached at that moment. Attaching one later does not change an
         * existing instance.
         */
        internal fun provideLogInterceptor(): HttpLoggingInterceptor {
            return HttpLoggingInterceptor().apply {
                if (Debug.isDebuggerConnected()) {
                    level = HttpLoggingInterceptor.Level.BODY
                } else {
                    level = HttpLoggingInterceptor.Level.NONE
                }
            }
        }

        fun provideNotificationService(retrofit: Retrofit): NotificationsService {
            return retrofit.create(NotificationsService::class.java)
        }

        /**
         * Picks between two client setups based on the `whitelabel_certificate` resource. A
         * non-empty value installs a custom trust manager, while an empty one keeps the platform's
         * default TLS trust.
         */
        internal fun provideOkHttpClient(application: Application,
                                         hostSelectionInterceptor: HostSelectionInterceptor,
                                         authInterceptor: AuthInterceptor): OkHttpClient {
            // The Buffer collects the PEM text of the resource certificate followed by the bundled
            // chain, so both are parsed from one stream.
            val cert = Buffer()
            if (application.getString(R.string.whitelabel_certificate) != "") {
                cert.writeUtf8(application.getString(R.string.whitelabel_certificate))
                // Bundled certificate chain trusted in addition to the white label certificate
                cert.writeUtf8("-----BEGIN CERTIFICATE-----\nMIIGwTCCBamgAwIBAgIQAZdHMmexpH6mdakSB1F4mzANBgkqhkiG9w0BAQsFADBe\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMR0wGwYDVQQDExRHZW9UcnVzdCBSU0EgQ0EgMjAxODAe\nFw0xOTA0MjQwMDAwMDBaFw0yMTA0MjMxMjAwMDBaMHExCzAJBgNVBAYTAkRFMRww\nGgYDVQQIExNOb3JkcmhlaW4gV2VzdGZhbGVuMQ8wDQYDVQQHEwZBYWNoZW4xFjAU\nBgNVBAoTDW9jdWxhdmlzIEdtYkgxGzAZBgNVBAMTEnNoYXJlLXBsYXRmb3JtLmNv\nbTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBALt3Y/nUwXlywkg3H6um\nNY2E/oALPYXVmMT1eEkFN4XdDYgINmsdyTh8s/74xWq8ETf1UUxUTK53YAx6NRxG\n/jlWQuWIEsOnqo4PidtdZn/7G7BKeOj4bpjLrj9jR5DB5g0XFOwRph34P2l7vfMo\n8BZkRV61Y5c01n6eH5g0AHA1OF8Msb1mC8KsZSP++MJ0vId99cu6eRrI/gWvmwj2\n/hxaW/CGfMlSIUD/P4H18x6BZzkPnac9VlKvaF2r6cskWSQV/50n8x9YqAEjDOIR\n0oRGjNtTJLmzuV/XwPBVO72TVZj+HKlKYBm3t58c3dk9/Vvo75JvNfubI9AXoYEC\nm20CAwEAAaOCA2YwggNiMB8GA1UdIwQYMBaAFJBY/7CcdahRVHex7fKjQxY4nmzF\nMB0GA1UdDgQWBBTyWetYyXNE3QuqU4PXJ8LbSKWMBjBgBgNVHREEWTBXghJzaGFy\nZS1wbGF0Zm9ybS5jb22CFnd3dy5zaGFyZS1wbGF0Zm9ybS5jb22CEyouc2hhcmUt\ncGxhdGZvcm0uZGWCFCouc2hhcmUtcGxhdGZvcm0uY29tMA4GA1UdDwEB/wQEAwIF\noDAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwPgYDVR0fBDcwNTAzoDGg\nL4YtaHR0cDovL2NkcC5nZW90cnVzdC5jb20vR2VvVHJ1c3RSU0FDQTIwMTguY3Js\nMEwGA1UdIARFMEMwNwYJYIZIAYb9bAEBMCowKAYIKwYBBQUHAgEWHGh0dHBzOi8v\nd3d3LmRpZ2ljZXJ0LmNvbS9DUFMwCAYGZ4EMAQICMHUGCCsGAQUFBwEBBGkwZzAm\nBggrBgEFBQcwAYYaaHR0cDovL3N0YXR1cy5nZW90cnVzdC5jb20wPQYIKwYBBQUH\nMAKGMWh0dHA6Ly9jYWNlcnRzLmdlb3RydXN0LmNvbS9HZW9UcnVzdFJTQUNBMjAx\nOC5jcnQwCQYDVR0TBAIwADCCAX0GCisGAQQB1nkCBAIEggFtBIIBaQFnAHYA7ku9\nt3XOYLrhQmkfq+GeZqMPfl+wctiDAMR7iXqo/csAAAFqT8+YigAABAMARzBFAiA1\njOPi//jl/xucETqXqk8o1V7XfMHZU3mGmdFYAq9E+wIhANkZiuhrHTjFMzlp7i2L\nEo8VHT3EDyvRzdZzTm1pzOWkAHUAh3W/51l8+IxDmV+9827/Vo1HVjb/SrVgwbTq\n/16ggw8AAAFqT8+U+AAABAMARjBEAiBeFCpTHOC+2fLoHrsGkfv+kfICYTXDK53A\n2ZjEjtW3YQIgdLyOsm+0zOXSGrzDdvPYnrCiCVMux1zKzGX8VG1GoXoAdgBElGUu\nsO7Or8RAB9io/ijA2uaCvtjLMbU/0zOWtbaBqAAAAWpPz5NzAAAEAwBHMEUCIEBh\nAHD/DqJtqnoAoqf+jA+0vjC4MylGlxCRv3Y1Z20PAiEAmLlEZ1bEqLteoCEchSQI\nwZRl/qbVxCRcdP8eSo9EaYMwDQYJKoZIhvcNAQELBQADggEBAEUBmgFA0DPbzl6f\nI2CzC1jkNytGNydXQFrFtARXFjOat/DRBZdZnI4dYGuGwx0acO3/1lFNzvCtTzDh\nCvKTS/JxcQeDpPsrqHotiSHWl4M5Lmy4luQqOFg6NqdpYtSBnncq2OBtXD9YBs3w\n/q9MDwJo3qExXb3PHPSBPRyr7CXt5Z6Qz7ut4suIVFsH7WarZyECiSjhRg6v226a\nNwkJXxvuRqcMRCSaxxoxBP1b+NDOydF30m6+KxMShoz16GWhRVEGF5/nlw9de2c7\nXJ3i/J9OalkoLL8hpUunTOksepVB+hr3mh2jgeVwTW9cGC1vzQYMk8d+6hhs98VH\n1Qq5MoQ=\n-----END CERTIFICATE-----\n-----BEGIN CERTIFICATE-----\nMIIEizCCA3OgAwIBAgIQBUb+GCP34ZQdo5/OFMRhczANBgkqhkiG9w0BAQsFADBh\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\nQTAeFw0xNzExMDYxMjIzNDVaFw0yNzExMDYxMjIzNDVaMF4xCzAJBgNVBAYTAlVT\nMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5j\nb20xHTAbBgNVBAMTFEdlb1RydXN0IFJTQSBDQSAyMDE4MIIBIjANBgkqhkiG9w0B\nAQEFAAOCAQ8AMIIBCgKCAQEAv4rRY03hGOqHXegWPI9/tr6HFzekDPgxP59FVEAh\n150Hm8oDI0q9m+2FAmM/n4W57Cjv8oYi2/hNVEHFtEJ/zzMXAQ6CkFLTxzSkwaEB\n2jKgQK0fWeQz/KDDlqxobNPomXOMJhB3y7c/OTLo0lko7geG4gk7hfiqafapa59Y\nrXLIW4dmrgjgdPstU0Nigz2PhUwRl9we/FAwuIMIMl5cXMThdSBK66XWdS3cLX18\n4ND+fHWhTkAChJrZDVouoKzzNYoq6tZaWmyOLKv23v14RyZ5eqoi6qnmcRID0/i6\nU9J5nL1krPYbY7tNjzgC+PBXXcWqJVoMXcUw/iBTGWzpwwIDAQABo4IBQDCCATww\nHQYDVR0OBBYEFJBY/7CcdahRVHex7fKjQxY4nmzFMB8GA1UdIwQYMBaAFAPeUDVW\n0Uy7ZvCj4hsbw5eyPdFVMA4GA1UdDwEB/wQEAwIBhjAdBgNVHSUEFjAUBggrBgEF\nBQcDAQYIKwYBBQUHAwIwEgYDVR0TAQH/BAgwBgEB/wIBADA0BggrBgEFBQcBAQQo\nMCYwJAYIKwYBBQUHMAGGGGh0dHA6Ly9vY3NwLmRpZ2ljZXJ0LmNvbTBCBgNVHR8E\nOzA5MDegNaAzhjFodHRwOi8vY3JsMy5kaWdpY2VydC5jb20vRGlnaUNlcnRHbG9i\nYWxSb290Q0EuY3JsMD0GA1UdIAQ2MDQwMgYEVR0gADAqMCgGCCsGAQUFBwIBFhxo\ndHRwczovL3d3dy5kaWdpY2VydC5jb20vQ1BTMA0GCSqGSIb3DQEBCwUAA4IBAQAw\n8YdVPYQI/C5earp80s3VLOO+AtpdiXft9OlWwJLwKlUtRfccKj8QW/Pp4b7h6QAl\nufejwQMb455OjpIbCZVS+awY/R8pAYsXCnM09GcSVe4ivMswyoCZP/vPEn/LPRhH\nhdgUPk8MlD979RGoUWz7qGAwqJChi28uRds3thx+vRZZIbEyZ62No0tJPzsSGSz8\nnQ//jP8BIwrzBAUH5WcBAbmvgWfrKcuv+PyGPqRcc4T55TlzrBnzAzZ3oClo9fTv\nO9PuiHMKrC6V6mgi0s2sa/gbXlPCD9Z24XUMxJElwIVTDuKB0Q4YMMlnpN/QChJ4\nB0AFsQ+DU0NCO+f78Xf7\n-----END CERTIFICATE-----\n-----BEGIN CERTIFICATE-----\nMIIDrzCCApegAwIBAgIQCDvgVpBCRrGhdWrJWZHHSjANBgkqhkiG9w0BAQUFADBh\nMQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\nd3cuZGlnaWNlcnQuY29tMSAwHgYDVQQDExdEaWdpQ2VydCBHbG9iYWwgUm9vdCBD\nQTAeFw0wNjExMTAwMDAwMDBaFw0zMTExMTAwMDAwMDBaMGExCzAJBgNVBAYTAlVT\nMRUwEwYDVQQKEwxEaWdpQ2VydCBJbmMxGTAXBgNVBAsTEHd3dy5kaWdpY2VydC5j\nb20xIDAeBgNVBAMTF0RpZ2lDZXJ0IEdsb2JhbCBSb290IENBMIIBIjANBgkqhkiG\n9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4jvhEXLeqKTTo1eqUKKPC3eQyaKl7hLOllsB\nCSDMAZOnTjC3U/dDxGkAV53ijSLdhwZAAIEJzs4bg7/fzTtxRuLWZscFs3YnFo97\nnh6Vfe63SKMI2tavegw5BmV/Sl0fvBf4q77uKNd0f3p4mVmFaG5cIzJLv07A6Fpt\n43C/dxC//AH2hdmoRBBYMql1GNXRor5H4idq9Joz+EkIYIvUX7Q6hL+hqkpMfT7P\nT19sdl6gSzeRntwi5m3OFBqOasv+zbMUZBfHWymeMr/y7vrTC0LUq7dBMtoM1O/4\ngdW7jVg/tRvoSSiicNoxBN33shbyTApOB6jtSj1etX+jkMOvJwIDAQABo2MwYTAO\nBgNVHQ8BAf8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUA95QNVbR\nTLtm8KPiGxvDl7I90VUwHwYDVR0jBBgwFoAUA95QNVbRTLtm8KPiGxvDl7I90VUw\nDQYJKoZIhvcNAQEFBQADggEBAMucN6pIExIK+t1EnE9SsPTfrgT1eXkIoyQY/Esr\nhMAtudXH/vTBH1jLuG2cenTnmCmrEbXjcKChzUyImZOMkXDiqw8cvpOp/2PV5Adg\n06O/nVsJ8dWO41P0jmP6P6fbtGbfYmbW0W5BjfIttep3Sp+dWOIrWcBAI+0tKIJF\nPnlUkiaY4IBIqDfv8NZ5YBberOgOzW6sRBc4L0na4UU+Krk2U886UAb3LujEV0ls\nYSEY1QSteDwsOoBrp+uvFRTp2InBuThs4pFsiv9kuXclVzDAGySj4dzp30d8tbQk\nCAUw7C29C79Fv1C5qfPrmAESrciIxpg0X40KPMbp1ZWVbd4=\n-----END CERTIFICATE-----\n")
                try {
                    // `readByteArray()` drains the buffer into the stream that
                    // trustManagerForCertificates parses. A parse failure or empty input lands in
                    // the catch block below.
                    val trustManager = trustManagerForCertificates(cert.readByteArray().inputStream())
                    val sslContext: SSLContext = SSLContext.getInstance("TLS")
                    // Null key managers mean no client certificate is presented, and a null
                    // SecureRandom lets the provider use its default source.
                    sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                    val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

                    // Application interceptors run in the order they are added, so host selection
                    // rewrites the request before the auth interceptor sees it. The network
                    // interceptor logs the request as it is actually sent. It comes from a direct
                    // call to provideLogInterceptor, so it is a separate instance from the
                    // registered single.
                    return OkHttpClient()
                        .newBuilder()
                        .sslSocketFactory(sslSocketFactory, trustManager)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(hostSelectionInterceptor)
                        .addInterceptor(authInterceptor)
                        .addNetworkInterceptor(provideLogInterceptor())
                        .build()
                } catch (e : Exception) {
                    // Logs the failure and rethrows it wrapped as a RuntimeException, so resolving
                    // the OkHttpClient fails instead of returning a client without the custom
                    // trust.
                    Timber.e("certificate exception, empty or not parseable");
                    throw RuntimeException(e)
                }
            } else {
                // Same interceptor chain and timeouts as above, but without `sslSocketFactory`, so
                // server certificates are checked against the system trust store.
                return OkHttpClient()
                    .newBuilder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(hostSelectionInterceptor)
                    .addInterceptor(authInterceptor)
                    .addNetworkInterceptor(provideLogInterceptor())
                    .build()
            }
        }

        /**
         * Decoding uses the shared EGL context so decoded frames can be rendered on the same GL
         * context; encoding is configured by WebRTCUtil.
         */
        internal fun providePeerConnectionFactory(application: Application, eglBase: EglBase): PeerConnectionFactory {
            val videoDecoderFactory = DefaultVideoDecoderFactory(eglBase.eglBaseContext)
            val videoEncoderFactory = WebRTCUtil.createVideoEncoderFactory(eglBase)

            // `PeerConnectionFactory.initialize` must run before the factory builder is used; the
            // `run` block keeps that order and returns the built factory.
            return PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions
                    .builder(application.applicationContext).createInitializationOptions()
            ).run {
                PeerConnectionFactory.builder()
                    .setVideoEncoderFactory(videoEncoderFactory)
                    .setVideoDecoderFactory(videoDecoderFactory)
                    .createPeerConnectionFactory()
            }
        }

        /**
         * Image downloads go through the given OkHttpClient, so Picasso requests use the same
         * interceptors, timeouts and trust settings as API calls.
         */
        internal fun providePicasso(application: Application, okHttpClient: OkHttpClient): Picasso {
            return Picasso.Builder(application.applicationContext)
                .downloader(OkHttp3Downloader(okHttpClient))
                .build()
        }

        fun provideProductService(retrofit: Retrofit): ProductService {
            return retrofit.create(ProductService::class.java)
        }

        fun provideRequestNewPasswordService(retrofit: Retrofit): RequestNewPasswordService {
            return retrofit.create(RequestNewPasswordService::class.java)
        }

        /**
         * With a custom callback executor, `Call.enqueue` callbacks run on the pool from
         * createFetchExecutor rather than on the Android main thread. Callback code must therefore
         * switch threads before touching views.
         */
        fun provideRetrofit(baseUrl: HttpUrl, client: OkHttpClient, moshi: Moshi): Retrofit {
            return Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .callbackExecutor(
                    createFetchExecutor()
                )
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
        }

        /**
         * With `fallbackToDestructiveMigration`, a schema version change that has no migration
         * drops and recreates the tables in "share-database", so locally stored data is lost
         * rather than the app crashing.
         */
        fun provideRoomDatabase(applicationContext: Context): ShareDatabase {
            return Room.databaseBuilder(
                applicationContext,
                ShareDatabase::class.java,
                "share-database"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * A plain new SessionManager; the `single` registration makes it shared app-wide.
         */
        internal fun provideSessionManager(): SessionManager {
            return SessionManager()
        }

        fun provideSettingsService(retrofit: Retrofit): SettingsService {
            return retrofit.create(SettingsService::class.java)
        }

        /**
         * Returns the app's default preferences file, the same one provideBaseUrl reads
         * `PLATFORM_KEY` from, so a platform written there changes the base URL at the next
         * container start.
         */
        internal fun provideSharedPreferences(context: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }

        fun provideSubcomponentService(retrofit: Retrofit): SubcomponentService {
            return retrofit.create(SubcomponentService::class.java)
        }

        fun provideTeamService(retrofit: Retrofit): TeamService {
            return retrofit.create(TeamService::class.java)
        }

        fun provideUserService(retrofit: Retrofit): UserService {
            return retrofit.create(UserService::class.java)
        }

        fun provideVersionService(retrofit: Retrofit): VersionService {
            return retrofit.create(VersionService::class.java)
        }

        fun provideWorkflowService(retrofit: Retrofit): WorkflowService {
            return retrofit.create(WorkflowService::class.java)
        }

    }
}
