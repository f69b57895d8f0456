/*
 * Declares the server calls as Retrofit suspend functions, so each must be called from a
 * coroutine. With suspend calls, a network error or a non-2xx HTTP status is thrown as an
 * exception rather than returned in BaseResponse. Calls that share a path but take different
 * parameters (personInfo, follow, cancelFollow, addComment, knowledgeType, knowledgeList) are
 * Kotlin overloads that reach one endpoint with different form fields. Calls without
 * @FormUrlEncoded send either an empty POST or, for publishDynamic2 and updateDynamic, a body
 * built from a Map.
 */
package com.valbevo.lib.http

import com.valbevo.lib.entity.AreaRes
import com.valbevo.lib.entity.BlackRes
import com.valbevo.lib.entity.CertificationStatusRes
import com.valbevo.lib.entity.CityRes
import com.valbevo.lib.entity.CommentRes
import com.valbevo.lib.entity.CustomerRes
import com.valbevo.lib.entity.DynamicDetailRes
import com.valbevo.lib.entity.DynamicRes
import com.valbevo.lib.entity.FirstMajorRes
import com.valbevo.lib.entity.KnowLedgeRes
import com.valbevo.lib.entity.KnowLedgeTypeRes
import com.valbevo.lib.entity.KnowledgeDetailRes
import com.valbevo.lib.entity.LoginRes
import com.valbevo.lib.entity.MyFollowRes
import com.valbevo.lib.entity.MyInfoRes
import com.valbevo.lib.entity.MyInfoSeniorRes
import com.valbevo.lib.entity.MyWishRes
import com.valbevo.lib.entity.OrderListRes
import com.valbevo.lib.entity.OrderRes
import com.valbevo.lib.entity.PlayVideoRes
import com.valbevo.lib.entity.ProductRes
import com.valbevo.lib.entity.ProvinceRes
import com.valbevo.lib.entity.ReadListBean
import com.valbevo.lib.entity.SchoolReportImgRes
import com.valbevo.lib.entity.SchoolRes
import com.valbevo.lib.entity.SchoolSeniorBean
import com.valbevo.lib.entity.SecondMajorRes
import com.valbevo.lib.entity.ServiceRes
import com.valbevo.lib.entity.StudentImgRes
import com.valbevo.lib.entity.TagsRes
import com.valbevo.lib.entity.TypeRes
import com.valbevo.lib.entity.UnReadBean
import com.valbevo.lib.entity.WishIndexRes
import com.valbevo.lib.main.bean.SchoolTypeBean
import com.valbevo.lib.me.bean.PurseBean
import com.welroro.library.network.BaseResponse
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 服务器接口：路径即方法名（相对 RetrofitClient 的 baseUrl），一律 POST；有参数时为表单，字段名即参数名
 * （列表参数为重复字段）；Map 参数为 JSON 请求体。响应为 BaseResponse：{"code":200,"msg":"","data":...}
 */
interface ApiService {

    // 登录、账号
    @FormUrlEncoded @POST("login")
    suspend fun login(@Field("phone") phone: String, @Field("pwd") pwd: String): BaseResponse<LoginRes>

    /**
     * Returns the same LoginRes type as login, so either result can be passed to
     * UserHelper.saveLoginRes.
     */
    @FormUrlEncoded @POST("loginWithCode")
    suspend fun loginWithCode(@Field("phone") phone: String, @Field("smsCode") smsCode: String): BaseResponse<LoginRes>

    /**
     * Sends a token and an app key and gets back a LoginRes, like the password and SMS logins.
     */
    @FormUrlEncoded @POST("loginWithUmeng")
    suspend fun loginWithUmeng(@Field("token") token: String, @Field("appkey") appkey: String): BaseResponse<LoginRes>

    /**
     * The phone number goes in the field mobile here but in phone for the login calls. Field names
     * must match the server exactly.
     */
    @FormUrlEncoded @POST("sendSmsCode")
    suspend fun sendSmsCode(@Field("mobile") mobile: String): BaseResponse<String>

    @FormUrlEncoded @POST("verificationSmsCode")
    suspend fun verificationSmsCode(@Field("mobile") mobile: String, @Field("smsCode") smsCode: String): BaseResponse<String>

    /**
     * Takes the same three fields as forgetSetNewPassword but posts to a different path, so
     * swapping the two changes which server action runs.
     */
    @FormUrlEncoded @POST("updatePwd")
    suspend fun updatePwd(@Field("mobile") mobile: String, @Field("pwd") pwd: String, @Field("smsCode") smsCode: String): BaseResponse<JSONObject>

