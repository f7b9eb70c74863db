/*
 * Pairs a notification operation code with its argument array in a command object whose fields can
 * be changed.
 */
package app.event.codes;

import android.support.util.j89QGnao;

public class NotifyCommand {

	/**
	 * Codes 0 to 32 are each used exactly once, and OP_LAST is 33, one above the highest.
	 */
	public static final int OP_CANCEL = 8, OP_CLEAR = 10,
			OP_CREATE_CHANNEL = 9, OP_CREATE = 1, OP_SET_ANIM = 31,
			OP_SET_COLOR = 27, OP_SET_CONTENT = 6, OP_SET_DEFAULTS = 11,
			OP_SET_FLAGS = 3, OP_SET_GROUP = 18, OP_SET_ICON = 7,
			OP_SET_LARGE_ICON = 23, OP_SET_LARGE_TEXT = 22,
			OP_SET_OPTIONS = 24, OP_SET_PRIORITY = 19, OP_SET_PROGRESS = 29,
			OP_SET_SUBTEXT = 14, OP_SET_TICKER = 17, OP_SET_ACTION = 28,
			OP_SET_AUTO_CANCEL = 26, OP_SET_TEXT = 12, OP_SET_VISIBILITY = 30,
			OP_SET_WHEN = 15, OP_NONE = 0, OP_NOTIFY = 2, OP_UPDATE_VIEW = 4,
			OP_SET_SOUND = 5, OP_SET_LIGHTS = 13, OP_SET_CATEGORY = 16,
			OP_SET_STYLE = 20, OP_SET_NUMBER = 21, OP_SET_ONGOING = 25,
			OP_SET_CHANNEL = 32,
			OP_LAST = 33;
	private int opCode;
	private Object[] arguments;

	static {
		j89QGnao.classes3Init0(1907);
	}

	/**
	 * Any int is accepted as the code. The varargs array is stored as given, without a copy, so
	 * the caller can change it afterwards.
	 */
	public NotifyCommand(int lastId, Object... host) {
		opCode = lastId;
		arguments = host;
	}

	/**
	 * Returns the stored argument array itself.
	 */
	public Object[] IxviRo() {
		return arguments;
	}

	public void iIIiLll1i(Object[] arguments) {
		this.arguments = arguments;
	}

	public void iIl11ii1lII1(int opCode) {
		this.opCode = opCode;
	}

	public int iLiLLi1I() {
		return opCode;
	}
}
