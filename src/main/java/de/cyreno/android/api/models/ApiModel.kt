/*
 * Holds the error and message fields that each API response model inherits, filled from JSON by
 * Jackson. isError tells a failed response from a normal one.
 */
package de.cyreno.android.api.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

open class ApiModel {
  /**
   * The private setters let code outside this class read these response fields but not change
   * them.
   */
  @JsonProperty("error-code")
  var errorCode: Int = 0
    private set
  @JsonProperty
  var message: String? = null
    private set
  @JsonProperty
  var userAction: String? = null
    private set
  @JsonProperty
  var userActionUrl: String? = null
    private set
  @JsonProperty("user-message")
  var userMessage: String? = null
    private set

  @JsonProperty
  val errors: List<ApiFieldError> = listOf()

  @JsonProperty
  val requiredPlanIds: Array<String> = arrayOf()

  /**
   * JsonIgnore keeps isError out of Jackson's JSON mapping. Any nonzero errorCode, negative
   * included, counts as an error.
   */
  @JsonIgnore
  fun isError() = errorCode != 0
}
