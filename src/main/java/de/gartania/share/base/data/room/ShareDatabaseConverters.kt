/*
 * Converts the entities, value types, lists and timestamps kept by the Room database to and from
 * single text columns, with one @TypeConverter method per direction per type. Room picks a
 * converter by its parameter and return types, not its name, so each writer (X to String) pairs
 * with a reader (String to X), and both must keep the same text format. Nested entities, arrays
 * and lists pass through one shared Moshi instance as JSON. Single values such as Role or the
 * status types use a value property and a get lookup. Permission and Int lists use comma-joined
 * text, and ZonedDateTime uses its own toString text. Many readers turn a null column into an
 * empty array or list, so null and empty often read back the same.
 */
package de.gartania.share.base.data.room

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.gartania.share.base.data.room.entity.CallParticipantEntity
import de.gartania.share.base.data.room.entity.CallPlannedState
import de.gartania.share.base.data.room.entity.CaseDocumentEntity
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import de.gartania.share.base.data.room.entity.ComponentEntity
import de.gartania.share.base.data.room.entity.ComponentKeyEntity
import de.gartania.share.base.data.room.entity.ComponentTypeEntity
import de.gartania.share.base.data.room.entity.ContentType
import de.gartania.share.base.data.room.entity.DetailEntity
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.FileServiceException
import de.gartania.share.base.data.room.entity.GuestEntity
import de.gartania.share.base.data.room.entity.MessageEntity
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.Role
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.StepEntity
import de.gartania.share.base.data.room.entity.SubcomponentEntity
import de.gartania.share.base.data.room.entity.SubcomponentKeyEntity
import de.gartania.share.base.data.room.entity.SubcomponentTypeEntity
import de.gartania.share.base.data.room.entity.TeamParticipantEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WidgetContentEntity
import de.gartania.share.base.data.room.entity.WidgetEntity
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.data.room.entity.WorkflowRevisionsEntity
import de.gartania.share.base.data.service.UserService
import de.gartania.share.base.fileManagement.FileEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.ZonedDateTime
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections

/**
 * The suppression covers the casts from the Any? that fromJson returns to typed arrays, lists and
 * maps. At runtime a List or Map cast checks only the outer class, so element types are not
 * verified there.
 */
@Suppress("UNCHECKED_CAST")
class ShareDatabaseConverters: KoinComponent {

