package app.chat2

import app.flow2.Concurrency
import app.flow2.SerialOperation

/**
 * 以 [Concurrency.EXCLUSIVE] 作为 childMode 构造的基类。
 */
abstract class ExclusiveJobScope : SerialOperation(null, Concurrency.EXCLUSIVE)
