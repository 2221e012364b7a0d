package de.gartania.share.launch

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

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