    @FormUrlEncoded @POST("forgetSetNewPassword")
    suspend fun forgetSetNewPassword(@Field("mobile") mobile: String, @Field("pwd") pwd: String, @Field("smsCode") smsCode: String): BaseResponse<JSONObject>

    /**
     * Sends only the new password, with no phone number or code, unlike the two calls above.
     */
    @FormUrlEncoded @POST("setNewPassword")
    suspend fun setNewPassword(@Field("pwd") pwd: String): BaseResponse<JSONObject>

    /**
     * With no fields, Retrofit sends an empty POST body, and the reply is a new LoginRes.
     */
    @POST("changeAccount")
    suspend fun changeAccount(): BaseResponse<LoginRes>

    @POST("cancelCustomer")
    suspend fun cancelCustomer(): BaseResponse<String>

    // 标签
    @POST("tagList")
    suspend fun tagList(): BaseResponse<List<TagsRes>>

    /**
     * A List field is sent as one pair per element, so [3, 7] becomes ids=3&ids=7. An empty list
     * sends no ids field at all.
     */
    @FormUrlEncoded @POST("saveTag")
    suspend fun saveTag(@Field("ids") ids: List<Int>): BaseResponse<String>

    @POST("userTagList")
    suspend fun userTagList(): BaseResponse<List<TagsRes.TagEntity>>

    @POST("userUnselectTagList")
    suspend fun userUnselectTagList(): BaseResponse<List<TagsRes>>

    @FormUrlEncoded @POST("delTag")
    suspend fun delTag(@Field("id") id: Int): BaseResponse<String>

    // 地区、专业、学校
    @POST("provices")
    suspend fun provices(): BaseResponse<List<ProvinceRes>>

    /**
     * The province id is a String here, matching ProvinceRes.getProvinceId, while major ids
     * elsewhere are Int.
     */
    @FormUrlEncoded @POST("citys")
    suspend fun citys(@Field("provinceId") provinceId: String): BaseResponse<List<CityRes>>

    @FormUrlEncoded @POST("areas")
    suspend fun areas(@Field("cityId") cityId: String): BaseResponse<List<AreaRes>>

    @POST("firstMajor")
    suspend fun firstMajor(): BaseResponse<List<FirstMajorRes>>

    /**
     * firstMajorId is an Int here but a String in schoolList and seniorList, so callers convert
     * between the two.
     */
    @FormUrlEncoded @POST("secondMajor")
    suspend fun secondMajor(@Field("firstMajorId") firstMajorId: Int): BaseResponse<List<SecondMajorRes>>

    /**
     * Typed as an org.json JSONObject rather than an entity class, so callers read its keys by
     * name.
     */
    @POST("getSts")
    suspend fun getSts(): BaseResponse<JSONObject>

    /**
     * Sends eight form fields, and all but page are Strings. Kotlin String parameters are
     * non-null, so a caller with an unused filter must still pass some String for it.
     */
    @FormUrlEncoded @POST("schoolList")
    suspend fun schoolList(
        @Field("cityId") cityId: String, @Field("page") page: Int, @Field("latitude") latitude: String,
        @Field("longitude") longitude: String, @Field("searchContent") searchContent: String,
        @Field("firstMajorId") firstMajorId: String, @Field("secondMajorId") secondMajorId: String,
        @Field("typeId") typeId: String
    ): BaseResponse<List<SchoolRes>>

    /**
     * Returns SchoolRes items like searchSchool, but sends the text as searchContent instead of
     * name.
     */
    @FormUrlEncoded @POST("search")
    suspend fun search(@Field("searchContent") searchContent: String): BaseResponse<List<SchoolRes>>

    @POST("schoolType")
    suspend fun schoolType(): BaseResponse<List<SchoolTypeBean>>

    /**
     * Paged by an Int page, with the query text in content.
     */
    @FormUrlEncoded @POST("schoolSenior")
    suspend fun schoolSenior(@Field("content") content: String, @Field("page") page: Int): BaseResponse<List<SchoolSeniorBean>>

    @FormUrlEncoded @POST("searchSchool")
    suspend fun searchSchool(@Field("name") name: String): BaseResponse<List<SchoolRes>>

