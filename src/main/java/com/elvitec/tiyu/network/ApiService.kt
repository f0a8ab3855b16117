/*
 * Declares the Retrofit interface the app's network layer uses for accounts, sports matches,
 * community topics, home content, bulletins, articles and live chat. Retrofit generates the
 * implementation from the annotations, and the interface holds no state of its own. Each method is
 * a suspend function, so it must be called from a coroutine. Each result comes wrapped in
 * Sandwich's ApiResponse, so callers branch on success, error or exception instead of catching
 * failures. Request data is sent as form fields, query parameters or multipart parts, depending on
 * the annotations on each method.
 */
package com.elvitec.tiyu.network

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.SwitchBaseBean
import com.elvitec.tiyu.model.SwitchBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.model.home.BulletinDetailBean
import com.elvitec.tiyu.model.home.HomeBannerBean
import com.elvitec.tiyu.model.home.HomeMatchBean
import com.elvitec.tiyu.model.home.NoticeBean
import com.elvitec.tiyu.model.information.ArticleCategoryBean
import com.elvitec.tiyu.model.information.ArticleDetailsBean
import com.elvitec.tiyu.model.information.ArticleLikeCount
import com.elvitec.tiyu.model.information.CompetitionBaskBean
import com.elvitec.tiyu.model.information.CompetitionFootBean
import com.elvitec.tiyu.model.information.CompetitionTypesBean
import com.elvitec.tiyu.model.information.IntelligenceListBean
import com.elvitec.tiyu.model.information.MatchListBean
import com.elvitec.tiyu.model.information.MatchTypeBean
import com.elvitec.tiyu.model.live.ChatMessage
import com.elvitec.tiyu.model.live.GameMatchBean
import com.elvitec.tiyu.model.live.LiveMatchBean
import com.elvitec.tiyu.model.live.basket.BasketBean
import com.elvitec.tiyu.model.live.foot.FootBean
import com.elvitec.tiyu.model.user.AvatarBean
import com.elvitec.tiyu.model.user.CaptchaBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.model.video.AppAddImgBean
import com.elvitec.tiyu.model.video.CoverImgBean
import com.elvitec.tiyu.model.video.DiscussListBean
import com.elvitec.tiyu.model.video.TopicBannerBean
import com.elvitec.tiyu.model.video.TopicCommentTagsBean
import com.elvitec.tiyu.model.video.TopicListBean
import com.elvitec.tiyu.model.video.TopicPublishBean
import com.elvitec.tiyu.model.video.TopicTagsBean
import com.elvitec.tiyu.model.video.VideoBean
import com.skydoves.sandwich.ApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path begins with "/", so Retrofit resolves it against the root of the base URL's host and
 * drops any path segment the base URL carries.
 */
