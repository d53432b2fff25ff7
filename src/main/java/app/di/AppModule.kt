package app.di

import app.feedback.SwitchLambda
import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/**
 * The app module: its definitions are registered by SwitchLambda case 28.
 */
@Suppress("UNCHECKED_CAST")
val appModule: Module = module(moduleDeclaration = SwitchLambda(28) as ModuleDeclaration)
