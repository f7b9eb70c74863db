/*
 * Routes plugin requests that arrive as a SparseArray through one lazily created shared instance.
 * apply casts its argument and hands it to dispatchCall, which wraps the array in a ValueSet,
 * reads an operation code from key -99999987 and switches on it. Most branches read the plugin
 * identifier from key 0 and pass it to Zeus to install-check, load, look up or uninstall. The
 * config and version branches go through findPlugin, which rejects an empty identifier before
 * asking Zeus. Version lookups that find no plugin, the side-effect branches and unknown codes all
 * end at the shared return of null.
 */
package com.bytedance.sdk.openadsdk.api.plugin.bridge;

import runtime.values.proto.builder.codec.impl.ValueSetBuilder;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.plugin.PluginHelper;

import java.util.function.Function;

public final class PluginCallFunction implements Function {
    /**
     * Held as volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object. The outer null check skips the lock once the instance is set, and the
     * inner check stops two threads that both passed the outer one from each creating an instance.
     */
    private static volatile PluginCallFunction instance;

    public static PluginCallFunction getInstance() {
        if (instance == null) {
            synchronized (PluginCallFunction.class) {
                if (instance == null) {
                    instance = new PluginCallFunction();
                }
            }
        }
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        // A non-SparseArray argument throws ClassCastException here. A null argument passes the
        // cast, and dispatchCall answers it with null.
        return dispatchCall((SparseArray<Object>) obj);
    }

    /**
     * 根据 key 分发插件相关的请求
     *
     * @param request 请求参数
     */
    public Object dispatchCall(SparseArray<Object> request) {
        if (request == null) {
            return null;
        }

        // The ValueSet built from the request supplies both the operation code and the arguments.
        // builder below is the same object cast to its implementation type, so both views read
        // identical data.
        ValueSet valueSet = new ValueSetBuilder(request).build();

        ValueSetBuilder.ValueSetImpl builder = (ValueSetBuilder.ValueSetImpl) valueSet;
        // Unknown codes reach the default branch and yield null. Codes 6 and 105 run the same
        // call, and so do 7 and 104, so either code of each pair gives the same answer.
        switch (builder.intValue(-99999987)) {

            /**
             * 返回插件是否安装
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>Boolean: 是否安装</li>
             * </ul>
             */
            case 6 -> {
                return Zeus.isPluginInstalled(builder.stringValue(0));
            }

            /**
             * 返回插件是否加载
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>Boolean: 是否加载</li>
             * </ul>
             */
            case 7 -> {
                return Zeus.isPluginLoaded(builder.stringValue(0));
            }

            /**
             * 返回插件是否加载
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>Boolean: 是否加载</li>
             * </ul>
             */
            case 104 -> {
                return Zeus.isPluginLoaded(builder.stringValue(0));
            }

            /**
             * 返回插件是否安装
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>Boolean: 是否安装</li>
             * </ul>
             */
            case 105 -> {
                return Zeus.isPluginInstalled(builder.stringValue(0));
            }

            /**
             * 加载插件
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>插件加载结果</li>
             * </ul>
             */
            case 5 -> {
                // Whatever Zeus.loadPlugin returns is passed back unchanged, so the caller
                // interprets the load result.
                return Zeus.loadPlugin(builder.stringValue(0));
            }

            /**
             * 获取插件实体的路径
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>String: 插件实体路径</li>
             * </ul>
             */
            case 8 -> {
                // filePath starts empty, so a missing identifier skips both lookups and goes
                // straight to the final check. An identifier whose primary path resolves empty
                // gets a second try through resolveFallback.
                String pluginId = builder.stringValue(0);
                String filePath = "";
                if (!TextUtils.isEmpty(pluginId)) {
                    filePath = PluginHelper.resolvePath(pluginId);
                    if (TextUtils.isEmpty(filePath)) {
                        filePath = PluginHelper.resolveFallback(pluginId);
                    }
                }
                if (TextUtils.isEmpty(filePath)) {
                    // When neither lookup yields a path, the result is a decoded constant, so this
                    // branch does not hand back the empty value from above.
                    filePath = com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 80);
                }
                return filePath;
            }

            /**
             * 返回插件加载器
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>ClassLoader: 插件对应的加载器实例</li>
             * </ul>
             */
            case 4 -> {
                Plugin plugin = Zeus.getPlugin(builder.stringValue(0));
                // A plugin unknown to Zeus gives null instead of throwing, so callers must check
                // the returned loader.
                return plugin != null ? plugin.mClassLoader : null;
            }

            /**
             * 返回插件的jsonConfig，未找到插件时返回固定的结果数据
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>插件配置信息</li>
             * </ul>
             */
            case 13 -> {
                // Unlike the direct Zeus calls above, findPlugin screens out a null or empty
                // identifier before the lookup.
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getJsonConfig();
                }
                // With no plugin, the caller receives a SparseArray whose key 10000 holds 4, the
                // same payload the -99999986 branch returns.
                ValueSetBuilder resultBuilder = ValueSetBuilder.create();
                resultBuilder.put(10000, 4);
                return ((ValueSetBuilder.ValueSetImpl) resultBuilder.build()).sparseArray();
            }