    companion object {
        /**
         * One Moshi for every converter. Moshi reads Kotlin classes only through
         * KotlinJsonAdapterFactory.
         */
        private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    /**
     * Resolved from Koin only on first access. LazyThreadSafetyMode.NONE means that first
     * resolution is not synchronized between threads.
     */
    val userService: UserService by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Writes the Role's value text. stringToRole reads it back through Role.get and passes on its
     * nullable result unchanged.
     */
    @TypeConverter
    fun RoleToString(role: Role): String {
        return role.value
    }

    /**
     * A null array is still handed to the adapter, which writes the JSON text null.
     * stringToCallParticipantList reads that back as a null result and replaces it with an empty
     * array, so null and empty look the same after a round trip.
     */
    @TypeConverter
    fun callParticipantListToString(entitys: Array<CallParticipantEntity>?): String {
        val type: GenericArrayType = Types.arrayOf(CallParticipantEntity::class.java)
        return moshi.adapter<Any>(type).toJson(entitys)
    }

    @TypeConverter
    fun caseDocumentsArrayToString(entitys: Array<CaseDocumentEntity>?): String {
        val type: GenericArrayType = Types.arrayOf(CaseDocumentEntity::class.java)
        return moshi.adapter<Any>(type).toJson(entitys)
    }

    @TypeConverter
    fun caseListToString(entitys: Array<CaseEntity>?): String {
        val type: GenericArrayType = Types.arrayOf(CaseEntity::class.java)
        return moshi.adapter<Any>(type).toJson(entitys)
    }

    /**
     * A null status returns null, so the column holds SQL NULL. stringToCaseStatus maps that back
     * to null without calling CaseStatus.get.
     */
    @TypeConverter
    fun caseStatusToString(status: CaseEntity.CaseStatus?): String? {
        return status?.value
    }

    /**
     * Unlike callParticipantListToString, a null array yields null rather than JSON text.
     * stringToComponentKeyList still turns that NULL into an empty array.
     */
    @TypeConverter
    fun componentKeyListToString(entitys: Array<ComponentKeyEntity>?):String? {
        return if(entitys!=null) moshi.adapter<Array<ComponentKeyEntity>>(Types.arrayOf(ComponentKeyEntity::class.java)).toJson(entitys) else null
    }

    @TypeConverter
    fun componentListToString(entitys: Array<ComponentEntity>?):String? {
        return if (entitys!=null) moshi.adapter<Array<ComponentEntity>>(Types.arrayOf(ComponentEntity::class.java)).toJson(entitys) else null
    }

    /**
     * Returns null for null, so the column stays NULL; stringToComponentTypeEntity maps it back to
     * null.
     */
    @TypeConverter
    fun componentTypeEntityToString(entity: ComponentTypeEntity?):String? {
        return if(entity !=null) moshi.adapter<ComponentTypeEntity>(ComponentTypeEntity::class.java).toJson(entity) else null
    }

    @TypeConverter
    fun contentArrayToString(entitys: Array<DocumentEntity>?): String {
        val type: GenericArrayType = Types.arrayOf(DocumentEntity::class.java)
        return moshi.adapter<Any>(type).toJson(entitys)
    }

    /**
     * This is one of two overloads with this name. Room tells them apart by the parameter type,
     * StepEntity.ContentType here and ContentType further down. stringToStepContentType is the
     * matching reader.
     */
    @TypeConverter
    fun contentTypeToString(contentType: StepEntity.ContentType): String {
        return contentType.getValue()
    }

    /**
     * Writes the constant's toString text. convertStringToCallState reads it with valueOf, which
     * matches only while toString returns the constant name, as an enum does by default.
     */
    @TypeConverter
    fun convertCallStateToString(state: CallPlannedState?): String? {
        return state?.toString()
    }

    /**
     * Joins constant names, each followed by a comma, so constants A and B become "A,B,". A null
     * or empty list gives "", which convertStringToCasePermissions reads back as an empty list.
     */
    @TypeConverter
    fun convertCasePermissionListToString(list:List<CaseEntity.CasePermission>?):String {
        var string: String = ""
        list?.let {
            for(item in it){
                string += item.name + ","
            }
        }
        return string
    }

    @TypeConverter
    fun convertListIntToString(list: List<Int>?):String {
        var string: String = ""
        list?.let {
            for (item in it){
                string += item.toString() + ","
            }
        }
        return string
    }

    /**
     * Uses the same trailing-comma format as convertCasePermissionListToString.
     * convertStringToPermissionType is the reader, so renaming a PermissionType constant makes
     * already stored rows unreadable.
     */
    @TypeConverter
    fun convertPermissionTypeListToString(list:List<SelfEntity.PermissionType>?):String {
        var string: String = ""
        list?.let {
            for(item in it){
                string += item.name + ","
            }
        }
        return string
    }

    /**
     * Uses the same comma format; convertStringToProductPermissions reads it back by constant
     * name.
     */
    @TypeConverter
    fun convertProductPermissionListToString(list: List<ProductEntity.ProductPermission>?):String {
        var string: String = ""
        list?.let {
            for(item in it){
                string += item.name + ","
            }
        }
        return string
    }

    /**
     * valueOf throws IllegalArgumentException for text that is not a constant name, and that
     * exception reaches the query caller.
     */
    @TypeConverter
    fun convertStringToCallState(value: String?):CallPlannedState? {
        return value?.let { CallPlannedState.valueOf(it) }
    }

    @TypeConverter
    fun convertStringToCasePermissions(value:String):List<CaseEntity.CasePermission> {
        // The regex splits on commas and absorbs surrounding whitespace. dropLastWhile removes the
        // empty piece left by the trailing comma: "A, B," becomes ["A","B",""], then ["A","B"].
        // For "", split gives [""], which is dropped, so the result is an empty list.
        return value.split("\\s*,\\s*".toRegex()).dropLastWhile { it.isEmpty() }.map { CaseEntity.CasePermission.valueOf(it) }
    }

    @TypeConverter
    fun convertStringToListInt(value: String): List<Int> {
        // Example: "1, 2,3," splits to ["1","2","3",""], the trailing "" is dropped, and the
        // result is [1,2,3]. Any piece that is not a decimal integer makes parseInt throw
        // NumberFormatException.
        return value.split("\\s*,\\s*".toRegex()).dropLastWhile { it.isEmpty() }.map { Integer.parseInt(it) }
    }

    @TypeConverter
    fun convertStringToPermissionType(value: String): List<SelfEntity.PermissionType> {
        return value.split("\\s*,\\s*".toRegex()).dropLastWhile { it.isEmpty() }.map { SelfEntity.PermissionType.valueOf(it) }
    }

    @TypeConverter
    fun convertStringToProductPermissions(value:String):List<ProductEntity.ProductPermission> {
        return value.split("\\s*,\\s*".toRegex()).dropLastWhile { it.isEmpty() }.map { ProductEntity.ProductPermission.valueOf(it) }
    }

    /**
     * Returns null for null; stringToDetailList turns that back into an empty array.
     */
    @TypeConverter
    fun detailListToString(entitys: Array<DetailEntity>?): String?{
        return if(entitys!=null) moshi.adapter<Array<DetailEntity>>(Types.arrayOf(DetailEntity::class.java)).toJson(entitys) else null
    }

    /**
     * A null entity is written as the JSON text null, not as SQL NULL. stringToDocumentEntity
     * parses that text back to null.
     */
    @TypeConverter
    fun documentEntityToString(entity: DocumentEntity?): String {
        val type: Type = DocumentEntity::class.java
        return moshi.adapter<Any>(type).toJson(entity)
    }

    /**
     * Unlike documentEntityToString, a null entity leaves the column NULL. stringToFileEntity
     * returns null for that.
     */
    @TypeConverter
    fun fileEntityToString(entity: FileEntity?): String? {
        return if (entity != null) {
            val type: Type = FileEntity::class.java
            moshi.adapter<Any>(type).toJson(entity)
        } else null
    }

    /**
     * The exception is serialized reflectively through Moshi. A null value becomes the JSON text
     * null, which stringToFileServiceException parses back to null.
     */
    @TypeConverter
    fun fileServiceExceptionToString(e: FileServiceException?): String {
        val type: Type =
            FileServiceException::class.java
        return moshi.adapter<Any>(type).toJson(e)
    }

    @TypeConverter
    fun guestinviteeListToString(entitys: Array<GuestEntity>?):String? {
        return if(entitys != null) moshi.adapter<Array<GuestEntity>>(Types.arrayOf(GuestEntity::class.java)).toJson(entitys) else null
    }

    /**
     * A null array is replaced by an empty one first, so the column always holds a JSON array,
     * "[]" at the least. stringToIntArray parses that text back to an empty array.
     */
    @TypeConverter
    fun intArrayToString(integers: Array<Int>?): String {
        val type: GenericArrayType = Types.arrayOf(Int::class.java)
        return moshi.adapter<Any>(type).toJson(integers ?: arrayOf<Int>())
    }

    /**
     * Stored as a JSON array of strings, for example ["a","b"]. stringToList uses the same
     * parameterized List type to read it.
     */
    @TypeConverter
    fun listToString(list: List<String>?): String {
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
        return moshi.adapter<Any>(type).toJson(list)
    }

    /**
     * Despite the name, this overload writes CaseEntity.AssigneeType. Room selects it by its
     * parameter type, and stringToAssigneeType is its reader.
     */
    @TypeConverter
    fun messageContentTypeToString (type:CaseEntity.AssigneeType?): String? {
        return type?.value
    }

    /**
     * Null is stored as "offline". stringToOnlineStatus also maps a NULL column to get("offline"),
     * so a missing state and the offline state read back alike.
     */
    @TypeConverter
    fun onlineStateToString(state: UserEntity.OnlineState?) :String {
        return state?.value ?: "offline"
    }

    /**
     * The parameter is non-null, so Room calls this only for non-null ParticipantEntity values.
     * stringToParticipantEntity is the reader.
     */
    @TypeConverter
    fun participantEntityToString(participantEntity: ParticipantEntity): String {
        val type: Type = ParticipantEntity::class.java
        return moshi.adapter<Any>(type).toJson(participantEntity)
    }

    @TypeConverter
    fun participantListToString(entitys: Array<ParticipantEntity>?): String {
        val type: GenericArrayType = Types.arrayOf(ParticipantEntity::class.java)
        return moshi.adapter<Any>(type).toJson(entitys)
    }

    @TypeConverter
    fun processStatusToString(status: CaseProcessEntity.ProcessStatus?): String? {
        return status?.value
    }

    @TypeConverter
    fun productListToString(entitys: Array<ProductEntity>?):String? {
        return if(entitys!=null) moshi.adapter<Array<ProductEntity>>(Types.arrayOf(ProductEntity::class.java)).toJson(entitys) else null
    }

    /**
     * Each element is written by whatever adapter Moshi picks for Role, not through RoleToString.
     * Array elements and a single Role column therefore need not share the same text.
     */
    @TypeConverter
    fun roleListToString(roles: Array<Role>?):String {
        val type: GenericArrayType = Types.arrayOf(Role::class.java)
        return moshi.adapter<Any>(type).toJson(roles)
    }

    @TypeConverter
    fun statusToString(status: FileEntity.Status): String {
        return status.value
    }

    /**
     * This method and stepEntityListToString both produce a JSON array of steps, so text written
     * by either can be read by stringToStepEntityArray or stringToStepEntityList.
     */
    @TypeConverter
    fun stepEntityArrayToString(stepArray: Array<StepEntity>):String {
        val type: GenericArrayType = Types.arrayOf(StepEntity::class.java)
        return moshi.adapter<Any>(type).toJson(stepArray)
    }

    @TypeConverter
    fun stepEntityListToString(stepList: List<StepEntity>):String {
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, StepEntity::class.java)
        return moshi.adapter<Any>(type).toJson(stepList)
    }

