package de.gartania.share.mobile

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import com.google.android.material.navigation.NavigationView
import de.gartania.share.backend.Obj
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.fileManagement.FileService
import de.gartania.share.launch.RunningApp
import de.gartania.share.mobile.fragments.content.ChatFragment
import de.gartania.share.mobile.fragments.content.ChatsFragment
import de.gartania.share.mobile.fragments.content.ContactsFragment
import de.gartania.share.mobile.fragments.content.MediaFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileNotFoundException
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** Attachments, failed sends and message actions in anna's chat with Carla, reached from the launcher, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatMessagesScreensTest {
    private lateinit var app: RunningApp

    @After fun tearDown() = app.close()

    /** Waits until [text] shows under [root]. */
    private fun shows(text: String, root: View = app.activity.window.decorView) =
        assertTrue("'$text' not in ${app.texts(root)}", app.runUntil { app.texts(root).any { text in it } })

    /** The visible view under [root] that shows [text]. */
    private fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && text in root.text.toString() -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the control that shows [text], as a finger on it would. */
    private fun tap(text: String, root: View) {
        shows(text, root)
        var view = find(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Scrolls through the chat's messages (newest first), as a user looks for one, until [seen] holds. */
    private fun scrolling(chat: View, seen: (RecyclerView) -> Boolean): Boolean {
        val list = chat.findViewById<RecyclerView>(R.id.recycler_view)
        var position = 0
        return app.runUntil(15) { seen(list) || false.also { list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(position++ / 10 % it) } } }
    }

    /** Waits until [text] shows in the chat's messages. */
    private fun inChat(text: String, chat: View) = assertTrue("'$text' not in the chat", scrolling(chat) { app.texts(it).any { t -> text in t } })

    /** The chat's message row that shows [text], if one shows. */
    private fun row(chat: View, text: String): View? {
        var row = find(chat, text) ?: return null
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Saves what the chat's message row showing [text] draws, as [name]. */
    private fun screenshotRow(chat: View, text: String, name: String) = app.screenshot(name, row(chat, text)!!)

    /** Logs in as anna (after [seed] changed the back end) and opens her chat with Carla from the chats screen. */
    private fun openChat(seed: () -> Unit = {}): View {
        app = RunningApp()
        synchronized(app.backend.lock) { seed() }
        app.logIn("anna")
        app.await(ContactsFragment::class.java)
        app.activity.findViewById<NavigationView>(R.id.left_menu_view_top).menu.performIdentifierAction(R.id.chatsFragment, 0)
        val chats = app.await(ChatsFragment::class.java).requireView()
        shows("Carla Customer", chats)
        var row = find(chats, "Carla Customer")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        return app.await(ChatFragment::class.java).requireView().also { inChat("Hello Anna, the pump leaks again.", it) }
    }

    /** Carla's message in chat 1 with a stored file (as if she had uploaded it). */
    private fun seedAttachment(name: String, mime: String, bytes: ByteArray) {
        val group = app.backend.chatGroups.first { it["id"] == 1 }
        val document = app.backend.storeFile(name, mime, bytes, "message", 3)
        val message: Obj = app.backend.addMessage(group, 3, mapOf("fileName" to name, "contentType" to document["type"]))
        message["file"] = document["attachment"]; message["fileSize"] = bytes.size.toLong()
        if (document["type"] == "image") message["thumbnail"] = document["attachment"]
    }

    /** Opens the attachment picker of [chat], screenshots it as [screen], taps [choice] and hands back [name] as the picked file. */
    private fun attach(chat: View, choice: String, type: String, name: String, bytes: ByteArray, screen: String) {
        val picker = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "docs"; this.name = "docs.Pick" } }
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType(type), picker)
        chat.findViewById<View>(R.id.iv_chat_attached_file).performClick()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(app.runUntil { application.latestPopupWindow?.isShowing == true })
        val popup = application.latestPopupWindow.contentView
        app.runUntil(1) { false }
        app.screenshot(screen, popup.rootView)
        tap(choice, popup)
        // the system's part: the document picker hands back the file the user picked
        val picked = shadowOf(app.activity).nextStartedActivityForResult
        val file = Uri.parse("content://docs/$name")
        Robolectric.setupContentProvider(Docs::class.java, "docs")
        shadowOf(app.activity.contentResolver).registerInputStreamSupplier(file) { bytes.inputStream() }
        shadowOf(app.activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(file))
        app.runUntil(1) { false }
    }

    /** The system's part: runs the file service the app started for [task]. */
    private fun runFileService(task: String) {
        val system = shadowOf(app.activity.application)
        var intent: Intent? = null
        assertTrue("no $task", app.runUntil { generateSequence { system.nextStartedService }.firstOrNull { it.getStringExtra(FileService.TASK) == task }?.also { intent = it } != null })
        Robolectric.buildService(FileService::class.java, intent).create().startCommand(0, 1)
    }

    private fun backend(check: () -> Boolean) = assertTrue(app.runUntil(20) { synchronized(app.backend.lock) { check() } })

    @Test fun documentPickedInTheChatIsUploadedAndShows() {
        val chat = openChat()
        attach(chat, "File", "*/*", "pump-manual.pdf", PDF, "chat-file-picker")
        chat.findViewById<android.widget.EditText>(R.id.et_chat_content).setText("See page 4.")
        app.runUntil(1) { false }
        app.screenshot("chat-attached-file-preview")
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        runFileService(FileService.ACTION_UPLOAD_FILE)
        backend { app.backend.messages.any { it["fileName"] == "pump-manual.pdf" && it["file"] != null } && app.backend.files.values.any { it.second.contentEquals(PDF) } }
        inChat("See page 4.", chat)
        assertTrue("the sent file still shows as sending", scrolling(chat) { find(it, "pump-manual.pdf") != null && find(it, "%") == null })
        app.screenshot("chat-file-message")
        screenshotRow(chat, "pump-manual.pdf", "chat-file-message-row")
    }

    @Test @Config(qualifiers = "xlarge")
    fun photoPickedOnATabletIsPreviewedUploadedAndShows() {
        val chat = openChat()
        attach(chat, "Photo", "image/*", "seal.png", PNG, "chat-file-picker-pad")
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        runFileService(FileService.ACTION_UPLOAD_FILE)
        backend { app.backend.messages.any { it["fileName"] == "seal.png" && it["thumbnail"] != null } }
        assertTrue(scrolling(chat) { it.findViewById<ImageView>(R.id.iv_chat_message_image_view_thumbnail)?.drawable != null })
    }

    @Test fun photoTakenWithTheCameraInTheChatIsUploaded() {
        val chat = openChat()
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Take" } }
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        chat.findViewById<View>(R.id.iv_chat_attached_file).performClick()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(app.runUntil { application.latestPopupWindow?.isShowing == true })
        tap("Take photo", application.latestPopupWindow.contentView)
        // the camera's part: it writes the photo where the app asked and answers OK with an intent but no data
        val taken = shadowOf(app.activity).nextStartedActivityForResult
        val output = taken.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(app.activity.cacheDir, output.lastPathSegment!!).writeBytes(PNG)
        shadowOf(app.activity).receiveResult(taken.intent, Activity.RESULT_OK, Intent())
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        runFileService(FileService.ACTION_UPLOAD_FILE)
        backend { app.backend.messages.any { it["fileName"] == output.lastPathSegment } }
    }

    @Test fun chatHoldingAnImageAndAFileOpensAndThePictureOpensInTheMediaScreen() {
        val chat = openChat { seedAttachment("seal.png", "image/png", PNG); seedAttachment("pump-manual.pdf", "application/pdf", PDF) }
        inChat("pump-manual.pdf", chat)
        assertTrue(scrolling(chat) { it.findViewById<ImageView>(R.id.iv_chat_message_image_view_thumbnail)?.drawable != null })
        app.screenshot("chat-image-and-file")
        var row: View = chat.findViewById<RecyclerView>(R.id.recycler_view).findViewById(R.id.iv_chat_message_image_view_thumbnail)
        while (row.parent !is RecyclerView) row = row.parent as View
        app.screenshot("chat-image-message-row", row)
        // Carla's picture, never downloaded on this device, opens in the media screen
        row.performClick()
        val media = app.await(MediaFragment::class.java).requireView()
        runFileService(FileService.ACTION_DOWNLOAD_FILE)
        assertTrue(app.runUntil { media.findViewById<View>(R.id.share_image_view).visibility == View.VISIBLE && media.findViewById<ImageView>(R.id.image_view).drawable != null })
        app.runUntil(1) { false }
        app.screenshot("chat-picture-in-media")
    }

    /** A text sent while a busy machine holds back the chat list's diff shows once, after the one sent before it. */
    @Test fun textSentWhileTheListDiffWaitsShowsOnceInOrder() {
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.recycler_view)
        val texts = listOf("Hello Anna, the pump leaks again.", "Seal is packed, courier at 3 pm.", "Tracking number follows by mail.")
        val rows = { (0 until list.childCount).map(list::getChildAt).sortedBy { it.top }.flatMap { app.texts(it) }.filter { it in texts } }
        fun send(text: String) {
            chat.findViewById<android.widget.EditText>(R.id.et_chat_content).setText(text)
            assertTrue(app.runUntil { chat.findViewById<View>(R.id.cv_chat_send_message).isClickable })
            chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        }
        send(texts[1])
        backend { app.backend.messages.any { it["content"] == texts[1] } }
        assertTrue(app.runUntil { rows() == texts.take(2) && row(chat, texts[1])?.findViewById<View>(R.id.pb_loading)?.visibility == View.GONE })
        // the list's PagingDataAdapter diffs on Dispatchers.Default; its differ keeps the shown list aside only while it diffs
        val differ = PagingDataAdapter::class.java.getDeclaredField("differ").apply { isAccessible = true }.get(list.adapter)
        val diffing = differ.javaClass.getDeclaredField("previousPresenter").apply { isAccessible = true }.get(differ) as AtomicReference<*>
        // a busy machine: every Default worker is held until the second text is stored
        val workers = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
        val held = CountDownLatch(workers)
        val release = CountDownLatch(1)
        val changed = AtomicBoolean()
        repeat(workers) { Dispatchers.Default.asExecutor().execute { held.countDown(); release.await() } }
        try {
            assertTrue(held.await(10, TimeUnit.SECONDS))
            synchronized(app.backend.lock) {
                // not echoed yet: the list took its new page store and the diff for it waits for a worker
                send(texts[2])
                assertTrue(app.runUntil { diffing.get() != null })
                // Room tells this observer of the next change after the list's source, whose new list then cancels that submission
                GlobalContext.get().get<ShareDatabase>().invalidationTracker.addObserver(object : InvalidationTracker.Observer("MessageEntity") {
                    override fun onInvalidated(tables: Set<String>) = changed.set(true)
                })
            }
            backend { app.backend.messages.any { it["content"] == texts[2] } }
            assertTrue(app.runUntil { changed.get() })
            shadowOf(Looper.getMainLooper()).idle()
        } finally { release.countDown() }
        app.runUntil { rows() == texts }
        assertEquals(texts, rows())
    }

    @Test fun refusedSendShowsAsFailedAndRetrySendsIt() {
        val chat = openChat()
        // Carla took anna out of the chat meanwhile: the back end refuses her message
        synchronized(app.backend.lock) { (app.backend.chatGroups.first { it["id"] == 1 }["participants"] as MutableList<Any?>).remove(1) }
        chat.findViewById<android.widget.EditText>(R.id.et_chat_content).setText("Is the pump still leaking?")
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        inChat("Sending failed", chat)
        app.screenshot("chat-failed-message")
        screenshotRow(chat, "Sending failed", "chat-failed-message-row")
        // she is back in the chat; the retry the failed message offers sends it: while the back end has not
        // answered yet (its lock held) the row shows it as sending, then as sent
        val progress = { list: View -> row(list, "Is the pump still leaking?")?.findViewById<View>(R.id.pb_loading)?.visibility }
        synchronized(app.backend.lock) {
            (app.backend.chatGroups.first { it["id"] == 1 }["participants"] as MutableList<Any?>).add(1)
            tap("Retry", chat)
            assertTrue("the resent message shows as failed", scrolling(chat) { progress(it) == View.VISIBLE && "Sending failed" !in app.texts(it) && "Retry" !in app.texts(it) })
        }
        backend { app.backend.messages.any { it["content"] == "Is the pump still leaking?" } }
        assertTrue(scrolling(chat) { progress(it) == View.GONE && "Sending failed" !in app.texts(it) })
    }

    @Test fun popupOfAnAttachmentOffersDownloadAndItDownloads() {
        val chat = openChat { seedAttachment("pump-manual.pdf", "application/pdf", PDF) }
        inChat("pump-manual.pdf", chat)
        var row = find(chat, "pump-manual.pdf")!!
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(app.runUntil { application.latestPopupWindow?.isShowing == true })
        val popup = application.latestPopupWindow.contentView
        app.runUntil(1) { false }
        app.screenshot("chat-message-popup", popup.rootView)
        tap("Download", popup)
        runFileService(FileService.ACTION_DOWNLOAD_FILE)
        val stored = { listOfNotNull(app.activity.getExternalFilesDir(null), app.activity.externalCacheDir).flatMap { it.walk().filter { f -> f.isFile } } }
        assertTrue(app.runUntil { stored().any { it.readBytes().contentEquals(PDF) } })
    }

    /** The documents app's provider: names and types of the files it hands out (their bytes come from the test). */
    class Docs : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri) = if (uri.toString().endsWith(".pdf")) "application/pdf" else "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = throw FileNotFoundException("stream only")
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private companion object {
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGPgiuknCTGMahjVMHw1AAC7+vUB/xslpAAAAABJRU5ErkJggg==")
        val PDF: ByteArray = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".toByteArray()
    }

    @Test fun messageSentWhileTheSocketIsClosedShowsAsFailed() {
        val chat = openChat()
        // the back end goes away: the web socket closes and cannot open again
        app.backend.stop()
        val socket = org.koin.core.context.GlobalContext.get().get<de.gartania.share.base.viewmodel.WebSocketViewModel>()
        assertTrue(app.runUntil { socket.webSocketState.value is com.tinder.scarlet.websocket.WebSocketEvent.OnConnectionFailed })
        chat.findViewById<android.widget.EditText>(R.id.et_chat_content).setText("Is anyone there?")
        app.runUntil(1) { false }
        chat.findViewById<View>(R.id.cv_chat_send_message).performClick()
        // no socket takes it within the send's wait (TIMEOUT on the main looper's clock, run fast here)
        assertTrue(app.runUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); "Sending failed" in app.texts(chat) })
        app.screenshot("chat-failed-offline")
    }
}
