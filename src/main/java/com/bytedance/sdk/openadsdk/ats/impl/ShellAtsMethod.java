/*
 * Answers KeyValueAccessor reads by running an external command made of a decoded prefix plus the
 * key, and takes the first line of its standard output as the value. getString returns that line
 * as is. getInt, getLong and getBoolean parse it and fall back to 0 or false when it is empty,
 * missing or unparseable. Each read starts its own process and destroys it afterwards.
 */
package com.bytedance.sdk.openadsdk.ats.impl;

import runtime.strings.primary.codec.impl.StringDecoder;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.bytedance.sdk.component.kv.KeyValueAccessor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellAtsMethod implements KeyValueAccessor {

    @Override
    @ATSMethod(1)
    public String getString(String key) {
        // Returns null when the command prints nothing, and an empty string when starting or
        // reading the process fails.
        return execShell(key);
    }

    @Override
    @ATSMethod(2)
    public int getInt(String key) {
        String s = execShell(key);
        if (!TextUtils.isEmpty(s)) {
            try {
                // Text out of int range, such as 3000000000, throws NumberFormatException and
                // yields 0, as does any non-numeric output.
                return Integer.parseInt(s);
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    @ATSMethod(3)
    public long getLong(String key) {
        String s = execShell(key);
        if (!TextUtils.isEmpty(s)) {
            try {
                // Long accepts values such as 3000000000 that getInt rejects, but non-numeric
                // output still gives 0.
                return Long.parseLong(s);
            } catch (Exception e) {
                return 0L;
            }
        }

        return 0L;
    }

    @Override
    @ATSMethod(4)
    public boolean getBoolean(String key) {
        String s = execShell(key);
        if (!TextUtils.isEmpty(s)) {
            try {
                // parseBoolean does not throw on any text and returns true only for true in any
                // letter case, so output like 1 or yes gives false.
                return Boolean.parseBoolean(s);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    @ATSMethod(5)
    public void setString(String key, String value) {

    }

    @SuppressLint("[ByDesign12.1]UsingRuntimeExec")
    private String execShell(String cmd) {
        String result;
        BufferedReader in = null;
        java.lang.Process p = null;
        try {
            // The key is appended directly to the decoded prefix. Only the first line is read, and
            // readLine gives null if the process writes nothing.
            p = Runtime.getRuntime().exec(com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 161) + cmd);
            in = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            result = in.readLine();
        } catch (Throwable e) {
            LogUtils.w(com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 188), com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 170) + cmd, e);
            // Any Throwable from starting or reading the process gives an empty string. The
            // finally block still runs and releases both the stream and the process.
            return "";
        } finally {
            // Close the input stream
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogUtils.w(StringDecoder.decode(new byte[]{}, 246), com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 112), e);
                }
            }

            // Destroy the process
            if (p != null) {
                try {
                    // The process is destroyed even if it has more output, since only the first
                    // line is used. Errors here are swallowed, so they cannot replace the result
                    // already read.
                    p.destroy();
                } catch (Throwable ignored) {

                }
            }
        }

        return result;
    }
}
