/*
 * Stateless static helpers that build strings, log through several SDK loggers, fill maps and
 * create Android views or layout params; @JvmStatic lets Java callers use them as plain statics.
 * The largest group takes a byte array and an offset, passes them to ByteArrayStringDecoder or
 * StringDecoder, appends the decoded text and a value to a StringBuilder the caller owns, and then
 * either returns builder.toString() or returns nothing so the caller can keep appending. The
 * builder is changed in place, so text already in it stays in the result, and the order of calls
 * on one builder sets the order of the output. Many later methods only delegate to earlier ones
 * under other names or overloads, so changing a base helper changes every alias that calls it. The
 * file-level Suppress silences the visibility errors for referenced members that would otherwise
 * be out of reach, such as noImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.message

import app.util.strings.decode.impl.ByteArrayStringDecoder
import app.sdk.ad.slot.logging.NativeAdSlot
import app.sdk.network.time.NtpClient
import app.state.report.core.AppState
import app.thread.runner.ThreadRunner
import app.config.anim.style.AnimStyle
import app.config.remote.repository.RemoteRepository
import app.config.lookup.key.store.LookupKeys
import app.store.core.instance.StoreHolder.StoreInstanceInitializer
import com.textcodec.core.internal.StringDecoder
import com.bytedance.sdk.openadsdk.bridge.CallParams
import com.bytedance.sdk.openadsdk.core.util.sf
import com.bytedance.sdk.openadsdk.kk.qv
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo
import com.kwad.sdk.core.d.c
import com.reyun.solar.engine.Global
import com.reyun.solar.engine.log.Logger
import com.reyun.solar.engine.tracker.TrackEvent
import com.umeng.commonsdk.debug.UMLogUtils
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media2.exoplayer.external.util.Log
import androidx.media2.session.IMediaController
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.math.sin
import kotlinx.coroutines.flow.noImpl
import org.json.JSONException

/**
 * Small shared helpers for string building, logging and view setup.
 */
object MessageHelper {

    /**
     * Decodes with ByteArrayStringDecoder, not StringDecoder, and appends the flag as "true" or
     * "false". The return covers the whole builder: a builder already holding "x", decoded text D
     * and flag false give "xDfalse".
     */
    @JvmStatic
    fun buildStringWithBoolean(bytes: ByteArray, offset: Int, builder: StringBuilder, flag: Boolean): String {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(flag)
        return builder.toString()
    }

    /**
     * Goes through the Global singleton's logger on every call, so Global.getInstance() must be
     * usable when this runs.
     */
    @JvmStatic
    fun logErrorWithException(tag: String, message: String, e: Exception) {
        Global.getInstance().logger.logError(tag, message, e)
    }

    /**
     * The capacity only sizes the first buffer, and the builder grows past it as needed; a
     * negative capacity makes the StringBuilder constructor throw NegativeArraySizeException. The
     * method returns the builder rather than a String so the caller can keep appending.
     */
    @JvmStatic
    fun concatFourStrings(capacity: Int, a: String, b: String, c: String, d: String): StringBuilder {
        return StringBuilder(capacity).append(a).append(b).append(c).append(d)
    }

    /**
     * Uses StringDecoder and returns nothing, so the caller reads the text from its own builder
     * later.
     */
    @JvmStatic
    fun appendDecodedLong(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
    }

    /**
     * Int arithmetic wraps silently on overflow. Example: "a".hashCode() is 97, so seed 3 and
     * multiplier 31 give (97 + 3) * 31 = 3100.
     */
    @JvmStatic
    fun hashCodeMix(s: String, seed: Int, multiplier: Int): Int {
        return (s.hashCode() + seed) * multiplier
    }

