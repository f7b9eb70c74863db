/*
 * Receives broadcasts, ignores any whose action differs from one expected value, then reads a
 * reason extra from the intent. It logs the action, the reason and which of three known reasons
 * matched. All work inside onReceive runs in a try block that catches Throwable and logs it, so a
 * failure while handling a broadcast is not rethrown.
 */
package com.bytedance.sdk.component.utils;

import textcodec.bytes.runtime.decode.impl.ByteStringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.encoded.strings.runtime.StringDecoder;

public class HomeWatcherReceiver extends BroadcastReceiver {


	private ReceiverCallback listener;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// A null intent is ignored before any logging.
		if (intent == null)
		{
			return;
		}

		try {
			String action = intent.getAction();
			LogUtils.debug(StringDecoder.decode(new byte[]{90, 53, 90, 50, 104, 51, 66, -116, -59, -33, -120, 99}, 25), ByteStringDecoder.decode(new byte[]{}, 211) + action);
			// The constant is the receiver of equals, so a null action simply compares false and
			// returns without a NullPointerException.
			if (!ByteStringDecoder.decode(new byte[]{}, 65).equals(action))
			{
				return;
			}
			// getStringExtra may give null; the later constant.equals checks then all fail, and
			// only the reason log runs.
			String reason = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, 124));
			LogUtils.debug(ByteStringDecoder.decode(new byte[]{117, 78, 101, 52, 48, 73, 114, 82, 111, 71, 52, 110, 80, 87, 113, 66, 10}, 126), ByteStringDecoder.decode(new byte[]{52, 111, 102, 107, 109, 118, 50, 116, 104, 81, 52, 61, 10}, 210) + reason);
			// Reasons are tested in order and only the first match is logged; an unknown reason
			// appears solely in the earlier reason log.
			if (StringDecoder.decode(new byte[]{}, 151).equals(reason))
			{
				LogUtils.debug(StringDecoder.decode(new byte[]{18, 125, 18, 122, 32, 123, 10, -60, -115, -105, -64, 43}, 21), ByteStringDecoder.decode(new byte[]{54, 73, 102, 111, 103, 79, 79, 52, 48, 119, 61, 61, 10}, 172));
				if (listener != null)
				{
					return;
				}
			}
			else if (StringDecoder.decode(new byte[]{}, 206).equals(reason))
			{
				LogUtils.debug(StringDecoder.decode(new byte[]{72, 39, 72, 32, 122, 33, 80, -98, -41, -51, -102, 113}, 184), StringDecoder.decode(new byte[]{124, 19, 127, 21, 61, 115, 19, -35, -114, -111, -125, 114, 85, 114, 117, -62, 41, -44, 15, 74, -19, -119, 91, -7, -70, 74, 113, 118, -105, 65, -6, -11, -122, -63, -22, 35, -56, 78}, 162));
				if (listener != null)
				{
					return;
				}
			}
			else if (StringDecoder.decode(new byte[]{}, 143).equals(reason))
			{
				LogUtils.debug(ByteStringDecoder.decode(new byte[]{121, 75, 102, 73, 111, 80, 113, 104, 48, 66, 53, 88, 84, 82, 114, 120, 10}, 252), ByteStringDecoder.decode(new byte[]{}, 208));
			}
		} catch (Throwable e)
		{
			// Catching Throwable also covers Errors, not just exceptions.
			LogUtils.error(StringDecoder.decode(new byte[]{}, 234), StringDecoder.decode(new byte[]{}, 152));
		}
	}

	public interface ReceiverCallback
	{

	}

}
