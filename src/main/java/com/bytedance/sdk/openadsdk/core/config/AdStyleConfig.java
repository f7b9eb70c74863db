/*
 * Holds the display style for an ad: colours, texts, sizes, duration and timing. Its setters check
 * input or fall back to defaults chosen by templateType, so setTemplateType must run before
 * setText and setButtonText for the right defaults to apply. getText and getValidTemplateType ask
 * AdSdkManager whether templates 4 and 7 are allowed and overwrite the stored field when they are
 * not. The inner classes Limits and Timing read size bounds and seconds from JSON, and Limits
 * checks sizes against the screen's dp dimensions taken from SdkContext.
 */
package com.bytedance.sdk.openadsdk.core.config;

import app.StringDecoder.app.PlaceholderStub.PlaceholderStub.StringDecoder;

import android.graphics.Color;
import android.text.TextUtils;

import com.support.text.codec.TextDecoder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;

import org.json.JSONObject;

public class AdStyleConfig {
   private int borderWidth;
   private String buttonText;
   private int cornerRadius;
   private AdStyleConfig.Limits limits;
   private AdStyleConfig.Timing closeTiming;
   private int buttonStyle;
   private AdStyleConfig.Timing playTiming;
   private int duration;
   private int margin;
   private int padding;
   private String text;
   private int templateType;
   private String backgroundColor;
   private int gravity;
   /**
    * Set to true only by setText when it gets empty input; nothing shown resets it to false.
    */
   private boolean usingDefaultText = false;


   /**
    * Only the background colour and button text get defaults here; text stays null until setText
    * or getText assigns it.
    */
   public AdStyleConfig() {
      this.backgroundColor = TextDecoder.decode(new byte[]{}, 104);
      this.buttonText = StringDecoder.decode(new byte[]{}, 108);
   }

   /**
    * Screen height in pixels converted to dp, recomputed from SdkContext on every call;
    * getMaxWidth does the same with the screen width.
    */
   private int getMaxHeight() {
      return ScreenUtils.pxToDpCached(SdkContext.getContext(), ScreenUtils.getScreenHeight(SdkContext.getContext()));
   }

   private int getMaxWidth() {
      return ScreenUtils.pxToDpCached(SdkContext.getContext(), ScreenUtils.getScreenWidth(SdkContext.getContext()));
   }

   /**
    * Static wrappers let the inner classes reach the private screen-size methods through an
    * explicit outer instance.
    */
   public static int maxHeightOf(AdStyleConfig config) {
      return config.getMaxHeight();
   }

   public static int maxWidthOf(AdStyleConfig config) {
      return config.getMaxWidth();
   }

   public String getBackgroundColor() {
      return this.backgroundColor;
   }

   public int getBorderWidth() {
      return this.borderWidth;
   }

   public String getButtonText() {
      return this.buttonText;
   }

   public int getButtonStyle() {
      return this.buttonStyle;
   }

   public Timing getCloseTiming() {
      return this.closeTiming;
   }

   public int getCornerRadius() {
      return this.cornerRadius;
   }

   public int getDuration() {
      return this.duration;
   }

   public AdStyleConfig.Limits getLimits() {
      return this.limits;
   }

   public int getGravity() {
      return this.gravity;
   }

   public int getMargin() {
      return this.margin;
   }

   public int getPadding() {
      return this.padding;
   }

   public Timing getPlayTiming() {
      return this.playTiming;
   }

   /**
    * The replacement text is stored, so it persists on later calls. If getValidTemplateType has
    * already reset the type to 0, no replacement happens here.
    */
   public String getText() {
      if (this.templateType == 4 && !AdSdkManager.getInstance().isPrimaryAllowed(SdkContext.getContext())) {
         this.text = StringDecoder.decode(new byte[]{}, 124);
      } else if (this.templateType == 7 && !AdSdkManager.getInstance().isSecondaryAllowed(SdkContext.getContext())) {
         this.text = StringDecoder.decode(new byte[]{}, 113);
      }
      return this.text;
   }

   // Falls back to template 0 when the template's feature is not allowed.
   public int getValidTemplateType() {
      // The reset is stored in templateType. For example, type 7 without secondary permission
      // becomes 0, and a later setText("") then picks the generic default instead of the 5/7 one.
      if (this.templateType == 4 && !AdSdkManager.getInstance().isPrimaryAllowed(SdkContext.getContext())) {
         this.templateType = 0;
      } else if (this.templateType == 7 && !AdSdkManager.getInstance().isSecondaryAllowed(SdkContext.getContext())) {
         this.templateType = 0;
      }
      return this.templateType;
   }

