package de.cyreno.android.api.models

/**
 * Answer to a logout; it carries nothing beyond the error fields of [ApiModel].
 */
class LogoutResponse : ApiModel()
