/*
 * Wraps a cy.vf value with a type string. The wrapping constructor sets the type only for a
 * missing or matching vf, and otherwise leaves it null.
 */
package com.bytedance.sdk.openadsdk.info;

import stringguard.runtime.codec.internal.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textguard.runtime.codec.StringDecoder;
import com.bytedance.embedapplog.cy;

public class AppLogInfo {
   private cy.vf info;
   private String type;


   public AppLogInfo(cy.vf pInfo) {
      this.info = pInfo;
      // The type is set when the value is null, its vf field is empty, or vf equals a decoded
      // constant; any other vf leaves the type null.
      if(this.info == null || TextUtils.isEmpty(this.info.vf) || TextUtils.equals(StringDecoder.decode(new byte[]{}, 76), this.info.vf)) {
         this.type = ByteArrayStringDecoder.decode(new byte[]{}, 218);
      }

   }


   public String getType() {
      return this.type;
   }


   public cy.vf getInfo() {
      return this.info;
   }


   public AppLogInfo(String infoType) {
      this.type = infoType;
   }
}
