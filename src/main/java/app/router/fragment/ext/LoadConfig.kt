/*
 * Top-level ARouter helpers. The inline generic ones build a Postcard for a path, optionally let
 * the caller configure it, navigate, and cast the result to the requested type. The remaining
 * functions are native. The private value runs classes2Init0(82) when this file's top-level
 * declarations are first initialized.
 */
package app.router.fragment.ext

import android.content.Context
import android.os.Bundle
import android.support.util.j89QGnao
import androidx.fragment.app.Fragment
import app.task.TaskRegistry
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

private val classInit = j89QGnao.classes2Init0(82)

/**
 * configure runs before navigation, so anything it sets on the Postcard reaches the target. The
 * reified cast throws when navigation returns null or another type.
 */
inline fun <reified T : Fragment> navigateConfiguredFragment(host: ARouter, path: String, configure: (Postcard) -> Unit): T {
    val card: Postcard = ARouter.getInstance().build(path)
    configure(card)
    return card.navigation() as T
}

/**
 * Same path without a configuration step; the same cast rule applies.
 */
inline fun <reified T : Fragment> navigateFragment(host: ARouter, path: String): T =
    ARouter.getInstance().build(path).navigation() as T

/**
 * The resolved value is cast to the reified T, so a mismatched type fails here rather than later
 * at use.
 */
inline fun <reified T> resolveTaskResult(task: TaskRegistry, value: Any): T =
    TaskRegistry.getInstance().resolve(value) as T

@Deprecated(message = "\u4f7f\u7528[ArouterContext]\u6765\u8df3")
external fun I11LLLLlLli(host: ARouter, path: String, extra: String)

/**
 * Native; returns a PlaceholderStub for the given Context.
 */
external fun IxviRo(context: Context): PlaceholderStub

external fun II1II1iiLiI1(postcard: Postcard, block: (Bundle) -> Unit): Postcard

external fun <T> IL1lILLLL1L(task: TaskRegistry, value: Any): T

external fun i1lLI1li1(block: (TaskRegistry) -> Unit)

external fun iI1LIlllILI(stub: PlaceholderStub, path: String, extra: String)

external fun iIiIllIL(stub: PlaceholderStub, path: String, factory: () -> Fragment)

external fun iIl11ii1lII1(fragment: Fragment): PlaceholderStub

external fun iLiLLi1I(): ARouter

@Deprecated(message = "\u4f7f\u7528[ArouterContext]\u6765\u8df3")
external fun iLlll1lIIL(host: ARouter, path: String, factory: () -> Fragment)
