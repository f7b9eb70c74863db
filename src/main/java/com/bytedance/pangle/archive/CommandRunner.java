/*
 * Runs an external command through Runtime.exec, hands both of its output streams to TaskExecutor
 * tasks that log each line, then waits for the process and reports success only for exit code
 * zero.
 */
package com.bytedance.pangle.archive;

import textcodec.runtime.bytes.decoder.impl.ByteArrayStringDecoder;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.support.TaskExecutor;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.sdk.openadsdk.api.errors.ErrorReporter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class CommandRunner {

    /**
     * Returns false for an empty array without starting anything. An IOException from exec or an
     * InterruptedException from waitFor goes to ErrorReporter and also yields false. A nonzero
     * exit logs a decoded message followed by the command array, for example [ls, /x].
     */
    public static boolean runCommand(String[] cmds) {
        if (cmds.length <= 0) {
            return false;
        }

        try {
            Process process = Runtime.getRuntime().exec(cmds);
            InputStream errorStream = process.getErrorStream();
            InputStream inputStream = process.getInputStream();
            // Both streams are handed off for draining before waitFor, since a child that fills an
            // unread pipe can block, and waitFor would then never return.
            drainStream(errorStream);
            drainStream(inputStream);
            int exitValue = process.waitFor();
            if (exitValue != 0) {
                ZeusLogger.errReport(ByteArrayStringDecoder.decode(new byte[]{}, 255), ByteArrayStringDecoder.decode(new byte[]{}, 254) + Arrays.toString(cmds));
                return false;
            }
            return true;
        } catch (IOException e) {
            ErrorReporter.report(e);
            return false;
        } catch (InterruptedException e) {
            ErrorReporter.report(e);
            return false;
        }
    }

    /**
     * Reads the stream line by line until end of stream and logs each line at debug level. A read
     * error is reported, and the reader is closed in every case, which also closes the given
     * stream.
     */
    private static void drainStream(final InputStream inputStream) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String line;
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    while ((line = reader.readLine()) != null) {
                        ZeusLogger.d(StringDecoder.decode(new byte[]{}, 86), StringDecoder.decode(new byte[]{}, 58) + line);
                    }
                } catch (IOException e) {
                    ZeusLogger.errReport(ByteArrayStringDecoder.decode(new byte[]{}, 79), StringDecoder.decode(new byte[]{}, 44) + e);
                } finally {
                    FileUtils.closeQuietly(reader);
                }

            }
        });
    }

}