            /**
             * 返回插件版本
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>插件版本</li>
             * </ul>
             */
            case 103 -> {
                // If the plugin is absent, this branch ends without returning and control reaches
                // the final return null. The arrow form has no fall-through into the next case.
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getVersion();
                }
            }

            /**
             * 返回插件内置版本号
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>插件内置版本号</li>
             * </ul>
             */
            case 102 -> {
                // Same absent-plugin rule as the version branch: no plugin means null from the end
                // of the method.
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getInternalVersionCode();
                }
            }

            /**
             * 返回插件 API 版本号
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>插件 API 版本号</li>
             * </ul>
             */
            case 101 -> {
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getApiVersionCode();
                }
            }

            /**
             * 卸载插件
             *
             * <p>参数：
             * <ul>
             *     <li>String: 插件标识</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>null</li>
             * </ul>
             */
            case 100 -> {
                // Nothing is returned here. After the uninstall, control leaves the switch and the
                // method answers null.
                Zeus.unInstallPlugin(builder.stringValue(0));
            }

            /**
             * 注册插件监听器
             *
             * <p>参数：
             * <ul>
             *     <li>TTPluginListener: 插件监听器</li>
             * </ul>
             * <p>返回值：
             * <ul>
             *     <li>null</li>
             * </ul>
             */
            case 106 -> {
                // Key 0 is read as a TTPluginListener. A null value is ignored; otherwise the
                // listener is registered on the PluginHelper obtained for the application context.
                TTPluginListener listener = builder.objectValue(0, TTPluginListener.class);
                if (listener != null) {
                    PluginHelper.getInstance(TTAppContextHolder.getContext()).registerListener(listener);
                }
            }

            /**
             * 返回固定的结果数据
             *
             * <p>参数：无
             * <p>返回值：
             * <ul>
             *     <li>SparseArray: key 10000 对应值 4</li>
             * </ul>
             */
            case -99999986 -> {
                ValueSetBuilder resultBuilder = ValueSetBuilder.create();
                resultBuilder.put(10000, 4);
                // Answers without reading any argument. The result is the plain SparseArray taken
                // from the built ValueSet, not the ValueSet itself.
                return ((ValueSetBuilder.ValueSetImpl) resultBuilder.build()).sparseArray();
            }

            default -> {
                // no-op
            }
        }
        // Shared exit for the default branch, the side-effect branches 100 and 106, and version
        // lookups that found no plugin.
        return null;
    }

    private Plugin findPlugin(ValueSet valueSet) {
        if (valueSet == null) {
            return null;
        }
        // Reads the identifier from key 0, the same slot every identifier-taking branch of
        // dispatchCall uses.
        String pluginId = valueSet.stringValue(0);
        if (TextUtils.isEmpty(pluginId)) {
            return null;
        }
        return Zeus.getPlugin(pluginId);
    }
}
