/*
 * Holds a private key and value pair. Instances come only from the companion's iLiLLi1I because
 * the constructor is private. Equality, hashing, text form and both String-returning methods are
 * native.
 */
package app.image.request.model

import android.support.util.j89QGnao

class AdSceneSet private constructor(
    private val sceneKey: String,
    private val sceneValue: String
) {
    external fun IxviRo(): String

    /**
     * Both are native and must agree with each other for instances to behave in hash-based
     * collections.
     */
    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun iIl11ii1lII1(): String

    external override fun toString(): String

    companion object {
        @JvmStatic
        external fun iLiLLi1I(sceneKey: String, value: String): AdSceneSet

        /**
         * Runs classes2Init0 with 317 and then 15 when AdSceneSet is first initialized.
         */
        init {
            j89QGnao.classes2Init0(317)
            j89QGnao.classes2Init0(15)
        }
    }
}
