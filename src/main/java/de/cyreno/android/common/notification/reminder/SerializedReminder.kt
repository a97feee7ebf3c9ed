/*
 * The JSON shape a reminder is stored in, including the concrete class name needed to rebuild it.
 */
package de.cyreno.android.common.notification.reminder

import com.fasterxml.jackson.annotation.JsonProperty

data class SerializedReminder(
    @JsonProperty val className: String,
    @JsonProperty val targetId: String,
    @JsonProperty val reminderTime: Long,
    @JsonProperty val reminderValidity: Long
)
