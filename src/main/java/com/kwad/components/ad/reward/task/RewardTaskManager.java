/*
 * Groups two reward tasks: a fixed task, and an NS task whose key and title come from the
 * configured NS task id. The group's own completed state follows the NS task alone. Each mark
 * method updates its task and then calls updateCompletion, which marks or unmarks the group
 * itself. getTasks and getIncompleteCount report both tasks, and toJson and parseJson store each
 * task under its own key.
 */
package com.kwad.components.ad.reward.task;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.reward.state.RewardCompletableTask;
import com.kwad.components.ad.reward.state.RewardTask;
import com.kwad.components.ad.reward.state.RewardTaskGroup;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class RewardTaskManager extends RewardTaskGroup {

    private FixedCompletionTask fixedTask = new FixedCompletionTask();

    private final NsCompletionTask nsTask = new NsCompletionTask(SdkConfig.getNsTaskId());

    /**
     * Mirrors the NS task's flag into the group. The fixed task plays no part, so completing only
     * the fixed task leaves the group incomplete.
     */
    private void updateCompletion() {
        if (nsTask.isCompleted()) {
            markCompleted();
            return;
        }
        markIncomplete();
    }

    // 完成状态只由 NS 任务决定
    @Override
    public final boolean isCompleted() {
        return nsTask.isCompleted();
    }


    @Override
    public final List<RewardTask> getTasks() {
        // A new list is built on each call, so callers can change it without affecting the
        // manager. The order is always fixed task first, then NS task.
        List<RewardTask> rewardTasks = new ArrayList<>();
        rewardTasks.add(fixedTask);
        rewardTasks.add(nsTask);
        return rewardTasks;
    }

    // 统计未完成的任务数
    @Override
    public final int getIncompleteCount() {
        // Example: fixed task done and NS task not done gives 1. Both done gives 0, while
        // isCompleted already returned true once the NS task alone was done.
        int count = 0;
        for (RewardTask task : getTasks()) {
            if (!task.isCompleted()) {
                ++count;
            }
        }

        return count;
    }

    /**
     * 标记固定任务为已完成
     */
    public final void completeFixedTask() {
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 103), iLiLLi1I.iLiLLi1I(new byte[]{}, 72));
        fixedTask.markCompleted();
        updateCompletion();
    }

    public final boolean isFixedCompleted() {
        return fixedTask.isCompleted();
    }

    public final void markOpenNsCompleted() {
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 182), ooO.iLiLLi1I(new byte[]{}, 96));
        nsTask.markCompleted();
        updateCompletion();
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        try {
            // optJSONObject returns null for a missing key, and the task's parseJson then leaves
            // its flag unchanged. A null json throws at the first call, and the catch skips both
            // tasks.
            JSONObject fixedJson = json.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 75));
            fixedTask.parseJson(fixedJson);
            JSONObject nsJson = json.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 185));
            nsTask.parseJson(nsJson);
        } catch (Throwable ignore) {
        }
    }

    @Override
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        JsonUtils.putJsonModel(object, iLiLLi1I.iLiLLi1I(new byte[]{}, 95), fixedTask);
        JsonUtils.putJsonModel(object, iLiLLi1I.iLiLLi1I(new byte[]{}, 218), nsTask);

        return object;
    }

    // ================== 奖励任务实现 ================== //

    public static final class FixedCompletionTask extends RewardCompletableTask {

        public FixedCompletionTask() {
            taskKey = ooO.iLiLLi1I(new byte[]{}, 122);
            taskTitle = iLiLLi1I.iLiLLi1I(new byte[]{}, 175);
        }

    }

    public static final class NsCompletionTask extends RewardCompletableTask {

        public NsCompletionTask(int configId) {
            // The config id is formatted as a string, so the same id always yields the same key
            // and title.
            taskKey = String.format(iLiLLi1I.iLiLLi1I(new byte[]{}, 165), "" + configId);
            taskTitle = String.format(ooO.iLiLLi1I(new byte[]{}, 32), "" + configId);
        }
    }
}
