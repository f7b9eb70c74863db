/*
 * Splits Android resource lookups between a base Resources object and a delegate. Each id-based
 * getter first hands the id to MessageHelper.logResourceId, or to Logger for color state lists. It
 * then asks isForeignResource whether the id belongs elsewhere: if so, the delegate answers,
 * otherwise the superclass does, reading the assets, metrics and configuration the constructor
 * copied from the base object. getIdentifier routes on isForeignIdentifier instead, and getValue
 * by name turns the name into an id through getIdentifier before applying the id test. Display
 * metrics, attribute and bundle parsing, and configuration updates go to the base side only, and
 * the sole field is the delegate reference set once at construction.
 */
package com.kwad.sdk.context;

import runtime.support.text.codec.impl.StringDecoder;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.logging.tagged.LogManager;
import app.util.message.MessageHelper;

import com.kwad.sdk.core.log.Logger;
import com.textcodec.core.internal.TextDecoder;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Resources wrapper that serves some resources from a delegate and the rest from the base resources.
 */
public final class ResourcesProxy
  extends Resources
{
  /**
   * Answers every lookup the routing checks mark as foreign. It is assigned once and never
   * replaced, and no method here forwards configuration changes to it.
   */
  private final Resources delegate;
  
  public ResourcesProxy(Resources resources, Resources delegate)
  {
    // Building the superclass from the base object's AssetManager, metrics and configuration is
    // what makes every super call below read the base package's resources; a null base fails here
    // on getAssets.
    super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    this.delegate = delegate;
  }
  
  // True when the name or package is missing or does not match the expected ones.
  private static boolean isForeignIdentifier(String name, String defPackage)
  {
    // A null or empty name or package skips the comparison and returns true, so such lookups
    // always go to the delegate; getIdentifier called with a null package, as getValue by name
    // does, takes this path.
    if ((!TextUtils.isEmpty(name)) && (!TextUtils.isEmpty(defPackage))) {
      // Otherwise the name must start with one decoded prefix and the package must equal another
      // decoded value; failing either check sends the lookup to the delegate, so only prefixed
      // names in the matching package stay local.
      return (!name.startsWith(StringDecoder.decode(new byte[0], 82))) || (!StringDecoder.decode(new byte[0], 23).equals(defPackage));
    }
    return true;
  }
  
  // True when the id's hex form does not start with the expected prefix.
  private static boolean isForeignResource(int id)
  {
    // Integer.toHexString prints the id as unsigned lowercase hex with no leading zeros, so
    // 0x7f0a0012 contributes 7f0a0012 and 0 contributes just 0. Appended after a decoded prefix,
    // the test therefore turns on the high hex digits, which in an Android resource id hold the
    // package and type bytes. A result of true means the delegate answers.
    return !new StringBuilder(TextDecoder.decode(new byte[0], 209)).append(Integer.toHexString(id)).toString().startsWith(StringDecoder.decode(new byte[0], 13));
  }
  
  @Override
  @NonNull
  public final XmlResourceParser getAnimation(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 157);
    // The id, a builder seeded with decoded text and the tag are handed over before any routing;
    // the call sits outside any try block, so an exception from it ends the lookup with no
    // resource returned.
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 164)), tag);
    // The parser comes from whichever side owns the id, and its XML is read from that side's
    // assets.
    if (isForeignResource(id)) {
      return delegate.getAnimation(id);
    }
    return super.getAnimation(id);
  }
  
  @Override
  public final boolean getBoolean(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 85);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 218)), tag);
    if (isForeignResource(id)) {
      return delegate.getBoolean(id);
    }
    return super.getBoolean(id);
  }
  
  @Override
  @Deprecated
  public final int getColor(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 106);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 2)), tag);
    // The deprecated single-argument form is routed too, so callers on older API levels get the
    // same split as the themed overload further down.
    if (isForeignResource(id)) {
      return delegate.getColor(id);
    }
    return super.getColor(id);
  }
  
  @Override
  @NonNull
  @RequiresApi(api=23)
  public final ColorStateList getColorStateList(int id, @Nullable Resources.Theme theme)
  {
    try
    {
      // Unlike the other getters, this one logs through Logger with the hex id appended, inside a
      // try block, so a failure while building or writing the message is reported through Logger.e
      // and the lookup still runs.
      Logger.d(StringDecoder.decode(new byte[0], 149), new StringBuilder(TextDecoder.decode(new byte[0], 29)).append(Integer.toHexString(id)).toString());
    }
    catch (Exception e)
    {
      Logger.e(TextDecoder.decode(new byte[0], 95), LogManager.getStackTraceString(e));
    }
    // The theme is passed unchanged to whichever side owns the id, so theme attributes inside the
    // list resolve against the caller's theme.
    if (isForeignResource(id)) {
      return delegate.getColorStateList(id, theme);
    }
    return super.getColorStateList(id, theme);
  }
  
  @Override
  public final float getDimension(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 69);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 254)), tag);
    // Dimension units are converted with the owning object's own display metrics, so a delegate id
    // scales with the delegate's metrics, not with those copied into this proxy.
    if (isForeignResource(id)) {
      return delegate.getDimension(id);
    }
    return super.getDimension(id);
  }
  
  @Override
  public final int getDimensionPixelOffset(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 131);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 12)), tag);
    if (isForeignResource(id)) {
      // The owning side truncates the converted value, so 1.5 px becomes 1.
      return delegate.getDimensionPixelOffset(id);
    }
    return super.getDimensionPixelOffset(id);
  }
  
  @Override
  public final int getDimensionPixelSize(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 190);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 123)), tag);
    if (isForeignResource(id)) {
      // The owning side rounds instead, so 1.5 px becomes 2, and any nonzero size stays at least
      // one pixel.
      return delegate.getDimensionPixelSize(id);
    }
    return super.getDimensionPixelSize(id);
  }
  
  @Override
  public final DisplayMetrics getDisplayMetrics()
  {
    // Metrics always come from the base side, even though dimension lookups routed to the delegate
    // convert with the delegate's own metrics.
    return super.getDisplayMetrics();
  }
  
  @Override
  @Deprecated
  public final Drawable getDrawable(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 191);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 128)), tag);
    if (isForeignResource(id)) {
      return delegate.getDrawable(id);
    }
    return super.getDrawable(id);
  }
  
  @Override
  @Nullable
  @Deprecated
  public final Drawable getDrawableForDensity(int id, int density)
  {
    String tag = TextDecoder.decode(new byte[0], 232);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 217)), tag);
    if (isForeignResource(id)) {
      // density is forwarded as given; 0 asks the owning side to use the density from its own
      // configuration.
      return delegate.getDrawableForDensity(id, density);
    }
    return super.getDrawableForDensity(id, density);
  }
  
  @Override
  @RequiresApi(api=29)
  public final float getFloat(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 253);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 127)), tag);
    // Available only from API 29, and both branches share that requirement.
    if (isForeignResource(id)) {
      return delegate.getFloat(id);
    }
    return super.getFloat(id);
  }
  
  @Override
  @NonNull
  @RequiresApi(api=26)
  public final Typeface getFont(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 7);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 179)), tag);
    if (isForeignResource(id)) {
      return delegate.getFont(id);
    }
    return super.getFont(id);
  }
  
  @Override
  public final float getFraction(int id, int base, int pbase)
  {
    String tag = TextDecoder.decode(new byte[0], 31);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 230)), tag);
    // base and pbase pass through untouched, so the owning side scales the stored fraction; a 50%
    // value with base 200 yields 100.
    if (isForeignResource(id)) {
      return delegate.getFraction(id, base, pbase);
    }
    return super.getFraction(id, base, pbase);
  }
  
  @Override
  public final int getIdentifier(String name, String defType, String defPackage)
  {
    // Joins name and package with the same decoded separator; null arguments are written as the
    // text null by StringBuilder rather than failing.
    Logger.d(TextDecoder.decode(new byte[0], 149), new StringBuilder(TextDecoder.decode(new byte[0], 197)).append(name).append(TextDecoder.decode(new byte[0], 197)).append(defPackage).toString());
    // Routing here depends only on the name and package text; defType never affects the choice,
    // only the lookup on the chosen side.
    if (isForeignIdentifier(name, defPackage)) {
      return delegate.getIdentifier(name, defType, defPackage);
    }
    return super.getIdentifier(name, defType, defPackage);
  }
  
  @Override
  @NonNull
  public final int[] getIntArray(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 143);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 103)), tag);
    if (isForeignResource(id)) {
      return delegate.getIntArray(id);
    }
    return super.getIntArray(id);
  }
  
  @Override
  public final int getInteger(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 58);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 245)), tag);
    if (isForeignResource(id)) {
      return delegate.getInteger(id);
    }
    return super.getInteger(id);
  }
  
  @Override
  @NonNull
  public final XmlResourceParser getLayout(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 44);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 116)), tag);
    if (isForeignResource(id)) {
      return delegate.getLayout(id);
    }
    return super.getLayout(id);
  }
  
  @Override
  @Deprecated
  public final Movie getMovie(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 226);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 108)), tag);
    if (isForeignResource(id)) {
      return delegate.getMovie(id);
    }
    return super.getMovie(id);
  }
  
  @Override
  @NonNull
  public final String getQuantityString(int id, int quantity)
  {
    String tag = StringDecoder.decode(new byte[0], 195);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 52)), tag);
    // The plural form for quantity is chosen by the owning side from its own configuration's
    // locale.
    if (isForeignResource(id)) {
      return delegate.getQuantityString(id, quantity);
    }
    return super.getQuantityString(id, quantity);
  }
  
  @Override
  @NonNull
  public final CharSequence getQuantityText(int id, int quantity)
  {
    String tag = StringDecoder.decode(new byte[0], 138);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 196)), tag);
    if (isForeignResource(id)) {
      return delegate.getQuantityText(id, quantity);
    }
    return super.getQuantityText(id, quantity);
  }
  
  @Override
  public final String getResourceEntryName(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 4);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 252)), tag);
    // Name lookups by id follow the same split as the value getters.
    if (isForeignResource(id)) {
      return delegate.getResourceEntryName(id);
    }
    return super.getResourceEntryName(id);
  }
  
  @Override
  public final String getResourceName(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 22);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 66)), tag);
    if (isForeignResource(id)) {
      return delegate.getResourceName(id);
    }
    return super.getResourceName(id);
  }
  
  @Override
  public final String getResourcePackageName(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 164);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 183)), tag);
    if (isForeignResource(id)) {
      return delegate.getResourcePackageName(id);
    }
    return super.getResourcePackageName(id);
  }
  
  @Override
  public final String getResourceTypeName(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 228);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 172)), tag);
    if (isForeignResource(id)) {
      return delegate.getResourceTypeName(id);
    }
    return super.getResourceTypeName(id);
  }
  
  @Override
  @NonNull
  public final String getString(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 78);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 209)), tag);
    if (isForeignResource(id)) {
      // An id the chosen side does not define throws Resources.NotFoundException from that side;
      // nothing here retries on the other one.
      return delegate.getString(id);
    }
    return super.getString(id);
  }
  
  @Override
  @NonNull
  public final String[] getStringArray(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 150);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 178)), tag);
    if (isForeignResource(id)) {
      return delegate.getStringArray(id);
    }
    return super.getStringArray(id);
  }
  
  @Override
  @NonNull
  public final CharSequence getText(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 249);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 49)), tag);
    if (isForeignResource(id)) {
      return delegate.getText(id);
    }
    return super.getText(id);
  }
  
  @Override
  @NonNull
  public final CharSequence[] getTextArray(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 113);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 202)), tag);
    if (isForeignResource(id)) {
      return delegate.getTextArray(id);
    }
    return super.getTextArray(id);
  }
  
  @Override
  public final void getValue(int id, TypedValue outValue, boolean resolveRefs)
  {
    String tag = TextDecoder.decode(new byte[0], 212);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 21)), tag);
    if (isForeignResource(id))
    {
      // The delegate fills outValue and the method returns at once, so super never overwrites what
      // the delegate wrote.
      delegate.getValue(id, outValue, resolveRefs);
      return;
    }
    super.getValue(id, outValue, resolveRefs);
  }
  
  @Override
  public final void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs)
  {
    String tag = StringDecoder.decode(new byte[0], 156);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 242)), tag);
    if (isForeignResource(id))
    {
      // density is forwarded so the delegate chooses its own best-matching variant for that
      // density.
      delegate.getValueForDensity(id, density, outValue, resolveRefs);
      return;
    }
    super.getValueForDensity(id, density, outValue, resolveRefs);
  }
  
  @Override
  @NonNull
  public final XmlResourceParser getXml(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 252);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 153)), tag);
    if (isForeignResource(id)) {
      return delegate.getXml(id);
    }
    return super.getXml(id);
  }
  
  @Override
  public final TypedArray obtainAttributes(AttributeSet set, int[] attrs)
  {
    // Attribute sets are resolved by the base side alone; there is no single id to test.
    return super.obtainAttributes(set, attrs);
  }
  
  @Override
  @NonNull
  public final TypedArray obtainTypedArray(int id)
  {
    String tag = StringDecoder.decode(new byte[0], 239);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 226)), tag);
    // Entries are read from the side that produced the TypedArray, and the caller recycles it as
    // with any TypedArray.
    if (isForeignResource(id)) {
      return delegate.obtainTypedArray(id);
    }
    return super.obtainTypedArray(id);
  }
  
  @Override
  @NonNull
  public final InputStream openRawResource(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 172);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 94)), tag);
    if (isForeignResource(id)) {
      // The stream comes from the owning side's assets and must be closed by the caller.
      return delegate.openRawResource(id);
    }
    return super.openRawResource(id);
  }
  
  @Override
  public final AssetFileDescriptor openRawResourceFd(int id)
  {
    String tag = TextDecoder.decode(new byte[0], 130);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 157)), tag);
    if (isForeignResource(id)) {
      // The descriptor is opened from the owning side's package; on either side a compressed raw
      // file cannot be opened this way.
      return delegate.openRawResourceFd(id);
    }
    return super.openRawResourceFd(id);
  }
  
  @Override
  public final void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle)
    throws XmlPullParserException
  {
    // Bundle extras are parsed by the base side only, whatever ids the attributes reference.
    super.parseBundleExtra(tagName, attrs, outBundle);
  }
  
  @Override
  public final void parseBundleExtras(XmlResourceParser parser, Bundle outBundle)
    throws IOException, XmlPullParserException
  {
    super.parseBundleExtras(parser, outBundle);
  }
  
  @Override
  public final void updateConfiguration(Configuration config, DisplayMetrics metrics)
  {
    // Only the base half is updated; the delegate keeps the configuration and metrics it already
    // had.
    super.updateConfiguration(config, metrics);
  }
  
  @Override
  @RequiresApi(api=23)
  public final int getColor(int id, @Nullable Resources.Theme theme)
  {
    String tag = StringDecoder.decode(new byte[0], 5);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 78)), tag);
    // The themed form needs API 23; a null theme leaves theme attribute references in the color
    // unresolved.
    if (isForeignResource(id)) {
      return delegate.getColor(id, theme);
    }
    return super.getColor(id, theme);
  }
  
  @Override
  public final Drawable getDrawable(int id, @Nullable Resources.Theme theme)
  {
    String tag = StringDecoder.decode(new byte[0], 11);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 219)), tag);
    if (isForeignResource(id)) {
      return delegate.getDrawable(id);
    }
    return super.getDrawable(id, theme);
  }
  
  @Override
  @Nullable
  @RequiresApi(api=21)
  public final Drawable getDrawableForDensity(int id, int density, @Nullable Resources.Theme theme)
  {
    String tag = StringDecoder.decode(new byte[0], 236);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 52)), tag);
    if (isForeignResource(id)) {
      return delegate.getDrawableForDensity(id, density, theme);
    }
    return super.getDrawableForDensity(id, density, theme);
  }
  
  @Override
  @NonNull
  public final String getQuantityString(int id, int quantity, Object... formatArgs)
  {
    String tag = TextDecoder.decode(new byte[0], 210);
    MessageHelper.logResourceId(id, new StringBuilder(StringDecoder.decode(new byte[0], 210)), tag);
    // The owning side picks the plural form for quantity first and then applies formatArgs with
    // String.format rules.
    if (isForeignResource(id)) {
      return delegate.getQuantityString(id, quantity, formatArgs);
    }
    return super.getQuantityString(id, quantity, formatArgs);
  }
  
  @Override
  @NonNull
  public final String getString(int id, Object... formatArgs)
  {
    String tag = TextDecoder.decode(new byte[0], 210);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 47)), tag);
    if (isForeignResource(id)) {
      return delegate.getString(id, formatArgs);
    }
    return super.getString(id, formatArgs);
  }
  
  @Override
  public final CharSequence getText(int id, CharSequence def)
  {
    String tag = TextDecoder.decode(new byte[0], 123);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 38)), tag);
    // The owning side returns def when it has no text for the id, so a foreign id missing from the
    // delegate yields def rather than a base lookup.
    if (isForeignResource(id)) {
      return delegate.getText(id, def);
    }
    return super.getText(id, def);
  }
  
  @Override
  public final void getValue(String name, TypedValue outValue, boolean resolveRefs)
  {
    // The name is turned into an id through this class's own getIdentifier with a null package,
    // which makes isForeignIdentifier return true, so the id always comes from the delegate's
    // table and an unknown name gives 0.
    int identifier = getIdentifier(name, TextDecoder.decode(new byte[0], 108), null);
    String tag = StringDecoder.decode(new byte[0], 130);
    MessageHelper.logResourceId(identifier, new StringBuilder(StringDecoder.decode(new byte[0], 151)), tag);
    // With id 0 the built text ends in just 0, so that shortest form decides where an unresolved
    // name goes; either way the chosen side receives the original name, not the id.
    if (isForeignResource(identifier))
    {
      delegate.getValue(name, outValue, resolveRefs);
      return;
    }
    super.getValue(name, outValue, resolveRefs);
  }
  
  @Override
  @NonNull
  public final InputStream openRawResource(int id, TypedValue value)
  {
    String tag = TextDecoder.decode(new byte[0], 69);
    MessageHelper.logResourceId(id, new StringBuilder(TextDecoder.decode(new byte[0], 129)), tag);
    if (isForeignResource(id)) {
      // The TypedValue is filled by the same side that opens the stream, so both describe one
      // source.
      return delegate.openRawResource(id, value);
    }
    return super.openRawResource(id, value);
  }
  
  @Override
  @NonNull
  public final ColorStateList getColorStateList(int id)
  {
    try
    {
      // Same guarded Logger call as the themed overload, so a logging failure never blocks the
      // color lookup.
      Logger.d(StringDecoder.decode(new byte[0], 252), new StringBuilder(TextDecoder.decode(new byte[0], 13)).append(Integer.toHexString(id)).toString());
    }
    catch (Exception e)
    {
      Logger.e(TextDecoder.decode(new byte[0], 122), LogManager.getStackTraceString(e));
    }
    if (isForeignResource(id)) {
      return delegate.getColorStateList(id);
    }
    return super.getColorStateList(id);
  }
}
