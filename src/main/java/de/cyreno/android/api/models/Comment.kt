/*
 * Holds one comment record read from JSON through Jackson field names, with a default for every
 * field so absent keys still build an object, and makes it Parcelable for passing between Android
 * components. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order, so the two must change together. The map and the list are
 * written as a count followed by their entries. The nested user types write and read their own
 * fields inline. Equality and hashing depend only on id.
 */
package de.cyreno.android.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

data class Comment(
        @JsonProperty("id") val id: String = "",
        @JsonProperty("extra") val extra:Map<String,String> = mapOf(),
        @JsonProperty("related_users") val relatedUsers:List<RelatedUser> = listOf(),
        @JsonProperty("show_id") val showId:String = "",
        @JsonProperty("id_tw") val idTw:String = "",
        @JsonProperty("in_reply_to_id") val inReplyToId:String = "",
        @JsonProperty("text") val text: String = "",
        @JsonProperty("created_at") val createdAt: DateTime = DateTime(0L),
        @JsonProperty("updated_at") val updatedAt: DateTime = DateTime(0L),
        @JsonProperty("santaclass") val santaclass:String = "",
        @JsonProperty("subclass") val subclass:String = "",
        @JsonProperty("source") val source:String = "",
        @JsonProperty("downvotes") val downvotes: Int = 0,
        @JsonProperty("reply_count") val replyCount: Int = 0,
        @JsonProperty("user") val user: CommentUser = CommentUser(),
        @JsonProperty("show_slug") val showSlug: String = "",
        @JsonProperty("absolute_url") val absoluteUrl: String = "",
        @JsonProperty("upvotes") val upvotes: Int = 0,
        @JsonProperty("app") val app: String = "",
        @JsonProperty("posted_to") val postedTo: Array<String> = arrayOf()
) : ApiModel(), Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Two instances with the same id but different text or vote counts compare equal,
         * replacing the data class equality over every field.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Comment

                if (id != other.id) return false

                return true
        }

        /**
         * Hashing id alone keeps this consistent with equals.
         */
        override fun hashCode(): Int {
                return id.hashCode()
        }

        /**
         * This write order is the parcel format: if one field is moved here but not in Creator,
         * every later field is read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(id)
                // The entry count goes first so the reader knows how many pairs follow; two
                // entries give the int 2 and then four strings, key before value.
                writeInt(extra.size)
                extra.forEach { (key, value) ->
                        writeString(key)
                        writeString(value)
                }
                writeInt(relatedUsers.size)
                // Each related user writes its own fields here, and the reader rebuilds each one
                // through RelatedUser.CREATOR.
                relatedUsers.forEach { it.writeToParcel(this, flags) }
                writeString(showId)
                writeString(idTw)
                writeString(inReplyToId)
                writeString(text)
                // DateTime is written with Java serialization and read back with readSerializable
                // and a cast.
                writeSerializable(createdAt)
                writeSerializable(updatedAt)
                writeString(santaclass)
                writeString(subclass)
                writeString(source)
                writeInt(downvotes)
                writeInt(replyCount)
                user.writeToParcel(parcel, flags)
                writeString(showSlug)
                writeString(absoluteUrl)
                writeInt(upvotes)
                writeString(app)
                writeStringArray(postedTo)
        }

        class Creator : Parcelable.Creator<Comment> {
                // Map entries are read as written, without null checks on keys or values
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        val id = readString()!!
                        val extraSize = readInt()
                        // LinkedHashMap keeps the written order, and the capacity is preset from
                        // the stored count.
                        val extra = LinkedHashMap<String?, String?>(extraSize)
                        repeat(extraSize) { extra.put(readString(), readString()) }
                        // List(n) reads the count once, then calls the related-user creator
                        // exactly n times in sequence.
                        val relatedUsers = List(readInt()) { RelatedUser.CREATOR.createFromParcel(parcel) }
                        val showId = readString()!!
                        val idTw = readString()!!
                        val inReplyToId = readString()!!
                        val text = readString()!!
                        val createdAt = readSerializable() as DateTime
                        val updatedAt = readSerializable() as DateTime
                        val santaclass = readString()!!
                        val subclass = readString()!!
                        val source = readString()!!
                        val downvotes = readInt()
                        val replyCount = readInt()
                        val user = CommentUser.CREATOR.createFromParcel(parcel)
                        val showSlug = readString()!!
                        val absoluteUrl = readString()!!
                        val upvotes = readInt()
                        val app = readString()!!
                        val postedTo = createStringArray()!!
                        // The cast drops the nullable key and value types, and the arguments
                        // follow the constructor order.
                        Comment(id, extra as Map<String, String>, relatedUsers, showId, idTw, inReplyToId, text, createdAt, updatedAt, santaclass, subclass, source, downvotes, replyCount, user, showSlug, absoluteUrl, upvotes, app, postedTo)
                }

                override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }

        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup
                 * needs.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Comment> = Creator()
        }

}
