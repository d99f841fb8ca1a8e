package app.config.update

import com.google.gson.reflect.TypeToken

/**
 *
 * Type token for a list of strings.
 *
 * @see TypeToken
 */
class StringListTypeToken : TypeToken<List<String>>()
