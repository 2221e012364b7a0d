/*
 * Checks a version endpoint against a fixed version code and, when asked, updates the app either
 * by opening a store link or by downloading and installing an APK. setup must run first: it stores
 * the application context, starts observing the file row with FILE_ID and calls checkForUpdate,
 * which fills currentVersionEntity and posts mandatoryUpdate or upToDate events from an IO
 * coroutine. update then branches on sessionManager.deviceType: smartphones go to
 * updateFromPlayStore, while smartglasses install an existing update.apk or call
 * updateFromBackEnd. updateFromBackEnd stores a FileEntity, hands it to FileService and registers
 * a receiver that installs once a download completes. Installation goes ahead only when the
 * archive's package name and signatures match the installed app.
 */
package de.gartania.share.base.viewmodel

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.VersionEntity
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.FileService
import de.gartania.share.base.usecases.GetVersionFromAPIUseCase

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class UpdateViewModel : ViewModel(), KoinComponent {

    private lateinit var context: Context

    /**
     * Holds the completion receiver registered by updateFromBackEnd, so it can be unregistered
     * before a replacement is registered and again in onCleared.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    var currentVersionEntity: VersionEntity? = null

    val shareDatabase: ShareDatabase by inject()
    val getVersionFromAPIUseCase: GetVersionFromAPIUseCase by inject()
    val sessionManager: SessionManager by inject()

    val upToDate = MutableLiveData<Event<Boolean>>()
    var mandatoryUpdate = MutableLiveData<Event<Boolean>>()


    /**
     * Compared with both server version codes. For example, with a current code of 400 and a
     * minimum of 390, 400 > 394 means an update exists, and 390 is not > 394, so it is optional.
     */
    var appVersion: Int = 394

    lateinit var updateFile: LiveData<FileEntity?>

    companion object {
        const val FILE_ID: Int = 1
    }

    /**
     * Every entity built here carries FILE_ID, the same id that setup observes through
     * getLiveFileById.
     */
    private fun createFileEntity(url: String?): FileEntity {
        return FileEntity(
            id = FILE_ID,
            name = getNameFromUrl(url),
            status = FileEntity.Status.WAITING_FOR_DOWNLOAD,
            extension = "apk",
            url = url
        )
    }

    /**
     * Takes the URL's last path segment, so ".../builds/app-release.apk" gives "app-release.apk".
     */
    private fun getNameFromUrl(url: String?): String? {
        return Uri.parse(url).lastPathSegment
    }

    val quickUpdateNotification = MutableLiveData<Event<String>>()

    private fun isSignedLikeThisApp(apk: File): Boolean {
        val pm = context.packageManager
        return try {
            // From P on, the archive must name this package, have at least one content signer, and
            // every signer must be accepted by hasSigningCertificate as raw X.509 for the
            // installed package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val archive = pm.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNING_CERTIFICATES) ?: return false
                val signers = archive.signingInfo?.apkContentsSigners ?: return false
                archive.packageName == context.packageName && signers.isNotEmpty() &&
                    signers.all { pm.hasSigningCertificate(context.packageName, it.toByteArray(), PackageManager.CERT_INPUT_RAW_X509) }
            } else {
                // Before P, the archive's signature set must equal the installed package's set.
                // Comparing sets makes order irrelevant, and an empty or missing archive set
                // fails.
                @Suppress("DEPRECATION")
                val archive = pm.getPackageArchiveInfo(apk.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
                @Suppress("DEPRECATION")
                val installed = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                val archiveSignatures = archive.signatures?.toSet()
                archive.packageName == context.packageName && !archiveSignatures.isNullOrEmpty() &&
                    archiveSignatures == installed.signatures?.toSet()
            }
        } catch (e: Exception) {
            // Any exception while reading package info counts as a mismatch, so installApk does
            // nothing.
            false
        }
    }

    private fun installApk(apk: File) {
        if (apk.exists() && isSignedLikeThisApp(apk)) {
            val promptInstall = Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // From N on, the APK is shared through a FileProvider content URI with authority
            // "<packageName>.provider", and FLAG_GRANT_READ_URI_PERMISSION lets the installer read
            // it. Older releases get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                promptInstall.setDataAndType(
                    FileProvider.getUriForFile(
                        context.applicationContext,
                        "${context.packageName}.provider",
                        apk
                    ), "application/vnd.android.package-archive"
                )
            } else {
                promptInstall.setDataAndType(
                    Uri.parse("file://" + apk.absolutePath),
                    "application/vnd.android.package-archive"
                )
            }
            // A failure to start the installer is only logged.
            try {
                context.startActivity(promptInstall)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun updateFromBackEnd() {
        val updateFile = createFileEntity(currentVersionEntity?.url)

        val updatePath =
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val apkFile = File(updatePath, "update.apk")
        // Deletes any leftover update.apk before a new download starts.
        if (apkFile.exists()) {
            apkFile.delete()
        }
        // Fires on any ACTION_DOWNLOAD_COMPLETE broadcast. It unregisters itself only once
        // update.apk exists, so it otherwise stays registered for later broadcasts. installApk is
        // called either way and does nothing if the file is missing.
        val br: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(ctxt: Context, intent: Intent) {
                Timber.d("Update was Downloaded Successfully")
                quickUpdateNotification.postValue(
                    Event("DOWNLOAD SUCCESSFUL"))
                if (apkFile.exists()) {
                    context.unregisterReceiver(this)
                    downloadReceiver = null
                }
                installApk(apkFile)
            }
        }
        // Dropping the previous receiver first keeps at most one registered through this field.
        downloadReceiver?.let { context.unregisterReceiver(it) }
        downloadReceiver = br
        context.registerReceiver(br, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        quickUpdateNotification.postValue(
            Event("DOWNLOADING PLEASE WAIT"))
        // The insert runs off the main thread and finishes before the service starts, because both
        // steps run in order in one coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            shareDatabase.fileDao().insert(updateFile)

            val serviceIntent = Intent(
                context, FileService::class.java
            )
            val bundle = Bundle()
            // FileService receives the entity under "FILE" and the task name under "TASK".
            bundle.putSerializable("FILE", updateFile)
            bundle.putString("TASK", "ACTION_DOWNLOAD_APK")
            serviceIntent.putExtras(bundle)
            context.startService(serviceIntent)
        }
    }

    /**
     * Unregisters a receiver that is still pending so it does not outlive the ViewModel.
     */
    override fun onCleared() {
        downloadReceiver?.let { context.unregisterReceiver(it) }
        downloadReceiver = null
        super.onCleared()
    }

    /**
     * Opens appstorelink as it is. FLAG_ACTIVITY_NEW_TASK is needed because context is the
     * application context, not an activity.
     */
    private fun updateFromPlayStore() {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(currentVersionEntity?.appstorelink)
            )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * A missing version code counts as 0, so it never signals an update. upToDate is posted only
     * when checkForUptodate is true, and errors are only logged.
     */
    fun checkForUpdate(checkForUptodate: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = getVersionFromAPIUseCase.invoke()) {
                is Either.Success -> {
                    currentVersionEntity = result.data
                    if ((currentVersionEntity?.androidCurrentVersionCode ?: 0) > appVersion) {
                        Timber.d("There is an Update available CurrentVersion = $appVersion UpdateVersion = ${currentVersionEntity?.androidCurrentVersionCode}")
                        if ((currentVersionEntity?.androidMinVersionCode ?: 0) > appVersion) {
                            Timber.d("Forcing Update due to minVersionCode = ${currentVersionEntity?.androidMinVersionCode}")
                            mandatoryUpdate.postValue(Event(true))
                        } else {
                            mandatoryUpdate.postValue(Event(false))
                        }
                    } else {
                        Timber.d("App is up to date.")
                        if (checkForUptodate) {
                            upToDate.postValue(Event(true))
                        }
                    }
                }
                is Either.Error -> {
                    Timber.d(result.exception)
                }
            }
        }
    }

    /**
     * The observer only logs, but observing with owner keeps updateFile active while owner is
     * alive.
     */
    fun setup(applicationContext: Context, deviceType: DeviceType, owner: LifecycleOwner) {
        this.context = applicationContext

        updateFile = shareDatabase.fileDao().getLiveFileById(FILE_ID)
        updateFile.observe(owner) {
            Timber.d("Some Update Here")
        }
        checkForUpdate()
    }

    fun update() {
        // Does nothing until setup has stored a context. Device types other than the two handled
        // here get no action.
        if (::context.isInitialized) {
            if ((currentVersionEntity?.androidCurrentVersionCode ?: 0) > appVersion) {
                if (sessionManager.deviceType == DeviceType.ANDROID_SMARTPHONE) {
                    updateFromPlayStore()
                } else if (sessionManager.deviceType == DeviceType.ANDROID_SMARTGLASS) {
                    val updatePath =
                        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    val updateApk = File(updatePath, "update.apk")
                    if (updateApk.exists()) {
                        installApk(updateApk)
                    } else {
                        updateFromBackEnd()
                    }
                }
            } else {
                Timber.d("App is up to date.")
            }
        }
    }
}
