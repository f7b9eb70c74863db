/*
 * Collects Request2 objects and sends them in batches through a Handler running on the worker
 * looper. startDispatching creates the handler and posts message 1, which drains requests
 * submitted before startup; after that, submit posts each request as message 74. Both paths go
 * through processRequest, which registers the request with requestLoader and then calls
 * dispatchRequest. dispatchRequest either schedules a delayed message 3 or loads a list from the
 * loader and routes it. routeBatch either sends the list at once through sendBatch or adds it to
 * pendingRequests, which a delayed message 5 flushes later. After a non-priority send,
 * finishDispatch resets the retry state, or for type 72 waits on the shared lock and may post
 * another 72.
 */
package com.bytedance.sdk.component.dispatch2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import obfuscation.strings.building.impl.DecodedAppender;
import obfuscation.strings.decoding.impl.table.StringDecoder;

import com.shield.text.codec.TextDecoder;

import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.dispatch.TaskDispatcher.CacheSettings;
import com.bytedance.sdk.component.ei.stats.report.CacheStats;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.ei.s.strategy.DedupeStrategy;
import com.bytedance.sdk.component.ei.s.strategy.RequestLoader;
import com.bytedance.sdk.component.ei.s.strategy.RequestStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 基于消息机制的请求调度器
 * 支持批量请求提交、延迟聚合发送和重试
 */

public class MessageDispatcher extends BaseDispatcher implements Handler.Callback {

    // 配置常量
    private static int batchSize = 10;           // 批量处理大小，可由配置覆盖
    /**
     * Used by scheduleFlush only when the decoder supplies no batch config. batchSize is also
     * static, so when addToBatch overwrites it from config, every instance sees the new value.
     */
    private static int defaultDelayMs = 200;    // 默认调度延迟(毫秒)，控制批量请求的聚合时间

    // 重试机制配置
    private final int maxRetry = 50;            // 最大重试次数
    /**
     * Starts at 30, not 0, so the first run of type-72 retries gets fewer tries before reaching
     * maxRetry. From 30, the 19th increment gives 49 and still retries, while the 20th gives 50,
     * which resets the count to 0. Any non-72 dispatch also resets it to 0.
     */
    private int retryCount = 30;                 // 当前重试计数
    private final AtomicInteger counter = new AtomicInteger(0);     // 请求计数器

    // 超时配置
    private final long timeoutMs = 5000L;        // 超时时间(毫秒)
    /**
     * 5000 ms × 1,000,000 = 5,000,000,000 ns. finishDispatch compares this with the measured wait
     * time to tell a timed-out wait from an early wake-up.
     */
    private final long timeoutNanos = timeoutMs * 1000000L;  // 超时时间(纳秒)

    // 内部状态管理
    private final List<Request2> pendingRequests = new ArrayList<>();  // 待处理请求列表
    /**
     * Passed unchanged into every RequestDispatcher.dispatch call made by sendBatch.
     */
    private RequestStatus requestStatus;

    // 线程安全控制
    private final Object lock = new Object();    // 同步锁
    /**
     * Written only by the message-1 handler and read by submit, both under the
     * MessageDispatcher.class lock. A request therefore either lands in queuedRequests before the
     * drain or is posted as message 74 after it.
     */
    private volatile boolean ready = false;     // 准备状态标志

    // 初始化完成前收到的请求
    private final List<Request2> queuedRequests = new CopyOnWriteArrayList<>();

    // 核心组件
    private volatile Handler handler;            // 消息处理器
    private final String label = StringDecoder.decode(new byte[]{}, 43);    // 调度器标识标签
    private final String altLabel = TextDecoder.decode(new byte[]{}, 175);
    /**
     * sequence and sequenceTag are joined with a decoded separator into the key string that
     * dispatchRequest passes to requestLoader.load.
     */
    private volatile int sequence = 0;          // 序列计数器
    private volatile String sequenceTag = TextDecoder.decode(new byte[]{}, 93);
    /**
     * Only ever cleared, which happens when loadRequest refuses a load in dispatchRequest.
     */
    private final HashMap<String, List<Request2>> pendingByKey = new HashMap<>();
    public RequestLoader requestLoader;          // 请求加载器
    private RequestDispatcher dispatcher; // 实际分发器


