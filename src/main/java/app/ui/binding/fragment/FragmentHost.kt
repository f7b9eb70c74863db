package app.ui.binding.fragment

import androidx.fragment.app.Fragment

/**
 * A tab that a module contributes to a tab screen: iIl11ii1lII1 is its title, I11LLLLlLli its icon
 * and iIIiLll1i makes its page; position is where it goes among the tabs.
 */
abstract class FragmentHost(val position: Int) {
    abstract fun I11LLLLlLli(): Int

    abstract fun IxviRo(): Int

    abstract fun IIilll1L1I(): Int

    abstract fun iIIiLll1i(): Fragment

    abstract fun iIl11ii1lII1(): String

    abstract fun iLlll1lIIL(): Int
}
