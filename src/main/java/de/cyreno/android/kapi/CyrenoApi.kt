/*
 * Declares the app's HTTP endpoints as suspend functions for Retrofit, which generates the
 * implementation and parses each response into the declared return type. Callers must be in a
 * coroutine, and each call suspends until the response is read and throws on failure. The Add*
 * annotations from the middleware package mark which endpoints get extra request handling, and
 * only some methods carry them. Form endpoints send their @Field values as a url-encoded body,
 * while the others pass data as query or path parts.
 */
package de.cyreno.android.kapi

import de.cyreno.android.api.middleware.AddAppId
import de.cyreno.android.api.middleware.AddSignature
import de.cyreno.android.api.middleware.AddUUID
import de.cyreno.android.api.models.AdTag
import de.cyreno.android.api.models.AppScreen
import de.cyreno.android.api.models.AppScreenGroup
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.Comment
import de.cyreno.android.api.models.Consent
import de.cyreno.android.api.models.PushDevice
import de.cyreno.android.api.models.PushSubscription
import de.cyreno.android.api.models.SavedPurchase
import de.cyreno.android.api.models.Show
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.api.models.Subscription

import org.joda.time.DateTime

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CyrenoApi {
    @GET("api/ads/tags")
    @AddSignature
    @AddAppId
    suspend fun getPlacementTags(
            @Query("placement_id") placementId: String,
    ): List<AdTag>

    /**
     * Despite the get prefix, this posts the consent string and mode as form fields and reads back
     * a Consent model.
     */
    @FormUrlEncoded
    @POST("1/apps/consents")
    @AddUUID
    @AddSignature
    @AddAppId
    suspend fun getConsent(
        @Field("consent_string") consentString: String,
        @Field("mode") consentMode: String,
    ): Consent

    @GET("1/tv/channels")
    suspend fun getChannels(): List<Channel>

    @GET("1/tv/shows")
    suspend fun getShow(@Query("id") showId: String): Show

    /**
     * A null since or before is left out of the query, and non-null DateTime values are turned
     * into text by Retrofit's string converter.
     */
    @GET("1/community/comments")
    suspend fun getComments(
            @Query("show_id") showId: String,
            @Query("since") since: DateTime?,
            @Query("before") before: DateTime?
    ): List<Comment>

    @GET("1/community/tickercomments")
    suspend fun getTickerMessages(
            @Query("show_id") showId: String,
            @Query("since") since: DateTime?,
            @Query("before") before: DateTime?
    ): List<Comment>

    @GET("1/soccer/conferencetickershows")
    suspend fun getConferenceTickerShow(@Query("game_id") gameId: String): Show

    @GET("1/soccer/competitions")
    suspend fun getSoccerCompetitions(): List<SoccerCompetition>

    /**
     * This overload and the next one hit the same endpoint and are picked by argument type: an Int
     * sends gameday, and a String sends month.
     */
    @GET("1.2/soccer/games")
    suspend fun getSoccerGames(
            @Query("competition_id") competitionId: String,
            @Query("gameday") gameday: Int
    ): List<SoccerGame>

    @GET("1.2/soccer/games")
    suspend fun getSoccerGames(
            @Query("competition_id") competitionId: String,
            @Query("month") month: String
    ): List<SoccerGame>

    @GET("1.2/soccer/games/{id}")
    suspend fun getSoccerGame(@Path("id") id: String): SoccerGame

    @GET("api/soccer/teams")
    suspend fun getCompetitionTeams(@Query("competition") competitionId: String): List<SoccerCompetitionTeam>

    @GET("1.1/soccer/teams/{id}")
    suspend fun getSoccerTeam(@Path("id") teamId: String): SoccerTeam

    @GET("1.1/soccer/competitionteams/{id}")
    suspend fun getCompetitionTeam(@Path("id") id: String): SoccerCompetitionTeam

    /**
     * This shares the name but uses a different endpoint: a single String argument returns the
     * team's upcoming games from its path.
     */
    @GET("1.2/soccer/teams/{id}/nextgames")
    suspend fun getSoccerGames(@Path("id") teamId: String): List<SoccerGame>

    @POST("api/notifications/push/v2/devices")
    @FormUrlEncoded
    suspend fun createPushDevice(@Field("token") token: String): PushDevice.Wrapper

    /**
     * Updates an existing device with a new token, while the POST at the same path creates one.
     */
    @PUT("api/notifications/push/v2/devices")
    @FormUrlEncoded
    suspend fun updatePushDevice(
            @Field("token") token: String,
            @Field("device_id") deviceId: String
    ): PushDevice.Wrapper

    @FormUrlEncoded
    @POST("api/notifications/push/v2/subscriptions")
    suspend fun createPushSubscription(
            @Field("device_id") deviceId: String,
            @Field("target_id") targetId: String,
            @Field("target_type") targetType: String
    ): PushSubscription.SingleWrapper

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/notifications/push/v2/subscriptions", hasBody = true)
    suspend fun deletePushSubscription(
        @Field("device_id") deviceId: String,
        @Field("subscription_id") subscriptionId: String
    ): PushSubscription.SingleWrapper

    @GET("api/notifications/push/v2/subscriptions")
    suspend fun getPushSubscriptions(@Query("device_id") deviceId: String): PushSubscription.ListWrapper

    @AddUUID
    @AddAppId
    @GET("1/iap/subscriptions")
    suspend fun getActiveSubscriptions(): List<Subscription>

    /**
     * The leading slash resolves against the host root and drops any path in the base URL, and the
     * platform query is fixed in the path.
     */
    @GET("/1/apps/screens?platform=android")
    @AddAppId
    suspend fun getAppScreens(): List<AppScreen>

    @GET("/1/apps/screengroups")
    @AddAppId
    suspend fun getAppScreenGroups(): List<AppScreenGroup>

    /**
     * A null amazonUserId is omitted from the form body.
     */
    @AddAppId
    @AddSignature
    @AddUUID
    @FormUrlEncoded
    @POST("1/iap/androidpurchases")
    suspend fun savePurchase(
            @Field("product_id") productId: String,
            @Field("external_id") externalId: String,
            @Field("receipt") purchaseToken: String,
            @Field("amazon_user_id") amazonUserId: String?
    ): SavedPurchase

    /**
     * The secret travels as a URL query parameter next to the purchase id in the path.
     */
    @AddSignature
    @AddUUID
    @GET("1/iap/androidpurchases/{id}")
    suspend fun getSavedPurchase(
            @Path("id") purchaseId: String,
            @Query("secret") secret: String
    ): SavedPurchase
}
