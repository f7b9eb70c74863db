/*
 * Exposes a window of an open file, given by a descriptor, a start offset and a length, as a
 * region whose bytes are read by memory-mapping. Each readInto call maps the pages that cover the
 * requested range read-only and wraps the mapped bytes in a ByteBuffer built through reflection.
 * It hands that buffer to the caller's sink and then unmaps the pages. VersionUtils checks choose
 * the map flags and the buffer constructor, and reflection failures go to ErrorReporter instead of
 * being thrown.
 */
package com.bytedance.pangle.mmap;

import shield.runtime.core.strings.codec.TextDecoder;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.protect.text.codec.StringDecoder;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.VersionUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.DigestException;

public class MmapRegion implements RegionSource {
   /**
    * Queried once when the class loads and shared by all instances; used to round file positions
    * down to a page boundary.
    */
   private static final long pageSize = Os.sysconf(OsConstants._SC_PAGESIZE);
   private final FileDescriptor fd;
   private final long offset;
   private final long length;

   /**
    * The descriptor is stored as given and never closed here, so the caller keeps ownership and
    * must keep it open while reads happen.
    */
   public MmapRegion(FileDescriptor fd, long offset, long length) {
      this.fd = fd;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public long getLength() {
      return this.length;
   }

   @Override
   public void readInto(BufferSink sink, long position, int size) throws IOException, DigestException {
      // mmap needs a page-aligned file offset, so map from the start of the page and skip the leading bytes
      long filePosition = this.offset + position;
      // Example with a 4096-byte page, offset 100 and position 5000: filePosition 5100 rounds down
      // to 4096, so dataStartInRegion is 1004 and the mapping spans size plus 1004 bytes.
      long mmapFilePosition = filePosition / pageSize * pageSize;
      int dataStartInRegion = (int)(filePosition - mmapFilePosition);
      long mmapRegionSize = size + dataStartInRegion;
      long mmapAddress = 0L;
      try {
         int extraFlags = 0;
         if (VersionUtils.isMapFlagSupported()) {
            try {
               // extra mmap flag, looked up by name in OsConstants
               extraFlags = (Integer)FieldUtils.readField(OsConstants.class.getField(StringDecoder.decode(new byte[0], 67)), (Object)null);
            } catch (IllegalAccessException e) {
               ErrorReporter.report(e);
            } catch (Exception e) {
               ErrorReporter.report(e);
            }
         }

         // Read-only shared mapping; an ErrnoException here jumps to the IOException below with
         // mmapAddress still 0.
         mmapAddress = Os.mmap(0L, mmapRegionSize, OsConstants.PROT_READ, OsConstants.MAP_SHARED | extraFlags, this.fd, mmapFilePosition);

         // wrap the mapped memory in a ByteBuffer through a hidden constructor; stays null if that fails
         ByteBuffer buffer = null;
         if (VersionUtils.isAddressBufferSupported()) {
            try {
               // This constructor takes the address first and the capacity second, the reverse of
               // the order used in the other branch.
               Constructor constructor = Class.forName(StringDecoder.decode(new byte[0], 195)).getDeclaredConstructor(long.class, int.class);
               if (constructor != null) {
                  constructor.setAccessible(true);
                  // Adding dataStartInRegion moves the buffer start from the page boundary to the
                  // requested position, so the buffer covers exactly size bytes.
                  buffer = (ByteBuffer)constructor.newInstance(dataStartInRegion + mmapAddress, size);
               }
            } catch (ClassNotFoundException e) {
               ErrorReporter.report(e);
            } catch (IllegalAccessException e) {
               ErrorReporter.report(e);
            } catch (InstantiationException e) {
               ErrorReporter.report(e);
            } catch (InvocationTargetException e) {
               ErrorReporter.report(e);
            } catch (Exception e) {
               ErrorReporter.report(e);
            }
         } else {
            try {
               // constructor taking (capacity, address, fd, Runnable, boolean)
               Class bufferClass = Class.forName(StringDecoder.decode(new byte[0], 68));
               Class[] parameterTypes = new Class[]{int.class, long.class, FileDescriptor.class, Runnable.class, boolean.class};
               Constructor constructor = bufferClass.getConstructor(parameterTypes);
               if (constructor == null) {
                  constructor = bufferClass.getDeclaredConstructor(parameterTypes);
               }
               if (constructor != null) {
                  constructor.setAccessible(true);
                  buffer = (ByteBuffer)constructor.newInstance(size, dataStartInRegion + mmapAddress, this.fd, null, Boolean.TRUE);
               }
            } catch (ClassNotFoundException e) {
               ErrorReporter.report(e);
            } catch (IllegalAccessException e) {
               ErrorReporter.report(e);
            } catch (InstantiationException e) {
               ErrorReporter.report(e);
            } catch (InvocationTargetException e) {
               ErrorReporter.report(e);
            } catch (Exception e) {
               ErrorReporter.report(e);
            }
         }

         // The buffer points into memory that the finally block unmaps, so the sink must finish
         // with it before consume returns.
         sink.consume(buffer);
      } catch (ErrnoException e) {
         // The message carries the full mapped size, including the alignment bytes, which can be
         // larger than the size requested.
         throw new IOException(new StringBuilder(TextDecoder.decode(new byte[0], 161)).append(mmapRegionSize).append(StringDecoder.decode(new byte[0], 29)).toString(), e);
      } finally {
         // A zero address means mmap never succeeded, so there is nothing to unmap; errors from
         // munmap are ignored so they do not replace the result or exception of the read.
         if (mmapAddress != 0L) {
            try {
               Os.munmap(mmapAddress, mmapRegionSize);
            } catch (ErrnoException ignored) {
            }
         }
      }
   }
}
