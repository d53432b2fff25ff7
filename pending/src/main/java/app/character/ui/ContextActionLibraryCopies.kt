// The else branch (id != 0) of app/character/ui/ContextAction.kt, a copy of koin-android androidContext()'s
// module lambda, cut out of the first commit's file and kept here unchanged. MainApp calls the real
// org.koin.android.ext.koin.androidContext; this file stays out of the build.
package app.character.ui

import android.app.Application
import android.content.Context
import common.bind
import definitions.Definition
import definitions.DefinitionKind
import definitions.ModuleDefinition
import factories.InstanceFactory
import modules.ModuleList
import providers.ContextProvider
import registry.ScopeRegistry

            else -> {
                // p1 must be a ModuleList. Otherwise the cast throws ClassCastException before
                // anything is registered.
                val module = p1 as ModuleList
                // An Application is registered under Application::class and then bound to
                // Context::class, so it can be resolved by either type. Any other context is
                // registered only as Context.
                if (context is Application) {
                    // the Application is registered as a singleton and also bound as Context
                    val definition = ContextProvider(context, 0)
                    // The primary type is Application, under the root qualifier, with an empty
                    // secondary-type list. The ContextProvider built with 0 supplies the instance.
                    val beanDefinition = Definition(
                        ScopeRegistry.rootQualifier,
                        Application::class,
                        null,
                        definition,
                        DefinitionKind.Singleton,
                        emptyList()
                    )
                    val factory = InstanceFactory(beanDefinition, 0)
                    // The factory has to be saved before the eager instance is prepared, so the
                    // module already holds it when creation runs.
                    module.saveFactory(factory)
                    // A module without createdAtStart only holds the saved factory, and nothing is
                    // prepared for it here.
                    if (module.createdAtStart) {
                        module.prepareEagerInstance(factory)
                    }
                    // Binding comes after registration and covers only the Application branch.
                    bind(ModuleDefinition(module, factory), Context::class)
                }
                else {
                    // This provider is built with 1 instead of 0, and the definition's primary
                    // type is Context rather than Application.
                    val definition2 = ContextProvider(context, 1)
                    val beanDefinition2 = Definition(
                        ScopeRegistry.rootQualifier,
                        Context::class,
                        null,
                        definition2,
                        DefinitionKind.Singleton,
                        emptyList()
                    )
                    val factory2 = InstanceFactory(beanDefinition2, 0)
                    // The factory is saved before eager preparation here too, for the same reason
                    // as in the Application branch.
                    module.saveFactory(factory2)
                    if (module.createdAtStart) {
                        module.prepareEagerInstance(factory2)
                    }
                }
            }
