/*
 * Runs an activity-for-result round trip through a headless fragment, so the result reaches a
 * listener that is not the activity itself. startActivityForResult takes an internal key from a
 * shared counter and stores the caller's activity, held weakly, with the listener in a static
 * table. It then adds a support or framework fragment, depending on whether the activity is a
 * FragmentActivity, and that fragment's onCreate starts the target activity. When the result comes
 * back, deliverResult looks up the key, calls the listener, drops the entry and removes the
 * fragment. The key is saved in the fragment's state, so a recreated fragment still finds its
 * entry.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.FragmentActivity;

import app.strings.codec.bytes.impl.ByteArrayStringDecoder;
import app.core2.Logger2;

import com.guard.strings.runtime.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts an activity for a result through a headless fragment and hands the result
 * to the callback registered under the generated request code.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AdLoader {

    /**
     * Shared source of internal keys; incrementAndGet means the first key handed out is 1.
     */
    public static final AtomicInteger nextRequestCode;
    /**
     * Maps each internal key to the launching activity, held weakly so a pending entry does not
     * keep it alive, and to the listener for its result.
     */
    public static final SparseArray<Pair<WeakReference<Activity>, NativeAdSlot.pendingViews>> pendingResults;

    static {
        StringDecoder.decode(new byte[]{}, 76);
        nextRequestCode = new AtomicInteger(0);
        pendingResults = new SparseArray<>();
        ByteArrayStringDecoder.decode(new byte[]{}, 17);
    }

    public final ResultHost host;
    /**
     * Internal key into pendingResults, separate from the request code the target activity is
     * started with; it is set in startActivityForResult or read back from saved state.
     */
    public int requestCode;

    private AdLoader(ResultHost manager0) {
        host = manager0;
    }

    /**
     * Saves the internal key so that a fragment the framework recreates can read it back in
     * restoreState and still reach its pendingResults entry.
     */
    public static void saveState(AdLoader manager, Bundle bundle) {
        bundle.putInt(ByteArrayStringDecoder.decode(new byte[]{}, 181), manager.requestCode);
    }

    /**
     * Called from either fragment's onActivityResult. The listener is notified whenever the entry
     * has one, even if the activity check below then logs an error. The entry and the fragment are
     * removed in every case, so a second result for the same key finds nothing.
     */
    public static void deliverResult(AdLoader manager, Activity activity, int resultCode, Intent data) {
        Pair<WeakReference<Activity>, NativeAdSlot.pendingViews> result = pendingResults.get(manager.requestCode);

        if (result != null && result.second != null) {
            Logger2.DEFAULT.debug(ByteArrayStringDecoder.decode(new byte[0], 29));
            result.second.onResult(resultCode, data);
        }

        // Logs when the entry is gone, when its activity reference has been cleared, or when the
        // result arrives in a different activity instance from the one that launched it.
        if (result == null || result.first == null || result.first.get() != activity) {
            Logger2.DEFAULT.error(StringDecoder.decode(new byte[]{}, 233));
        }

        Logger2.DEFAULT.debug(StringDecoder.decode(new byte[]{}, 81), manager.requestCode);
        pendingResults.remove(manager.requestCode);
        manager.host.remove();
    }

    /**
     * The requestCode argument goes to the system call unchanged and is not the key. For example,
     * two calls with requestCode 5 get keys 1 and 2, each with its own fragment and listener.
     */
    public static void startActivityForResult(@NonNull Activity activity, @NonNull Intent data, int requestCode, NativeAdSlot.pendingViews listener) {
        int requestCode0 = nextRequestCode.incrementAndGet();
        pendingResults.put(requestCode0, new Pair<>(new WeakReference<>(activity), listener));

        ResultHost host0 = (activity instanceof FragmentActivity)
                ? new SupportResultFragment()
                : new FrameworkResultFragment();
        Logger2.DEFAULT.debug(StringDecoder.decode(new byte[]{}, 53), requestCode0, host0 instanceof SupportResultFragment);
        // The key is stored before the fragment is added, so it is already in place when the
        // fragment's lifecycle runs.
        host0.getManager().requestCode = requestCode0;
        host0.launch(activity, data, requestCode);
    }

    /**
     * With saved state, the saved key replaces the current one. startActivity launches only when
     * intent is set. That holds for a freshly added fragment but not for one the framework
     * recreates, because intent is not saved, so the target activity is not started a second time.
     */
    public void restoreState(@Nullable Bundle bundle) {
        if (bundle != null) {
            requestCode = bundle.getInt(StringDecoder.decode(new byte[]{}, 12));
        }
        host.startActivity();
    }

    public interface ResultHost {
        void launch(Activity activity, Intent data, int requestCode);

        AdLoader getManager();

        void remove();

        void startActivity();
    }

    /**
     * Host for activities that are not FragmentActivity, built on the framework fragment API;
     * SupportResultFragment repeats the same steps with the androidx API.
     */
    public static class FrameworkResultFragment extends Fragment implements ResultHost {
        public final AdLoader manager = new AdLoader(this);
        public Intent intent;
        public int requestCode;

        @Override
        public void launch(Activity activity, Intent data, int requestCode) {
            this.intent = data;
            this.requestCode = requestCode;
            android.app.FragmentManager manager = activity.getFragmentManager();
            android.app.FragmentTransaction transaction = manager.beginTransaction();
            // The fragment is added with a tag and no container, so it has no view. commit is
            // asynchronous, so onCreate, and with it the launch, happen later.
            transaction.add(this, StringDecoder.decode(new byte[]{}, 134));
            transaction.commit();
        }

        @Override
        public AdLoader getManager() {
            return this.manager;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The system's requestCode is not used here; the entry is found through the internal
            // key held in manager.
            deliverResult(this.manager, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.manager.restoreState(savedInstanceState);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            AdLoader loader = this.manager;
            Objects.requireNonNull(loader);
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            AdLoader.saveState(this.manager, outState);
        }

        @Override
        public void remove() {
            // Returns null once the fragment is detached, and in that case nothing is removed.
            android.app.FragmentManager manager = getFragmentManager();
            if (manager != null) {
                android.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }

        @Override
        public void startActivity() {
            Intent data = this.intent;
            if (data == null) {
                return;
            }
            // The options bundle is read from an extra on the launch intent; when that extra is
            // absent it is null and default options apply.
            this.startActivityForResult(data, this.requestCode, data.getBundleExtra(StringDecoder.decode(new byte[]{}, 16)));
        }
    }

    public static class SupportResultFragment extends androidx.fragment.app.Fragment implements ResultHost {
        public final AdLoader manager = new AdLoader(this);
        public Intent intent;
        public int requestCode;

        @Override
        public void launch(Activity activity, Intent data, int requestCode) {
            this.intent = data;
            this.requestCode = requestCode;
            // This cast holds because startActivityForResult creates this class only when the
            // activity is a FragmentActivity.
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            androidx.fragment.app.FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(this, ByteArrayStringDecoder.decode(new byte[0], 20));
            transaction.commit();
        }

        @Override
        public AdLoader getManager() {
            return this.manager;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            deliverResult(this.manager, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.manager.restoreState(savedInstanceState);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            AdLoader loader = this.manager;
            Objects.requireNonNull(loader);
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            super.onSaveInstanceState(outState);
            AdLoader.saveState(this.manager, outState);
        }

        @Override
        public void remove() {
            androidx.fragment.app.FragmentManager manager = getFragmentManager();
            if (manager != null) {
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }

        @Override
        public void startActivity() {
            Intent data = this.intent;
            if (data == null) {
                return;
            }
            this.startActivityForResult(data, this.requestCode, data.getBundleExtra(StringDecoder.decode(new byte[]{}, 108)));
        }
    }
}
