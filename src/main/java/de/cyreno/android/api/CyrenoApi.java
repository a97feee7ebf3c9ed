/*
 * Declares the server's HTTP endpoints for Retrofit: each method names a path relative to the base
 * URL, an HTTP verb and how its arguments are sent (query string, form fields or multipart parts).
 * Every method returns a CompletableFuture, which Java8CallAdapterFactory produces by queueing the
 * call and completing the future with the parsed body or an ApiException. Paths mix several
 * prefixes ("1/", "1.1/", "1.2/", "api/", "restapi/"). Some endpoints carry the @AddAppId,
 * @AddAppVersion, @AddSignature or @AddUUID markers and others do not. Retrofit leaves out query
 * and form parameters whose value is null.
 */
package de.cyreno.android.api;

import androidx.annotation.NonNull;

import de.cyreno.android.api.middleware.AddAppId;
import de.cyreno.android.api.middleware.AddAppVersion;
import de.cyreno.android.api.middleware.AddSignature;
import de.cyreno.android.api.middleware.AddUUID;
import de.cyreno.android.api.models.ApiModel;
import de.cyreno.android.api.models.ApiSession;
import de.cyreno.android.api.models.AppConfig;
import de.cyreno.android.api.models.AvatarUploadResponse;
import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.BroadcastTipps;
import de.cyreno.android.api.models.Comment;
import de.cyreno.android.api.models.CommentReportReason;
import de.cyreno.android.api.models.IapAd;
import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.api.models.LiveStream;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.android.api.models.LiveTvSession;
import de.cyreno.android.api.models.LogoutResponse;
import de.cyreno.android.api.models.NewsEntry;
import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.api.models.Ping;
import de.cyreno.android.api.models.QualitySetting;
import de.cyreno.android.api.models.Show;
import de.cyreno.android.api.models.SoccerGameLink;
import de.cyreno.android.api.models.UserInfo;
import de.cyreno.android.api.models.UserSettings;

import java.util.List;

import java8.util.concurrent.CompletableFuture;

import okhttp3.MultipartBody;

