package com.bytedance.sdk.openadsdk.core.device2;

import strguard.runtime.codec.text.decoder.ByteArrayStringDecoder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.strcodec.alt.impl.SecondaryStringDecoder;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.TrackingEvent;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.util.DeviceInfoUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设备信息收集类
 */
public class DeviceInfoCollector {

    // 单例
    private static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();
    // 是否初始化
    private boolean initialized;
    // 广告事件
    private TrackingEvent adInfo;

    // IPv6 地址
    private String ipv6Address = "";
    // 磁盘大小
    private String totalStorage = "";
    // 内存大小
    private String totalMemory = "";
    // 开机时间
    private String bootTime = "";
    // 安装的 app 列表
    private JSONArray installedApps = new JSONArray();

    private DeviceInfoCollector() {
    }

    public static DeviceInfoCollector getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // 关闭功能时，不收集，设置状态为未初始化
        if (!SdkContext.getInstance().isEnabled()) {
            initialized = false;
            return;
        }
        // 如果已经初始化过了，就不再进入了
        if (initialized) return;

        try {
            queryIpv6Address();

            queryBootTime();

            queryTotalStorage();

            collectMemoryInfo(context);

            collectInstalledApps(context);

            adInfo = DeviceInfoReporter.loadDeviceInfo();

            initialized = true;
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * 查询指定网络接口的 IPv6 链路本地地址
     */
    private String queryIpv6Address() {
        if (!DeviceInfoUtils.isConfigEnabled()) return null;
        String ipv6Address = null;

        try {
            NetworkInterface nif = NetworkInterface.getByName(
                    ByteArrayStringDecoder.decode(new byte[]{}, 20)
            );
            if (nif != null) {
                Enumeration<InetAddress> addresses = nif.getInetAddresses();
                if (addresses != null) {
                    while (addresses.hasMoreElements()) {
                        InetAddress addr = addresses.nextElement();
                        // 筛选 IPv6，且为链路本地地址
                        if (addr instanceof Inet6Address && addr.isLinkLocalAddress()) {
                            String v6 = addr.getHostAddress();
                            // 按前缀筛选
                            if (v6 != null && v6.startsWith(SecondaryStringDecoder.decode(new byte[]{}, 234))) {
                                ipv6Address = v6;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        this.ipv6Address = TextUtils.isEmpty(ipv6Address) ? "" : ipv6Address;

        return ipv6Address;
    }

    /**
     * 获取外部存储的总量 bytes
     */
    private Long queryTotalStorage() {
        String sdDir = Environment.getExternalStorageDirectory().getPath();
        StatFs sf = new StatFs(sdDir);
        Long totalBlocks = sf.getTotalBytes();
        this.totalStorage = totalBlocks.toString();

        return totalBlocks;
    }

    /**
     * 获取开机时间 bootTime = currentTimeStamp - elapsedMilliSecond
     */
    private Long queryBootTime() {
        long bt = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        this.bootTime = String.valueOf(bt);

        return bt;
    }

    /**
     * 获取总内存大小,单位byte
     */
    private ActivityManager.MemoryInfo collectMemoryInfo(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager mActivityManager =
                (ActivityManager) context.getSystemService(SecondaryStringDecoder.decode(new byte[]{}, 230));
        mActivityManager.getMemoryInfo(mi);
        this.totalMemory = String.valueOf(mi.totalMem);

        return mi;
    }

    /**
     * 获取指定应用的信息，包括：安装时间，部分应用的更新时间
     */
    private JSONArray collectInstalledApps(Context context) {
        JSONArray appArray = new JSONArray();

        try {
            Map<String, String> validChannels = new HashMap<String, String>();
            validChannels.put(SecondaryStringDecoder.decode(new byte[]{}, 87), ByteArrayStringDecoder.decode(new byte[]{}, 61));
            validChannels.put(SecondaryStringDecoder.decode(new byte[]{}, 196),
                    SecondaryStringDecoder.decode(new byte[]{}, 74));
            validChannels.put(ByteArrayStringDecoder.decode(new byte[]{}, 89), ByteArrayStringDecoder.decode(new byte[]{}, 225));
            validChannels.put(ByteArrayStringDecoder.decode(new byte[]{}, 145),
                    SecondaryStringDecoder.decode(new byte[]{}, 157));
            validChannels.put(ByteArrayStringDecoder.decode(new byte[]{},
                    218), ByteArrayStringDecoder.decode(new byte[]{}, 125));

            PackageManager pm = context.getPackageManager();
            for (Map.Entry<String, String> item : validChannels.entrySet()) {
                try {
                    PackageInfo pkg = pm.getPackageInfo(item.getKey(), 0);
                    long installTime = pkg.firstInstallTime;
                    JSONObject json = new JSONObject();
                    json.put(SecondaryStringDecoder.decode(new byte[]{110}, 24)
                            , item.getValue());
                    json.put(ByteArrayStringDecoder.decode(new byte[]{101, 119, 0X3D, 0X3D, 10}, 25), installTime);
                    if (TextUtils.equals(item.getValue(), ByteArrayStringDecoder.decode(new byte[]{119, 119, 0X3D, 0X3D, 10}, 241)) ||
                            TextUtils.equals(item.getValue(), ByteArrayStringDecoder.decode(new byte[]{53, 0x41, 0X3D, 0X3D, 10}, 157))) {
                        long updateTime = pkg.lastUpdateTime;
                        json.put(ByteArrayStringDecoder.decode(new byte[]{117, 119, 0X3D, 0X3D, 10}, 55), updateTime);
                    }

                    appArray.put(json);
                } catch (Throwable e) {
                }
            }
            this.installedApps = appArray;
        } catch (Throwable e) {
        }

        return appArray;
    }

    public void setAdInfo(TrackingEvent adInfo) {
        this.adInfo = adInfo;
    }

    /**
     * 组装设备信息
     */
    public void fillDeviceInfo(JSONObject deviceJson) {
        // 功能关闭时，不添加信息
        if (!SdkContext.getInstance().isEnabled()) return;

        try {
            if (adInfo != null) {
                JSONObject advObj = adInfo.toJson();
                advObj.put(SecondaryStringDecoder.decode(new byte[]{}, 55), 0);
                deviceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 27), advObj);
            }

            deviceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 71), bootTime);
            deviceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 13), totalMemory);
            deviceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 49), totalStorage);
            deviceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 31), ipv6Address);
            deviceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 201), installedApps);

        } catch (Exception e) {
            Logger.logError(e);
        }
    }

}
