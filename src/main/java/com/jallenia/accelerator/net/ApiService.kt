/*
 * Retrofit contract for the backend. Each method is a suspend POST that sends its parameters as
 * form-encoded fields, taken from a HashMap that defaults to empty. Each reply is parsed into a
 * BaseResponse that carries a typed payload. Callers run these from coroutines, fill only the
 * fields a given endpoint needs, and then read code, msg and the nullable data. When
 * RequestInterceptor is installed on the client, it re-encodes these form bodies as JSON and adds
 * the shared token, channel, version, client and project fields, so the maps here need not carry
 * them.
 */
package com.jallenia.accelerator.net

import com.jallenia.accelerator.bean.AdBean
import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.bean.GameListBean
import com.jallenia.accelerator.bean.IpBean
import com.jallenia.accelerator.bean.UserBean
import com.jallenia.accelerator.bean.VipListBean
import com.jallenia.accelerator.bean.VipPayWechatBean
import com.jallenia.accelerator.bean.VipPayZfbBean
import com.jallenia.accelerator.db.GameBean

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import unnamed.GameTypeBean

interface ApiService {

    /** 广告 */
    @POST("ad/getAdSwitchV2")
    @FormUrlEncoded
    suspend fun getAdSwitchV2(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<AdBean>

    /** 用户信息 */
    @POST("center/userInfo")
    @FormUrlEncoded
    suspend fun userInfo(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<UserBean>

    /** 游客登录 */
    @POST("login/doRegisterTourist")
    @FormUrlEncoded
    suspend fun doRegisterTourist(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<UserBean>

    /** 发送验证码 */
    @POST("login/sendVerifyCode")
    @FormUrlEncoded
    suspend fun sendVerifyCode(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<Any>

    /** 手机登录 */
    @POST("login/doRegisterByMobile")
    @FormUrlEncoded
    suspend fun doRegisterByMobile(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<UserBean>

    /** 一键登录 */
    @POST("login/oneKeyLogin")
    @FormUrlEncoded
    suspend fun oneKeyLogin(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<UserBean>

    /** 绑定手机号 */
    @POST("center/editMobile")
    @FormUrlEncoded
    suspend fun editMobile(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<Any>

    /** 微信绑定 */
    @POST("login/doRegisterByWechat")
    @FormUrlEncoded
    suspend fun doBindWechat(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<UserBean>

    /** 注销账户 */
    @POST("center/unregister")
    @FormUrlEncoded
    suspend fun unregister(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<Any>

    /** vip充值列表 */
    @POST("vip/vipList")
    @FormUrlEncoded
    suspend fun vipList(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<VipListBean>

    /**
     * Unlike most endpoints, this one returns a list, so data arrives as a possibly null List of
     * FeedbackBean.
     */
    @POST("game/article")
    @FormUrlEncoded
    suspend fun article(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<List<FeedbackBean>>

    /** 充值支付宝 */
    @POST("vip/buyVipAli")
    @FormUrlEncoded
    suspend fun buyVipAli(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<VipPayZfbBean>

    /** 充值微信 */
    @POST("vip/buyVipWechat")
    @FormUrlEncoded
    suspend fun buyVipWechat(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<VipPayWechatBean>

    /** 游戏列表 */
    @POST("game/updateGames")
    @FormUrlEncoded
    suspend fun updateGames(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<List<GameBean>>

    /** 游戏列表目录 */
    @POST("game/updateCategory")
    @FormUrlEncoded
    suspend fun updateCategory(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<List<GameTypeBean>>

    /**
     * The annotation holds a full URL, so Retrofit sends this call to that host instead of
     * resolving it against the base URL; the interceptor still rewrites its form body.
     */
    @POST("https://report-api.example/reportIp/report")
    @FormUrlEncoded
    suspend fun reportIp(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<IpBean>

    /**
     * Versioned path under the base URL; it returns a single GameListBean object, not a list like
     * updateGames.
     */
    @POST("v2/game/gameList")
    @FormUrlEncoded
    suspend fun getGameList(@FieldMap params: HashMap<String, String> = hashMapOf()): BaseResponse<GameListBean>
}