    /**
     * page is a String here, unlike the Int page of the other paged calls.
     */
    @FormUrlEncoded @POST("seniorList")
    suspend fun seniorList(@Field("schoolId") schoolId: String, @Field("page") page: String, @Field("firstMajorId") firstMajorId: String): BaseResponse<List<MyInfoSeniorRes>>

    // 我的资料
    @POST("myInfo")
    suspend fun myInfo(): BaseResponse<MyInfoRes>

    @POST("myInfoSenior")
    suspend fun myInfoSenior(): BaseResponse<MyInfoSeniorRes>

    @POST("getCertificationStatus")
    suspend fun getCertificationStatus(): BaseResponse<CertificationStatusRes>

    @POST("unRead")
    suspend fun unRead(): BaseResponse<UnReadBean>

    @FormUrlEncoded @POST("updateHeaderPic")
    suspend fun updateHeaderPic(@Field("headPic") headPic: String): BaseResponse<String>

    /**
     * Path names such as updatesex and updateintroduce are lowercase in part and must stay exactly
     * as written to reach the server.
     */
    @FormUrlEncoded @POST("updatesex")
    suspend fun updatesex(@Field("sex") sex: Int): BaseResponse<String>

    @FormUrlEncoded @POST("updateNickname")
    suspend fun updateNickname(@Field("nickName") nickName: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateEnrollTime")
    suspend fun updateEnrollTime(@Field("enrollTime") enrollTime: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateSchoolId")
    suspend fun updateSchoolId(@Field("schoolId") schoolId: Int): BaseResponse<String>

    @FormUrlEncoded @POST("updateMajorId")
    suspend fun updateMajorId(@Field("majorId") majorId: Int): BaseResponse<String>

    /**
     * The path spelling differs from its field examProvinceId, and each must match the server as
     * written.
     */
    @FormUrlEncoded @POST("updateEexamProvinceId")
    suspend fun updateEexamProvinceId(@Field("examProvinceId") examProvinceId: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateFromWhere")
    suspend fun updateFromWhere(@Field("fromWhere") fromWhere: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateintroduce")
    suspend fun updateintroduce(@Field("introduce") introduce: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateHighSchool")
    suspend fun updateHighSchool(@Field("highSchool") highSchool: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateHobby")
    suspend fun updateHobby(@Field("hobby") hobby: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateIdealCareer")
    suspend fun updateIdealCareer(@Field("idealCareer") idealCareer: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateIdealSchool")
    suspend fun updateIdealSchool(@Field("idealSchool") idealSchool: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateIdealMajor")
    suspend fun updateIdealMajor(@Field("idealMajor") idealMajor: String): BaseResponse<String>

    @FormUrlEncoded @POST("updateGrade")
    suspend fun updateGrade(@Field("grade") grade: String): BaseResponse<String>

    /**
     * Sends fourteen fields in one form. The ids mix Int (firstMajorId, schoolId, secondMajorId)
     * and String (examCityId, examProvinceId), and the image fields are text values, so no file
     * bytes travel in this call.
     */
    @FormUrlEncoded @POST("certification")
    suspend fun certification(
        @Field("fromWhere") fromWhere: String, @Field("enrollTime") enrollTime: String,
        @Field("examCityId") examCityId: String, @Field("examProvinceId") examProvinceId: String,
        @Field("firstMajorId") firstMajorId: Int, @Field("idImg1") idImg1: String, @Field("idImg2") idImg2: String,
        @Field("idNo") idNo: String, @Field("name") name: String, @Field("schoolId") schoolId: Int,
        @Field("schoolReportImg") schoolReportImg: String, @Field("secondMajorId") secondMajorId: Int,
        @Field("studentIdImg1") studentIdImg1: String, @Field("studentIdImg2") studentIdImg2: String
    ): BaseResponse<String>

    /**
     * Sends only a path string and a type code; the call itself uploads no file.
     */
    @FormUrlEncoded @POST("addSeniorFileInfo")
    suspend fun addSeniorFileInfo(@Field("filePath") filePath: String, @Field("type") type: Int): BaseResponse<JSONObject>

    @POST("updateChatFlatMode")
    suspend fun updateChatFlatMode(): BaseResponse<JSONObject>

    /**
     * Both limits are sent together, so changing one still requires passing the current value of
     * the other.
     */
    @FormUrlEncoded @POST("settingLimitSize")
    suspend fun settingLimitSize(@Field("dayUnlockLimit") dayUnlockLimit: Int, @Field("msgUnlockSize") msgUnlockSize: Int): BaseResponse<JSONObject>

    @FormUrlEncoded @POST("addFeedback")
    suspend fun addFeedback(@Field("content") content: String, @Field("mobile") mobile: String): BaseResponse<JSONObject>

    @POST("serviceList")
    suspend fun serviceList(): BaseResponse<List<ServiceRes>>

    // 他人、关注、屏蔽、举报
    @FormUrlEncoded @POST("personInfo")
    suspend fun personInfo(@Field("customerId") customerId: Int): BaseResponse<CustomerRes>

    /**
     * Kotlin tells the two personInfo overloads apart by parameter type, but both send the same
     * customerId field. An Int 25 and a String "25" therefore produce the same form body.
     */
    @FormUrlEncoded @POST("personInfo")
    suspend fun personInfo(@Field("customerId") customerId: String): BaseResponse<CustomerRes>

    /**
     * Returns the same CustomerRes type as personInfo, keyed by a String customerId.
     */
    @FormUrlEncoded @POST("queryCustomer")
    suspend fun queryCustomer(@Field("customerId") customerId: String): BaseResponse<CustomerRes>

    @FormUrlEncoded @POST("follow")
    suspend fun follow(@Field("seniorCustomerId") seniorCustomerId: Int): BaseResponse<String>

    /**
     * A String overload of follow that sends the same seniorCustomerId field as the Int version.
     */
    @FormUrlEncoded @POST("follow")
    suspend fun follow(@Field("seniorCustomerId") seniorCustomerId: String): BaseResponse<String>

    @FormUrlEncoded @POST("cancelFollow")
    suspend fun cancelFollow(@Field("seniorCustomerId") seniorCustomerId: Int): BaseResponse<String>

    /**
     * A String overload of cancelFollow, built the same way as the follow pair.
     */
    @FormUrlEncoded @POST("cancelFollow")
    suspend fun cancelFollow(@Field("seniorCustomerId") seniorCustomerId: String): BaseResponse<String>

    @POST("myFollowList")
    suspend fun myFollowList(): BaseResponse<List<MyFollowRes>>

    @FormUrlEncoded @POST("seniorFollowList")
    suspend fun seniorFollowList(@Field("seniorId") seniorId: Int): BaseResponse<List<MyFollowRes>>

    @POST("myFanList")
    suspend fun myFanList(): BaseResponse<List<MyFollowRes>>

    @FormUrlEncoded @POST("seniorFanList")
    suspend fun seniorFanList(@Field("seniorId") seniorId: Int): BaseResponse<List<MyFollowRes>>

    /**
     * Takes a String id field, while shieldUser below sends an Int under shieldCustomerId, so the
     * two calls are not interchangeable.
     */
    @FormUrlEncoded @POST("addShield")
    suspend fun addShield(@Field("id") id: String): BaseResponse<String>

    @FormUrlEncoded @POST("deleteShield")
    suspend fun deleteShield(@Field("id") id: String): BaseResponse<String>

    /**
     * Paged by an Int page and returns BlackRes items, which delBlack then removes by an Int id.
     */
    @FormUrlEncoded @POST("blackList")
    suspend fun blackList(@Field("page") page: Int): BaseResponse<List<BlackRes>>

    @FormUrlEncoded @POST("delBlack")
    suspend fun delBlack(@Field("id") id: Int): BaseResponse<JSONObject>

    @FormUrlEncoded @POST("reportUser")
    suspend fun reportUser(@Field("reportCustomerId") reportCustomerId: Int): BaseResponse<String>

    /**
     * Uses its own field name, shieldCustomerId, with an Int value.
     */
    @FormUrlEncoded @POST("shieldUser")
    suspend fun shieldUser(@Field("shieldCustomerId") shieldCustomerId: Int): BaseResponse<String>

    @POST("typeList")
    suspend fun typeList(): BaseResponse<List<TypeRes>>

    /**
     * Sends four fields. reportedCustomerId names the user being reported, and typeReportId comes
     * from a TypeRes id returned by typeList.
     */
    @FormUrlEncoded @POST("saveReport")
    suspend fun saveReport(
        @Field("information") information: String, @Field("reportedCustomerId") reportedCustomerId: Int,
        @Field("typeReportId") typeReportId: Int, @Field("picture") picture: String
    ): BaseResponse<String>

    /**
     * The fields go as name then customerId, and customerId is a String, matching
     * CustomerRes.getId.
     */
    @FormUrlEncoded @POST("updateRemarkname")
    suspend fun updateRemarkname(@Field("name") name: String, @Field("customerId") customerId: String): BaseResponse<String>

    @FormUrlEncoded @POST("studentIdImg")
    suspend fun studentIdImg(@Field("seniorId") seniorId: Int): BaseResponse<StudentImgRes>

    @FormUrlEncoded @POST("schoolReportImg")
    suspend fun schoolReportImg(@Field("id") id: Int): BaseResponse<SchoolReportImgRes>

    // 心愿单
    @POST("wishIndexList")
    suspend fun wishIndexList(): BaseResponse<List<WishIndexRes>>

    /**
     * wishIndexId is the id of a WishIndexRes group returned by wishIndexList.
     */
    @FormUrlEncoded @POST("addWish")
    suspend fun addWish(@Field("seniorId") seniorId: Int, @Field("wishIndexId") wishIndexId: Int): BaseResponse<String>

    /**
     * Removes by seniorId, while delWish below takes an id field and returns a JSONObject. The two
     * calls key their removals differently.
     */
    @FormUrlEncoded @POST("deleteWish")
    suspend fun deleteWish(@Field("seniorId") seniorId: Int): BaseResponse<String>

    @POST("myWishList")
    suspend fun myWishList(): BaseResponse<List<MyWishRes>>

    @FormUrlEncoded @POST("delWish")
    suspend fun delWish(@Field("id") id: Int): BaseResponse<JSONObject>

    // 动态、评论、消息
    @FormUrlEncoded @POST("dynamicFollow")
    suspend fun dynamicFollow(@Field("page") page: Int): BaseResponse<List<DynamicRes>>

    /**
     * Paged like dynamicFollow and returns the same DynamicRes items.
     */
    @FormUrlEncoded @POST("dynamicRecommend")
    suspend fun dynamicRecommend(@Field("page") page: Int): BaseResponse<List<DynamicRes>>

    /**
     * Sends page and type in that order, while seniorFindById puts seniorId before page.
     */
    @FormUrlEncoded @POST("seniorFind")
    suspend fun seniorFind(@Field("page") page: Int, @Field("type") type: Int): BaseResponse<List<DynamicRes>>

    @FormUrlEncoded @POST("seniorFindById")
    suspend fun seniorFindById(@Field("seniorId") seniorId: Int, @Field("page") page: Int): BaseResponse<List<DynamicRes>>

    /**
     * Returns only a String, not the new like count. DynamicRes offers setIsLike and setLikeNum
     * for updating a post already on screen.
     */
    @FormUrlEncoded @POST("onLike")
    suspend fun onLike(@Field("id") id: Int, @Field("type") type: Int): BaseResponse<String>

    @FormUrlEncoded @POST("delDynamic")
    suspend fun delDynamic(@Field("id") id: Int): BaseResponse<String>

    /**
     * Without commentId, the form carries only dynamicId and content. The overload below adds a
     * commentId field.
     */
    @FormUrlEncoded @POST("addComment")
    suspend fun addComment(@Field("dynamicId") dynamicId: Int, @Field("content") content: String): BaseResponse<String>

    @FormUrlEncoded @POST("addComment")
    suspend fun addComment(@Field("dynamicId") dynamicId: Int, @Field("content") content: String, @Field("commentId") commentId: Int): BaseResponse<String>

    /**
     * Deletes by the comment id, which is the same value as CommentBean.getId.
     */
    @FormUrlEncoded @POST("deleteComment")
    suspend fun deleteComment(@Field("commentId") commentId: Int): BaseResponse<String>

    @POST("publishDynamic2")
    suspend fun publishDynamic2(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    /**
     * Returns the editable fields as a DynamicDetailRes. updateDynamic then sends its changes as a
     * Map body.
     */
    @FormUrlEncoded @POST("dynamicDetail")
    suspend fun dynamicDetail(@Field("id") id: Int): BaseResponse<DynamicDetailRes>

    @POST("updateDynamic")
    suspend fun updateDynamic(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<String>

    /**
     * Paged by an Int page and returns ReadListBean items.
     */
    @FormUrlEncoded @POST("readList")
    suspend fun readList(@Field("page") page: Int): BaseResponse<List<ReadListBean>>

    // 知识库（付费视频）
    @POST("knowledgeType")
    suspend fun knowledgeType(): BaseResponse<List<KnowLedgeTypeRes>>

    /**
     * Uses the same path with a seniorId field; the no-argument form sends no fields at all.
     */
    @FormUrlEncoded @POST("knowledgeType")
    suspend fun knowledgeType(@Field("seniorId") seniorId: Int): BaseResponse<List<KnowLedgeTypeRes>>

    /**
     * The field typeid is all lowercase, while the course calls below spell the id knowLedgeId.
     * Each spelling must match the server.
     */
    @FormUrlEncoded @POST("knowledgeList")
    suspend fun knowledgeList(@Field("typeid") typeid: Int, @Field("page") page: Int): BaseResponse<List<KnowLedgeRes>>

    /**
     * Adds seniorId ahead of typeid and page on the same knowledgeList path.
     */
    @FormUrlEncoded @POST("knowledgeList")
    suspend fun knowledgeList(@Field("seniorId") seniorId: Int, @Field("typeid") typeid: Int, @Field("page") page: Int): BaseResponse<List<KnowLedgeRes>>

    @FormUrlEncoded @POST("addKnowledgeType")
    suspend fun addKnowledgeType(@Field("name") name: String): BaseResponse<String>

    @FormUrlEncoded @POST("editKnowledgeType")
    suspend fun editKnowledgeType(@Field("id") id: Int, @Field("name") name: String): BaseResponse<JSONObject>

    @FormUrlEncoded @POST("knowledgeDetail")
    suspend fun knowledgeDetail(@Field("id") id: Int): BaseResponse<KnowledgeDetailRes>

    /**
     * Paged comments keyed by knowledgeId, returned as a CommentRes object rather than a list.
     */
    @FormUrlEncoded @POST("commentList")
    suspend fun commentList(@Field("knowledgeId") knowledgeId: Int, @Field("page") page: Int): BaseResponse<CommentRes>

    /**
     * Keyed by secondId, the same field that addVideoComment posts to.
     */
    @FormUrlEncoded @POST("secondCommentList")
    suspend fun secondCommentList(@Field("secondId") secondId: Int, @Field("page") page: Int): BaseResponse<CommentRes>

    @FormUrlEncoded @POST("addVideoComment")
    suspend fun addVideoComment(@Field("secondId") secondId: Int, @Field("content") content: String): BaseResponse<String>

    /**
     * Takes no fields and returns a bare Long.
     */
    @POST("knowledgeSecond")
    suspend fun knowledgeSecond(): BaseResponse<Long>

    /**
     * The course id goes in the field knowLedgeId, which has a capital L, as in playVideo.
     */
    @FormUrlEncoded @POST("unlockKnowledge")
    suspend fun unlockKnowledge(@Field("knowLedgeId") knowLedgeId: Int): BaseResponse<String>

    @FormUrlEncoded @POST("playVideo")
    suspend fun playVideo(@Field("knowLedgeId") knowLedgeId: Int): BaseResponse<PlayVideoRes>

    @FormUrlEncoded @POST("publishTKnowledge")
    suspend fun publishTKnowledge(@Field("json") json: String): BaseResponse<String>

    // 商品、订单、钱包
    @POST("productList")
    suspend fun productList(): BaseResponse<List<ProductRes>>

    /**
     * Returns an OrderRes rather than the String result of the other unlock calls.
     */
    @FormUrlEncoded @POST("buyUnLock")
    suspend fun buyUnLock(@Field("payType") payType: Int, @Field("productId") productId: Int): BaseResponse<OrderRes>

    @FormUrlEncoded @POST("unlockSeniorMsg")
    suspend fun unlockSeniorMsg(@Field("seniorCustomerId") seniorCustomerId: Int): BaseResponse<String>

    /**
     * The arguments go as page then type, while minePurse below takes type then page, so
     * positional callers must not swap them.
     */
    @FormUrlEncoded @POST("orderList")
    suspend fun orderList(@Field("page") page: Int, @Field("type") type: Int): BaseResponse<List<OrderListRes>>

    @FormUrlEncoded @POST("minePurse")
    suspend fun minePurse(@Field("type") type: Int, @Field("page") page: Int): BaseResponse<List<PurseBean>>

    /**
     * Every field, including price and withdrawState, is a String, so an amount is sent exactly as
     * the caller formats it, for example "12.50".
     */
    @FormUrlEncoded @POST("withdraw")
    suspend fun withdraw(
        @Field("account") account: String, @Field("mobile") mobile: String, @Field("price") price: String,
        @Field("smsCode") smsCode: String, @Field("withdrawState") withdrawState: String
    ): BaseResponse<String>
}
