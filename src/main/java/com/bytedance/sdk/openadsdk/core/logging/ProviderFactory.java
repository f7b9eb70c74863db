/*
 * Decides how a ContentProviderDelegate is exposed. A bundle flag selects PluginProviderWrapper,
 * which takes calls as numeric method ids with arguments in a PluginValueSet; otherwise a class
 * whose name equals a fixed string selects ProviderWrapper, which implements ITTProvider directly.
 * create tests the flag first and returns null when neither test passes. shouldUseProvider
 * predicts whether create yields a wrapper, except that it returns false for a null class even
 * when the flag is set.
 */
package com.bytedance.sdk.openadsdk.core.logging;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.textcodec.runtime.internal.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ITTProvider;
import com.bytedance.sdk.openadsdk.core.plugin.PluginFunction;

public class ProviderFactory {

    /**
     * Mirrors the ContentProvider operations, plus table-name, init and context-injection hooks
     * that both wrappers forward.
     */
    public interface ContentProviderDelegate {
        int delete(Uri uri, String selection, String[] selectionArgs);

        String getTableName();

        String getType(Uri uri);

        void init();

        void injectContext(Context context);

        Uri insert(Uri uri, ContentValues values);

        Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

        int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);
    }

    public static Object create(ContentProviderDelegate delegate, Class cl, Bundle bundle) {
        // The flag is checked before the class name, so the named class with a flagged bundle
        // still gets PluginProviderWrapper.
        if (hasProviderFlag(bundle)) {
            return new PluginProviderWrapper(delegate);
        }
        if (isNamedProvider(cl)) {
            return new ProviderWrapper(delegate);
        }
        return null;
    }

    public static boolean shouldUseProvider(Class cl, Bundle bundle) {
        // A null class returns false before the bundle is read.
        if (cl == null) {
            return false;
        }
        if (isNamedProvider(cl) || hasProviderFlag(bundle)) {
            return true;
        }
        return false;
    }

    private static boolean isNamedProvider(Class cl) {
        // Exact match on the fully qualified name, so a subclass of the named class does not
        // qualify.
        return cl != null && StringDecoder.decode(new byte[]{}, 187).equals(cl.getName());
    }

    private static boolean hasProviderFlag(Bundle bundle) {
        // Bundle.getBoolean returns false for a missing key, so an absent flag counts as unset.
        return bundle != null && bundle.getBoolean(StringDecoder.decode(new byte[]{}, 133));
    }

    /**
     * Each method reads the delegate into a local once, then either forwards to it or returns null
     * for object results and 0 for counts when it is null.
     */
    public static class ProviderWrapper implements ITTProvider, ContentProviderDelegate {
        private ContentProviderDelegate delegate;

        public ProviderWrapper(ContentProviderDelegate delegate2) {
            this.delegate = delegate2;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.query(uri, projection, selection, selectionArgs, sortOrder);
            }
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.delete(uri, selection, selectionArgs);
            }
            return 0;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.insert(uri, values);
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.getType(uri);
            }
            return null;
        }

        @Override
        public String getTableName() {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.getTableName();
            }
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.update(uri, values, selection, selectionArgs);
            }
            return 0;
        }

        @Override
        public void init() {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                delegate2.init();
            }
        }

        @Override
        public void injectContext(Context context) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                delegate2.injectContext(context);
            }
        }
    }

    /**
     * Extending PluginFunction means callers reach this wrapper through apply with a SparseArray;
     * apply extracts the method id and return class and lands in applyFunction, which reads the
     * arguments by fixed negative keys and calls the matching forwarding method.
     */
    public static class PluginProviderWrapper extends PluginFunction implements ContentProviderDelegate {
        private ContentProviderDelegate delegate;

        public PluginProviderWrapper(ContentProviderDelegate delegate2) {
            this.delegate = delegate2;
        }

        @Override
        public <T> T applyFunction(int methodId, PluginValueSet pluginValueSet, Class<T> cls) {
            // Update and delete return this boxed 0 when the delegate is null, so callers
            // expecting an Integer never get null.
            Integer defaultResult = 0;
            switch (methodId) {
                // Keys shared by the cases: -7999921 is the Uri, -7999922 the ContentValues (the
                // projection for query), -7999923 the selection defaulting to null, -7999924 the
                // selection arguments.
                case -7999907:
                    if (this.delegate != null) {
                        return (T) Integer.valueOf(update(
                                pluginValueSet.objectValue(-7999921, Uri.class), pluginValueSet.objectValue(-7999922, ContentValues.class),
                                pluginValueSet.stringValue(-7999923, null), pluginValueSet.objectValue(-7999924, String[].class)));
                    }
                    return (T) defaultResult;
                case -7999906:
                    if (this.delegate != null) {
                        return (T) Integer.valueOf(delete(pluginValueSet.objectValue(-7999921, Uri.class), pluginValueSet.stringValue(-7999923, null),
                                pluginValueSet.objectValue(-7999924, String[].class)));
                    }
                    return (T) defaultResult;
                case -7999905:
                    if (this.delegate != null) {
                        return (T) insert(pluginValueSet.objectValue(-7999921, Uri.class), pluginValueSet.objectValue(-7999922, ContentValues.class));
                    }
                    // Insert, query and getType break out when the delegate is null and return
                    // null below.
                    break;
                case -7999904:
                    if (this.delegate != null) {
                        return (T) query(pluginValueSet.objectValue(-7999921, Uri.class), pluginValueSet.objectValue(-7999922, String[].class),
                                pluginValueSet.stringValue(-7999923, null), pluginValueSet.objectValue(-7999924, String[].class),
                                pluginValueSet.stringValue(-7999925, null));
                    }
                    break;
                case -7999903:
                    if (this.delegate != null) {
                        return (T) getType(pluginValueSet.objectValue(-7999921, Uri.class));
                    }
                    break;
                case -7999902:
                    // No delegate check is needed here because init already checks for null.
                    init();
                    break;
                case -7999901:
                    // Returns directly; the forwarding method yields null when there is no
                    // delegate.
                    return (T) getTableName();
                case -7999900:
                    if (this.delegate != null) {
                        // The Context is read under -7999920, a key no other case uses.
                        injectContext(pluginValueSet.objectValue(-7999920, Context.class));
                    }
                    break;
                // Unknown ids return null; every result is cast to T unchecked, so a wrong
                // requested class fails only in the caller.
                default:
                    break;
            }
            return null;
        }

        /**
         * These forwarders behave exactly like ProviderWrapper's, returning null or 0 when there
         * is no delegate.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.query(uri, projection, selection, selectionArgs, sortOrder);
            }
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.delete(uri, selection, selectionArgs);
            }
            return 0;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.insert(uri, values);
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.getType(uri);
            }
            return null;
        }

        @Override
        public String getTableName() {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.getTableName();
            }
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                return delegate2.update(uri, values, selection, selectionArgs);
            }
            return 0;
        }

        @Override
        public void init() {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                delegate2.init();
            }
        }

        @Override
        public void injectContext(Context context) {
            ContentProviderDelegate delegate2 = this.delegate;
            if (delegate2 != null) {
                delegate2.injectContext(context);
            }
        }
    }
}
