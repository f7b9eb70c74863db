package app.core.data.remote

import android.app.Activity
import androidx.lifecycle.LiveData

/**
 * What the session's activity tracker tells: createdActivities the live activities, activityCount
 * their count as it changes, startedActivities the started ones, resumedActivities the resumed ones,
 * isForeground whether the app is in the foreground, currentActivity the current activity and
 * backgroundedAt when the app last went to the background.
 */
interface PageState {
    fun createdActivities(): Int

    fun currentActivity(): Activity?

    fun backgroundedAt(): Long

    fun activityCount(): LiveData<Int>

    fun startedActivities(): Int

    fun isForeground(): Boolean

    fun resumedActivities(): Int
}
