/*
 * Declares the Retrofit endpoints of the menu server; each call returns an RxJava stream for one
 * parsed reply. The paths have no leading slash, so they resolve under the base URL's path. Most
 * calls return Single, while getMenuItems and getItemInfo return Flowable. getIsMenuChanged sends
 * the last update time as a stamp header. Omitting dateFrom in getMessage passes an empty string
 * rather than dropping date_from.
 */
package ru.wellalix.menu.rest

import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RestartApi {
    @POST("sign_in")
    fun signIn(@Body request: SignInRequest): Single<SignInResponse>

    @GET("user")
    fun getUser(): Single<UserResponse>

    @GET("menu")
    fun getMenu(): Single<MenuResponse>

    @GET("menu/{id}/items")
    fun getMenuItems(@Path("id") id: String): Flowable<MenuItemsResponse>

    @GET("product/info/{id}")
    fun getItemInfo(@Path("id") id: String): Flowable<ItemInfo>

    @GET("menu/{id}/changed")
    fun getIsMenuChanged(@Path("id") id: String, @Header("stamp") lastUpdateTime: Long): Single<IsMenuChangedResponse>

    @GET("modifier")
    fun getModifiers(): Single<ModifiersResponse>

    @GET("group_modifier")
    fun getGroupsModifiers(): Single<GroupsModifiersResponse>

    @GET("area")
    fun getAreas(): Single<AreaResponse>

    @GET("object")
    fun getTables(): Single<TableResponse>

    //возвращает массив сообщений
    @GET("message")
    fun getMessage(@Query("user_id") id: String,
                   @Query("date_from") dateFrom: String = ""): Single<MessagesResponse>

    @POST("message/add")
    fun sendMessage(@Body request: SendMessageRequest) : Single<SendMessageResponse>

}