   public boolean isUsingDefaultText() {
      return this.usingDefaultText;
   }

   /**
    * A close timing reads 20 seconds when the key is missing, while play timing reads 14. A null
    * JSON gives 14 in both cases (see Timing).
    */
   public void parseCloseTiming(JSONObject json) {
      this.closeTiming = this.new Timing(json, 20);
   }

   /**
    * type 2 selects the smaller maximum defaults in Limits.
    */
   public void parseLimits(JSONObject json, int type) {
      this.limits = this.new Limits(json, type);
   }

   public void parsePlayTiming(JSONObject json) {
      this.playTiming = this.new Timing(json, 14);
   }

   /**
    * Color.parseColor only checks the value; any throwable from it swaps in a fixed fallback
    * colour instead of the given string.
    */
   public void setBackgroundColor(String color) {
      try {
         Color.parseColor(color);
         this.backgroundColor = color;
      } catch (Throwable e) {
         this.backgroundColor = StringDecoder.decode(new byte[]{}, 27);
      }

   }

   public void setBorderWidth(int borderWidth) {
      this.borderWidth = borderWidth;
   }

   public void setButtonStyle(int buttonStyle) {
      this.buttonStyle = buttonStyle;
   }

   /**
    * For empty or null input, templates 7, 5 and 4 each get their own default. Any other template
    * keeps the current buttonText, either the constructor default or an earlier value. Non-empty
    * input is stored unchanged.
    */
   public void setButtonText(String buttonText) {
      if(TextUtils.isEmpty(buttonText)) {
         if(this.templateType == 7) {
            this.buttonText = TextDecoder.decode(new byte[]{}, 132);
            return;
         }

         if(this.templateType == 5) {
            this.buttonText = TextDecoder.decode(new byte[]{}, 163);
            return;
         }

         if(this.templateType == 4) {
            this.buttonText = StringDecoder.decode(new byte[]{}, 23);
            return;
         }
      } else {
         this.buttonText = buttonText;
      }

   }

   public void setCornerRadius(int cornerRadius) {
      this.cornerRadius = cornerRadius;
   }

   /**
    * Accepts only 1 up to one less than the screen height in dp; anything else becomes 5. For
    * example, on an 800 dp tall screen, 10 is kept, while 0 or 900 become 5.
    */
   public void setDuration(int duration) {
      if(duration > 0 && duration < this.getMaxHeight()) {
         this.duration = duration;
      } else {
         this.duration = 5;
      }
   }

   public void setGravity(int gravity) {
      this.gravity = gravity;
   }

   public void setMargin(int margin) {
      this.margin = margin;
   }

   public void setPadding(int padding) {
      this.padding = padding;
   }

   /**
    * Empty or null input sets usingDefaultText and picks a default by template: 3, 4, 5 or 7
    * (which share one), or a generic default for the rest. Non-empty input is stored as given and
    * does not clear usingDefaultText.
    */
   public void setText(String text) {
      if(TextUtils.isEmpty(text)) {
         this.usingDefaultText = true;
         if(this.templateType == 3) {
            this.text = StringDecoder.decode(new byte[]{}, 120);
            return;
         }

         if(this.templateType == 4) {
            this.text = TextDecoder.decode(new byte[]{}, 223);
            return;
         }

         if(this.templateType == 5 || this.templateType == 7) {
            this.text = TextDecoder.decode(new byte[]{}, 218);
            return;
         }

         this.text = TextDecoder.decode(new byte[]{}, 237);
      } else {
         this.text = text;
      }

   }

   public void setTemplateType(int templateType) {
      this.templateType = templateType;
   }

   private float ratio;
   private String styleName;
   private String textColor;
   private int barHeight;
   private int buttonWidth;
   private int contentHeight;
   private int width;
   private int animationType;
   private boolean enabled = true;

   public float getRatio() {
      return this.ratio;
   }

   public String getStyleName() {
      return this.styleName;
   }

   public String getTextColor() {
      return this.textColor;
   }

   public int getBarHeight() {
      return this.barHeight;
   }

   public int getButtonWidth() {
      return this.buttonWidth;
   }

   public int getContentHeight() {
      return this.contentHeight;
   }

   public int getWidth() {
      return this.width;
   }

