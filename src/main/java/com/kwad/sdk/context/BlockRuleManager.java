/*
 * Keeps a process-wide set of blocking rules and answers whether a given Context should be
 * blocked. fetchConfig runs once per process on a background task: it installs a fresh BlockRules
 * and then fills it through parseJson with app config data obtained from AdBrowseService.
 * shouldBlock reads the shared static rules and returns true only when two things match: the
 * Context's exact class name is listed in classNames, and some frame of the current thread's stack
 * matches a class and method pair in stackRules.
 */
package com.kwad.sdk.context;

import android.content.Context;

import com.OOOo.o.O.ooO;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.JsonModel;
import com.kwad.sdk.function.JsonFunction;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.utils.CollectionUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * @Description:拦截规则管理类
 */
public final class BlockRuleManager {

    private static BlockRules rules;

    /**
     * Guards fetchConfig. Only the first caller schedules the task, and later calls return at once
     * because nothing here clears the flag.
     */
    private static final AtomicBoolean fetching = new AtomicBoolean(false);

    public static void fetchConfig() {
        if (fetching.getAndSet(true)) return;
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                // Installs an empty rules object before the fetch, so shouldBlock reads from a
                // fresh instance whose lists hold only what parseJson fills in.
                setRules(new BlockRules());

                try {
                    final JSONObject appConfigData =
                            ServiceProvider.get(AdBrowseService.class).getAppConfigData(null, new JsonFunction() {

                                @Override
                                public final Object apply(Object object) {
                                    return extractAppConfig((JSONObject) object);
                                }

                                private JSONObject extractAppConfig(JSONObject obj) {
                                    if (obj != null) obj.optJSONObject(ooO.iLiLLi1I(new byte[]{}, 188));
                                    return null;
                                }
                            });
                    // getRules is read again here rather than kept in a local, so it parses into
                    // whatever object is installed at this moment. Any Throwable from the service
                    // or the parse is swallowed, which leaves the rules as they were set above.
                    getRules().parseJson(appConfigData);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    @KsJson
    public static class BlockRules extends JsonModel {


        /**
         * Exact runtime class names of Contexts that count as blocked. Subclasses are not matched.
         */
        public List<String> classNames;
        /**
         * Class and method pairs. A block needs at least one of them to appear in the current call
         * stack.
         */
        public List<ActionInfo> stackRules;

        @KsJson
        public static class ActionInfo extends JsonModel {

            public String className;
            public String methodName;
        }
    }

    public static BlockRules getRules() {
        return rules;
    }

    public static BlockRules setRules(final BlockRules rules) {
        BlockRuleManager.rules = rules;
        return rules;
    }

    /**
     * Example: classNames holds "a.MainActivity" and stackRules holds {className "b.Loader",
     * methodName "load"}. A MainActivity context checked while b.Loader.load is on the stack gives
     * true; the same context checked from elsewhere gives false.
     */
    public static boolean shouldBlock(final Context context) {
        BlockRules rules = BlockRuleManager.rules;
        // Both lists must be non-empty. If either is empty, no Context is ever blocked.
        if (rules == null || CollectionUtils.isEmpty(rules.classNames)
                || CollectionUtils.isEmpty(BlockRuleManager.rules.stackRules)) {
            return false;
        }

        // 判断当前 Context 是否匹配
        if (!matchesContext(context, BlockRuleManager.rules)) return false;

        // 检查当前线程的调用栈
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (final StackTraceElement element : stackTrace) {
            if (matchesStackFrame(element, BlockRuleManager.rules)) return true;
        }

        return false;
    }

    private static boolean matchesContext(final Context context, final BlockRules rules) {
        // The context must be non-null, because its class is read directly.
        final String contextName = context.getClass().getName();
        // Iterates over a copy, so a parse that replaces or edits the list on the fetch thread
        // cannot disturb this loop.
        for (final String blockClass : new CopyOnWriteArrayList<>(rules.classNames)) {
            if (CollectionUtils.isEqual(blockClass, contextName)) {
                Logger2.d(ooO.iLiLLi1I(new byte[]{}, 92), ooO.iLiLLi1I(new byte[]{}, 93));
                return true;
            }
        }
        return false;
    }

    private static boolean matchesStackFrame(final StackTraceElement element,
                                             final BlockRules rules) {
        final String elementClass = element.getClassName();
        final String elementMethod = element.getMethodName();

        for (final BlockRules.ActionInfo info : new CopyOnWriteArrayList<>(rules.stackRules)) {
            final String blockClass = info.className;
            final String blockMethod = info.methodName;
            // Both the class and the method name must match the same frame. A class match alone in
            // one frame and a method match in another does not count.
            if (CollectionUtils.isEqual(blockClass, elementClass) && CollectionUtils.isEqual(blockMethod, elementMethod)) {
                Logger2.d(ooO.iLiLLi1I(new byte[]{}, 46), ooO.iLiLLi1I(new byte[]{}, 254));
                return true;
            }
        }
        return false;
    }

}