    @TypeConverter
    fun stepTypeToString(stepType: StepEntity.StepType):String {
        return stepType.getValue()
    }

    /**
     * A NULL column gives null; any other text goes to AssigneeType.get, whose nullable result is
     * returned unchanged.
     */
    @TypeConverter
    fun stringToAssigneeType(string: String?): CaseEntity.AssigneeType? {
        return if (string != null) CaseEntity.AssigneeType.get(string) else null
    }

    /**
     * There are two empty cases: a NULL column returns early, and the JSON text null parses to
     * null, which ?: replaces with an empty array.
     */
    @TypeConverter
    fun stringToCallParticipantList(string:String?): Array<CallParticipantEntity> {
        if(string == null) return emptyArray()
        val type: GenericArrayType = Types.arrayOf(CallParticipantEntity::class.java)
        return moshi.adapter<Any>(type).fromJson(string) as Array<CallParticipantEntity>? ?: emptyArray()
    }

    /**
     * Same null handling as stringToCallParticipantList: a NULL column or JSON null gives an empty
     * array.
     */
    @TypeConverter
    fun stringToCaseDocumentsArray(string: String?): Array<CaseDocumentEntity> {
        if (string == null) return emptyArray()
        val type: GenericArrayType = Types.arrayOf(CaseDocumentEntity::class.java)
        return moshi.adapter<Any>(type).fromJson(string) as Array<CaseDocumentEntity>? ?: emptyArray()
    }