   public int getAnimationType() {
      return this.animationType;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * An inner (non-static) class that needs its enclosing AdStyleConfig for the screen bounds;
    * parseLimits creates it.
    */
   public class Limits {
      public int maxHeight;
      public int maxWidth;
      public int minHeight;
      public int minWidth;

      /**
       * Defaults are min 30x30 and max 150x40, or max 40x20 for type 2. Each value read from JSON
       * falls back to its default when it is negative or too large. Minimums are checked against
       * the screen width in dp and maximums against the screen height in dp. For example, maxWidth
       * 2000 on an 800 dp tall screen becomes 150, or 40 for type 2.
       */
      public Limits(JSONObject json, int type) {
         this.minWidth = 30;
         this.minHeight = 30;
         this.maxWidth = 150;
         this.maxHeight = 40;
         if(json == null) {
            if(type == 2) {
               this.maxWidth = 40;
               this.maxHeight = 20;
            }

         } else {
            this.minWidth = json.optInt(TextDecoder.decode(new byte[]{}, 46), 30);
            if(this.minWidth < 0 || this.minWidth > AdStyleConfig.maxWidthOf(AdStyleConfig.this)) {
               this.minWidth = 30;
            }

            this.minHeight = json.optInt(TextDecoder.decode(new byte[]{}, 155), 30);
            if(this.minHeight < 0 || this.minHeight > AdStyleConfig.maxWidthOf(AdStyleConfig.this)) {
               this.minHeight = 30;
            }

            if(type == 2) {
               this.maxWidth = json.optInt(TextDecoder.decode(new byte[]{}, 230), 40);
               if(this.maxWidth < 0 || this.maxWidth > AdStyleConfig.maxHeightOf(AdStyleConfig.this)) {
                  this.maxWidth = 40;
               }

               this.maxHeight = json.optInt(TextDecoder.decode(new byte[]{}, 81), 20);
               if(this.maxHeight < 0 || this.maxHeight > AdStyleConfig.maxHeightOf(AdStyleConfig.this)) {
                  this.maxHeight = 20;
               }
            } else {
               this.maxWidth = json.optInt(StringDecoder.decode(new byte[]{}, 48), 150);
               if(this.maxWidth < 0 || this.maxWidth > AdStyleConfig.maxHeightOf(AdStyleConfig.this)) {
                  this.maxWidth = 150;
               }

               this.maxHeight = json.optInt(StringDecoder.decode(new byte[]{}, 115), 40);
               if(this.maxHeight < 0 || this.maxHeight > AdStyleConfig.maxHeightOf(AdStyleConfig.this)) {
                  this.maxHeight = 40;
                  return;
               }
            }

         }
      }

      public int getMaxHeight() {
         return this.maxHeight;
      }

      public int getMaxWidth() {
         return this.maxWidth;
      }

      public int getMinHeight() {
         return this.minHeight;
      }

      public int getMinWidth() {
         return this.minWidth;
      }

      /**
       * Writes the fixed numbers 30, 30, 150 and 40, not the current field values. A JSONException
       * from put is swallowed, and the object built so far is returned.
       */
      public JSONObject toJson() {
         JSONObject json = new JSONObject();

         try {
            json.put(TextDecoder.decode(new byte[]{}, 160), 30);
            json.put(TextDecoder.decode(new byte[]{}, 178), 30);
            json.put(StringDecoder.decode(new byte[]{}, 46), 150);
            json.put(StringDecoder.decode(new byte[]{}, 194), 40);
         } catch (Exception e) {
            ;
         }

         return json;
      }
   }

   public class Timing {
      public int seconds;

      /**
       * Starts at 14. With JSON present, a missing key yields defaultSeconds, but a null JSON
       * keeps 14 whatever defaultSeconds is.
       */
      public Timing(JSONObject json, int defaultSeconds) {
         this.seconds = 14;
         if(json != null) {
            this.seconds = json.optInt(StringDecoder.decode(new byte[]{}, 135), defaultSeconds);
         }
      }

      public int getSeconds() {
         return this.seconds;
      }

      /**
       * Writes seconds under a single key. A failing put is swallowed, leaving an empty object.
       */
      public JSONObject toJson() {
         JSONObject json = new JSONObject();

         try {
            json.put(StringDecoder.decode(new byte[]{}, 94), this.seconds);
         } catch (Exception e) {
            ;
         }

         return json;
      }
   }
}
