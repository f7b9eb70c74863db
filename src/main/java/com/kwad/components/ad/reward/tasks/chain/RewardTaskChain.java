/*
 * Tracks a reward made of three sub-tasks: fixed, simple and countdown. Each `complete*` method
 * marks its sub-task done and then calls `advanceIfCompleted`, which marks the whole group
 * completed only when all three are done and incomplete otherwise. `dispatchInstallCheck` moves
 * the simple task according to whether the ad's package is installed. `isCompleted` checks the
 * simple and countdown tasks, `getSubTasks` lists the fixed and countdown tasks, and `toJson`
 * writes all three, while `parseJson` reads back only the fixed and countdown entries.
 */
package com.kwad.components.ad.reward.tasks.chain;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;

import androidx.annotation.Nullable;

import com.OOOo.o.O.ooO;
import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.reward.state.RewardCompletableTask;
import com.kwad.components.ad.reward.state.RewardTask;
import com.kwad.components.ad.reward.state.RewardTaskGroup;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.AppUtils;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class RewardTaskChain extends RewardTaskGroup {
    private FixedTask fixedTask = new FixedTask();
    private SimpleTask simpleTask = new SimpleTask();
    /**
     * The countdown length is read from the reward config once, when the chain is constructed.
     */
    private final CountdownTask countdownTask = new CountdownTask(RewardConfig2.getCountdownDuration());

    /**
     * Recomputes group state after any sub-task change; a simple task reset by
     * `handleNotInstalled` turns a completed group back to incomplete.
     */
    private void advanceIfCompleted() {
        if (this.fixedTask.isCompleted() && this.simpleTask.isCompleted() && this.countdownTask.isCompleted()) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    // Completes the simple task when the advertised app is already installed.
    public static void dispatchInstallCheck(RewardTaskChain rewardTaskChain, Context context, AdTemplate adTemplate) {
        if (AppUtils.isAppInstalled(context, AdInfoHelper.getAppPackageName(AdTemplateHelper.getAdInfo(adTemplate)))) {
            rewardTaskChain.completeSimpleTask();
        } else {
            rewardTaskChain.handleNotInstalled();
        }
    }

    /**
     * Resets the simple task to incomplete and recomputes group state.
     */
    private void handleNotInstalled() {
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 90), iLiLLi1I.iLiLLi1I(new byte[]{}, 42));
        this.simpleTask.markIncomplete();
        advanceIfCompleted();
    }

    @Override
    public final boolean isCompleted() {
        return this.simpleTask.isCompleted() && this.countdownTask.isCompleted();
    }

    @Override
    public final List<RewardTask> getSubTasks() {
        // The simple task is left out of this list, so `getIncompleteTaskCount` ranges from 0 to
        // 2.
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.fixedTask);
        arrayList.add(this.countdownTask);
        return arrayList;
    }

    @Override
    public final int getIncompleteTaskCount() {
        // Example: fixed done and countdown not done gives a count of 1, whatever the simple
        // task's state.
        int i = 0;
        for (RewardTask rewardTask : getSubTasks()) {
            if (!rewardTask.isCompleted()) {
                i++;
            }
        }
        return i;
    }

    public final void completeFixedTask() {
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 173), ooO.iLiLLi1I(new byte[]{}, 177));
        this.fixedTask.markCompleted();
        advanceIfCompleted();
    }

    public final boolean isFixedTaskCompleted() {
        return this.fixedTask.isCompleted();
    }

    public final void completeSimpleTask() {
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 221), ooO.iLiLLi1I(new byte[]{}, 215));
        this.simpleTask.markCompleted();
        advanceIfCompleted();
    }

    public final void completeCountdownTask() {
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 214), iLiLLi1I.iLiLLi1I(new byte[]{}, 162));
        this.countdownTask.markCompleted();
        advanceIfCompleted();
    }

    public final boolean isSimpleTaskCompleted() {
        Logger2.d(iLiLLi1I.iLiLLi1I(new byte[]{}, 56), ooO.iLiLLi1I(new byte[]{}, 150));
        return this.simpleTask.isCompleted();
    }

    @Override
    public final void parseJson(@Nullable JSONObject jSONObject) {
        // A null object or any parse error is swallowed, leaving the tasks as they were; if the
        // fixed task throws, the countdown task is not parsed.
        try {
            JSONObject optJSONObject = jSONObject.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 109));
            this.fixedTask.parseJson(optJSONObject);
            this.countdownTask.parseJson(jSONObject.optJSONObject(iLiLLi1I.iLiLLi1I(new byte[]{}, 118)));
        } catch (Throwable unused) {
        }
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // Each sub-task is stored under its own key through `JsonUtils`.
        JsonUtils.put(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 3), this.fixedTask);
        JsonUtils.put(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 143), this.simpleTask);
        JsonUtils.put(jSONObject, iLiLLi1I.iLiLLi1I(new byte[]{}, 187), this.countdownTask);
        return jSONObject;
    }

    public static final class CountdownTask extends RewardCompletableTask {
        public CountdownTask(int i) {
            // The duration is turned into a string and placed into both the key and title
            // patterns; a 30-second countdown puts "30" into each.
            this.taskKey = String.format(iLiLLi1I.iLiLLi1I(new byte[]{}, 106), i + "");
            this.taskTitle = String.format(iLiLLi1I.iLiLLi1I(new byte[]{}, 222), i + "");
        }
    }

    public static final class SimpleTask extends RewardCompletableTask {
        public SimpleTask() {
            this.taskKey = iLiLLi1I.iLiLLi1I(new byte[]{}, 130);
        }
    }

    public static final class FixedTask extends RewardCompletableTask {
        public FixedTask() {
            this.taskKey = iLiLLi1I.iLiLLi1I(new byte[]{}, 4);
            this.taskTitle = iLiLLi1I.iLiLLi1I(new byte[]{}, 67);
        }
    }
}
