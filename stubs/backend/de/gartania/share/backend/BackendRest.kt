// Stand-in for the app's back end (test scope, stubs/backend): the REST endpoints under /share/api/.
// Every answer is computed from the in-memory state of Backend; requests change that state.
package de.gartania.share.backend

import de.gartania.share.backend.Backend.Companion.int
import de.gartania.share.backend.Backend.Companion.iso
import de.gartania.share.backend.Backend.Companion.list
import de.gartania.share.backend.Backend.Companion.now
import de.gartania.share.backend.Backend.Companion.obj
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.time.Instant

class Part(val name: String?, val fileName: String?, val mime: String, val bytes: ByteArray)

/** One request: path parameters, query, token user and the body as JSON, form or multipart. */
class Req(private val b: Backend, val r: RecordedRequest, val p: Map<String, String>) {
    val token: String? = r.getHeader("Authorization")?.removePrefix("Token")?.trim()?.ifEmpty { null }
    val me: Obj? = b.userByToken(token)
    val text: String by lazy { r.body.clone().readUtf8() }
    val json: Obj by lazy { obj(runCatching { b.parse(text) }.getOrNull()) }
    val form: Map<String, String> by lazy {
        if (r.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") != true) emptyMap()
        else text.split('&').filter { it.isNotEmpty() }.associate { kv ->
            URLDecoder.decode(kv.substringBefore('='), "UTF-8") to URLDecoder.decode(kv.substringAfter('=', ""), "UTF-8")
        }
    }
    val parts: List<Part> by lazy {
        val type = r.getHeader("Content-Type") ?: ""
        if (!type.startsWith("multipart/")) return@lazy emptyList<Part>()
        val reader = MultipartReader(r.body.clone(), type.substringAfter("boundary=").trim('"'))
        val out = mutableListOf<Part>()
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"] ?: ""
            fun attr(n: String) = Regex("$n=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            out += Part(attr("name"), attr("filename"), part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
        }
        out
    }

    fun q(name: String): String? = r.requestUrl?.queryParameter(name)
    fun id(name: String): Int = p[name]?.toIntOrNull() ?: throw HttpError(404, "Not found.")
    fun auth(): Obj = me ?: throw HttpError(401, "Invalid token.")
    fun me() = auth()["id"] as Int

    /** A value from the form, a text part or the JSON body. */
    fun field(vararg names: String): Any? {
        for (n in names) {
            form[n]?.let { return it }
            parts.firstOrNull { it.name == n && it.fileName == null }?.let { return String(it.bytes) }
            if (json.containsKey(n)) return json[n]
        }
        return null
    }

    fun file(): Part? = parts.firstOrNull { it.fileName != null }
}

class BackendRest(private val b: Backend) {

    private companion object { val PALETTE = listOf("#e53935", "#1e88e5", "#43a047", "#fdd835") }

    private class Route(val method: String, val segs: List<String>, val open: Boolean, val handler: Req.() -> Any?)

    private val routes = mutableListOf<Route>()
    private fun route(method: String, pattern: String, open: Boolean = false, handler: Req.() -> Any?) {
        routes += Route(method, pattern.split('/').filter { it.isNotEmpty() }, open, handler)
    }

    fun handle(r: RecordedRequest, rest: String): MockResponse {
        val segs = rest.substringBefore('?').split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        for (route in routes) {
            if (route.method != r.method || route.segs.size != segs.size) continue
            val params = mutableMapOf<String, String>()
            val ok = route.segs.indices.all { i ->
                val s = route.segs[i]
                if (s.startsWith("{")) { params[s.trim('{', '}')] = segs[i]; true } else s == segs[i]
            }
            if (!ok) continue
            val req = Req(b, r, params)
            if (!route.open && req.token in b.expiredTokens) throw HttpError(401, "Token is expired.")
            if (!route.open && req.me == null) throw HttpError(401, "Invalid token.")
            return when (val out = route.handler(req)) {
                is MockResponse -> out
                Unit -> MockResponse().setResponseCode(204)
                else -> b.json(200, out)
            }
        }
        throw HttpError(404, "Not found.")
    }


    // ---------------------------------------------------------------- paging, search