import org.joda.time.DateTime;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface CyrenoApi {
    // The only endpoint marked @AddAppVersion, and it carries no @AddSignature or @AddUUID.
    @AddAppId
    @AddAppVersion
    @GET("1.1/apps/configs")
    CompletableFuture<AppConfig> getAppConfig();

    @GET("1/tv/shows")
    CompletableFuture<Show> getShow(@Query("id") String showId);

    @AddAppId
    @AddSignature
    @AddUUID
    @GET("1.1/livetv/channels")
    CompletableFuture<List<LiveTvPermission>> getLiveTvPermissions();

    // A form-encoded POST, and the long timestamp is sent as its decimal text.
    @AddAppId
    @AddSignature
    @AddUUID
    @FormUrlEncoded
    @POST("1/livetv/channelstreams")
    CompletableFuture<LiveStream> getLiveStream(@Field("channel_id") String channelId,
                                                @Field("stream_type") String streamType,
                                                @Field("session_id") String sessionId,
                                                @Field("timestamp") long timestamp);

    @AddAppId
    @AddSignature
    @AddUUID
    @GET("1.1/iap/plans")
    CompletableFuture<List<IapPlan>> getIapPlans();

    @GET("api/get_broadcast_top10")
    CompletableFuture<List<BroadcastTipps.Wrapper>> getEpgTop10();

    @GET("api/get_broadcast_tipps")
    CompletableFuture<BroadcastTipps> getEpgTipps(@Query("day") String date);

    // This method and the next two share one path and differ only in the filter sent: "day",
    // "game_id" or "month".
    @GET("1/soccer/gamelinks")
    CompletableFuture<List<SoccerGameLink>> getGameLinksForDay(@Query("day") @NonNull String isoDate);

    @GET("1/soccer/gamelinks")
    CompletableFuture<List<SoccerGameLink>> getGameLinksForGame(@Query("game_id") long gameId);

    @GET("1/soccer/gamelinks")
    CompletableFuture<List<SoccerGameLink>> getGameLinks(@Query("month") @NonNull String isoDate);


    @AddAppId
    @AddSignature
    @AddUUID
    @GET("1.1/iap/products")
    CompletableFuture<List<IapProduct>> getIapProducts();

    @AddAppId
    @AddSignature
    @AddUUID
    @GET("1/iap/ads")
    CompletableFuture<List<IapAd>> getIapAds();

    @GET("api/getUserInfo")
    CompletableFuture<UserInfo> getUserInfo();

    // The format_version=2 query is part of the path itself, so every call sends it and callers
    // cannot change it.
    @GET("api/user_settings?format_version=2")
    CompletableFuture<UserSettings.SingleWrapper> getUserSettings();

    // Unlike getUserSettings, the format version here comes from the caller. The settings go as
    // one string field, so the caller must encode any structure into that string first.
    @FormUrlEncoded
    @POST("api/user_settings")
    CompletableFuture<UserSettings.SingleWrapper> setUserSettings(@Field("format_version") String formatVersion, @Field("settings") String settings);

    // The password is sent as a form body, as in register, updateEmail and updatePassword, so it
    // stays out of the URL.
    @AddAppId
    @AddSignature
    @AddUUID
    @FormUrlEncoded
    @POST("1/accounts/login/email")
    CompletableFuture<ApiSession> login(@Field("email") String email,
                                        @Field("password") String password);

    // The password field here is named "pass", not "password" as in login, and this endpoint
    // carries none of the marker annotations.
    @FormUrlEncoded
    @POST("api/registration/cyreno")
    CompletableFuture<ApiModel> register(@Field("email") String email,
                                         @Field("pass") String pass,
                                         @Field("screen_name") String screenName);

    // The email goes in the query string of a GET, so it is part of the request URL.
    @GET("api/requestActivation")
    CompletableFuture<ApiModel> requestActivation(@Query("email") String email);

    @GET("api/forgotPassword")
    CompletableFuture<ApiModel> forgotPassword(@Query("email") String email);


    @GET("api/epg_broadcasts_v2")
    CompletableFuture<List<Broadcast>> getChannelDayBroadcasts(@Query("channel_id") String channelId, @Query("date") String date);

    // The events are sent as one string field, and gzipped is an int flag in the form rather than
    // a compressed body.
    @AddAppId
    @AddSignature
    @AddUUID
    @FormUrlEncoded
    @POST("1/tracking/appevents")
    CompletableFuture<ApiModel> postTrackingEvents(@Field("events") String json, @Field("gzipped") int gzipped, @Field("device_type") String deviceType);

    @GET("api/myCurrentSession")
    CompletableFuture<ApiSession> getCurrentSession();

    @GET("api/search/broadcast")
    CompletableFuture<List<Broadcast>> searchBroadcasts(@Query("title") String query);

    @GET("api/search/show")
    CompletableFuture<List<Show>> searchShows(@Query("searchstring") String query);


    // Shares the updateUserInfo path with updateScreenName, and each sends only the one query
    // field it changes.
    @GET("api/updateUserInfo")
    CompletableFuture<ApiModel> updateMyTeam(@Query("favorite_soccer_team_id") @NonNull String favoriteTeamId);

    // Sends a single multipart part, whose field name, file name and media type are all set by the
    // caller when building the Part.
    @Multipart
    @POST("api/sendAvatar")
    CompletableFuture<AvatarUploadResponse> updateAvatar(@Part MultipartBody.Part file);

    // The start and end times are plain strings, so their format is up to the caller.
    @GET("restapi/broadcasts")
    CompletableFuture<List<Broadcast>> getNextBroadcasts(@Query("show") String showId, @Query("starttime") String from, @Query("endtime") String until);

    @GET("api/logout")
    CompletableFuture<LogoutResponse> logout();

    @GET("api/updateUserInfo")
    CompletableFuture<ApiModel> updateScreenName(@Query("screen_name") String screenName);

    // Marked only with @AddUUID. It sends both the old and the new email together with the current
    // password as form fields.
    @AddUUID
    @FormUrlEncoded
    @POST("api/update_email")
    CompletableFuture<ApiModel> updateEmail(@Field("old_email") String oldEmail, @Field("new_email") String newEmail, @Field("pass") String oldPass);

    // The form field names contain hyphens ("old-pass", "new-pass"), which differ from the "pass"
    // field used elsewhere.
    @FormUrlEncoded
    @POST("api/changePass")
    CompletableFuture<ApiModel> updatePassword(@Field("old-pass") String oldPass, @Field("new-pass") String newPass);


    @GET("1/livetv/playerqualityoptions")
    CompletableFuture<List<QualitySetting>> getLiveTvQualitySettings();

    @GET("restapi/news")
    CompletableFuture<List<NewsEntry>> getNewsForShow(@Query("show_id") String showId);

    @GET("1/community/commentreportreasons")
    CompletableFuture<List<CommentReportReason>> getCommentReportReasons();

    // This overload fixes soccer_vote=neutral in the path. The next one sends the vote as an int
    // chosen by the caller.
    @GET("api/soccer/checkin?soccer_vote=neutral")
    CompletableFuture<ApiModel> createCheckin(@Query("id") @NonNull String broadcastId);

    @GET("api/soccer/checkin")
    CompletableFuture<ApiModel> createCheckin(@Query("id") @NonNull String broadcastId, @Query("soccer_vote") int soccerEmotion);

    // This method and the next three share one path and differ only in their filter (team, none,
    // competition or game). Retrofit turns the DateTime bounds into text with a string converter,
    // which falls back to toString() when no converter handles DateTime. A null bound is left out
    // of the query.
    @GET("1.2/soccer/newsitems")
    CompletableFuture<List<NewsItem>> getTeamNews(@Query("team_id") @NonNull String teamId, @Query("since") DateTime since, @Query("before") DateTime before);

    @GET("1.2/soccer/newsitems")
    CompletableFuture<List<NewsItem>> getSoccerNews(@Query("since") DateTime since, @Query("before") DateTime before);

    @GET("1.2/soccer/newsitems")
    CompletableFuture<List<NewsItem>> getCompetitionNews(@Query("competition_id") @NonNull String competitionId, @Query("since") DateTime since, @Query("before") DateTime before);

    @GET("1.2/soccer/newsitems")
    CompletableFuture<List<NewsItem>> getGameNews(@Query("game_id") @NonNull String gameId, @Query("since") DateTime since, @Query("before") DateTime before);

    @GET("1/tv/broadcasts")
    CompletableFuture<Broadcast> getBroadcast(@Query("id") String broadcastId);

    @AddAppId
    @AddSignature
    @AddUUID
    @FormUrlEncoded
    @POST("api/tracking/livetv_sessions")
    CompletableFuture<LiveTvSession.SingleWrapper> postLiveTvSession(@Field("action") String action, @Field("session_id") String sessionId);

    // parent_id and related_users may be null, in which case the form leaves them out, for example
    // for a top-level comment.
    @FormUrlEncoded
    @POST("1/community/comments")
    CompletableFuture<Comment> createComment(@Field("show_id") @NonNull String showId, @Field("text") @NonNull String text, @Field("parent_id") String parentId, @Field("related_users") String userIds);

    @FormUrlEncoded
    @POST("1/community/commentreports")
    CompletableFuture<ApiModel> reportComment(@Field("comment_id") @NonNull String commentId, @Field("reason_id") int reasonId);

    // Any argument left null is dropped from the form instead of being sent empty.
    @AddAppId
    @AddSignature
    @AddUUID
    @FormUrlEncoded
    @POST("1/support/feedback")
    CompletableFuture<ApiModel> postFeedback(@Field("category") String category,
                                             @Field("email") String email,
                                             @Field("name") String name,
                                             @Field("message") String message,
                                             @Field("device_model") String deviceModel,
                                             @Field("os") String os,
                                             @Field("debug_email") String debugEmail,
                                             @Field("app_version") String appVersion);

    // A GET without parameters or markers that yields a Ping body.
    @GET("1/ping")
    CompletableFuture<Ping> ping();
}