interface ApiService {
    /**
     * The FieldMap entries become form-encoded body pairs with their keys used verbatim, so the
     * caller's map, not this declaration, sets the field names the server receives.
     */
    @FormUrlEncoded
    @POST("/site/login")
    suspend fun login(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    @GET("/site/captcha")
    suspend fun getCaptcha(): ApiResponse<BaseResponse<CaptchaBean>>

    @FormUrlEncoded
    @POST("/site/sign-up")
    suspend fun signUp(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    @FormUrlEncoded
    @POST("/site/forget-password")
    suspend fun forgetPassword(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<Any?>>

    @FormUrlEncoded
    @POST("/site/send-code")
    suspend fun sendCode(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<String>>

    /**
     * A POST with no parameters and no FormUrlEncoded annotation, so Retrofit sends it with an
     * empty request body.
     */
    @POST("/user/logout")
    suspend fun logout(): ApiResponse<BaseResponse<Any?>>

    @GET("/user/info")
    suspend fun getUserInfo(): ApiResponse<BaseResponse<UserInfo>>

    @FormUrlEncoded
    @POST("/user/change-mobile")
    suspend fun changeMobile(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    @FormUrlEncoded
    @POST("/user/change-password")
    suspend fun changePassword(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<Any?>>

    @FormUrlEncoded
    @POST("/user/check-verify")
    suspend fun checkVerify(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<Any?>>

    @FormUrlEncoded
    @POST("/user/verify-info")
    suspend fun verifyInfo(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    @FormUrlEncoded
    @POST("/user/modify-info")
    suspend fun modifyInfo(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>>

    /**
     * Sends a single form field, topic_id, and only the BaseResponse wrapper carries meaning,
     * since the payload type is Any?.
     */
    @FormUrlEncoded
    @POST("/topic/like")
    suspend fun likeTopic(@Field("topic_id") topicId: String): ApiResponse<BaseResponse<Any?>>


    /**
     * Retrofit skips a Field whose value is null, so passing null produces a form body without
     * avatar_source.
     */
    @FormUrlEncoded
    @POST("/user/upload-avatar")
    suspend fun uploadAvatar(@Field("avatar_source") avatar: String?): ApiResponse<BaseResponse<AvatarBean>>

    /**
     * 体育赛事
     */
    @GET("/match/now")
    suspend fun getNowMatches(): ApiResponse<BaseResponse<List<HomeMatchBean>>>

    @GET("/match/home-type")
    suspend fun getHomeMatchTypes(): ApiResponse<BaseResponse<List<MatchTypeBean>>>

    /**
     * The QueryMap entries are appended to the URL as query parameters, so an empty map requests
     * /match/list with no filters at all.
     */
    @GET("/match/list")
    suspend fun getMatchList(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<MatchListBean>>

    /**
     * The tab value is sent as a query parameter, giving for example
     * /match/competition-types?tab=x.
     */
    @GET("/match/competition-types")
    suspend fun getCompetitionTypes(
        @Query("tab") tab: String,
    ): ApiResponse<BaseResponse<CompetitionTypesBean>>

    /**
     * The same team-report endpoint is declared again below with a basketball result type, and the
     * only difference between the two is the declared type used to decode the body. The caller
     * must pick the method that matches the sport of the match_id.
     */
    @GET("/match/team-report")
    suspend fun getFootTeamReport(
        @Query("match_id") matchId: String,
    ): ApiResponse<BaseResponse<CompetitionFootBean>>

    @GET("/match/team-report")
    suspend fun getBaskTeamReport(
        @Query("match_id") matchId: String,
    ): ApiResponse<BaseResponse<CompetitionBaskBean>>

    @GET("/match/intelligence-list")
    suspend fun getIntelligenceList(
        @QueryMap params: Map<String, String>,
    ): ApiResponse<BaseResponse<IntelligenceListBean>>

    /**
     * 比赛详情
     */
    @GET("/match/match-details")
    suspend fun getLiveMatchDetails(
        @Query("match_id") matchId: String,
    ): ApiResponse<BaseResponse<LiveMatchBean>>

    /**
     * Four methods call /match/match-details with an identical match_id query and differ only in
     * their result bean. Calling one whose bean does not match the returned match type decodes the
     * body into the wrong shape.
     */
    @GET("/match/match-details")
    suspend fun getGameMatchDetails(
        @Query("match_id") matchId: String,
    ): ApiResponse<BaseResponse<GameMatchBean>>

    @GET("/match/match-details")
    suspend fun getFootMatchDetails(
        @Query("match_id") matchId: String,
    ): ApiResponse<BaseResponse<FootBean>>

    @GET("/match/match-details")
    suspend fun getBasketMatchDetails(
        @Query("match_id") matchId: String,
    ): ApiResponse<BaseResponse<BasketBean>>

    /**
     * 社区
     */
    @GET("/topic/banners")
    suspend fun getTopicBanners(): ApiResponse<BaseResponse<List<TopicBannerBean>>>

    /**
     * Fetches the list with a form-encoded POST rather than a GET, so paging and filter keys
     * travel in the body. The result is a PageListBean of VideoBean.
     */
    @FormUrlEncoded
    @POST("/topic/list")
    suspend fun getTopicList(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<VideoBean>>>

    /**
     * A POST with no body parameters, like logout, so the request body is empty.
     */
    @POST("/topic/tags")
    suspend fun getTopicTags(): ApiResponse<BaseResponse<List<TopicTagsBean>>>

    /**
     * Unlike addTopicImg and addVideo, which upload multipart file parts, this sends the picture
     * as a plain form string named pic, which may be null.
     */
    @FormUrlEncoded
    @POST("/app/addimg")
    suspend fun addImg(@Field("pic") pic: String?): ApiResponse<BaseResponse<CoverImgBean>>

    @FormUrlEncoded
    @POST("/topic/publish")
    suspend fun publishTopic(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<TopicPublishBean>>

    @FormUrlEncoded
    @POST("/topic/comment-list")
    suspend fun getCommentList(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<TopicListBean>>

    /**
     * No part name is given in the annotation, so the caller's MultipartBody.Part must already
     * carry its form name, filename and content type.
     */
    @Multipart
    @POST("/topic/add-video")
    suspend fun addVideo(@Part file: MultipartBody.Part): ApiResponse<BaseResponse<AppAddImgBean>>

    @FormUrlEncoded
    @POST("/topic/get-user-publish")
    suspend fun getUserPublishTopics(@FieldMap params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<VideoBean>>>

    @POST("/topic/comment-tags")
    suspend fun getTopicCommentTags(): ApiResponse<BaseResponse<List<TopicCommentTagsBean>>>

    @Multipart
    @POST("/topic/addimg")
    suspend fun addTopicImg(@Part file: MultipartBody.Part): ApiResponse<BaseResponse<AppAddImgBean>>

    /**
     * Both fields are non-null and are sent form-encoded. The server's reply is decoded as a
     * DiscussListBean.
     */
    @FormUrlEncoded
    @POST("/topic/comment")
    suspend fun addComment(
        @Field("topic_id") topicId: String,
        @Field("content") content: String,
    ): ApiResponse<BaseResponse<DiscussListBean>>

    /**
     * 首页
     */
    @GET("/home/banners")
    suspend fun getHomeBanners(): ApiResponse<BaseResponse<List<HomeBannerBean>>>

    /**
     * This is the only endpoint decoded into SwitchBaseBean instead of BaseResponse, so its status
     * and data are read through that wrapper's fields.
     */
    @FormUrlEncoded
    @POST("/home/ipfilter")
    suspend fun checkIpFilter(@FieldMap params: Map<String, String>): ApiResponse<SwitchBaseBean<SwitchBean>>

    /**
     * Sends one form field, pwd, holding the given string. Only the wrapper of the result matters,
     * since its payload is typed Any.
     */
    @FormUrlEncoded
    @POST("/home/disable")
    suspend fun disable(@Field("pwd") disableStr: String): ApiResponse<BaseResponse<Any>>

    /**
     * 公告
     */
    @GET("/bulletin/list")
    suspend fun getBulletinList(@Query("page") page: String): ApiResponse<BaseResponse<PageListBean<NoticeBean>>>

    /**
     * The id is nullable, and Retrofit omits a null Query value, so a null id requests the detail
     * endpoint without an id parameter.
     */
    @GET("/bulletin/detail-h5")
    suspend fun getBulletinDetail(@Query("id") id: String?): ApiResponse<BaseResponse<BulletinDetailBean>>


    /**
     * 情报
     */
    @GET("/article/category")
    suspend fun getArticleCategories(): ApiResponse<BaseResponse<List<ArticleCategoryBean>>>

    /**
     * Filters and paging keys come from the caller's map as query parameters. Results are wrapped
     * in PageListBean.
     */
    @GET("/article/news-list")
    suspend fun getNewsList(@QueryMap params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<ArticleNewBean>>>

    /**
     * The id parameter is sent under the query name article_id.
     */
    @GET("/article/news-info")
    suspend fun getArticleDetails(@Query("article_id") id: String): ApiResponse<BaseResponse<ArticleDetailsBean>>

    /**
     * Sends both id and type as form fields. The reply carries the updated like count in
     * ArticleLikeCount.
     */
    @FormUrlEncoded
    @POST("/article/like")
    suspend fun likeArticle(@Field("id") id: String, @Field("type") type: String): ApiResponse<BaseResponse<ArticleLikeCount>>

    /**
     * 直播聊天记录
     */
    @FormUrlEncoded
    @POST("/live/chat-history")
    suspend fun getChatHistory(@Field("live_id") liveId: String): ApiResponse<BaseResponse<List<ChatMessage>>>
}
