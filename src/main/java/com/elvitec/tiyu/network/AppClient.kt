/*
 * Gives the rest of the app one injectable entry point to the backend. Every method is a suspend
 * function that passes its arguments unchanged to a single ApiService call and returns that call's
 * Sandwich ApiResponse without unwrapping it, so the caller handles success, error and exception.
 * The class adds no ordering rules or shared state of its own. Several wrappers are named
 * differently from their endpoints: getVideoPage goes to getTopicList, and getTopicList goes to
 * getCommentList.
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
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Built by constructor injection. The ApiService field is its only state, and nothing is cached
 * between calls.
 */
class AppClient @Inject constructor(private val apiService: ApiService) {
    /**
     * The payload is a bare String inside BaseResponse, unlike the login calls, which decode a
     * UserInfo.
     */
    suspend fun sendCode(params: Map<String, String>): ApiResponse<BaseResponse<String>> =
        apiService.sendCode(params)

    /**
     * login, signUp and changeMobile differ only in the ApiService endpoint the map is sent to; the
     * response type is the same UserInfo wrapper.
     */
    suspend fun login(params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>> =
        apiService.login(params)
    suspend fun signUp(params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>> =
        apiService.signUp(params)
    suspend fun changeMobile(map: Map<String, String>): ApiResponse<BaseResponse<UserInfo>> =
        apiService.changeMobile(map)

    /**
     * Takes no parameters, so whatever identifies the user has to come from ApiService or the HTTP
     * stack, not from this method.
     */
    suspend fun getUserInfo(): ApiResponse<BaseResponse<UserInfo>> = apiService.getUserInfo()

    suspend fun modifyInfo(params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>> =
        apiService.modifyInfo(params)

    /**
     * Like modifyInfo, the reply is decoded as a UserInfo wrapper, the same type that login
     * returns.
     */
    suspend fun verifyInfo(params: Map<String, String>): ApiResponse<BaseResponse<UserInfo>> =
        apiService.verifyInfo(params)

    /**
     * The avatar is sent as a nullable String rather than a MultipartBody.Part, unlike
     * uploadImageFile and addVideo.
     */
    suspend fun uploadAvatar(
        avatar: String?
    ): ApiResponse<BaseResponse<AvatarBean>> = apiService.uploadAvatar(avatar)

    /**
     * Here and in the other Any? calls, no typed payload is decoded; only the BaseResponse wrapper
     * carries meaning.
     */
    suspend fun logout(): ApiResponse<BaseResponse<Any?>> = apiService.logout()

    suspend fun changePassword(map: Map<String, String>): ApiResponse<BaseResponse<Any?>> =
        apiService.changePassword(map)

    /**
     * The key string is forwarded unchanged to ApiService.disable, and nothing is validated here.
     */
    suspend fun disable(key: String): ApiResponse<BaseResponse<Any?>> =
        apiService.disable(key)

    /**
     * Sends a multipart image to the addTopicImg endpoint. The reply type AppAddImgBean is shared
     * with addVideo.
     */
    suspend fun uploadImageFile(image: MultipartBody.Part): ApiResponse<BaseResponse<AppAddImgBean>> =
        apiService.addTopicImg(image)

    suspend fun forgetPassword(options: Map<String, String>): ApiResponse<BaseResponse<Any?>> =
        apiService.forgetPassword(options)

    suspend fun checkVerify(request: Map<String, String>): ApiResponse<BaseResponse<Any?>> =
        apiService.checkVerify(request)

    /**
     * A null pic is forwarded as is, like uploadAvatar.
     */
    suspend fun addImg(pic: String?): ApiResponse<BaseResponse<CoverImgBean>> =
        apiService.addImg(pic)

    suspend fun likeTopic(topicId: String): ApiResponse<BaseResponse<Any?>> =
        apiService.likeTopic(topicId)

    suspend fun getCaptcha(): ApiResponse<BaseResponse<CaptchaBean>> = apiService.getCaptcha()
    /**
     * Sends the body to checkIpFilter. Unlike every other method here, it expects a SwitchBaseBean
     * wrapper instead of BaseResponse.
     */
    suspend fun getSwitchBase(body: Map<String, String>): ApiResponse<SwitchBaseBean<SwitchBean>> =
        apiService.checkIpFilter(body)
    
    // 文章相关方法
    suspend fun getArticleCategories(): ApiResponse<BaseResponse<List<ArticleCategoryBean>>> =
        apiService.getArticleCategories()
    
    /**
     * Delegates to getNewsList and returns one PageListBean of ArticleNewBean items. The params
     * map is the only way to shape the request.
     */
    suspend fun getArticleNewPage(params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<ArticleNewBean>>> =
        apiService.getNewsList(params)
    
    /**
     * The id becomes the single argument of getArticleDetails, and a blank id is not checked here.
     */
    suspend fun getArticleDetails(articleId: String): ApiResponse<BaseResponse<ArticleDetailsBean>> =
        apiService.getArticleDetails(articleId)
    
    /**
     * Both strings are forwarded unchanged.
     */
    suspend fun likeArticle(id: String, type: String): ApiResponse<BaseResponse<ArticleLikeCount>> =
        apiService.likeArticle(id, type)

    // 赛程相关方法
    suspend fun getMatchTypes(): ApiResponse<BaseResponse<List<MatchTypeBean>>> = apiService.getHomeMatchTypes()
    
    /**
     * Returns a single MatchListBean rather than a PageListBean, even though it also takes a
     * params map.
     */
    suspend fun getMatchList(params: Map<String, String>): ApiResponse<BaseResponse<MatchListBean>> =
        apiService.getMatchList(params)
    
    suspend fun getIntelligenceList(body: Map<String, String>): ApiResponse<BaseResponse<IntelligenceListBean>> =
        apiService.getIntelligenceList(body)

    // 公告相关方法
    suspend fun getBulletinDetail(id: String?): ApiResponse<BaseResponse<BulletinDetailBean>> =
        apiService.getBulletinDetail(id)

    // 首页相关方法
    suspend fun getHomeBanners(): ApiResponse<BaseResponse<List<HomeBannerBean>>> = apiService.getHomeBanners()
    
    /**
     * Maps the home match list to the getNowMatches endpoint and sends no parameters.
     */
    suspend fun getHomeMatches(): ApiResponse<BaseResponse<List<HomeMatchBean>>> = apiService.getNowMatches()
    
    /**
     * Unlike the other page methods, the notice page takes one String instead of a map and
     * forwards it to getBulletinList.
     */
    suspend fun getNoticePage(params: String): ApiResponse<BaseResponse<PageListBean<NoticeBean>>> =
        apiService.getBulletinList(params)
    
    /**
     * Forwards to getGameMatchDetails. The live methods below follow the same shape: one String
     * in, one bean out.
     */
    suspend fun getGameMatch(params: String): ApiResponse<BaseResponse<GameMatchBean>> =
        apiService.getGameMatchDetails(params)
    
    // 直播相关方法
    suspend fun getCompetitionTypes(params: String): ApiResponse<BaseResponse<CompetitionTypesBean>> =
        apiService.getCompetitionTypes(params)

    /**
     * Football and basketball reports use separate endpoints, getFootTeamReport and
     * getBaskTeamReport, with different result beans.
     */
    suspend fun getCompetitionFoot(params: String): ApiResponse<BaseResponse<CompetitionFootBean>> =
        apiService.getFootTeamReport(params)

    suspend fun getCompetitionBask(params: String): ApiResponse<BaseResponse<CompetitionBaskBean>> =
        apiService.getBaskTeamReport(params)

    suspend fun getLiveMatch(params: String): ApiResponse<BaseResponse<LiveMatchBean>> =
        apiService.getLiveMatchDetails(params)

    /**
     * Football and basketball match details are also split by sport, so the caller must pick the
     * method that matches the sport.
     */
    suspend fun getFootMatch(params: String): ApiResponse<BaseResponse<FootBean>> =
        apiService.getFootMatchDetails(params)
    
    suspend fun getBasketMatch(params: String): ApiResponse<BaseResponse<BasketBean>> =
        apiService.getBasketMatchDetails(params)


    // 聊天相关方法
    suspend fun getChatMessages(topicId: String): ApiResponse<BaseResponse<List<ChatMessage>>> =
        apiService.getChatHistory(topicId)
    
    // 视频相关方法
    suspend fun getVideoPage(params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<VideoBean>>> =
        apiService.getTopicList(params)
    /**
     * Has the same result type as getVideoPage but a different endpoint, so code that handles one
     * page type handles both.
     */
    suspend fun getUserPublishTopics(params: Map<String, String>): ApiResponse<BaseResponse<PageListBean<VideoBean>>> =
        apiService.getUserPublishTopics(params)
    
    // 话题相关方法
    suspend fun getTopicList(params: Map<String, String>): ApiResponse<BaseResponse<TopicListBean>> =
        apiService.getCommentList(params)
    /**
     * Banners need no parameters and come back as a plain list, not a page.
     */
    suspend fun getTopicBanners(): ApiResponse<BaseResponse<List<TopicBannerBean>>> = apiService.getTopicBanners()
    /**
     * Both arguments are strings and are forwarded unchanged.
     */
    suspend fun addComment(topicId: String, content: String): ApiResponse<BaseResponse<DiscussListBean>> =
        apiService.addComment(topicId, content)
    /**
     * Comment tags and topic tags come from separate endpoints and decode into different beans.
     */
    suspend fun getTopicCommentTags(): ApiResponse<BaseResponse<List<TopicCommentTagsBean>>> =
        apiService.getTopicCommentTags()
    suspend fun publishTopic(body: Map<String, String>): ApiResponse<BaseResponse<TopicPublishBean>> =
        apiService.publishTopic(body)
    suspend fun getTopicTags(): ApiResponse<BaseResponse<List<TopicTagsBean>>> = apiService.getTopicTags()
    /**
     * Sends a multipart part to addVideo. The reply uses AppAddImgBean, the same type as
     * uploadImageFile.
     */
    suspend fun addVideo(image: MultipartBody.Part): ApiResponse<BaseResponse<AppAddImgBean>> =
        apiService.addVideo(image)

}