    /**
     * 构造函数
     * 初始化消息调度器的核心组件
     *
     * @param context 全局环境控制器
     * @param dispatcher 内部任务调度器
     */
    public MessageDispatcher(RequestContext context, TaskDispatcher dispatcher) {
        // super must run first because it sets context and taskDispatcher, which the
        // RequestDispatcher built below reads.
        super(context, dispatcher);
        // The dedupe strategy receives a reference to this dispatcher; loadRequest, prepareRequest
        // and dispatchRequest all go through it.
        this.requestLoader = new DedupeStrategy(context,this);
        this.dispatcher = new RequestDispatcher(this.context, this.taskDispatcher);
    }

    /**
     * 消息处理核心逻辑
     * 处理各种调度消息类型
     *
     * @param msg 消息对象
     * @return 始终为 true
     */
    @Override
    public boolean handleMessage(Message msg) {
        int messageType = msg.what;

        try {
            // Network state is read once per message and passed down, so every step handling this
            // message sees the same value.
            boolean networkAvailable = context.decoder().isNetworkAvailable(context.getContext());

            switch (messageType) {
                case 1:  // 初始化消息 - 处理等待队列并设置准备状态
                    // submit holds the same class lock, so no request can be added between the
                    // drain and the clear. Without the lock, a request could be cleared
                    // unprocessed.
                    synchronized(MessageDispatcher.class) {
                        if (!queuedRequests.isEmpty()) {
                            int queueSize = queuedRequests.size();
                            for (int i = 0; i < queueSize; i++) {
                                Request2 queuedRequest = queuedRequests.get(i);
                                processRequest(queuedRequest, 1, networkAvailable);
                            }
                        }
                        // ready is set before the clear and inside the lock, so later submit calls
                        // post message 74 instead of queuing into a list that is about to be
                        // emptied.
                        this.ready = true;  // 设置准备完成标志
                        queuedRequests.clear();
                    }
                    break;

                case 3:  // 定时调度消息
                    dispatchIdle(3, networkAvailable);
                    break;

                case 5:  // 批量组装消息 - 触发批处理逻辑

                    // 获取待处理请求的快照
                    List<Request2> pendingSnapshot = new ArrayList<>(this.pendingRequests);
                    this.pendingRequests.clear();

                    // 批量调度这些请求
                    sendBatch(pendingSnapshot, false, TextDecoder.decode(new byte[]{}, 37), 5);
                    break;

                case 71:  // 延迟调度消息
                case 72:  // 延迟调度消息
                    // Types 71 and 72 both run dispatchRequest with no request, so they only drive
                    // the loader. finishDispatch later treats 72 as the retrying type.
                    dispatchIdleFlagged(messageType, networkAvailable);
                    break;

                case 74:  // 单个请求处理消息
                    processRequest((Request2) msg.obj, 74, networkAvailable);
                    break;

            }

        } catch (Throwable t) {
            // Any failure while handling a message is logged and swallowed, so one bad message
            // cannot stop the handler's queue. The method still returns true, marking the message
            // as handled.
            TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 6),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 111)).append(t.getMessage()).toString(), context);
        }

        return true;
    }

    /**
     * 重写启动方法
     * 初始化Handler并发送初始化消息
     */
    @Override
    public void startDispatching() {
        super.startDispatching();
        // 初始化消息处理器
        this.handler = new Handler((Looper) this.getWorkerLooper(), this);
        this.taskDispatcher.setHandler(handler);
        handler.sendEmptyMessage(1);

    }

    /**
     * 检查是否可以发送请求。
     *
     * @return 如果上下文以及内部分发器均允许发送则为 true。
     */
    public boolean canSend() {
        // True only when the context passes the network-type check and the task dispatcher is
        // running. finishDispatch uses this to stop retrying.
        return ReportHelper.isNetworkType(context) && taskDispatcher.isRunning();
    }



    /**
     * 获取消息处理器实例
     *
     * @return 消息处理器
     */
    public Handler getHandler() {
        return this.handler;
    }

    /**
     * 获取请求加载器
     *
     * @return 请求加载器实例
     */
    public RequestLoader getRequestLoader() {
        return this.requestLoader;
    }

    /**
     * 空闲状态调度
     *
     * @param messageType 消息类型
     * @param networkAvailable 网络是否可用
     */
    private void dispatchIdle(int messageType, boolean networkAvailable) {
        dispatchRequest(null,messageType, networkAvailable);
    }

    /**
     * 带标记的空闲状态调度
     *
     * @param messageType 消息类型
     * @param networkAvailable 网络是否可用
     */
    private void dispatchIdleFlagged(int messageType, boolean networkAvailable) {
        dispatchRequest(null,messageType, networkAvailable);
    }

    /**
     * 检查是否可以继续分发请求
     *
     * @param request 请求对象
     * @param networkAvailable 网络是否可用
     * @return 为 false 时当前请求不再分发
     */
    private boolean canSendRequest(Request2 request, boolean networkAvailable) {
        // The request and flag arguments do not affect the result. dispatchRequest goes on only
        // when the network-type check fails or the context is disabled. Because canSend needs that
        // same network-type check to pass, serverOk can be true after this gate only when the
        // context is disabled.
        return !ReportHelper.isNetworkType(context) || !context.isEnabled();
    }



    /**
     * 加载请求
     *
     * @param messageType 消息类型
     * @param source 数据源标识
     * @param request 请求对象
     * @return 是否加载成功
     */
    public boolean loadRequest(int messageType, String source, Request2 request) {
        // With no context there is nothing to load from, so the request is refused without asking
        // the loader.
        if (context == null) {
            return false;
        }

        return requestLoader.canLoad(messageType, source, request);
    }

    /**
     * 请求分发核心方法
     * 根据请求状态和网络条件决定直接发送或入队
     *
     * @param request 请求对象
     * @param messageType 消息类型
     * @param networkAvailable 网络是否可用
     */
    private void dispatchRequest(Request2 request, int messageType, boolean networkAvailable) {
        if (!canSendRequest(request, networkAvailable)) {
            TaskLog.logInfoWithTag(StringDecoder.decode(new byte[]{}, 14),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 14)).append(ReportHelper.getTagInfo(request, context)).toString(), context);
            return;
        }

        boolean serverOk = canSend();
        boolean adResult = ReportHelper.shouldReport(request, context);
        // Message type 3, the timer tick, counts as reportable even when shouldReport says no for
        // the request.
        if (adResult || messageType == 3) {
            adResult = true;
        } else {
            adResult = false;
        }
        boolean serverUnstable = ReportHelper.isRetryCode(messageType);
        String statusTag = StringDecoder.decode(new byte[]{}, 201);
        StringBuilder statusBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, 217));
        statusBuilder.append(serverOk);
        DecodedAppender.appendFlag(new byte[]{}, 249, statusBuilder, adResult);
        TaskLog.logErrorWithTag(statusTag,
                DecodedAppender.appendFlagAndBuild(new byte[]{}, 74, statusBuilder, serverUnstable), context);
        // The first branch needs sending allowed, a type that is not a retry code, and a
        // reportable request. It only reschedules work; loading and routing happen in the else
        // branch.
        if (serverOk && !serverUnstable && adResult) {
            switch (messageType) {
                case 3:
                    // 定时调度类型，转为延迟调度
                    TaskLog.logErrorWithTag(TextDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 158), context);
                    // The timer tick becomes an immediate type-72 pass with no request attached,
                    // which lets finishDispatch's retry logic take part.
                    dispatchIdleFlagged(72, networkAvailable);
                    break;
                case 74:
                case 1:
                    // 没有待处理的定时消息时，安排一次延迟调度
                    boolean priorityQueueHasMessage = handler.hasMessages(3);
                    TaskLog.logErrorWithTag(
                            StringDecoder.decode(new byte[]{}, 43),
                            StringDecoder.decode(new byte[]{}, 102) + priorityQueueHasMessage,
                            context);

                    // The check keeps at most one pending message 3 from this path. Repeated 74 or
                    // 1 messages do not stack more 15-second timers.
                    if (!priorityQueueHasMessage) {
                        dispatcher.scheduleRetry(3, 15000L, this.handler);
                    }
                    break;
                default:
                    TaskLog.logErrorWithTag(TextDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 82), context);
                    break;
            }
        } else {
            // With no network the request stays in the loader, added there by prepareRequest, and
            // nothing is scheduled.
            if (!networkAvailable) {
                // 条件：网络不可用
                // 行为：记录日志并返回
                TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 98),
                        StringDecoder.decode(new byte[]{}, 92), context);
                return;
            }

            // 条件：网络可用
            // 行为：通过RequestLoader加载请求
            boolean loadSuccess = loadRequest(messageType, TextDecoder.decode(new byte[]{}, 171), request);
            // A load that is allowed but returns null or an empty list is treated as a failure.
            // That case still flushes any already pending batch.
            List<Request2> resultList = null;

            if (loadSuccess) {
                // 条件：请求加载成功，获取加载的请求列表
                resultList = requestLoader.load(messageType, request, serverOk, sequence + StringDecoder.decode(new byte[]{}, 235) + sequenceTag);

                if (resultList != null && resultList.size() != 0) {
                    TaskLog.logWarningWithTag(StringDecoder.decode(new byte[]{}, 191), new StringBuilder(TextDecoder.decode(new byte[]{}, 161)).append(resultList.size()).toString(), context);

                    // 按请求类型路由这些请求
                    routeBatch(resultList, messageType);
                } else {
                    TaskLog.logWarningWithTag(StringDecoder.decode(new byte[]{}, 166), TextDecoder.decode(new byte[]{}, 91), context);
                    scheduleFlush(TextDecoder.decode(new byte[]{}, 101));
                    // 重置状态
                    loadSuccess = false;
                }
            } else {
                // 条件：请求加载失败
                // 行为：清空分组缓存并安排后续刷新
                TaskLog.logWarningWithTag(StringDecoder.decode(new byte[]{}, 168), TextDecoder.decode(new byte[]{}, 167), context);

                // A refused load drops all key-grouped requests but leaves pendingRequests
                // untouched, so a delayed flush can still send them.
                this.pendingByKey.clear();

                scheduleFlush(StringDecoder.decode(new byte[]{}, 113));
            }

            TaskLog.logInfoWithTag(TextDecoder.decode(new byte[]{}, 240), TextDecoder.decode(new byte[]{}, 71) + loadSuccess, context);
        }
    }

    /**
     * 提交请求到调度队列
     *
     * @param request 请求对象
     * @param isPriority 是否为优先请求
     */
    public void submit(Request2 request, boolean isPriority) {
        // A null request is ignored without logging.
        if (request == null) {
            return;
        }

        if (isPriority) {
            // 优先请求立即发送
            if (handler != null) {
                // A priority request is sent as a one-element batch on the caller's thread, not
                // the handler's. messageType -1 and isPriority true make sendBatch skip
                // finishDispatch, so retry state and the flush timer are left alone.
                ArrayList<Request2> singleList = new ArrayList<Request2>(1);
                singleList.add(request);
                sendBatch(singleList, true,  TextDecoder.decode(new byte[]{}, 179),-1);
            } else {
                TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 185),
                        TextDecoder.decode(new byte[]{}, 38), context);
            }
            return;
        }

        synchronized (MessageDispatcher.class) {
            if (ready) {
                // 构建单个请求消息并发送
                Message msg = Message.obtain();
                msg.obj = request;
                msg.what = 74;
                // The request travels in msg.obj. handleMessage case 74 casts it back and passes
                // it to processRequest.
                handler.sendMessage(msg);
            } else {
                // 初始化未完成，加入等待队列
                queuedRequests.add(request);
            }
        }
    }

    /**
     * 调度消息
     * 处理网络状态检查和消息调度
     *
     * @param messageType 消息类型
     * @param source 数据源标识
     */
    public void scheduleMessage(int messageType, String source) {
        try {
            // 检查网络状态
            Decoder networkGate = context.decoder();
            // Without network the method returns before asking the loader, so no message is
            // posted.
            boolean networkAvailable = networkGate.isNetworkAvailable(context.getContext());

            if (!networkAvailable) {
                TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 235),
                        StringDecoder.decode(new byte[]{}, 102), context);
                return;
            }

            // 加载请求数据
            boolean loadSuccess = loadRequest(messageType, source + StringDecoder.decode(new byte[]{}, 55),
                    null);
            TaskLog.logWarningWithTag(TextDecoder.decode(new byte[]{}, 167), StringDecoder.decode(new byte[]{}, 65) + loadSuccess, context);

            if (loadSuccess) {
                Message msg = Message.obtain();
                msg.what = messageType;
                handler.sendMessage(msg);
            }

        } catch (Throwable t) {
            // Failures are logged only, so a failed retry reschedule does not break out of
            // finishDispatch.
            TaskLog.logError(t.getMessage(), context);
        }
    }

    /**
     * 处理单个请求
     * 根据请求状态和网络环境决定处理方式
     *
     * @param request 请求对象
     * @param messageType 消息类型
     * @param networkAvailable 网络是否可用
     */
    private void processRequest(Request2 request, int messageType, boolean networkAvailable) {
        try {

            // The request must be registered with the loader before dispatchRequest, because load
            // may return it as part of the list to route.
            prepareRequest(request);
            dispatchRequest(request, messageType, networkAvailable);
        } catch (Throwable t) {
            // 记录处理异常并计数
            TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 148), new StringBuilder(TextDecoder.decode(new byte[]{}, 27)).append(t.getMessage()).toString(), context);
            // Failures are counted and swallowed, so the message-1 drain loop goes on with the
            // next queued request.
            CacheStats.record(CacheSettings.processFailed(), 1, context);
        }
    }

    /**
     * Adds a loaded list to pendingRequests and either sends everything now or pushes the flush
     * timer back. For example, with batchSize 10 and 7 pending, adding 4 gives 11 ≥ 10, so all 11
     * go out as one batch and the pending message 5 is removed. Adding 2 gives 9, which only
     * reschedules the flush. batchSize is refreshed from config on each call.
     */
    private void addToBatch(List<Request2> gdt, String bd, int fd) {
        // 将gdt添加到待处理列表
        pendingRequests.addAll(gdt);

        // 批量处理大小控制
        Decoder decoder = context.decoder();
        if (decoder != null && decoder.batchConfig() != null) {
            batchSize = decoder.batchConfig().batchSize();
        }

        if (pendingRequests.size() >= batchSize) {
            // 达到批量大小，立即处理
            if (handler.hasMessages(5)) {
                handler.removeMessages(5);
            }

            List<Request2> batchList = new ArrayList<>(pendingRequests);
            pendingRequests.clear();

            sendBatch(batchList, false, StringDecoder.decode(new byte[]{}, 56), fd);
        } else {
            // 未达到批量大小，安排延时处理
            scheduleFlush(bd);
        }
    }

    /**
     * Resets counter, records a prepared-request stat, registers the request with the loader, and
     * attaches report and latency data before dispatch.
     */
    private void prepareRequest(Request2 request) {
        counter.set(0);
        CacheStats.record(CacheSettings.requestPrepared(), 1, context);

        requestLoader.add(request);
        ReportHelper.reportRequest(request, context, StringDecoder.decode(new byte[]{}, 187));

        ReportHelper.attachLatencyInfo(request, context);
    }


    /**
     * Acts as a debounce. Each call removes the waiting message 5 and posts a new one, so the
     * flush fires one delay after the last call. An empty pending list posts nothing, which also
     * means a flush already queued stays in place.
     */
    private void scheduleFlush(String src) {
        if (pendingRequests.size() == 0) {
            TaskLog.logInfoWithTag(TextDecoder.decode(new byte[]{}, 252),
                    StringDecoder.decode(new byte[]{}, 98), context);
            return;
        }

        Decoder decoder = context.decoder();

        if (handler.hasMessages(5)) {
            handler. removeMessages(5);
        }

        // 获取延时处理时间
        long delayTime = defaultDelayMs;

        // A configured flush delay replaces the 200 ms default for this call only; defaultDelayMs
        // itself is never changed.
        if (decoder != null && decoder.batchConfig() != null) {
            delayTime = decoder.batchConfig().flushDelayMs();
        }

        // 设置延迟批处理消息
        handler.sendEmptyMessageDelayed(5, delayTime);

        int finalSize = pendingRequests.size();
    }

    /**
     * Always sends as non-priority, so finishDispatch runs after each send.
     */
    private void dispatchList(List<Request2> gdtList, String d, int fd) {
        sendBatch(gdtList, false, d, fd);
    }

    /**
     * Picks how a loaded list is sent, based only on its first request. A null first element logs
     * and drops the whole list, and the caller must pass a non-empty list.
     */
    private void routeBatch(List<Request2> gdt, int fd) {
        ReportHelper.recordBatchStats(gdt, context);

        Request2 w = gdt.get(0);
        if (w == null) {
            TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 102),
                    TextDecoder.decode(new byte[]{}, 104), context);
            return;
        }

        // For multi-element lists, or when either context type check passes, only priority 0 and
        // category 2 under message 74 with event type other than 3 are batched; everything else is
        // sent now. For single requests below, message type is not checked: priority 0 and
        // category 2 with event type 1 from message 1 is also batched.
        if (gdt.size() > 1 || ReportHelper.isNetworkType(context) || ReportHelper.isPrimaryType(context)) {
            if (w.getPriority() == 0 && w.getCategory() == 2 && fd == 74) {
                if (w.getEventType() == 3) {
                    dispatchList(gdt, TextDecoder.decode(new byte[]{}, 35), fd);

                } else {
                    addToBatch(gdt, TextDecoder.decode(new byte[]{}, 117), fd);
                }
            } else {
                dispatchList(gdt, TextDecoder.decode(new byte[]{}, 249), fd);
            }
            return;
        }

        if (w.getCategory() == 1) {
            dispatchList(gdt, TextDecoder.decode(new byte[]{}, 146), fd);
            return;
        }

        if (w.getPriority() == 0 && w.getCategory() == 2) {
            if (w.getEventType() == 3) {
                dispatchList(gdt, StringDecoder.decode(new byte[]{}, 210), fd);
            } else {
                addToBatch(gdt, TextDecoder.decode(new byte[]{}, 78), fd);
            }
            return;
        }

        if (w.getPriority() == 1) {
            dispatchList(gdt, StringDecoder.decode(new byte[]{}, 178), fd);
            return;
        }

        if (w.getPriority() == 3) {
            dispatchList(gdt, StringDecoder.decode(new byte[]{}, 66), fd);
            return;
        }

        if (w.getPriority() == 2) {
            dispatchList(gdt, TextDecoder.decode(new byte[]{}, 10), fd);
            return;
        }

        // A single request matching none of the category or priority cases is logged and neither
        // sent nor batched.
        TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 244),
                TextDecoder.decode(new byte[]{}, 154), context);
    }
    
    /**
     * 批量发送请求
     *
     * @param requests 请求列表
     * @param isPriority 是否为优先请求
     * @param source 数据源标识
     * @param messageType 消息类型
     */
    private void sendBatch(List<Request2> requests, boolean isPriority, String source,int messageType) {
        // The same lock object goes to the dispatcher that finishDispatch waits on for type 72.
        dispatcher.dispatch(requests, isPriority, source,messageType, lock,requestStatus);
        if (!isPriority) {
           finishDispatch(messageType);
        }
    }

    /**
     * Runs after each non-priority send. It reposts the flush for any leftovers, and then either
     * handles type-72 retries or clears all retry state.
     */
    private void finishDispatch(int i) {
        scheduleFlush(StringDecoder.decode(new byte[]{}, 240));
        ReportHelper.onDispatched(i);

        // 类型 72 时等待发送结果，必要时重试
        if (i == 72) {
            synchronized (lock) {
                try {
                    long start =System.nanoTime();
                    // wait releases the lock while waiting. For type 72 the caller is always the
                    // handler thread, reached through handleMessage, so other messages stall for
                    // up to 5 seconds.
                    lock.wait(5000);
                    long elapsed=System.nanoTime()-start;
                    // A wait within 50 ms of the full 5 s counts as a timeout. For example, 4.96 s
                    // elapsed leaves 40,000,000 ns < 50,000,000 ns, so the method logs and returns
                    // with retryCount unchanged. A wake at 1.2 s continues to the checks below.
                    if (elapsed >= timeoutNanos || timeoutNanos -elapsed  < 50000000L) {
                        // 等待超时
                        TaskLog.logErrorWithTag(TextDecoder.decode(new byte[]{}, 34), TextDecoder.decode(new byte[]{}, 140), context);
                        return;
                    }

                    // When sending is possible again, or the task dispatcher is paused, no retry
                    // is scheduled and retryCount keeps its value.
                    if (canSend()) {
                        TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 80), TextDecoder.decode(new byte[]{}, 143), context);
                        return;
                    }
                    if (taskDispatcher.isPaused()) {
                        TaskLog.logErrorWithTag(TextDecoder.decode(new byte[]{}, 51), TextDecoder.decode(new byte[]{}, 137), context);
                        return;
                    }

                    CacheStats.record(CacheSettings.retryPending(), 1, context);
                    retryCount++;

                    // Below the limit, a new type-72 pass is requested through scheduleMessage,
                    // which posts it only if the loader allows a load.
                    if (retryCount < maxRetry) {
                        TaskLog.logWarningWithTag(TextDecoder.decode(new byte[]{}, 48), new StringBuilder(TextDecoder.decode(new byte[]{}, 38)).append(retryCount).toString(), context);
                        scheduleMessage(72, TextDecoder.decode(new byte[]{}, 15));
                        return;
                    }

                    // At the limit the count restarts at 0 and any queued 72 is removed, ending
                    // this retry run.
                    retryCount = 0;
                    if (handler.hasMessages(72)) {
                        handler.removeMessages(72);
                    }
                    TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 158), new StringBuilder(TextDecoder.decode(new byte[]{}, 251)).append(retryCount).toString(), context);
                } catch (InterruptedException e) {
                    TaskLog.logErrorWithTag(StringDecoder.decode(new byte[]{}, 98),  new StringBuilder(StringDecoder.decode(new byte[]{}, 8)).append(e.getMessage()).toString(), context);
                }
                return;
            }
        }

        // 重置重试计数
        retryCount = 0;
        // Any finished dispatch of another type clears the retry count and cancels a pending
        // type-72 retry.
        if (handler.hasMessages(72)) {
            handler.removeMessages(72);
        }
    }}