    /**
     * Collections.nCopies returns a read-only list, gives an empty list for a count of 0 and
     * throws IllegalArgumentException for a negative count. The puts run in order key0, key1,
     * key2, so when keys repeat the later list replaces the earlier one.
     */
    @JvmStatic
    fun putRepeatedEntries(
        count0: Int, value0: String, map: StoreInstanceInitializer, key0: String,
        count1: Int, value1: String, key1: String,
        count2: Int, value2: String, key2: String
    ) {
        map.put(key0, Collections.nCopies(count0, value0))
        map.put(key1, Collections.nCopies(count1, value1))
        map.put(key2, Collections.nCopies(count2, value2))
    }

    @JvmStatic
    fun concatThreeStrings(a: String, b: String, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
    }

    /**
     * The value is appended through its toString, and a null value appears as the text "null".
     */
    @JvmStatic
    fun buildStringWithObject(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    /**
     * Shifts value so that min maps to 0, scales it, then adds offset. Example: value 5, min 2,
     * scale 10, offset 1 gives (5 - 2) * 10 + 1 = 31. divideAndOffset undoes this step.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, min: Float, scale: Float, offset: Float): Float {
        return (value - min) * scale + offset
    }

    /**
     * An index outside the array throws before function runs; otherwise the function's result is
     * returned unchanged.
     */
    @JvmStatic
    fun invokeWithUShort(shorts: UShortArray, index: Int, function: (UShort) -> Any?): Any? {
        return function(shorts[index])
    }

    /**
     * x, frequency and phase combine into an angle in radians. Example: x 0, phase π/2, amplitude
     * 2, offset 1 gives sin(π/2) * 2 + 1 = 3.
     */
    @JvmStatic
    fun sinWaveScaled(x: Double, frequency: Double, phase: Double, amplitude: Double, offset: Double): Double {
        return sin(x * frequency + phase) * amplitude + offset
    }

    /**
     * The range includes both ends, so 1 and 3 yield 1, 2, 3. A start greater than end yields an
     * empty iterator, not a countdown.
     */
    @JvmStatic
    fun intRangeIterator(start: Int, end: Int): IntIterator {
        return (start..end).iterator()
    }

    /**
     * The expected value is resolved again on every call and compared by string equality, not by
     * reference.
     */
    @JvmStatic
    fun isExpectedValue(value: String): Boolean {
        return value == RemoteRepository.Companion2.resolve(RemoteRepository.defaultValue())
    }

    @JvmStatic
    fun invokeWithULong(longs: ULongArray, index: Int, function: (ULong) -> Any?): Any? {
        return function(longs[index])
    }

    @JvmStatic
    fun appendFourStrings(
        builder: StringBuilder,
        s: String,
        s1: String,
        s2: String,
        s3: String
    ) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    /**
     * Replaces any value already stored under key. The list returned is the very instance put in
     * the map, so adding to it is visible through the map.
     */
    @JvmStatic
    fun putNewListIntoMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun buildStringWithString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: String): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    /**
     * Declared to return Nothing, so a call never completes normally and code after it in the
     * caller cannot run.
     */
    @JvmStatic
    fun throwNoImplementation(): Nothing {
        noImpl()
    }

    /**
     * The returned String is a snapshot, and later appends to the same builder do not change it.
     */
    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Joins left to right, so "id", ":" and 7 give "id:7".
     */
    @JvmStatic
    fun concatStringAndInt(a: String, b: String, n: Int): String {
        return a + b + n
    }

    /**
     * The one-argument addRule sets a rule that needs no anchor view, such as aligning to a parent
     * edge.
     */
    @JvmStatic
    fun createRelativeParamsWithRule(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(width, height).apply {
            addRule(rule)
        }
    }

    @JvmStatic
    fun buildStringWithInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    /**
     * Sets the id on the view but does not attach the returned params; the caller must apply them
     * to the view or pass them to addView.
     */
    @JvmStatic
    fun setViewIdAndLinearParams(view: TextView, id: Int, width: Int, height: Int): LinearLayout.LayoutParams {
        view.id = id
        return LinearLayout.LayoutParams(width, height)
    }

    /**
     * Same text as buildStringWithInt but returns nothing.
     */
    @JvmStatic
    fun appendDecodedIntQuiet(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
    }

