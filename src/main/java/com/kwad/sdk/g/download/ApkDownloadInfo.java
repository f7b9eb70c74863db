/*
 * Holds the metadata of one downloadable app package as a JSON-backed model, whose identity is its
 * name, checksum and version rather than its URL or path. equals and hashCode both work from
 * appName, md5 and version, isValid checks the fields a download needs, and toString lists every
 * field for logging.
 */
package com.kwad.sdk.g.download;

import runtime.text.builder.helper.StringBuilderHelper;
import runtime.text.codec.bytes.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.JsonModel;
import com.stringcodec.core.impl.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.utils.StringUtils;

@KsJson
public class ApkDownloadInfo extends JsonModel {
   public String appName;
   public String appId;
   public String packageUrl;
   public String md5;
   public long fileSize;
   public String version;
   public int loadType;
   public String localPath;
   public int packageType;
   public boolean autoInstall;

   public final long getFileSize() {
      return this.fileSize;
   }

   public final void setFileSize(long fileSize) {
      this.fileSize = fileSize;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         // An exact class match, not instanceof, so a subclass instance never equals a plain
         // ApkDownloadInfo, even with the same fields.
         if(other != null && this.getClass() == other.getClass()) {
            ApkDownloadInfo info = (ApkDownloadInfo)other;
            // packageUrl, localPath, fileSize and the other fields are ignored, so two infos for
            // the same appName, md5 and version are equal even when they point at different URLs.
            if(StringUtils.isEquals(this.appName, info.appName) && StringUtils.isEquals(this.md5, info.md5) && StringUtils.isEquals(this.version, info.version)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Joins the three fields that equals compares into one text and hashes that text, which ties
      // the hash to the same identity as equals.
      StringBuilder builder = new StringBuilder();
      builder.append(this.appName);
      builder.append(StringDecoder.decode(new byte[]{}, 178));
      builder.append(this.md5);
      builder.append(StringDecoder.decode(new byte[]{}, 27));
      builder.append(this.version);
      // An empty joined text falls back to the identity hash from super.
      return TextUtils.isEmpty(builder.toString())?super.hashCode():builder.toString().hashCode();
   }

   public final boolean isValid() {
      // appId, appName, packageUrl and version must all be non-empty. md5, fileSize and localPath
      // are not checked, so an info with a URL but no checksum still counts as valid.
      return !TextUtils.isEmpty(this.appName) && !TextUtils.isEmpty(this.packageUrl) && !TextUtils.isEmpty(this.version) && !TextUtils.isEmpty(this.appId);
   }

   @Override
   @NonNull
   public String toString() {
      // Each field follows a label, string fields are closed with a quote, and StringBuilderHelper
      // appends the trailing autoInstall flag and the closing brace.
      StringBuilder builder = new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 25));
      builder.append(this.appName);
      builder.append('\'');
      builder.append(StringDecoder.decode(new byte[]{}, 155));
      builder.append(this.appId);
      builder.append('\'');
      builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 95));
      builder.append(this.localPath);
      builder.append('\'');
      builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 83));
      builder.append(this.fileSize);
      builder.append(StringDecoder.decode(new byte[]{}, 143));
      builder.append(this.packageUrl);
      builder.append('\'');
      builder.append(StringDecoder.decode(new byte[]{}, 201));
      builder.append(this.version);
      builder.append('\'');
      builder.append(StringDecoder.decode(new byte[]{}, 38));
      builder.append(this.md5);
      builder.append('\'');
      builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 56));
      builder.append(this.loadType);
      builder.append(StringDecoder.decode(new byte[]{}, 4));
      builder.append(this.packageType);
      builder.append(StringDecoder.decode(new byte[]{}, 95));
      return StringBuilderHelper.appendAndBuild(builder, this.autoInstall, '}');
   }
}
