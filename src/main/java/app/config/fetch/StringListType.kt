package app.config.fetch

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken for deserializing a JSON array into List<String>. Gson requires a
 * non-generic subclass of TypeToken so it can read the parameterized type at runtime.
 */
internal class StringListType : TypeToken<List<String>>()