    private fun Req.page(items: List<Any?>): Obj {
        val page = (q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (q("pagesize") ?: q("pageSize"))?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val from = (page - 1) * size
        val next = if (from + size < items.size) r.requestUrl!!.newBuilder().setQueryParameter("page", "${page + 1}").build().toString() else null
        return linkedMapOf("results" to items.drop(from).take(size), "count" to items.size, "next" to next)
    }

    private fun matches(search: String?, vararg values: Any?) =
        search.isNullOrBlank() || values.any { it?.toString()?.contains(search, ignoreCase = true) == true }

    private fun userMatches(u: Obj, s: String?) = matches(s, u["username"], u["firstName"], u["lastName"], u["email"], u["company"], b.fullName(u))

    // ---------------------------------------------------------------- lookups with access checks

    private fun Req.case(): Obj {
        val c = b.cases.firstOrNull { it["id"] == id("caseId") } ?: throw HttpError(404, "Not found.")
        if (!canSeeCase(c, auth())) throw HttpError(403, "You do not have permission to perform this action.")
        return c
    }
    private fun caseUserIds(c: Obj): Set<Int> =
        list(c["participants"]).mapNotNull { int(obj(it)["userId"]) }.toSet() +
            list(c["teams"]).flatMap { t -> list(b.teams.firstOrNull { it["id"] == int(obj(t)["teamId"]) }?.get("members")).mapNotNull { int(it) } }
    private fun canSeeCase(c: Obj, u: Obj) = u["id"] in caseUserIds(c)
    private fun Req.call(): Obj = b.calls.firstOrNull { it["id"] == id("callId") } ?: throw HttpError(404, "Not found.")
    private fun Req.callByInvitation(): Obj = b.calls.firstOrNull { it["invitationToken"] == p["token"] } ?: throw HttpError(404, "Not found.")
    private fun Req.product(): Obj = b.products.firstOrNull { it["id"] == id("productId") } ?: throw HttpError(404, "Not found.")
    private fun Req.group(): Obj {
        val g = b.chatGroups.firstOrNull { it["id"] == id("groupId") } ?: throw HttpError(404, "Not found.")
        if (me() !in list(g["participants"])) throw HttpError(403, "You are not a participant of this chat.")
        return g
    }
    private fun Req.workflow(): Obj {
        val w = b.workflows.firstOrNull { it["id"] == id("workflowId") } ?: throw HttpError(404, "Not found.")
        if (p["revisionId"] != null && w["revision"] != id("revisionId")) throw HttpError(404, "Not found.")
        return w
    }

    // ---------------------------------------------------------------- rendering

    private fun participantJson(userId: Any?, role: Any?, extra: Map<String, Any?> = emptyMap()): Obj? {
        val u = b.user(userId) ?: return null
        return linkedMapOf<String, Any?>("id" to u["id"], "userId" to u["id"], "user" to b.userJson(u), "role" to role,
            "groupsCase" to listOfNotNull(role), "groupsProduct" to listOfNotNull(role), "expert" to (role == "expert")).apply { putAll(extra) }
    }

    private fun teamJson(t: Obj): Obj = linkedMapOf("pid" to t["id"], "url" to "${b.baseUrl()}teams/${t["id"]}/", "id" to t["id"],
        "name" to t["name"], "members" to list(t["members"]).mapNotNull { participantJson(it, "user") })

    private fun teamParticipantJson(teamId: Any?, role: Any?, caseId: Any?): Obj? {
        val t = b.teams.firstOrNull { it["id"] == int(teamId) } ?: return null
        return linkedMapOf("id" to t["id"], "teamId" to t["id"], "teamName" to t["name"], "caseId" to (caseId ?: 0),
            "groupsCase" to listOfNotNull(role), "groupsProduct" to listOfNotNull(role), "expert" to (role == "expert"), "profileImgUrl" to null)
    }

    private val casePermissions = listOf("view_permission", "change_permission", "view_details", "change_details", "view_history",
        "change_participants", "view_comments", "add_comments", "view_mediafiles", "add_mediafiles", "change_mediafiles",
        "change_own_mediafiles", "delete_mediafiles", "delete_own_mediafiles", "view_calls", "view_sp_calls", "add_calls",
        "delete_calls", "delete_sp_calls", "delete_case", "view_participants")

    private fun caseJson(c: Obj, viewer: Obj?, withProducts: Boolean = true): Obj {
        val role = list(c["participants"]).map { obj(it) }.firstOrNull { it["userId"] == viewer?.get("id") }?.get("role")
        val perms = when {
            role == "owner" || role == "manager" || b.isInternal(viewer) -> casePermissions
            role == "viewer" -> casePermissions.filter { it.startsWith("view_") }
            else -> casePermissions.filter { it.startsWith("view_") || it.startsWith("add_") || it.contains("_own_") }
        }
        val assignee = if (c["assigneeType"] == "user") b.user(c["assigneeId"])?.let { b.userJson(it) } else null
        return linkedMapOf("id" to c["id"], "name" to c["name"], "status" to c["status"], "caseTypeId" to c["caseTypeId"],
            "caseTypeName" to b.caseTypes.firstOrNull { it["id"] == c["caseTypeId"] }?.get("name"),
            "assignee" to assignee, "assigneeId" to c["assigneeId"], "assigneeType" to c["assigneeType"],
            "createdOn" to c["createdOn"], "last_modified" to c["last_modified"], "lastModified" to c["last_modified"],
            "participants" to list(c["participants"]).mapNotNull { participantJson(obj(it)["userId"], obj(it)["role"]) },
            "teamParticipants" to list(c["teams"]).mapNotNull { teamParticipantJson(obj(it)["teamId"], obj(it)["role"], c["id"]) },
            "documents" to b.documents.filter { it["owner"] == "case:${c["id"]}" && it["folder"] == "" }.map { caseDocJson(it, c) },
            "myPermissions" to perms, "referenceNumber" to c["referenceNumber"],
            "products" to if (withProducts) list(c["productsIds"]).mapNotNull { id -> b.products.firstOrNull { it["id"] == id }?.let { productJson(it, viewer, false) } } else emptyList(),
            "productsIds" to (c["productsIds"] ?: emptyList<Int>()), "description" to c["description"], "isAccessible" to (viewer != null && canSeeCase(c, viewer)))
    }

    private fun caseDocJson(d: Obj, c: Obj): Obj = linkedMapOf("id" to d["id"], "content" to b.documentJson(d), "contentType" to d["type"],
        "case" to c["id"], "caseId" to c["id"], "isEditable" to true,
        "parent" to b.documents.firstOrNull { f -> f["type"] == "folder" && f["owner"] == d["owner"] &&
            listOf(f["folder"], f["name"]).filter { it != "" }.joinToString("/") == d["folder"] }?.get("id"))

    private fun historyJson(h: Obj): Obj = linkedMapOf("id" to h["id"], "type" to h["type"], "date" to h["date"], "caseID" to h["caseId"],
        "caseId" to h["caseId"], "createdByUser" to b.user(h["userId"])?.let { b.userJson(it) }, "content" to h["content"])

    private fun processJson(pr: Obj): Obj = linkedMapOf("id" to pr["id"], "caseId" to pr["caseId"], "title" to pr["title"], "status" to pr["status"],
        "createdOn" to pr["createdOn"], "assignee" to b.user(pr["assigneeId"])?.let { b.userJson(it) }, "assigneeId" to pr["assigneeId"],
        "assigneeType" to pr["assigneeType"], "order" to pr["order"], "processOrder" to pr["order"])

    private fun commentJson(c: Obj): Obj = linkedMapOf("id" to c["id"], "comment" to c["comment"], "userId" to c["userId"], "username" to c["username"],
        "firstName" to c["firstName"], "lastName" to c["lastName"], "submitDate" to c["submitDate"])

    private fun addHistory(c: Obj, userId: Int, type: String, content: String) {
        val h: Obj = linkedMapOf("id" to b.nextId(), "type" to type, "date" to now(), "caseId" to c["id"], "userId" to userId, "content" to content)
        b.history += h
        c["last_modified"] = now()
        b.sockets.notify(caseUserIds(c), "historyAdded", mapOf("objectId" to h["id"], "relatedObjectId" to c["id"]))
    }

    private val productPermissions = listOf("view_permission", "view_details", "view_tree", "view_expert", "view_cases", "view_participants",
        "view_mediafiles", "add_mediafiles", "change_own_mediafiles", "delete_own_mediafiles", "add_case")
    private val productManagerPermissions = listOf("delete_product", "change_permission", "change_details", "change_tree", "change_expert",
        "view_sp_cases", "delete_case", "delete_sp_case", "change_participants", "change_mediafiles", "delete_mediafiles")

    private fun productUserIds(p: Obj): Set<Int> = list(p["associatedUsers"]).mapNotNull { int(obj(it)["userId"]) }.toSet() +
        list(p["associatedTeams"]).flatMap { t -> list(b.teams.firstOrNull { it["id"] == int(t) }?.get("members")).mapNotNull { int(it) } }
    private fun canSeeProduct(p: Obj, u: Obj) = b.isInternal(u) || u["id"] in productUserIds(p)

    private fun detailJson(d: Any?): Obj = obj(d).let { linkedMapOf("id" to it["id"], "keyName" to it["keyName"], "keyId" to (it["keyId"] ?: it["id"]), "value" to it["value"]) }

    private fun subcomponentJson(s: Obj): Obj = linkedMapOf("id" to s["id"], "url" to "${b.baseUrl()}subcomponents/${s["id"]}/", "description" to s["description"],
        "subcomponentTypeId" to s["subcomponentTypeId"], "subcomponentTypeName" to s["subcomponentTypeName"],
        "subcomponentType" to mapOf("id" to s["subcomponentTypeId"], "name" to s["subcomponentTypeName"]),
        "details" to list(s["details"]).map { detailJson(it) },
        "documents" to b.documents.filter { it["owner"] == "subcomponent:${s["id"]}" }.map { b.documentJson(it) })

    private fun componentJson(c: Obj): Obj = linkedMapOf("id" to c["id"], "url" to "${b.baseUrl()}components/${c["id"]}/", "description" to c["description"],
        "componentTypeId" to c["componentTypeId"], "componentTypeName" to c["componentTypeName"],
        "componentType" to mapOf("id" to c["componentTypeId"], "name" to c["componentTypeName"]),
        "details" to list(c["details"]).map { detailJson(it) },
        "documents" to b.documents.filter { it["owner"] == "component:${c["id"]}" }.map { b.documentJson(it) },
        "subcomponents" to list(c["subcomponents"]).mapNotNull { id -> b.subcomponents.firstOrNull { it["id"] == id }?.let { subcomponentJson(it) } })

    private fun productJson(p: Obj, viewer: Obj?, withCases: Boolean = true): Obj {
        val role = list(p["associatedUsers"]).map { obj(it) }.firstOrNull { it["userId"] == viewer?.get("id") }?.get("role")
        val casesOf = b.cases.filter { p["id"] in list(it["productsIds"]) }
        return linkedMapOf("id" to p["id"], "serialNum" to p["serialNum"], "description" to p["description"], "code" to p["code"],
            "productTypeName" to p["productTypeName"], "casesIds" to casesOf.map { it["id"] },
            "cases" to if (withCases) casesOf.filter { viewer != null && canSeeCase(it, viewer) }.map { caseJson(it, viewer, false) } else emptyList(),
            "details" to list(p["details"]).map { detailJson(it) },
            "components" to list(p["components"]).mapNotNull { id -> b.components.firstOrNull { it["id"] == id }?.let { componentJson(it) } },
            "associatedUsers" to list(p["associatedUsers"]).mapNotNull { participantJson(obj(it)["userId"], obj(it)["role"], mapOf("productId" to p["id"])) },
            "associatedTeams" to list(p["associatedTeams"]).mapNotNull { teamParticipantJson(it, "user", 0) },
            "documents" to productDocs(p).map { b.documentJson(it) },
            "myPermissions" to if (b.isInternal(viewer) || role == "owner" || role == "manager") productPermissions + productManagerPermissions else productPermissions,
            "detailsIds" to list(p["details"]).map { obj(it)["id"] },
            "experts" to list(p["experts"]).mapNotNull { b.user(it)?.let { u -> b.userJson(u) } },
            "isAccessible" to (viewer != null && canSeeProduct(p, viewer)))
    }

    private fun productDocs(p: Obj) = b.documents.filter { it["owner"] == "product:${p["id"]}" }.sortedByDescending { it["createdOn"].toString() }

    private fun callUserIds(c: Obj): Set<Int> = list(c["participants"]).mapNotNull { int(obj(it)["userId"]) }.toSet()
    private fun guestJson(u: Obj): Obj = linkedMapOf("id" to u["id"], "username" to u["username"], "firstName" to u["firstName"],
        "lastName" to (u["lastName"] ?: ""), "email" to u["email"], "company" to u["company"])

    fun callJson(c: Obj): Obj = linkedMapOf("id" to c["id"], "name" to c["name"],
        "participants" to list(c["participants"]).map { obj(it) }.mapIndexed { i, pp ->
            // every participant has an annotation colour (the app draws with it); unset ones get one of the palette
            linkedMapOf("id" to pp["id"], "role" to pp["role"], "userId" to pp["userId"], "entered" to pp["entered"], "color" to (pp["color"] ?: PALETTE[i % PALETTE.size]),
                "user" to b.user(pp["userId"])?.let { b.userJson(it) })
        },
        "scheduledStart" to c["scheduledStart"], "scheduledEnd" to c["scheduledEnd"], "plannedStart" to c["scheduledStart"], "plannedEnd" to c["scheduledEnd"],
        "realStart" to c["realStart"], "realEnd" to c["realEnd"], "invitationLink" to "${b.origin}/share/invitation?invitation_token=${c["invitationToken"]}",
        "guestInvitee" to list(c["guests"]).mapNotNull { g -> b.user(obj(g)["userId"])?.let { guestJson(it) } } + list(c["invitees"]),
        "sendEmail" to (c["sendEmail"] ?: false), "caseId" to c["caseId"], "chatGroupId" to c["chatGroupId"])

    private fun callKind(c: Obj): String = when {
        c["realEnd"] != null -> "past"
        c["realStart"] != null -> "active"
        else -> "future"
    }

    private fun Req.calls(kind: String, caseId: Int?): List<Obj> {
        val mine = b.calls.filter { me() in callUserIds(it) && (caseId == null || it["caseId"] == caseId) }
        val now = Instant.now()
        return when (kind) {
            "active" -> mine.filter { callKind(it) == "active" }
            "past" -> mine.filter { callKind(it) == "past" }.sortedByDescending { it["realEnd"].toString() }
            // future: not started and due after the next day (the upcoming ones are listed apart)
            "future" -> mine.filter { callKind(it) == "future" && Backend.parseTime(it["scheduledStart"])?.isBefore(now.plusSeconds(86400)) == false }.sortedBy { it["scheduledStart"]?.toString() ?: "" }
            // upcoming: not started and due within the next day (or already due)
            "upcoming" -> mine.filter { callKind(it) == "future" && (Backend.parseTime(it["scheduledStart"])?.isBefore(now.plusSeconds(86400)) ?: true) }
                .sortedBy { it["scheduledStart"]?.toString() ?: "" }
            else -> throw HttpError(404, "Not found.")
        }.map { callJson(it) }
    }

    private fun setCallParticipants(c: Obj, parts: List<Any?>, ownerId: Int) {
        val old = list(c["participants"]).map { obj(it) }.associateBy { it["userId"] }
        val out = mutableListOf<Any?>()
        for (raw in parts) {
            val pp = obj(raw)
            val uid = int(pp["userId"]) ?: int(obj(pp["user"])["id"]) ?: continue
            if (b.user(uid) == null || out.any { obj(it)["userId"] == uid }) continue
            out += old[uid] ?: linkedMapOf("id" to b.nextId(), "role" to (pp["role"] ?: "user"), "userId" to uid, "entered" to false, "color" to pp["color"])
        }
        if (out.none { obj(it)["userId"] == ownerId }) out.add(0, old[ownerId] ?: linkedMapOf("id" to b.nextId(), "role" to "owner", "userId" to ownerId, "entered" to false, "color" to null))
        c["participants"] = out
    }

    private fun chatJson(g: Obj, viewer: Obj): Obj {
        val last = b.messages.lastOrNull { it["chatGroupId"] == g["id"] }
        val other = list(g["participants"]).firstOrNull { it != viewer["id"] }?.let { b.user(it) }
        return linkedMapOf("id" to g["id"], "name" to (g["name"] ?: if (g["isDirect"] == true) b.fullName(other) else null),
            "createdOn" to g["createdOn"], "updatedOn" to g["updatedOn"], "createdByUser" to b.user(g["createdBy"])?.let { b.userJson(it) },
            "isDirect" to (g["isDirect"] == true), "directChatName" to if (g["isDirect"] == true) b.fullName(other) else null,
            "isParticipant" to (viewer["id"] in list(g["participants"])), "hasCall" to b.calls.any { it["chatGroupId"] == g["id"] && callKind(it) == "active" },
            "lastMessage" to last?.get("content"), "lastMessageSender" to last?.let { b.fullName(b.user(it["senderId"])) },
            "participants" to list(g["participants"]).mapNotNull { participantJson(it, if (it == g["createdBy"]) "owner" else "user") })
    }

    fun messageJson(m: Obj): Obj = linkedMapOf("id" to m["id"], "createdOn" to m["createdOn"], "chatGroupId" to m["chatGroupId"],
        "receiver" to m["chatGroupId"], "sender" to b.user(m["senderId"])?.let { b.userJson(it) }, "content" to m["content"],
        "createdOnDevice" to m["createdOnDevice"], "fileName" to m["fileName"], "contentType" to m["contentType"], "file" to m["file"],
        "thumbnail" to m["thumbnail"], "state" to m["state"], "fileSize" to m["fileSize"], "sendingState" to "SENT_TO_SERVER",
        "isFileNotSupported" to false, "isContentTranslated" to false)

    private fun stepJson(w: Obj, s: Obj): Obj = linkedMapOf("id" to s["id"], "name" to s["name"], "description" to s["description"],
        "stepType" to s["stepType"], "contentType" to s["contentType"],
        "contentFile" to s["contentFileId"]?.let { "${b.baseUrl()}workflows/${w["id"]}/revisions/${w["revision"]}/steps/${s["id"]}/media" },
        "contentText" to s["contentText"], "widget" to s["widget"], "mandatory" to s["mandatory"], "thumbnail" to s["thumbnail"])

    private fun execution(w: Obj, userId: Int): Obj? = b.executions.firstOrNull { it["workflowId"] == w["id"] && it["revision"] == w["revision"] && it["userId"] == userId }

    private fun revisionJson(w: Obj, viewer: Obj): Obj = linkedMapOf("id" to w["revision"], "workflowId" to w["id"], "name" to w["name"],
        "description" to w["description"], "createdOn" to w["createdOn"], "createdBy" to b.user(w["createdBy"])?.let { b.userJson(it) },
        "lastModifiedOn" to w["lastModifiedOn"], "lastModifiedBy" to b.user(w["createdBy"])?.let { b.userJson(it) },
        "orderedSteps" to list(w["steps"]).map { stepJson(w, obj(it)) }, "status" to w["status"], "board" to null, "image" to null,
        "versionId" to w["revision"].toString(), "ongoing" to (if (execution(w, viewer["id"] as Int)?.get("status") == "started") 1 else 0),
        "numberOfSteps" to list(w["steps"]).size, "thumbnail" to "", "dueDate" to w["dueDate"])

    private fun workflowJson(w: Obj, viewer: Obj): Obj = linkedMapOf("id" to w["id"], "workflowRevisions" to listOf(revisionJson(w, viewer)), "dueDate" to w["dueDate"])
    private fun myWorkflows(viewer: Obj) = b.workflows.filter { viewer["id"] in list(it["users"]) || b.isInternal(viewer) }.sortedByDescending { it["lastModifiedOn"].toString() }

    private fun executionJson(w: Obj, e: Obj?): Obj = linkedMapOf("id" to e?.get("id"), "workflowId" to w["id"], "status" to (e?.get("status") ?: "not_started"),
        "clientStartedOn" to e?.get("clientStartedOn"), "executedSteps" to list(e?.get("executedSteps")))

    private fun Req.runningExecution(w: Obj): Obj = execution(w, me())?.takeIf { it["status"] == "started" } ?: throw HttpError(400, "No running execution.")

    private fun Req.finishStep(w: Obj, status: String, stepId: Int?, finishedOn: Any?, text: Any?, widgetData: Any?, file: Part?): Obj {
        val e = runningExecution(w)
        val done = list(e["executedSteps"]).map { obj(it)["stepId"] }
        val step = list(w["steps"]).map { obj(it) }.firstOrNull { if (stepId != null) it["id"] == stepId else it["id"] !in done }
            ?: throw HttpError(400, "Unknown step.")
        if (status == "skipped" && step["mandatory"] == true) throw HttpError(400, "A mandatory step can't be skipped.")
        val doc = file?.let { b.storeFile(it.fileName ?: "step-${step["id"]}", it.mime, it.bytes, "execution:${e["id"]}", me()) }
        val entry: Obj = linkedMapOf("id" to b.nextId().toString(), "stepId" to step["id"], "clientFinishedOn" to (finishedOn ?: now()), "status" to status,
            "contentFile" to doc?.get("attachment"), "contentText" to text, "widgetData" to list(widgetData))
        e["executedSteps"] = list(e["executedSteps"]).filter { obj(it)["stepId"] != step["id"] } + entry
        return entry
    }

    private fun reportPdf(w: Obj, e: Obj, u: Obj): ByteArray {
        val lines = mutableListOf("Report: ${w["name"]} (revision ${w["revision"]})", "Executed by: ${b.fullName(u)}",
            "Started: ${e["clientStartedOn"]}", "Finished: ${e["clientFinishedOn"] ?: "-"}")
        for (s in list(w["steps"]).map { obj(it) }) {
            val ex = list(e["executedSteps"]).map { obj(it) }.firstOrNull { it["stepId"] == s["id"] }
            lines += "- ${s["name"]}: ${ex?.get("status") ?: "open"}" + (ex?.get("contentText")?.let { " ($it)" } ?: "") +
                list(ex?.get("widgetData")).joinToString("") { " [${obj(it)["name"]}${obj(it)["text"]?.let { t -> ": $t" } ?: ""}]" }
        }
        // one A4 page: each line in Helvetica below the one before (strings escaped); the xref records each object's offset
        val text = lines.withIndex().joinToString("\n") { (i, l) -> "BT /F1 11 Tf 40 ${800 - 16 * i} Td (${l.replace(Regex("[\\\\()]"), "\\\\$0")}) Tj ET" }
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n").append(offsets.joinToString("") { "%010d 00000 n \n".format(it) })
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return pdf.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun chatOf(userIds: Collection<Int>) = b.chatGroups.filter { g -> list(g["participants"]).any { it in userIds } }

    // ---------------------------------------------------------------- routes

    init {
        // ---- authentication, self, devices, push
        route("POST", "authtoken", open = true) {
            val username = field("username")?.toString() ?: ""
            val password = field("password")?.toString() ?: ""
            val u = b.users.firstOrNull { it["username"].toString().equals(username, true) || it["email"].toString().equals(username, true) }
            val qr = b.qrTokens[password]?.takeIf { Instant.now().isBefore(it["expires"] as Instant) }
            val who = when {
                u != null && u["password"] == password && u["user_type"] != "guest" -> u
                qr != null && (u == null || u["id"] == qr["userId"]) -> b.user(qr["userId"]).also { b.qrTokens.remove(password) }
                else -> null
            } ?: return@route b.json(400, listOf("Unable to log in with provided credentials."))
            val token = b.newToken()
            b.tokens[token] = who["id"] as Int
            mapOf("token" to token, "userId" to who["id"])
        }
        route("GET", "logout") { b.tokens.remove(token); auth(); true }
        route("GET", "users/self") { b.selfJson(auth(), token) }
        route("PATCH", "users/self") {
            val u = auth()
            for (k in listOf("firstName", "lastName", "company", "phone", "department", "email")) field(k)?.let { u[k] = it.toString() }
            b.sockets.notify(b.users.map { it["id"] as Int }, "userUpdated", mapOf("objectId" to u["id"]))
            b.selfJson(u, token)
        }
        route("POST", "devices") { val d = LinkedHashMap(json); d["id"] = b.nextId(); d["userId"] = me(); b.devices += d; d.filterKeys { it != "userId" } }
        route("DELETE", "devices/{id}") { b.devices.removeIf { it["id"] == id("id") && it["userId"] == me() } }
        route("POST", "push-notifications") {
            val reg = LinkedHashMap(json); reg["id"] = b.nextId(); reg["userId"] = me()
            b.registrations.removeIf { it["handle"] == reg["handle"] }
            b.registrations += reg
            reg.filterKeys { it != "userId" }
        }
        route("DELETE", "push-notifications/{id}") {
            if (!b.registrations.removeIf { it["id"] == id("id") && it["userId"] == me() }) throw HttpError(404, "Not found.")
            Unit
        }
        route("POST", "lostpassword", open = true) {
            val email = field("email")?.toString() ?: ""
            val u = b.users.firstOrNull { it["email"].toString().equals(email, true) }
                ?: return@route b.json(400, listOf("There is no user with this e-mail address."))
            b.passwordResets += linkedMapOf("userId" to u["id"], "requestedOn" to now(), "resetToken" to b.newToken())
            mapOf("status" to "ok")
        }
        route("GET", "qrtoken") {
            val t = b.newToken(); val expires = Instant.now().plusSeconds(300)
            b.qrTokens[t] = linkedMapOf("userId" to me(), "expires" to expires)
            mapOf("userId" to me(), "token" to t, "expireTime" to iso(expires))
        }

        // ---- guests and invitations
        route("GET", "calls/invitation/{token}", open = true) { callJson(callByInvitation()) }
        route("GET", "calls/invitation/{token}/status", open = true) {
            val c = callByInvitation()
            val opensMinutes = (int(obj(b.seed["staticSettings"])["minutesBeforeWaitingRoomOpens"]) ?: 0).toLong()
            val start = Backend.parseTime(c["scheduledStart"])
            val status = when {
                c["realEnd"] != null -> "callFinished"
                c["realStart"] == null && start != null && Instant.now().isBefore(start.minusSeconds(60 * opensMinutes)) -> "waitingRoomNotOpen"
                else -> "ok"
            }
            linkedMapOf("name" to c["name"], "scheduledStart" to c["scheduledStart"], "scheduledEnd" to c["scheduledEnd"], "status" to status,
                "topErrorMessage" to null, "bottomErrorMessage" to null, "titleMessage" to c["name"],
                "isUserLoggedIn" to (me != null), "isUserAlreadyLoggedIn" to (me != null),
                "invitationToken" to c["invitationToken"], "callInvitationLink" to c["invitationToken"])
        }
        route("POST", "calls/invitation/{token}/guest/authtoken", open = true) {
            val c = callByInvitation()
            if (c["realEnd"] != null) return@route b.json(400, listOf("This call has already finished."))
            val name = (json["name"] ?: json["token"])?.toString()?.trim().orEmpty()
            if (name.isEmpty()) return@route b.json(400, listOf("This field is required."))
            val company = (json["company"] ?: json["user"])?.toString()
            val guestId = b.nextId()
            val guest: Obj = linkedMapOf("id" to guestId, "username" to "guest-$guestId", "password" to null, "firstName" to "", "lastName" to name,
                "email" to null, "phone" to null, "department" to null, "company" to company, "user_type" to "guest", "permissions" to emptyList<String>())
            b.users += guest
            (c["guests"] as MutableList<Any?>) += linkedMapOf("userId" to guestId, "status" to "waiting")
            val token = b.newToken(); b.tokens[token] = guestId
            b.sockets.notify(callUserIds(c), "guestWaitingRoomGuestJoined",
                mapOf("callId" to c["id"], "userId" to guestId, "username" to guest["username"], "lastName" to name, "name" to name, "company" to company))
            mapOf("token" to mapOf("token" to token, "userId" to guestId), "user" to b.selfJson(guest, token))
        }
        route("POST", "calls/invitation/{token}/users/join") {
            val c = callByInvitation()
            if (c["realEnd"] != null) throw HttpError(400, "callFinished")
            if (me() !in callUserIds(c)) {
                (c["participants"] as MutableList<Any?>) += linkedMapOf("id" to b.nextId(), "role" to "user", "userId" to me(), "entered" to false, "color" to null)
                b.sockets.notify(callUserIds(c) - me(), "userAddedToActiveCall", mapOf("callId" to c["id"], "userId" to me()))
                b.sockets.notify(listOf(me()), if (c["realStart"] != null) "activeCallAdded" else "callAdded", mapOf("callId" to c["id"], "objectId" to c["id"]))
            }
            callJson(c)
        }

        // ---- calls
        for (kind in listOf("active", "future", "past", "upcoming")) {
            route("GET", "calls/$kind") { auth(); page(calls(kind, null)) }
            route("GET", "cases/{caseId}/calls/$kind") { case(); page(calls(kind, id("caseId"))) }
        }
        route("POST", "calls") {
            val name = json["name"]?.toString()?.trim()
            if (name.isNullOrEmpty()) return@route b.json(400, mapOf("name" to listOf("This field is required.")))
            val c: Obj = linkedMapOf("id" to b.nextId(), "name" to name,
                "scheduledStart" to (json["scheduledStart"] ?: json["plannedStart"]), "scheduledEnd" to (json["scheduledEnd"] ?: json["plannedEnd"]),
                "caseId" to int(json["caseId"]), "sendEmail" to (json["sendEmail"] == true), "createdBy" to me())
            b.initCall(c)
            setCallParticipants(c, list(json["participants"]), me())
            b.calls += c
            b.sockets.notify(callUserIds(c), "callAdded", mapOf("callId" to c["id"], "objectId" to c["id"], "callName" to c["name"],
                "scheduledStart" to c["scheduledStart"], "addedByUser_username" to auth()["username"]))
            if (Backend.parseTime(c["scheduledStart"])?.isBefore(Instant.now().plusSeconds(86400)) == true)
                b.sockets.notify(callUserIds(c), "newUpcomingCall", mapOf("callId" to c["id"], "objectId" to c["id"]))
            callJson(c)
        }
        route("GET", "calls/{callId}") { val c = call(); if (me() !in callUserIds(c) && list(c["guests"]).none { obj(it)["userId"] == me() }) throw HttpError(403, "Not a participant."); callJson(c) }
        route("PATCH", "calls/{callId}") {
            val c = call()
            if (me() !in callUserIds(c)) throw HttpError(403, "Not a participant.")
            val before = callUserIds(c)
            json["name"]?.let { c["name"] = it.toString() }
            (json["scheduledStart"] ?: json["plannedStart"])?.let { c["scheduledStart"] = it }
            (json["scheduledEnd"] ?: json["plannedEnd"])?.let { c["scheduledEnd"] = it }
            if (json.containsKey("caseId")) c["caseId"] = int(json["caseId"])
            if (json.containsKey("participants")) setCallParticipants(c, list(json["participants"]), int(c["createdBy"]) ?: me())
            // invited guests the app sends back beside those who came: kept as the app sent them
            if (json.containsKey("guestInvitee")) c["invitees"] = list(json["guestInvitee"]).filter { g -> list(c["guests"]).none { obj(it)["userId"] == obj(g)["id"] } }
            val after = callUserIds(c)
            b.sockets.notify(after, "callUpdated", mapOf("callId" to c["id"], "objectId" to c["id"]))
            b.sockets.notify(before - after, "callDeleted", mapOf("callId" to c["id"], "objectId" to c["id"]))
            b.sockets.notify(list(c["guests"]).filter { obj(it)["status"] == "waiting" }.mapNotNull { int(obj(it)["userId"]) }, "guestWaitingRoomGuestUpdate",
                mapOf("callId" to c["id"], "name" to c["name"], "scheduledStart" to c["scheduledStart"], "scheduledEnd" to c["scheduledEnd"]))
            callJson(c)
        }
        route("POST", "calls/{callId}/participants") {
            val c = call()
            if (me() !in callUserIds(c)) throw HttpError(403, "Not a participant.")
            val uid = int(json["userId"]) ?: int(obj(json["user"])["id"]) ?: throw HttpError(400, "userId is required.")
            b.user(uid) ?: throw HttpError(400, "Unknown user.")
            val pp = list(c["participants"]).map { obj(it) }.firstOrNull { it["userId"] == uid }
                ?: linkedMapOf<String, Any?>("id" to b.nextId(), "role" to (json["role"] ?: "user"), "userId" to uid, "entered" to false, "color" to json["color"])
                    .also { (c["participants"] as MutableList<Any?>) += it }
            b.sockets.notify(callUserIds(c) - uid, "userAddedToActiveCall", mapOf("callId" to c["id"], "userId" to uid, "userType" to b.user(uid)!!["user_type"]))
            b.sockets.notify(listOf(uid), if (c["realStart"] != null) "activeCallAdded" else "callAdded",
                mapOf("callId" to c["id"], "objectId" to c["id"], "callName" to c["name"], "addedByUser_username" to auth()["username"]))
            linkedMapOf("id" to pp["id"], "role" to pp["role"], "userId" to uid, "entered" to pp["entered"], "color" to pp["color"], "user" to b.userJson(b.user(uid)!!))
        }
        route("GET", "calls/{callId}/guests") {
            val c = call()
            page(list(c["guests"]).filter { obj(it)["status"] == "waiting" }.mapNotNull { b.user(obj(it)["userId"])?.let { u -> guestJson(u) } })
        }
        route("GET", "calls/{callId}/guests/{userId}") {
            val c = call()
            if (list(c["guests"]).none { obj(it)["userId"] == id("userId") }) throw HttpError(404, "Not found.")
            b.userJson(b.user(id("userId"))!!)
        }
        for (verdict in listOf("admit", "deny")) route("POST", "calls/{callId}/guests/{userId}/$verdict") {
            val c = call()
            if (me() !in callUserIds(c)) throw HttpError(403, "Not a participant.")
            val g = list(c["guests"]).map { obj(it) }.firstOrNull { it["userId"] == id("userId") } ?: throw HttpError(404, "Not found.")
            g["status"] = if (verdict == "admit") "admitted" else "denied"
            b.sockets.notify(listOf(id("userId")), if (verdict == "admit") "guestWaitingRoomCallAdmitted" else "guestWaitingRoomCallDenied", mapOf("callId" to c["id"]))
            b.sockets.notify(callUserIds(c), if (verdict == "admit") "guestAdmittedToCall" else "guestDeniedToCall", mapOf("callId" to c["id"], "userId" to id("userId")))
            Unit
        }
        route("PUT", "calls/{callId}/assigncase") {
            val c = call()
            val caseId = int(json["caseId"]) ?: throw HttpError(400, "caseId is required.")
            val case = b.cases.firstOrNull { it["id"] == caseId } ?: throw HttpError(404, "Not found.")
            if (!canSeeCase(case, auth())) throw HttpError(403, "No access to the case.")
            c["caseId"] = caseId
            addHistory(case, me(), "callAssigned", "Call \"${c["name"]}\" assigned")
            b.sockets.notify(callUserIds(c), "callAssigned", mapOf("callId" to c["id"], "caseId" to caseId, "relatedObjectId" to caseId, "objectId" to c["id"]))
            callJson(c)
        }
        route("GET", "calls/{callId}/assigncase") {
            val c = call()
            val exclude = q("excludeContentTypeObjectId")?.toIntOrNull()
            page(b.cases.filter { canSeeCase(it, auth()) && it["id"] != c["caseId"] && it["id"] != exclude && matches(q("searchByName"), it["name"]) }
                .sortedByDescending { it["last_modified"].toString() }.map { caseJson(it, me) })
        }

        // ---- cases
        route("GET", "casetypes") { page(b.caseTypes.map { mapOf("id" to it["id"], "name" to it["name"]) }) }
        route("GET", "cases/possibleproducts") { page(b.products.filter { canSeeProduct(it, auth()) }.map { productJson(it, me, false) }) }
        route("POST", "cases") {
            val name = json["name"]?.toString()?.trim()
            if (name.isNullOrEmpty()) return@route b.json(400, mapOf("name" to listOf("This field is required.")))
            val parts = list(json["participants"]).mapNotNull { pp -> (int(obj(pp)["userId"]) ?: int(obj(obj(pp)["user"])["id"]))?.let { linkedMapOf<String, Any?>("userId" to it, "role" to (obj(pp)["role"] ?: "user")) } }
                .filter { it["userId"] != me() && b.user(it["userId"]) != null }
            val c: Obj = linkedMapOf("id" to b.nextId(), "name" to name, "status" to (json["status"] ?: "open"), "caseTypeId" to int(json["caseTypeId"]),
                "assigneeId" to (int(json["assigneeId"]) ?: me()), "assigneeType" to (json["assigneeType"] ?: "user"),
                "referenceNumber" to (json["referenceNumber"] ?: "C-%04d".format(b.cases.size + 1)), "description" to json["description"],
                "productsIds" to list(json["productsIds"]).mapNotNull { int(it) }.toMutableList(),
                "participants" to (listOf(linkedMapOf<String, Any?>("userId" to me(), "role" to "owner")) + parts).toMutableList(),
                "teams" to list(json["teamParticipants"]).mapNotNull { t -> int(obj(t)["teamId"])?.let { linkedMapOf("teamId" to it, "role" to "user") } }.toMutableList(),
                "createdOn" to now(), "last_modified" to now())
            b.cases += c
            addHistory(c, me(), "caseCreated", "Case \"$name\" created")
            b.sockets.notify(caseUserIds(c), "caseAdded", mapOf("objectId" to c["id"]))
            caseJson(c, me)
        }
        route("GET", "cases") {
            page(b.cases.filter { canSeeCase(it, auth()) && matches(q("search"), it["name"], it["referenceNumber"], it["description"]) }
                .sortedByDescending { it["last_modified"].toString() }.map { caseJson(it, me) })
        }
        route("GET", "cases/{caseId}") { caseJson(case(), me) }
        route("PATCH", "cases/{caseId}") {
            val c = case()
            val before = caseUserIds(c)
            val changed = mutableListOf<String>()
            for (k in listOf("name", "status", "description", "referenceNumber", "assigneeType")) field(k)?.let { if (c[k] != it) { c[k] = it.toString(); changed += k } }
            for (k in listOf("caseTypeId", "assigneeId")) field(k)?.let { if (c[k] != int(it)) { c[k] = int(it); changed += k } }
            if (json.containsKey("productsIds")) { c["productsIds"] = list(json["productsIds"]).mapNotNull { int(it) }.toMutableList(); changed += "productsIds" }
            if (json.containsKey("participants")) {
                val owner = list(c["participants"]).map { obj(it) }.filter { it["role"] == "owner" }
                c["participants"] = (owner + list(json["participants"]).mapNotNull { pp -> (int(obj(pp)["userId"]) ?: int(obj(obj(pp)["user"])["id"]))
                    ?.takeIf { id -> owner.none { it["userId"] == id } && b.user(id) != null }?.let { linkedMapOf<String, Any?>("userId" to it, "role" to (obj(pp)["role"] ?: "user")) } }
                    .distinctBy { it["userId"] }).toMutableList()
                changed += "participants"
            }
            if (changed.isNotEmpty()) addHistory(c, me(), "caseUpdated", "Changed: ${changed.joinToString(", ")}")
            b.sockets.notify(caseUserIds(c), "caseUpdated", mapOf("objectId" to c["id"]))
            b.sockets.notify(before - caseUserIds(c), "caseRemoved", mapOf("objectId" to c["id"]))
            caseJson(c, me)
        }
        route("GET", "cases/{caseId}/history") { val c = case(); page(b.history.filter { it["caseId"] == c["id"] }.sortedByDescending { it["date"].toString() }.map { historyJson(it) }) }
        route("GET", "cases/{caseId}/documents/{path}") { val c = case(); page(caseDocs(c, p["path"]!!).filter { matches(q("search"), it["name"]) }.map { caseDocJson(it, c) }) }
        route("GET", "cases/{caseId}/documents") { val c = case(); page(caseDocs(c, "").filter { matches(q("search"), it["name"]) }.map { caseDocJson(it, c) }) }
        route("POST", "cases/{caseId}/documents") { uploadCaseDoc(case(), "") }
        route("POST", "cases/{caseId}/documents/{path}") { uploadCaseDoc(case(), p["path"]!!) }
        route("DELETE", "cases/{caseId}/documents/{path}") {
            val c = case()
            val docId = q("documentId")?.toIntOrNull() ?: throw HttpError(400, "documentId is required.")
            val d = b.documents.firstOrNull { it["id"] == docId && it["owner"] == "case:${c["id"]}" } ?: throw HttpError(404, "Not found.")
            val inside = if (d["type"] == "folder") listOf(d["folder"], d["name"]).filter { it != "" }.joinToString("/") else null
            b.documents.removeIf { it === d || (inside != null && it["owner"] == d["owner"] && (it["folder"] == inside || it["folder"].toString().startsWith("$inside/"))) }
            b.files.keys.retainAll(b.documents.mapNotNull { int(it["fileId"]) }.toSet())
            addHistory(c, me(), "documentDeleted", "Document \"${d["name"]}\" deleted")
            b.sockets.notify(caseUserIds(c), if (d["type"] == "folder") "folderDeleted" else "documentDeleted", mapOf("objectId" to docId, "relatedObjectId" to c["id"]))
            Unit
        }
        route("GET", "cases/{caseId}/participants") { val c = case(); page(list(c["participants"]).mapNotNull { participantJson(obj(it)["userId"], obj(it)["role"]) }) }
        route("GET", "cases/{caseId}/contacts") {
            val c = case(); val inCase = caseUserIds(c)
            page(b.users.filter { it["user_type"] != "guest" && it["id"] in inCase && userMatches(it, q("search")) }.map { b.userJson(it) })
        }
        route("GET", "cases/{caseId}/teams") { val c = case(); page(list(c["teams"]).mapNotNull { t -> b.teams.firstOrNull { it["id"] == obj(t)["teamId"] }?.let { teamJson(it) } }) }
        route("GET", "cases/{caseId}/comments") { val c = case(); page(b.comments.filter { it["caseId"] == c["id"] }.sortedByDescending { it["submitDate"].toString() }.map { commentJson(it) }) }
        route("POST", "cases/{caseId}/comments") {
            val c = case()
            val text = json["comment"]?.toString()?.trim()
            if (text.isNullOrEmpty()) return@route b.json(400, mapOf("comment" to listOf("This field may not be blank.")))
            val cm = b.addComment(c, auth(), text)
            c["last_modified"] = now()
            b.sockets.notify(caseUserIds(c), "caseCommentAdded", mapOf("comment" to mapOf("id" to cm["id"], "comment" to text, "date" to cm["submitDate"]),
                "from" to me(), "username" to cm["username"], "firstName" to cm["firstName"], "lastName" to cm["lastName"], "relatedObjectId" to c["id"]))
            commentJson(cm)
        }
        route("GET", "cases/{caseId}/processes") { val c = case(); page(b.processes.filter { it["caseId"] == c["id"] }.sortedBy { int(it["order"]) }.map { processJson(it) }) }
        route("PUT", "cases/{caseId}/processes/{processId}") {
            val c = case()
            val pr = b.processes.firstOrNull { it["id"] == id("processId") && it["caseId"] == c["id"] } ?: throw HttpError(404, "Not found.")
            json["title"]?.let { pr["title"] = it.toString() }
            json["status"]?.let { pr["status"] = it.toString() }
            if (json.containsKey("assigneeId")) { pr["assigneeId"] = int(json["assigneeId"]); pr["assigneeType"] = json["assigneeType"] ?: "user" }
            addHistory(c, me(), "processUpdated", "Process \"${pr["title"]}\" is ${pr["status"]}")
            b.sockets.notify(caseUserIds(c), "processUpdated", mapOf("objectId" to pr["id"], "relatedObjectId" to c["id"]))
            processJson(pr)
        }
        route("POST", "cases/{caseId}/orderprocesses") {
            val c = case()
            val pid = int(json["processId"]) ?: throw HttpError(400, "processId is required.")
            val ordered = b.processes.filter { it["caseId"] == c["id"] }.sortedBy { int(it["order"]) }.toMutableList()
            val pr = ordered.firstOrNull { it["id"] == pid } ?: throw HttpError(404, "Not found.")
            ordered.remove(pr)
            ordered.add(((int(json["order"]) ?: 1) - 1).coerceIn(0, ordered.size), pr)
            ordered.forEachIndexed { i, it -> it["order"] = i + 1 }
            b.sockets.notify(caseUserIds(c), "processUpdated", mapOf("objectId" to pid, "relatedObjectId" to c["id"]))
            mapOf("processId" to pid, "order" to pr["order"])
        }
        route("DELETE", "cases/{caseId}/processes/{processId}") {
            val c = case()
            val pr = b.processes.firstOrNull { it["id"] == id("processId") && it["caseId"] == c["id"] } ?: throw HttpError(404, "Not found.")
            b.processes.remove(pr)
            b.processes.filter { it["caseId"] == c["id"] }.sortedBy { int(it["order"]) }.forEachIndexed { i, it -> it["order"] = i + 1 }
            addHistory(c, me(), "processDeleted", "Process \"${pr["title"]}\" deleted")
            b.sockets.notify(caseUserIds(c), "processDeleted", mapOf("objectId" to pr["id"], "relatedObjectId" to c["id"]))
            Unit
        }

        // ---- products, components
        route("GET", "products") {
            page(b.products.filter { canSeeProduct(it, auth()) && matches(q("search"), it["serialNum"], it["code"], it["description"], it["productTypeName"]) }
                .sortedBy { it["serialNum"].toString() }.map { productJson(it, me) })
        }
        route("GET", "products/{productId}") {
            val key = p["productId"]!!
            val pr = b.products.firstOrNull { it["id"] == key.toIntOrNull() } ?: b.products.firstOrNull { it["code"] == key || it["serialNum"] == key }
                ?: throw HttpError(404, "Not found.")
            if (!canSeeProduct(pr, auth())) throw HttpError(403, "No access to the product.")
            productJson(pr, me)
        }
        route("PATCH", "products/{productId}") {
            val pr = product()
            for (k in listOf("serialNum", "description", "code", "productTypeName")) field(k)?.let { pr[k] = it.toString() }
            if (json.containsKey("details")) pr["details"] = list(json["details"]).map { d -> obj(d).also { if (it["id"] == null) it["id"] = b.nextId() } }.toMutableList()
            if (json.containsKey("associatedUsers")) pr["associatedUsers"] = list(json["associatedUsers"]).mapNotNull { a ->
                (int(obj(a)["userId"]) ?: int(obj(obj(a)["user"])["id"]))?.let { linkedMapOf<String, Any?>("userId" to it, "role" to (obj(a)["role"] ?: "user"), "expert" to obj(a)["expert"]) } }.toMutableList()
            b.sockets.notify(productUserIds(pr) + b.users.filter { b.isInternal(it) }.map { it["id"] as Int }, "productUpdated", mapOf("objectId" to pr["id"]))
            productJson(pr, me)
        }
        route("GET", "products/{productId}/cases") { val pr = product(); page(b.cases.filter { pr["id"] in list(it["productsIds"]) && canSeeCase(it, auth()) }.map { caseJson(it, me) }) }
        route("GET", "products/{productId}/documents") { page(productDocs(product()).map { b.documentJson(it) }) }
        route("POST", "products/{productId}/documents") {
            val pr = product()
            val f = file() ?: throw HttpError(400, "No file.")
            val d = b.storeFile(field("name", "clientName")?.toString() ?: f.fileName ?: "document", f.mime, f.bytes, "product:${pr["id"]}", me(), type = field("type")?.toString())
            b.sockets.notify(productUserIds(pr) + b.users.filter { b.isInternal(it) }.map { it["id"] as Int }, "productDocumentAdded",
                mapOf("objectId" to d["id"], "relatedObjectId" to pr["id"]))
            b.documentJson(d)
        }
        route("GET", "products/{productId}/teams") { page(list(product()["associatedTeams"]).mapNotNull { t -> b.teams.firstOrNull { it["id"] == int(t) }?.let { teamJson(it) } }) }
        route("GET", "products/{productId}/experts") { page(list(product()["experts"]).mapNotNull { b.user(it)?.let { u -> b.userJson(u) } }) }
        route("GET", "products/{productId}/workflows") {
            val pr = product()
            page(myWorkflows(auth()).filter { pr["id"] in list(it["productIds"]) && matches(q("search"), it["name"], it["description"]) }.map { workflowJson(it, auth()) })
        }
        route("GET", "components/{id}") { componentJson(b.components.firstOrNull { it["id"] == id("id") } ?: throw HttpError(404, "Not found.")) }
        route("GET", "subcomponents/{id}") { subcomponentJson(b.subcomponents.firstOrNull { it["id"] == id("id") } ?: throw HttpError(404, "Not found.")) }

        // ---- users, teams
        for (kind in listOf("", "externals", "internals")) route("GET", "users/$kind") {
            auth()
            val exclude = q("excludeContentTypeObjectId")?.toIntOrNull()
            val excluded: Set<Int> = when (q("contentType")) {
                "calls" -> b.calls.firstOrNull { it["id"] == exclude }?.let { callUserIds(it) } ?: emptySet()
                "cases" -> b.cases.firstOrNull { it["id"] == exclude }?.let { caseUserIds(it) } ?: emptySet()
                else -> emptySet()
            }
            page(b.users.filter { u -> u["user_type"] != "guest" && u["id"] != me() && u["id"] !in excluded && userMatches(u, q("search")) &&
                    (kind == "" || (kind == "externals") == (u["user_type"] == "external")) }
                .sortedWith(compareBy({ !b.sockets.isOnline(it["id"] as Int) }, { b.fullName(it) })).map { b.userJson(it) })
        }
        route("GET", "users/{id}") { auth(); b.user(id("id"))?.let { b.userJson(it) } ?: throw HttpError(404, "Not found.") }
        route("GET", "teams") { auth(); page(b.teams.filter { matches(q("search"), it["name"]) }.map { teamJson(it) }) }
        route("GET", "teams/{teamId}/members") {
            val t = b.teams.firstOrNull { it["id"] == id("teamId") } ?: throw HttpError(404, "Not found.")
            page(list(t["members"]).mapNotNull { uid -> b.user(uid)?.let { mapOf("id" to uid, "userId" to uid, "user" to b.userJson(it)) } })
        }

        // ---- chats
        route("GET", "chatgroups") {
            val direct = q("is_direct")?.let { it.equals("true", true) }
            var groups = b.chatGroups.filter { me() in list(it["participants"]) && (direct == null || (it["isDirect"] == true) == direct) }
            groups = if (q("ordering") == "updatedOn") groups.sortedBy { it["updatedOn"].toString() } else groups.sortedByDescending { it["updatedOn"].toString() }
            page(groups.map { chatJson(it, auth()) })
        }
        route("POST", "chatgroups") {
            val ids = (list(json["participants"]).mapNotNull { int(obj(it)["userId"]) ?: int(obj(obj(it)["user"])["id"]) ?: int(it) } + me())
                .distinct().filter { b.user(it) != null }
            val direct = json["isDirect"] == true
            if (direct) b.chatGroups.firstOrNull { it["isDirect"] == true && list(it["participants"]).toSet() == ids.toSet() }?.let { return@route chatJson(it, auth()) }
            val g: Obj = linkedMapOf("id" to b.nextId(), "name" to json["name"], "isDirect" to direct, "participants" to ids.toMutableList(),
                "createdBy" to me(), "createdOn" to now(), "updatedOn" to now(), "unread" to mutableMapOf<String, Any?>())
            b.chatGroups += g
            b.sockets.notify(ids, "chatGroupAdded", mapOf("objectId" to g["id"]))
            chatJson(g, auth())
        }
        route("GET", "chatgroups/{groupId}") { chatJson(group(), auth()) }
        route("DELETE", "chatgroups/{groupId}") {
            val g = group()
            b.chatGroups.remove(g); b.messages.removeIf { it["chatGroupId"] == g["id"] }
            b.sockets.notify(list(g["participants"]).mapNotNull { int(it) }, "chatGroupDeleted", mapOf("objectId" to g["id"]))
            Unit
        }
        route("GET", "chatgroups/{groupId}/participants") { val g = group(); page(list(g["participants"]).mapNotNull { participantJson(it, if (it == g["createdBy"]) "owner" else "user") }) }
        route("DELETE", "chatgroups/{groupId}/participants/{userId}") {
            val g = group()
            val uid = id("userId")
            if (!(g["participants"] as MutableList<Any?>).remove(uid)) throw HttpError(404, "Not found.")
            b.sockets.notify(listOf(uid), "chatGroupRemoved", mapOf("objectId" to g["id"]))
            b.sockets.notify(list(g["participants"]).mapNotNull { int(it) }, "chatGroupUpdated", mapOf("objectId" to g["id"]))
            Unit
        }
        route("GET", "chatgroups/{groupId}/messages") { val g = group(); page(b.messages.filter { it["chatGroupId"] == g["id"] }.sortedByDescending { int(it["id"]) }.map { messageJson(it) }) }
        route("DELETE", "chatgroups/{groupId}/messages/{messageId}") {
            val g = group()
            val m = b.messages.firstOrNull { it["id"] == id("messageId") && it["chatGroupId"] == g["id"] } ?: throw HttpError(404, "Not found.")
            if (m["senderId"] != me()) throw HttpError(403, "Only the sender can delete a message.")
            m["state"] = "deleted"; m["content"] = ""
            b.sockets.notify(list(g["participants"]).mapNotNull { int(it) }, "chatMessage", b.sockets.chatFrame(m))
            b.sockets.notify(list(g["participants"]).mapNotNull { int(it) }, "chatMessageDeleted", mapOf("objectId" to m["id"], "chatGroupId" to g["id"]))
            Unit
        }
        route("PUT", "chatgroups/{groupId}/markall") {
            val g = group()
            (g["unread"] as MutableMap<String, Any?>).remove(me().toString())
            b.sockets.notify(listOf(me()), "viewedAll", mapOf("objectId" to g["id"]))
            mapOf("mark_all" to true)
        }
        route("PUT", "chatgroups/{groupId}/messages/{messageId}/upload_file") {
            val g = group()
            val m = b.messages.firstOrNull { it["id"] == id("messageId") && it["chatGroupId"] == g["id"] } ?: throw HttpError(404, "Not found.")
            val f = file() ?: throw HttpError(400, "No file.")
            val d = b.storeFile(field("fileName")?.toString() ?: m["fileName"]?.toString() ?: f.fileName ?: "file", f.mime, f.bytes, "message:${m["id"]}", me())
            m["file"] = d["attachment"]; m["fileSize"] = f.bytes.size.toLong(); m["contentType"] = d["type"]
            if (d["type"] == "image") m["thumbnail"] = d["attachment"]
            b.sockets.notify(list(g["participants"]).mapNotNull { int(it) }, "chatMessage", b.sockets.chatFrame(m))
            b.documentJson(d)
        }
        route("GET", "messagenotifications") {
            b.chatGroups.filter { me() in list(it["participants"]) }
                .mapNotNull { g -> int(obj(g["unread"])[me().toString()])?.takeIf { it > 0 }?.let { g["id"].toString() to it.toString() } }.toMap()
        }
        route("GET", "commonchatgroups") {
            val other = q("contactId")?.toIntOrNull() ?: throw HttpError(400, "contactId is required.")
            page(b.chatGroups.filter { me() in list(it["participants"]) && other in list(it["participants"]) }.map { chatJson(it, auth()) })
        }
        route("POST", "translate") {
            val code = (json["language_code"] ?: json["languageCode"] ?: "none").toString()
            val text = json["message"]?.toString() ?: ""
            mapOf("message" to Translator.translate(text, code), "language_code" to code, "languageCode" to code)
        }

        // ---- workflows
        route("GET", "workflows") { page(myWorkflows(auth()).filter { matches(q("search"), it["name"], it["description"]) }.map { workflowJson(it, auth()) }) }
        route("GET", "workflows/notifications") { page(b.notifications.filter { it["userId"] == me() }.sortedByDescending { it["createdOn"].toString() }.map { it.filterKeys { k -> k != "userId" } }) }
        route("DELETE", "workflows/notifications/{id}") {
            if (!b.notifications.removeIf { it["id"] == id("id") && it["userId"] == me() }) throw HttpError(404, "Not found.")
            Unit
        }
        route("GET", "notifications") { page(b.notifications.filter { it["userId"] == me() }.map { it.filterKeys { k -> k != "userId" } }) }
        route("GET", "workflows/{workflowId}") { workflowJson(workflow(), auth()) }
        route("GET", "workflows/{workflowId}/revisions/{revisionId}") { revisionJson(workflow(), auth()) }
        route("GET", "workflows/{workflowId}/revisions/{revisionId}/steps") { val w = workflow(); page(list(w["steps"]).map { stepJson(w, obj(it)) }) }
        route("GET", "workflows/{workflowId}/revisions/{revisionId}/steps/{stepId}/media") {
            val w = workflow()
            val s = list(w["steps"]).map { obj(it) }.firstOrNull { it["id"] == id("stepId") } ?: throw HttpError(404, "Not found.")
            val (mime, bytes) = b.files[int(s["contentFileId"]) ?: -1] ?: throw HttpError(404, "The step has no media.")
            MockResponse().setHeader("Content-Type", mime).setBody(okio.Buffer().write(bytes))
        }
        route("GET", "workflow/{workflowId}/media") {
            val (mime, bytes) = b.files[int(workflow()["imageFileId"]) ?: -1] ?: throw HttpError(404, "The workflow has no image.")
            MockResponse().setHeader("Content-Type", mime).setBody(okio.Buffer().write(bytes))
        }
        route("GET", "workflows/{workflowId}/revisions/{revisionId}/execution") { val w = workflow(); executionJson(w, execution(w, me())) }
        route("POST", "workflows/{workflowId}/revisions/{revisionId}/execution/start") {
            val w = workflow()
            b.executions.removeIf { it["workflowId"] == w["id"] && it["revision"] == w["revision"] && it["userId"] == me() }
            val e: Obj = linkedMapOf("id" to b.nextId(), "workflowId" to w["id"], "revision" to w["revision"], "userId" to me(), "status" to "started",
                "clientStartedOn" to (field("client_started_on") ?: now()), "executedSteps" to emptyList<Any?>())
            b.executions += e
            executionJson(w, e)
        }
        route("POST", "workflows/{workflowId}/revisions/{revisionId}/execution/step/finish") {
            val w = workflow()
            finishStep(w, "finished", int(field("step_id", "stepId")), field("client_finished_on", "clientFinishedOn"),
                field("content_text", "contentText")?.toString()?.ifEmpty { null }, json["widgetData"] ?: json["widget_data"], file())
        }
        route("POST", "workflows/{workflowId}/revisions/{revisionId}/execution/step/skip") {
            val w = workflow()
            finishStep(w, "skipped", int(field("step_id", "stepId")), field("client_finished_on"), null, null, null)
        }
        route("POST", "workflows/{workflowId}/revisions/{revisionId}/execution/step/timetracking") {
            val w = workflow(); val e = runningExecution(w)
            val t: Obj = linkedMapOf("timeTrackingId" to b.nextId().toString(), "executionId" to e["id"], "stepId" to field("stepId")?.toString(),
                "startedAt" to field("startedAt"), "stoppedAt" to field("stoppedAt"))
            b.timetracking += t
            t.filterKeys { it != "executionId" }
        }
        route("POST", "workflows/{workflowId}/revisions/{revisionId}/execution/finish") {
            val w = workflow(); val e = runningExecution(w)
            val done = list(e["executedSteps"]).map { obj(it)["stepId"] }
            val missing = list(w["steps"]).map { obj(it) }.filter { it["mandatory"] == true && it["id"] !in done }
            if (missing.isNotEmpty()) throw HttpError(400, "Mandatory steps open: ${missing.joinToString { it["name"].toString() }}")
            e["status"] = "finished"; e["clientFinishedOn"] = field("client_finished_on") ?: now()
            val started = Backend.parseTime(e["clientStartedOn"]); val finished = Backend.parseTime(e["clientFinishedOn"])
            val doc = b.storeFile("report-${w["name"]}-${e["id"]}.pdf", "application/pdf", reportPdf(w, e, auth()), "report:${w["id"]}", me())
            b.reports += linkedMapOf("id" to b.nextId(), "workflowId" to w["id"], "user" to b.fullName(auth()), "lastModifiedOn" to now(),
                "workflowRevision" to w["revision"], "report" to doc["attachment"],
                "totalTime" to if (started != null && finished != null) java.time.Duration.between(started, finished).seconds.toString() else null)
            executionJson(w, e)
        }
        route("DELETE", "workflows/{workflowId}/revisions/{revisionId}/execution/discard") {
            val w = workflow()
            if (!b.executions.removeIf { it["workflowId"] == w["id"] && it["revision"] == w["revision"] && it["userId"] == me() }) throw HttpError(404, "Not found.")
            Unit
        }
        route("POST", "workflows/{workflowId}/revisions/{revisionId}/execution/previewreport") {
            val w = workflow(); val e = execution(w, me()) ?: throw HttpError(400, "No execution.")
            val doc = b.storeFile("preview-${w["name"]}-${e["id"]}.pdf", "application/pdf", reportPdf(w, e, auth()), "preview:${w["id"]}", me())
            val taskId = b.newToken()
            // the report is made after the answer, as a task: announced once the client knows its task id
            val user = me()
            Thread { Thread.sleep(300); b.sockets.notify(listOf(user), "pdfReportSuccess", mapOf("taskId" to taskId, "fileUrl" to doc["attachment"])) }.start()
            mapOf("taskId" to taskId, "status" to "SUCCESS", "fileUrl" to doc["attachment"])
        }
        route("GET", "workflows/{workflowId}/reports") {
            val w = workflow()
            page(b.reports.filter { it["workflowId"] == w["id"] }.sortedByDescending { it["lastModifiedOn"].toString() }.map { it.filterKeys { k -> k != "workflowId" } })
        }
        route("GET", "workflows/{workflowId}/products") { val w = workflow(); page(b.products.filter { it["id"] in list(w["productIds"]) && canSeeProduct(it, auth()) }.map { productJson(it, me) }) }

        // ---- settings, config, versions, files
        route("GET", "staticsettings", open = true) { LinkedHashMap(obj(b.seed["staticSettings"])).apply { put("type", get("primaryColor")) } }
        for (text in listOf("legalnotice", "dataprotection", "termsofuse")) route("GET", text, open = true) { obj(obj(b.seed["texts"])[text]) }
        route("GET", "config", open = true) { obj(b.seed["config"]) }
        route("GET", "safetywarning", open = true) {
            val warnings = obj(b.seed["safetyWarning"])
            val lang = r.getHeader("Accept-Language")?.substringBefore(',')?.substringBefore('-')?.lowercase()
            warnings[lang] ?: warnings["en"]
        }
        route("GET", "versioncheck", open = true) { list(b.seed["versions"]) }
        route("GET", "mimewhitelist", open = true) { list(b.seed["mimeWhitelist"]) }
    }

    private fun caseDocs(c: Obj, path: String): List<Obj> {
        val folder = path.trim('/').let { if (it == "root" || it == "." ) "" else it }
        return b.documents.filter { it["owner"] == "case:${c["id"]}" && it["folder"] == folder }.sortedByDescending { it["createdOn"].toString() }
    }

    /** Folders of a case are documents of type "folder"; uploading into a path creates the missing ones. */
    private fun Req.ensureFolders(c: Obj, folder: String) {
        var parent = ""
        for (name in folder.split('/').filter { it.isNotEmpty() }) {
            if (b.documents.none { it["owner"] == "case:${c["id"]}" && it["folder"] == parent && it["name"] == name && it["type"] == "folder" }) {
                val id = b.nextId()
                b.documents += linkedMapOf("id" to id, "name" to name, "createdOn" to now(), "lastModifiedOn" to now(), "attachment" to null,
                    "type" to "folder", "createdByUserId" to me(), "readOnly" to false, "tagsIds" to emptyList<Int>(), "fileId" to null,
                    "owner" to "case:${c["id"]}", "folder" to parent)
                b.sockets.notify(caseUserIds(c), "folderAdded", mapOf("objectId" to id, "relatedObjectId" to c["id"]))
            }
            parent = if (parent.isEmpty()) name else "$parent/$name"
        }
    }

    private fun Req.uploadCaseDoc(c: Obj, path: String): Any {
        val f = file() ?: throw HttpError(400, "No file.")
        val folder = (field("clientPath")?.toString()?.takeIf { path.isEmpty() } ?: path).trim('/').let { if (it == "root" || it == ".") "" else it }
        ensureFolders(c, folder)
        val d = b.storeFile(field("document.name", "clientName", "name")?.toString() ?: f.fileName ?: "document", f.mime, f.bytes, "case:${c["id"]}", me(), folder,
            field("document.type", "type")?.toString())
        addHistory(c, me(), "documentAdded", "Document \"${d["name"]}\" added")
        b.sockets.notify(caseUserIds(c), "documentAdded", mapOf("objectId" to d["id"], "relatedObjectId" to c["id"]))
        return b.documentJson(d)
    }
}

/** The translation of the stand-in: a plain, reversible transformation marked with the target language. */
object Translator {
    /**
     * Unlike a real translation, the words are never changed: a code of "none" or a blank code
     * returns the text as it is, and any other code only puts that code in square brackets in
     * front, so "hello" with "de" gives "[de] hello".
     */
    fun translate(text: String, code: String): String = if (code == "none" || code.isBlank()) text else "[$code] $text"
}
