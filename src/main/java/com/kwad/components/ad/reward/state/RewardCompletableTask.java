/*
 * Base for a reward task that has a key, a title and a completed flag, and that notifies its
 * java.util.Observable observers with the new flag whenever the flag changes. The flag is written
 * to and read from JSON as a single boolean, and reading it back does not notify observers.
 */
package com.kwad.components.ad.reward.state;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.Observable;

import org.json.JSONObject;

public abstract class RewardCompletableTask extends Observable implements RewardTask, JsonModel {

    /**
     * 任务是否完成
     */
    private boolean completed = false;

    /**
     * 任务 key
     */
    public String taskKey;

    /**
     * 任务标题
     */
    public String taskTitle;


    private boolean checkCompleted() {
        return completed;
    }

    private void notifyCompletionChanged() {
        // notifyObservers does nothing unless setChanged is called first.
        setChanged();
        notifyObservers(completed); // 通知更新监听者
    }

    /**
     * 判断任务是否完成
     *
     * @return true 表示已完成；false 表示未完成
     */
    @Override
    public boolean isCompleted() {
        return checkCompleted();
    }

    /**
     * 标记任务为已完成
     */
    public final void markCompleted() {
        // Notifies only on a real change, so repeated calls send no duplicate updates.
        if (!completed) {
            completed = true;
            notifyCompletionChanged();
        }
    }

    public final void markIncomplete() {
        if (completed) {
            completed = false;
            notifyCompletionChanged();
        }
    }


    /**
     * 获取任务的 key
     */
    @Override
    public final String getTaskKey() {
        return this.taskKey;
    }

    /**
     * 获取任务的标题
     */
    @Override
    public final String getTaskTitle() {
        return this.taskTitle;
    }

    @Override
    public void parseJson(@Nullable JSONObject json) {

        try {
            // A null json makes optBoolean throw, which the catch swallows, leaving the flag as it
            // was; a missing key yields false.
            this.completed = json.optBoolean(iLiLLi1I.iLiLLi1I(new byte[]{}, 220));
        } catch (Throwable ignore) {
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        JsonUtils.putValue(object, ooO.iLiLLi1I(new byte[]{}, 245), completed);
        return object;
    }
}
