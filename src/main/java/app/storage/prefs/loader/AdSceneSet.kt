/*
 * AdManager with a fixed placement, passing the name through as the scene.
 */
package app.storage.prefs.loader

import android.content.Context
import com.text.codec.core.StringDecoder

class AdSceneSet(context: Context, name: String = "") : AdManager(context, StringDecoder.decode(byteArrayOf(), 78), name)
