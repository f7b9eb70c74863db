/*
 * Singleton for tab logic. It reads the bundled tab config into up to four AdTabConfig.TabItem
 * entries and resolves a tab's fragment through ARouter as an RxJava Observable. Native helpers
 * work on a TabLayout and on lists of TabItem. The only state is INSTANCE and defaultKey, both set
 * when the class loads.
 */
package app.ui.tabs.manager;

import android.content.Context;
import android.support.util.j89QGnao;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.StringDecoder.core.StringDecoder.ByteArrayStringDecoder;
import app.base2.AppGlobals;
import app.ads.config.model.AdTabConfig;
import app.ui.tabs.model.TabItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ljs.sbldtq.R;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class TabManager {
   public static final TabManager INSTANCE;
   public static final String defaultKey;

   static {
      j89QGnao.classes3Init0(1439);
      INSTANCE = new TabManager();
      defaultKey = ByteArrayStringDecoder.decode(new byte[]{49, 76, 88, 86, 113, 43, 117, 119, 122, 104, 86, 81, 84, 103, 61, 61, 10}, 212);
   }

   private TabManager() {
   }

   public final native AdTabConfig.TabItem I11LLLLlLli(String key);

   /**
    * Default-argument helper: when mask has the 4 bit set, flag is replaced by true, and other
    * bits and marker are ignored. For example, mask 4 with flag false calls IxviRo with true,
    * while mask 0 passes flag through.
    */
   public static Observable loadFragment$default(TabManager manager, FragmentActivity activity, AdTabConfig.TabItem tab, boolean flag, int mask, Object marker) {
      return (mask & 4) != 0 ? manager.IxviRo(activity, tab, true) : manager.IxviRo(activity, tab, flag);
   }

   /**
    * The fragment of a tab: its type is the route of the fragment. Completes empty when no fragment
    * is routed there.
    */
   public final Observable<Fragment> IxviRo(FragmentActivity activity, AdTabConfig.TabItem tab, boolean flag) {
      return Observable.create(emitter -> {
         // The route is resolved each time the Observable is subscribed, on the subscribing
         // thread, so each subscriber gets a fresh navigation result.
         Object target = ARouter.getInstance().build(tab.getType()).navigation(activity);
         // A route that leads to anything other than a Fragment, such as null, emits nothing but
         // still completes.
         if (target instanceof Fragment) {
            emitter.onNext((Fragment) target);
         }
         emitter.onComplete();
      });
   }

   public final native void II1II1iiLiI1(TabLayout tabLayout, List<? extends TabItem> items, int index, int value);

   public final native TabLayout.Tab iLlll1lIIL(TabLayout tabLayout, List<? extends TabItem> items, int index);

   public final native void IL1lILLLL1L(Context context, int index, int value);

   public final native void IlllIilL(TabLayout tabLayout, List<? extends TabItem> items, int index, boolean flag);

   public final native void i1lLI1li1(Context context, int index, boolean flag);

   private final native int IIilll1L1I(List<? extends TabItem> items, int value);

   public final native AdTabConfig.TabItem iI1LIlllILI(List<AdTabConfig.TabItem> tabs, String key);

   public final native void iIiIllIL(List<? extends TabItem> items);

   /**
    * The tabs of the tab config, in order: the config that ships with the app (res/raw/tab_config).
    */
   public final List<AdTabConfig.TabItem> iIl1111liili1() {
      // Reads the raw resource on every call; nothing is cached.
      Context context = AppGlobals.appContext();
      AdTabConfig config;
      // try-with-resources closes the reader whether parsing succeeds or not; an IOException,
      // including one thrown while closing, becomes an unchecked IllegalStateException.
      try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.tab_config),
            StandardCharsets.UTF_8)) {
         Gson gson = new Gson();
         config = gson.fromJson(reader, AdTabConfig.class);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
      List<AdTabConfig.TabItem> tabs = new ArrayList<>();
      // Keeps the order tab1 to tab4 and drops null slots, so a config with only tab1 and tab3
      // yields a list of two.
      for (AdTabConfig.TabItem tab : new AdTabConfig.TabItem[]{config.getTab1(), config.getTab2(),
            config.getTab3(), config.getTab4()}) {
         if (tab != null) {
            tabs.add(tab);
         }
      }
      return tabs;
   }

   public final native List<TabItem> iLiLLi1I(List<? extends TabItem> items);

   private final native TabItem iIIiLll1i(List<? extends TabItem> items, int value);
}
