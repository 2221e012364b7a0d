package de.gartania.share.launch

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.preference.PreferenceManager
import de.gartania.share.backend.Backend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.net.URL

/**
 * Android creates the manifest's content providers when the process starts (FirebaseInitProvider
 * initialises Firebase there); Robolectric creates them only on first use. The launcher and tests
 * that go through code needing them (a login registers for push messages) create them here.
 */
fun createManifestProviders(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        ?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
}

/**
 * Points the app at [backend] as a user entering its platform would, and grants the manifest's
 * permissions as the user would at the launch screen's request.
 */
fun pointAppAt(backend: Backend) {
    val app = RuntimeEnvironment.getApplication()
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString("PLATFORM_KEY", "localhost:" + URL(backend.baseUrl()).port).commit()
    val permissions = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
    Shadows.shadowOf(app).grantPermissions(*permissions.orEmpty())
}