    @TypeConverter
    fun stringToCaseList(string: String?): Array<CaseEntity> {
        if (string == null) return emptyArray()
        val type: GenericArrayType = Types.arrayOf(CaseEntity::class.java)
        return moshi.adapter<Any>(type).fromJson(string) as Array<CaseEntity>? ?: emptyArray()
    }

    @TypeConverter
    fun stringToCaseStatus(string: String?): CaseEntity.CaseStatus? {
        return string?.let { CaseEntity.CaseStatus.get(it) }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun stringToComponentKeyList(string: String?) : Array<ComponentKeyEntity> {
        return if (string != null){
            moshi.adapter<Any>(Types.arrayOf(ComponentKeyEntity::class.java)).fromJson(string) as Array<ComponentKeyEntity>? ?: emptyArray()
        } else {
            emptyArray()
        }
    }

    @TypeConverter
    fun stringToComponentList(string: String?) : Array<ComponentEntity> {
        return if (string != null) {
            moshi.adapter<Any>(Types.arrayOf(ComponentEntity::class.java)).fromJson(string) as Array<ComponentEntity>? ?: emptyArray()
        } else {
            emptyArray()
        }
    }

    /**
     * Returns null for a NULL column. The cast accepts a null result, so the JSON text null also
     * gives null.
     */
    @TypeConverter
    fun stringToComponentTypeEntity(string: String?) : ComponentTypeEntity? {
        return if(string != null) {
            moshi.adapter<Any>(ComponentTypeEntity::class.java).fromJson(string) as ComponentTypeEntity?
        } else {
                null
        }
    }

    /**
     * Reads what contentArrayToString writes; null, whether a NULL column or JSON null, becomes an
     * empty array.
     */
    @TypeConverter
    fun stringToContentArray(string: String?): Array<DocumentEntity> {
        if (string == null) return emptyArray()
            val type: GenericArrayType = Types.arrayOf(DocumentEntity::class.java)
        return moshi.adapter<Any>(type).fromJson(string) as Array<DocumentEntity>? ?: emptyArray()
    }

    /**
     * Pairs with the ContentType overload of contentTypeToString near the end of the class.
     */
    @TypeConverter
    fun stringToContentType(contentTypeStr: String?): ContentType? {
        return contentTypeStr?.let { ContentType.get(it) }
    }

    @TypeConverter
    fun stringToDetailList(string:String?): Array<DetailEntity> {
        return if (string != null) {
            moshi.adapter<Any>(Types.arrayOf(DetailEntity::class.java)).fromJson(string) as Array<DetailEntity>? ?: emptyArray()
        } else {
            emptyArray()
        }
    }

    /**
     * The inner return leaves the method directly on null, so the if expression's value is used
     * only in the else branch.
     */
    @TypeConverter
    fun stringToDocumentEntity(string: String?): DocumentEntity? {
        return if(string == null) return null
            else {
                val type: Type = DocumentEntity::class.java
                moshi.adapter<Any>(type).fromJson(string) as DocumentEntity?
            }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun stringToFileEntity(string: String?): FileEntity? {
        // A NULL column returns null without calling Moshi; JSON null also yields null through the
        // nullable cast.
        return if(string != null){
            val type: Type = FileEntity::class.java
            moshi.adapter<Any?>(type).fromJson(string) as FileEntity?
        } else null
    }

    /**
     * Reads the JSON written by fileServiceExceptionToString; a NULL column or JSON null gives
     * null.
     */
    @TypeConverter
    fun stringToFileServiceException(string: String?): FileServiceException? {
        return if (string == null) null else moshi
            .adapter<Any?>(
                FileServiceException::class.java
            )
            .fromJson(string) as FileServiceException?
    }

    /**
     * Unlike most array readers, a NULL column returns null here, matching
     * guestinviteeListToString, which writes NULL for null. The JSON text null still becomes an
     * empty array.
     */
    @TypeConverter
    fun stringToGuestInviteeList(string: String?):Array<GuestEntity>? {
        return if (string != null) moshi.adapter<Any>(Types.arrayOf(GuestEntity::class.java)).fromJson(string) as Array<GuestEntity>? ?: emptyArray() else null
    }

    /**
     * "" is not valid JSON, so it is answered before Moshi runs. javaObjectType gives the boxed
     * Integer component, so the parsed array has the class of Array<Int>.
     */
    @TypeConverter
    fun stringToIntArray(intArrayStr: String): Array<Int> {
        return if(intArrayStr == "") emptyArray() else {
            val type: GenericArrayType = Types.arrayOf(Int::class.javaObjectType)
            (moshi.adapter<Any>(type)
                .fromJson(intArrayStr) as Array<Int>?) ?: emptyArray()
        }
    }

    /**
     * Parses a JSON object with string values, such as {"k":"v"}, into a Map<String,String>. A
     * NULL column or JSON null gives an empty map.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun stringToIntMap(string: String?): Map<String, String> {
        return if (string == null) {
            emptyMap()
        } else {
            val type: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            moshi.adapter<Any>(type).fromJson(string)  as Map<String, String>? ?: emptyMap()
        }
    }

    /**
     * A NULL column or JSON null gives an empty list, so a list written as null by listToString
     * reads back empty.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun stringToList(string: String?): List<String> {
        return if (string == null) Collections.emptyList() else {
            val type: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
            moshi.adapter<Any>(type).fromJson(string) as List<String>? ?: Collections.emptyList()
        }
    }

    /**
     * Null is looked up as "offline", mirroring onlineStateToString, which stores "offline" for
     * null.
     */
    @TypeConverter
    fun stringToOnlineStatus(string: String?):UserEntity.OnlineState? {
        return UserEntity.OnlineState.get(string ?: "offline")
    }

    /**
     * The adapter is typed to ParticipantEntity, so fromJson already returns ParticipantEntity?
     * and no cast is needed.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun stringToParticipantEntity(string: String?): ParticipantEntity? {
        return if(string == null) null else {
            val type: Type = ParticipantEntity::class.java
            moshi.adapter<ParticipantEntity>(type).fromJson(string)
        }
    }

    /**
     * A NULL column or JSON null gives an empty array, so participantListToString(null) reads back
     * empty.
     */
    @TypeConverter
    fun stringToParticipantList(string:String?): Array<ParticipantEntity> {
        return if(string != null){
            val type: GenericArrayType = Types.arrayOf(ParticipantEntity::class.java)
            moshi.adapter<Any>(type).fromJson(string) as Array<ParticipantEntity>?  ?: emptyArray()
        } else {
            emptyArray()
        }
    }

    @TypeConverter
    fun stringToProcessStatus(string:String?): CaseProcessEntity.ProcessStatus? {
        return string?.let { CaseProcessEntity.ProcessStatus.get(it) }
    }

    /**
     * As in stringToGuestInviteeList, a NULL column stays null and only JSON null becomes an empty
     * array, matching productListToString, which stores NULL for null.
     */
    @TypeConverter
    fun stringToProductList(string:String?): Array<ProductEntity>? {
        return if (string != null) moshi.adapter<Any>(Types.arrayOf(ProductEntity::class.java)).fromJson(string) as Array<ProductEntity>? ?: emptyArray() else null
    }

    /**
     * The parameter is non-null, so Room passes a NULL column here as null only to nullable
     * converters. Role.get's nullable result is returned unchanged.
     */
    @TypeConverter
    fun stringToRole(roleStr: String): Role? {
        return Role.get(roleStr)
    }

    @TypeConverter
    fun stringToRoleList(string:String?): Array<Role> {
        return if (string == null) emptyArray() else {
            val type: GenericArrayType = Types.arrayOf(Role::class.java)
            moshi.adapter<Any>(type).fromJson(string) as Array<Role>?  ?: emptyArray()
        }
    }

    /**
     * Pairs with the SendingState overload of messageContentTypeToString at the end of the class.
     */
    @TypeConverter
    fun stringToSendingState(string: String?): MessageEntity.SendingState? {
        return string?.let { MessageEntity.SendingState.get(it) }
    }

    @TypeConverter
    fun stringToStatus(status: String): FileEntity.Status? {
        return FileEntity.Status.get(status)
    }

    @TypeConverter
    fun stringToStepContentType(contentTypeStr: String): StepEntity.ContentType? {
        return StepEntity.ContentType.get(contentTypeStr)
    }

    /**
     * Reads text from either step writer, since both store a JSON array; empty cases give an empty
     * array.
     */
    @TypeConverter
    fun stringToStepEntityArray(string:String?): Array<StepEntity> {
        return if (string == null) emptyArray() else {
            val type: GenericArrayType = Types.arrayOf(StepEntity::class.java)
            moshi.adapter<Any>(type).fromJson(string) as Array<StepEntity>? ?: emptyArray()
        }
    }

    @TypeConverter
    @Throws(IOException::class)
    fun stringToStepEntityList(string: String?):List<StepEntity> {
        // A NULL column or JSON null gives an empty list, never null.
        return if (string == null) Collections.emptyList() else {
            val type: ParameterizedType = Types.newParameterizedType(List::class.java, StepEntity::class.java)
            moshi.adapter<Any>(type).fromJson(string) as List<StepEntity>?  ?: Collections.emptyList()
        }
    }

    @TypeConverter
    fun stringToStepType(stepTypeStr: String): StepEntity.StepType? {
        return StepEntity.StepType.get(stepTypeStr)
    }

    /**
     * fromJson may throw IOException on malformed text. A NULL column or JSON null gives an empty
     * array.
     */
    @TypeConverter
    @Throws(IOException::class)
    fun stringToSubcomponentKeyList(string: String?) : Array<SubcomponentKeyEntity> {
        return if(string != null){
            moshi.adapter<Any>(Types.arrayOf(SubcomponentKeyEntity::class.java)).fromJson(string) as Array<SubcomponentKeyEntity>?  ?: emptyArray()
        } else {
            emptyArray()
        }
    }

    @TypeConverter
    fun stringToSubcomponentList(string: String?) : Array<SubcomponentEntity> {
        return if (string != null) {
            moshi.adapter<Any>(Types.arrayOf(SubcomponentEntity::class.java)).fromJson(string) as Array<SubcomponentEntity>? ?: emptyArray()
        } else {
            emptyArray()
        }
    }

    /**
     * Returns null for a NULL column or JSON null; pairs with subcomponentTypeEntityToString.
     */
    @TypeConverter
    fun stringToSubcomponentTypeEntity(string: String?) : SubcomponentTypeEntity? {
        return if(string != null) {
            moshi.adapter<Any>(SubcomponentTypeEntity::class.java).fromJson(string) as SubcomponentTypeEntity?
        } else {
            null
        }
    }

    /**
     * The return type allows null, but a NULL column gives an empty array, and so does JSON null.
     */
    @TypeConverter
    fun stringToTeamParticipantList(string: String?): Array<TeamParticipantEntity>? {
        return if (string == null) emptyArray() else {
            val type: GenericArrayType = Types.arrayOf(TeamParticipantEntity::class.java)
            moshi.adapter<Any>(type).fromJson(string) as Array<TeamParticipantEntity>? ?: emptyArray()
        }
    }

    /**
     * As with stringToTeamParticipantList, null never comes out: a NULL column and JSON null both
     * give an empty array.
     */
    @TypeConverter
    fun stringToUserArray(string: String?): Array<UserEntity>?{
        return if (string == null) emptyArray() else {
            val type: GenericArrayType = Types.arrayOf(UserEntity::class.java)
            moshi.adapter<Any>(type).fromJson(string) as Array<UserEntity>? ?: emptyArray()
        }

    }

    @TypeConverter
    fun stringToUserEntity(string: String?): UserEntity? {
        // Reads what userEntityToString writes, where a null entity is stored as the JSON text
        // null and parses back to null.
        return if (string == null) null else {
            val type: Type = UserEntity::class.java
            moshi.adapter<Any>(type).fromJson(string) as UserEntity?
        }
    }

    @TypeConverter
    fun stringToUserType(userTypeStr: String): UserEntity.UserType? {
        return UserEntity.UserType.get(userTypeStr)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun stringToWidgetContentEntityArray(string: String?): Array<WidgetContentEntity> {
        if (string == null) return emptyArray()
        val type: GenericArrayType = Types.arrayOf(WidgetContentEntity::class.java)
        return moshi.adapter<Any>(type).fromJson(string) as Array<WidgetContentEntity>? ?: emptyArray()
    }

    /**
     * Returns null for a NULL column; widgetEntitytoString writes NULL for null, so the pair
     * round-trips null.
     */
    @TypeConverter
    fun stringToWidgetEntity(string: String?): WidgetEntity? {
        return if (string == null) null else moshi.adapter<Any>(WidgetEntity::class.java).fromJson(string) as WidgetEntity?
    }

    @TypeConverter
    @Throws(IOException::class)
    fun stringToWorkflowEntity(string: String?): WorkflowEntity? {
        // The adapter is typed to WorkflowEntity?, so fromJson returns the entity without a cast.
        return if (string == null) null else
            moshi.adapter<WorkflowEntity?>(
            WorkflowEntity::class.java
        )
        .fromJson(string)
    }

    @TypeConverter
    @Throws(IOException::class)
    fun stringToWorkflowEntityArray(string: String?): Array<WorkflowEntity>? {
        // The return type allows null, but a NULL column gives an empty array, and JSON null does
        // too.
        return if (string == null) emptyArray() else {
            val type: GenericArrayType = Types.arrayOf(WorkflowEntity::class.java)
            moshi.adapter<Any>(type).fromJson(string) as Array<WorkflowEntity>? ?: emptyArray()
        }

    }

    @TypeConverter
    @Throws(IOException::class)
    fun stringToWorkflowRevisionEntityArray(string: String?): Array<WorkflowRevisionsEntity>? {
        // Same empty handling as stringToWorkflowEntityArray.
        return if (string == null) emptyArray() else {
            val type: GenericArrayType = Types.arrayOf(WorkflowRevisionsEntity::class.java)
            moshi.adapter<Any>(type).fromJson(string) as Array<WorkflowRevisionsEntity>? ?: emptyArray()
        }
    }

    @TypeConverter
    fun stringToWorkflowStatus(statusStr: String): WorkflowEntity.Status? {
        return WorkflowEntity.Status.get(statusStr)
    }

    /**
     * Both NULL and "" give null; "" is what zonedDateTimeToString stores for null. Any other text
     * that is not in the format ZonedDateTime.toString writes makes parse throw
     * DateTimeParseException.
     */
    @TypeConverter
    fun stringToZonedDateTime(s: String?): ZonedDateTime? {
        return if(s != null && s != "") ZonedDateTime.parse(s) else null
    }

    /**
     * Returns null for null, so the column stays NULL; stringToSubcomponentKeyList reads that as
     * an empty array.
     */
    @TypeConverter
    fun subcomponentKeyListToString(entitys: Array<SubcomponentKeyEntity>?):String? {
        return if(entitys !=null) moshi.adapter<Array<SubcomponentKeyEntity>>(Types.arrayOf(SubcomponentKeyEntity::class.java)).toJson(entitys) else null
    }

    @TypeConverter
    fun subcomponentListToString(entitys: Array<SubcomponentEntity>?):String? {
        return if (entitys!=null) moshi.adapter<Array<SubcomponentEntity>>(Types.arrayOf(SubcomponentEntity::class.java)).toJson(entitys) else null
    }

    @TypeConverter
    fun subcomponentTypeEntityToString(entity: SubcomponentTypeEntity?):String? {
        return if(entity !=null) moshi.adapter<SubcomponentTypeEntity>(SubcomponentTypeEntity::class.java).toJson(entity) else null
    }

    /**
     * A null array becomes the JSON text null, which stringToTeamParticipantList reads back as an
     * empty array.
     */
    @TypeConverter
    fun teamParticipantListToString(entitys: Array<TeamParticipantEntity>?):String {
        val type: GenericArrayType = Types.arrayOf(TeamParticipantEntity::class.java)
        return moshi.adapter<Any>(type).toJson(entitys)
    }

    @TypeConverter
    fun userArrayToString(entitys: Array<UserEntity>?): String {
        val type: GenericArrayType = Types.arrayOf(UserEntity::class.java)
        return moshi.adapter<Any>(type).toJson(entitys)
    }

    /**
     * Always returns text: a null entity becomes the JSON text null rather than a NULL column.
     */
    @TypeConverter
    fun userEntityToString(entity: UserEntity?): String {
        val type: Type = UserEntity::class.java
        return moshi.adapter<Any>(type).toJson(entity)
    }

    @TypeConverter
    fun userTypeToString(userType: UserEntity.UserType) :String{
        return userType.value
    }

    @TypeConverter
    fun widgetContentEntityArrayToString(entitys: Array<WidgetContentEntity>?): String {
        val type: GenericArrayType = Types.arrayOf(WidgetContentEntity::class.java)
        return moshi.adapter<Any>(type).toJson(entitys)
    }

    /**
     * Returns null for null, unlike userEntityToString and workflowEntityToString, which write the
     * JSON text null.
     */
    @TypeConverter
    fun widgetEntitytoString(entity: WidgetEntity?): String? {
        return if (entity == null) null else moshi.adapter<WidgetEntity>(
            WidgetEntity::class.java
        ).toJson(entity)
    }

    /**
     * The parameter is non-null, so the stored text is always a JSON array, read by
     * stringToWorkflowEntityArray.
     */
    @TypeConverter
    fun workflowEntityListToString(workflowList: Array<WorkflowEntity>):String {
        val type: GenericArrayType = Types.arrayOf(WorkflowEntity::class.java)
        return moshi.adapter<Any>(type).toJson(workflowList)
    }

    /**
     * Null is written as the JSON text null; stringToWorkflowEntity parses that back to null.
     */
    @TypeConverter
    fun workflowEntityToString(entity: WorkflowEntity?):String {
        val type: Type = WorkflowEntity::class.java
        return moshi.adapter<Any>(type).toJson(entity)
    }

    @TypeConverter
    fun workflowRevisionEntityListToString(workflowRevisionList: Array<WorkflowRevisionsEntity>):String {
        val type: GenericArrayType = Types.arrayOf(WorkflowRevisionsEntity::class.java)
        return moshi.adapter<Any>(type).toJson(workflowRevisionList)
    }

    @TypeConverter
    fun workflowStatusToString(status: WorkflowEntity.Status):String {
        return status.value
    }

    /**
     * Null is stored as "", which stringToZonedDateTime maps back to null. Non-null values use
     * toString, whose format ZonedDateTime.parse accepts.
     */
    @TypeConverter
    fun zonedDateTimeToString(t1: ZonedDateTime?):String {
        return t1?.toString() ?: ""
    }

    /**
     * This second contentTypeToString overload takes the top-level ContentType. Room tells it
     * apart from the StepEntity.ContentType overload by parameter type.
     */
    @TypeConverter
    fun contentTypeToString(contentType: ContentType?): String? {
        return contentType?.value
    }

    /**
     * This second overload, chosen by its parameter type, writes MessageEntity.SendingState; null
     * gives a NULL column.
     */
    @TypeConverter
    fun messageContentTypeToString(state: MessageEntity.SendingState?): String? {
        return state?.value
    }
}
