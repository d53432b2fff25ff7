package app.chat2

import ru.nsk.kstatemachine.state.ChildMode
import ru.nsk.kstatemachine.state.DefaultState

/**
 * 以 [ChildMode.EXCLUSIVE] 作为 childMode 构造的基类。
 */
abstract class ExclusiveJobScope : DefaultState(null, ChildMode.EXCLUSIVE)