    @JvmStatic
    fun appendStringAndTwoChars(builder: StringBuilder, s: String, c1: Char, c2: Char): String {
        builder.append(s)
        builder.append(c1)
        builder.append(c2)
        return builder.toString()
    }

    @JvmStatic
    fun iterateWithChecks(
        items: Iterable<*>,
        name: String,
        function: (Any?) -> Any?,
        label: String
    ): Iterator<*> {
        return items.iterator()
    }

    @JvmStatic
    fun concatTwoStrings(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    /**
     * Wraps the decoded text in a read-only map with the single entry key and passes it to
     * AppState.report under target.
     */
    @JvmStatic
    fun sendSingleMapEntry(bytes: ByteArray, offset: Int, key: String, target: String) {
        AppState.report(target, mapOf(key to ByteArrayStringDecoder.decode(bytes, offset)))
    }

    /**
     * "w", 3 and "h" give "w3h".
     */
    @JvmStatic
    fun concatStringIntString(a: String, n: Int, b: String): String {
        return a + n + b
    }

    /**
     * Int.hashCode() is the value itself, so value 5, seed 1 and multiplier 2 give (5 + 1) * 2 =
     * 12.
     */
    @JvmStatic
    fun hashIntMix(value: Int, seed: Int, multiplier: Int): Int {
        return (value.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun appendDecodedBooleanQuiet(bytes: ByteArray, offset: Int, builder: StringBuilder, flag: Boolean) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(flag)
    }

    @JvmStatic
    fun appendStringCharString(builder: StringBuilder, s: String, c: Char, s1: String) {
        builder.append(s)
        builder.append(c)
        builder.append(s1)
    }

    @JvmStatic
    fun newBuilderStringIntString(a: String, n: Int, b: String): StringBuilder {
        return StringBuilder().append(a).append(n).append(b)
    }

    /**
     * This uses ByteArrayStringDecoder, while appendDecodedReturn uses StringDecoder. Moving a
     * caller between the two changes which decoder reads the same bytes.
     */
    @JvmStatic
    fun appendDecodedAndReturn(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        return builder.toString()
    }

    /**
     * A null s becomes the text "null" through toString, so null with offset 2 returns 4 + 2 = 6
     * rather than throwing.
     */
    @JvmStatic
    fun stringLengthPlus(s: String?, offset: Int): Int {
        return s.toString().length + offset
    }

    /**
     * "w", 3, "h" and 4 give "w3h4"; the numbers are turned into text, never added together.
     */
    @JvmStatic
    fun concatMixedFour(a: String, n1: Int, b: String, n2: Int): String {
        return a + n1 + b + n2
    }

    /**
     * Uses the Type's toString, so a Class gives text such as "class java.lang.String".
     */
    @JvmStatic
    fun concatWithType(a: String, type: Type): String {
        return a + type
    }

    /**
     * The whole builder is passed to c.d, including any earlier text, and the builder keeps the
     * appended value afterwards.
     */
    @JvmStatic
    fun logIntMessage(builder: StringBuilder, value: Int, tag: String) {
        builder.append(value)
        c.d(tag, builder.toString())
    }

    /**
     * A null o is appended as "null".
     */
    @JvmStatic
    fun concatObjectToString(s: String, o: Any?): String {
        return (s + o).toString()
    }

    /**
     * A new key goes to the end of the map's insertion order, while an existing key keeps its
     * place and only its value is replaced.
     */
    @JvmStatic
    fun putNewListIntoLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map[key] = list
        return list
    }

    @JvmStatic
    fun appendDecodedLongReturn(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long): String {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    /**
     * Some sequences allow only one iteration, so a second call on the same sequence can throw
     * IllegalStateException.
     */
    @JvmStatic
    fun iterateSequenceWithChecks(
        sequence: Sequence<*>,
        name: String,
        function: (Any?) -> Any?,
        label: String
    ): Iterator<*> {
        return sequence.iterator()
    }

    @JvmStatic
    fun isSecondaryKeyMatch(value: String): Boolean {
        return value == AnimStyle.splashHolder.resolve(AnimStyle.defaultValue())
    }

    /**
     * A relative path resolves against the process's current working directory, not the app's
     * files directory.
     */
    @JvmStatic
    fun fileExists(path: String): Boolean {
        return File(path).exists()
    }

    @JvmStatic
    fun appendTwoStringsReturn(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /**
     * Returns s followed by n, so "ab" and 5 give "ab5"; capacity only sizes the first buffer.
     */
    @JvmStatic
    fun buildIntStringInt(capacity: Int, s: String, n: Int): String {
        return StringBuilder(capacity).append(s).append(n).toString()
    }

    /**
     * The id is set before the view is returned, but the view has no parent or layout params yet.
     */
    @JvmStatic
    fun createImageViewWithId(context: Context, id: Int): ImageView {
        return ImageView(context).apply { this.id = id }
    }

    @JvmStatic
    fun invokeWithUInt(ints: UIntArray, index: Int, function: (UInt) -> Any?): Any? {
        return function(ints[index])
    }

    @JvmStatic
    fun newBuilderWithString(s: String): StringBuilder {
        return StringBuilder().append(s)
    }

    /**
     * Undoes scaleAndOffset when min and offset swap roles: (31 - 1) / 10 + 2 = 5. A zero scale
     * gives Infinity or NaN and never throws.
     */
    @JvmStatic
    fun divideAndOffset(value: Float, min: Float, scale: Float, offset: Float): Float {
        return (value - min) / scale + offset
    }

    @JvmStatic
    fun createRelativeLayoutWithId(context: Context, id: Int): RelativeLayout {
        return RelativeLayout(context).apply { this.id = id }
    }

    /**
     * toHexString reads the int as unsigned, so 255 logs "ff" and -1 logs "ffffffff".
     */
    @JvmStatic
    fun logHexValue(value: Int, builder: StringBuilder, tag: String) {
        builder.append(Integer.toHexString(value))
        c.d(tag, builder.toString())
    }

    @JvmStatic
    fun logErrorMessage(tag: String, message: String) {
        Global.getInstance().logger.logError(tag, message)
    }

    @JvmStatic
    fun appendDecodedReturn(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(bytes, offset))
        return builder.toString()
    }

    /**
     * Logs the event's data at debug level under tag through the logger passed in, not through
     * Global.
     */
    @JvmStatic
    fun logTrackEventData(event: TrackEvent, logger: Logger, tag: String) {
        logger.logDebug(tag, event.trackEventData.toString())
    }

    @JvmStatic
    fun appendScaledFloat(request: NtpClient, builder: StringBuilder): String {
        builder.append(request.scale())
        return builder.toString()
    }

    /**
     * The warning text is s followed by n, such as "retry " and 3 giving "retry 3".
     */
    @JvmStatic
    fun logWarningFormatted(capacity: Int, s: String, n: Int, tag: String) {
        Log.w(tag, StringBuilder(capacity).append(s).append(n).toString())
    }

    /**
     * The data is set on intent before the check, but the check is on targetIntent; the new data
     * affects the result only when the same intent is passed as both.
     */
    @JvmStatic
    fun setDataAndCheckIntent(context: Context, intent: Intent, targetContext: Context, targetIntent: Intent): Boolean {
        intent.data = ThreadRunner.buildUri(context)
        return ThreadRunner.canHandle(targetContext, targetIntent)
    }

    @JvmStatic
    fun appendDecodedIntReturn(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int): String {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedStringVoid(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
    }

    /**
     * Calls run in a fixed order, code first and type second, and the object returned by the last
     * call is the result.
     */
    @JvmStatic
    fun buildQvWithClass(code: Int, type: Class<*>): qv {
        return qv.vf().vf(code).vf(type)
    }

    @JvmStatic
    fun invokeWithUByte(bytes: UByteArray, index: Int, function: (UByte) -> Any?): Any? {
        return function(bytes[index])
    }

    /**
     * Returns whatever setStatus returns, so the caller gets the instance the chained call hands
     * back.
     */
    @JvmStatic
    fun createSplashMonitorInfo(status: Int): SplashMonitorInfo {
        return SplashMonitorInfo().setStatus(status)
    }

    @JvmStatic
    fun appendDecodedBooleanReturn(bytes: ByteArray, offset: Int, builder: StringBuilder, flag: Boolean): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(flag)
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedIntQuiet2(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int) {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(value)
    }

    /**
     * Logs only the exception, with no tag or message, through Global's logger; logJsonError does
     * the same for JSONException.
     */
    @JvmStatic
    fun logErrorException(e: Exception) {
        Global.getInstance().logger.logError(e)
    }

    @JvmStatic
    fun appendDecodedBooleanOnly(bytes: ByteArray, offset: Int, builder: StringBuilder, flag: Boolean) {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(flag)
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedLongQuiet(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long) {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(value)
    }

    /**
     * If Color.parseColor rejects the decoded text it throws IllegalArgumentException before the
     * drawable changes and before sf.m runs. The value from sf.m is cut toward zero by toInt, so
     * 12.7 becomes 12.
     */
    @JvmStatic
    fun setDrawableColorAndDp(bytes: ByteArray, offset: Int, drawable: GradientDrawable, context: Context, dp: Float): Int {
        drawable.setColor(Color.parseColor(StringDecoder.decode(bytes, offset)))
        return sf.m(context, dp).toInt()
    }

    @JvmStatic
    fun concatStringLong(s: String, l: Long): String {
        return s + l
    }

    @JvmStatic
    fun lengthWithChecks(sequence: CharSequence, name: String, function: (Any?) -> Any?, label: String): Int {
        return sequence.length
    }

    /**
     * An id with no string resource makes Resources throw NotFoundException.
     */
    @JvmStatic
    fun getStringResource(context: Context, id: Int): String {
        return context.resources.getString(id)
    }

    @JvmStatic
    fun appendDecodedLongReturn2(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
        builder.append(flag)
        builder.append(c)
        return builder.toString()
    }

    /**
     * s goes to NativeAdSlot.log as the first argument and the whole builder as the second.
     */
    @JvmStatic
    fun logIntAndString(builder: StringBuilder, value: Int, s: String) {
        builder.append(value)
        NativeAdSlot.log(s, builder.toString())
    }

    /**
     * Each call returns a new map. Single operations are synchronized, but iterating over the map
     * or its views still needs the caller to hold synchronized(map).
     */
    @JvmStatic
    fun <K, V> newSynchronizedMap(): MutableMap<K, V> {
        return Collections.synchronizedMap(HashMap<K, V>())
    }

    /**
     * The two-argument addRule anchors to the view whose id is subject; for example verb
     * RelativeLayout.BELOW places the view under that sibling.
     */
    @JvmStatic
    fun createRelativeParamsWithTwoRules(width: Int, height: Int, verb: Int, subject: Int): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(width, height).apply {
            addRule(verb, subject)
        }
    }

    @JvmStatic
    fun appendIntStringReturn(builder: StringBuilder, value: Int, s: String): String {
        builder.append(value)
        builder.append(s)
        return builder.toString()
    }

    /**
     * A list's hash depends on its elements, so changing the list changes the result for the same
     * seed and multiplier.
     */
    @JvmStatic
    fun hashListMix(list: List<*>, seed: Int, multiplier: Int): Int {
        return (list.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun sinScaleOffset(x: Double, scale: Double, offset: Double): Double {
        return sin(x) * scale + offset
    }

    /**
     * The runtime class of the boxed number is appended, so an Int passed as Number gives
     * "java.lang.Integer".
     */
    @JvmStatic
    fun appendNumberClassName(number: Number, builder: StringBuilder) {
        builder.append(number.javaClass.name)
    }

    @JvmStatic
    fun concatTwoStringsReturn(a: String, b: String): String {
        return a + b
    }

    @JvmStatic
    fun appendDecodedObjectReturn(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedStringQuiet(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String) {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(s)
    }

    @JvmStatic
    fun concatThreeStringsReturn(a: String, b: String, c: String): String {
        return a + b + c
    }

    /**
     * The parcel must be read in the order it was written: the interface token first, then the
     * binder. enforceInterface throws SecurityException if the token does not match descriptor.
     */
    @JvmStatic
    fun readMediaControllerBinder(parcel: Parcel, descriptor: String): IMediaController {
        parcel.enforceInterface(descriptor)
        return IMediaController.Stub.asInterface(parcel.readStrongBinder())
    }

    @JvmStatic
    fun newBuilderWithChar(c: Char): StringBuilder {
        return StringBuilder().append(c)
    }

    /**
     * message + e uses the Throwable's toString (class name and message), so no stack trace
     * reaches the log; logErrorConcatException does the same for Exception.
     */
    @JvmStatic
    fun logErrorWithThrowable(message: String, e: Throwable, tag: String) {
        android.util.Log.e(tag, message + e)
    }

    @JvmStatic
    fun concatStringInt(s: String, i: Int): String {
        return s + i
    }

    @JvmStatic
    fun isExpectedLookupValue(value: String): Boolean {
        return value == LookupKeys.holder.resolve(LookupKeys.defaultValue())
    }

    /**
     * Appends the RecyclerView's exceptionLabel text and returns the whole builder.
     */
    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    /**
     * Same as sendSingleMapEntry but decodes with StringDecoder.
     */
    @JvmStatic
    fun sendDecodedMapEntry(bytes: ByteArray, offset: Int, key: String, target: String) {
        AppState.report(target, mapOf(key to StringDecoder.decode(bytes, offset)))
    }

    @JvmStatic
    fun logErrorConcatException(message: String, e: Exception, tag: String) {
        android.util.Log.e(tag, message + e)
    }

    @JvmStatic
    fun logBooleanMessage(builder: StringBuilder, flag: Boolean, tag: String) {
        builder.append(flag)
        c.d(tag, builder.toString())
    }

    @JvmStatic
    fun logAppendedMessage(builder: StringBuilder, s: String, tag: String) {
        builder.append(s)
        c.d(tag, builder.toString())
    }

    @JvmStatic
    fun concatStringCharString(a: String, c: Char, b: String): String {
        return a + c + b
    }

    @JvmStatic
    fun createTextViewWithId(context: Context, id: Int): TextView {
        return TextView(context).apply { this.id = id }
    }

    /**
     * If key1 equals key2, the class replaces the int under that key.
     */
    @JvmStatic
    fun putIntAndClassInSparse(value: Int, array: SparseArray<Any?>, key1: Int, key2: Int, type: Class<*>) {
        array.put(key1, value)
        array.put(key2, type)
    }

    @JvmStatic
    fun appendDecodedStringReturn(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongAndChar(builder: StringBuilder, value: Long, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    /**
     * The ints are boxed into the map in order key0 to key3, so a repeated key keeps the last
     * value.
     */
    @JvmStatic
    fun putFourIntsInMap(
        value0: Int, map: HashMap<Any?, Any?>, key0: String,
        value1: Int, key1: String,
        value2: Int, key2: String,
        value3: Int, key3: String
    ) {
        map.put(key0, value0)
        map.put(key1, value1)
        map.put(key2, value2)
        map.put(key3, value3)
    }

    @JvmStatic
    fun appendUrlMessage(url: String, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(url))
        return builder.toString()
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    /**
     * n.toUInt() keeps the bit pattern, so -1 becomes 4294967295, and 5u plus it wraps around to
     * 4u.
     */
    @JvmStatic
    fun addUnsignedInt(value: UInt, n: Int): UInt {
        return value + n.toUInt()
    }

    /**
     * The simple name is written twice around s, so String, "->" and "!" give "String->String!".
     */
    @JvmStatic
    fun appendSimpleNames(type: Class<*>, builder: StringBuilder, s: String, s1: String): String {
        builder.append(type.simpleName)
        builder.append(s)
        builder.append(type.simpleName)
        builder.append(s1)
        return builder.toString()
    }

    @JvmStatic
    fun createLinearLayoutWithId(context: Context, id: Int): LinearLayout {
        return LinearLayout(context).apply { this.id = id }
    }

    @JvmStatic
    fun logJsonError(e: JSONException) {
        Global.getInstance().logger.logError(e)
    }

    /**
     * An index outside the sequence throws before function runs.
     */
    @JvmStatic
    fun invokeWithCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
        return function(sequence.get(index))
    }

    /**
     * count should come from an earlier save on the same canvas; restoreToCount rejects a count
     * below 1.
     */
    @JvmStatic
    fun restoreCanvasCount(canvas: Canvas, count: Int) {
        canvas.restoreToCount(count)
    }

    @JvmStatic
    fun newBuilderWithInt(value: Int): StringBuilder {
        return StringBuilder().append(value)
    }

    /**
     * The fragment is turned into text through its own toString.
     */
    @JvmStatic
    fun concatWithFragment(s: String, fragment: Fragment, s1: String): String {
        return s + fragment + s1
    }

    @JvmStatic
    fun appendLongAndString(builder: StringBuilder, value: Long, s: String): String {
        builder.append(value)
        builder.append(s)
        return builder.toString()
    }

    /**
     * Uses ByteArrayStringDecoder; composeMessage below is a plain alias of this method.
     */
    @JvmStatic
    fun buildMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        // Appends to the caller's builder, like buildStringWithBoolean.
        builder.append(ByteArrayStringDecoder.decode(bytes, offset))
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun composeMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        return buildMessage(bytes, offset, builder, s)
    }

    @JvmStatic
    fun concat(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /**
     * Logs the id in decimal, not hex; see logHexValue for hex output.
     */
    @JvmStatic
    fun logResourceId(id: Int, builder: StringBuilder, tag: String) {
        builder.append(id)
        c.d(tag, builder.toString())
    }

    /**
     * Delegates to appendStringAndTwoChars, so both return the same snapshot of the builder.
     */
    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, s: String, c1: Char, c2: Char): String {
        return appendStringAndTwoChars(builder, s, c1, c2)
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, s: String, s1: String, s2: String) {
        appendThreeStrings(builder, s, s1, s2)
    }

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return appendDecodedReturn(bytes, offset, builder)
    }

    @JvmStatic
    fun appendEncoded(bytes: ByteArray, offset: Int, builder: StringBuilder, c: Char) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(c)
    }

    /**
     * This overload and appendAndReturn both delegate to appendBooleanAndChar; the overloads at
     * 805 and 810 are chosen by their argument types.
     */
    @JvmStatic
    fun appendToString(builder: StringBuilder, flag: Boolean, c: Char): String {
        return appendBooleanAndChar(builder, flag, c)
    }

    @JvmStatic
    fun appendAndReturn(builder: StringBuilder, flag: Boolean, c: Char): String {
        return appendBooleanAndChar(builder, flag, c)
    }

    @JvmStatic
    fun appendDecodedStringAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        return buildStringWithString(bytes, offset, builder, s)
    }

    @JvmStatic
    fun appendPair(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String) {
        appendDecodedStringVoid(bytes, offset, builder, s)
    }

    @JvmStatic
    fun newBuilder(value: Int): StringBuilder {
        return newBuilderWithInt(value)
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
        appendFourStrings(builder, s, s1, s2, s3)
    }

    /**
     * Decodes with StringDecoder through appendDecodedReturn, not with ByteArrayStringDecoder as
     * appendDecodedAndReturn does.
     */
    @JvmStatic
    fun appendToString(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return appendDecodedReturn(bytes, offset, builder)
    }

    @JvmStatic
    fun appendToString(builder: StringBuilder, a: String, b: String): String {
        return appendTwoStringsReturn(builder, a, b)
    }

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return appendDecodedReturn(bytes, offset, builder)
    }

    /**
     * The appendDecoded overloads are chosen by the fourth argument: none, Int or String. All
     * three decode with StringDecoder.
     */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return appendDecodedReturn(bytes, offset, builder)
    }

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int): String {
        return buildStringWithInt(bytes, offset, builder, value)
    }

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        return buildStringWithString(bytes, offset, builder, s)
    }

    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return appendDecodedReturn(bytes, offset, builder)
    }

    @JvmStatic
    fun finishWithDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return appendDecodedReturn(bytes, offset, builder)
    }

    @JvmStatic
    fun completeWithDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return appendDecodedReturn(bytes, offset, builder)
    }

    /**
     * Delegates to appendDecodedLongReturn2, which uses StringDecoder; appendDecodedLongReturn
     * uses ByteArrayStringDecoder instead.
     */
    @JvmStatic
    fun appendDecodedAndLong(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long): String {
        return appendDecodedLongReturn2(bytes, offset, builder, value)
    }

    @JvmStatic
    fun appendDecodedAndString(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        return buildStringWithString(bytes, offset, builder, s)
    }

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        return buildStringWithString(bytes, offset, builder, s)
    }

    @JvmStatic
    fun appendDecodedStringAndReturn(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        return buildStringWithString(bytes, offset, builder, s)
    }

    @JvmStatic
    fun appendPairToString(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        return buildStringWithString(bytes, offset, builder, s)
    }

    @JvmStatic
    fun appendDecodedIntReturn2(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int): String {
        return buildStringWithInt(bytes, offset, builder, value)
    }

    /**
     * Returns nothing; the caller reads the text from its own builder.
     */
    @JvmStatic
    fun appendDecodedIntValue(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int) {
        appendDecodedIntQuiet(bytes, offset, builder, value)
    }

    @JvmStatic
    fun appendBothAndReturn(builder: StringBuilder, a: String, b: String): String {
        return appendTwoStringsReturn(builder, a, b)
    }

    @JvmStatic
    fun joinToString(builder: StringBuilder, a: String, b: String): String {
        return appendTwoStringsReturn(builder, a, b)
    }

    /**
     * Returns a new builder, so a and b are not added to any builder the caller already holds.
     */
    @JvmStatic
    fun concatToBuilder(a: String, b: String): StringBuilder {
        return concatTwoStrings(a, b)
    }

    @JvmStatic
    fun newBuilder(s: String): StringBuilder {
        return newBuilderWithString(s)
    }

    @JvmStatic
    fun builderOf(value: Int): StringBuilder {
        return newBuilderWithInt(value)
    }

    @JvmStatic
    fun builderFor(value: Int): StringBuilder {
        return newBuilderWithInt(value)
    }

    @JvmStatic
    fun createBuilder(value: Int): StringBuilder {
        return newBuilderWithInt(value)
    }

    /** A plug-in call: the action under -99999987 and the result class under -99999985, then its arguments. */
    @JvmStatic
    fun buildWithClass(action: Int, resultClass: Class<*>): CallParams = CallParams.newBuilder().setAction(action).setResultClass(resultClass)

    /**
     * Delegates with its arguments unchanged, as do buildWithReturnType, obtain and create.
     */
    @JvmStatic
    fun buildWithType(action: Int, resultClass: Class<*>): CallParams = buildWithClass(action, resultClass)

    @JvmStatic
    fun buildWithReturnType(action: Int, resultClass: Class<*>): CallParams = buildWithClass(action, resultClass)

    @JvmStatic
    fun obtain(action: Int, resultClass: Class<*>): CallParams = buildWithClass(action, resultClass)

    @JvmStatic
    fun create(action: Int, resultClass: Class<*>): CallParams = buildWithClass(action, resultClass)

    /**
     * A null value is appended as "null", and the decoded text comes from StringDecoder.
     */
    @JvmStatic
    fun appendDecodedThenBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: String?): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }
}
