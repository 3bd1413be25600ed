/*
 * Keeps Map<String, EditClocks> available at runtime for Gson through TypeToken subclassing.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken

import org.landevia.app.tigerduck.data.model.EditClocks

internal class EditClocksTypeToken : TypeToken<Map<String, EditClocks>>()
