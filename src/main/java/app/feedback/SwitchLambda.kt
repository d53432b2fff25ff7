/*
 * Packs many one-argument functions into one class. The selector fixed at construction decides
 * which branch invoke runs, and the object is passed along as an untyped function. Most branches
 * serve Compose UI code: they adjust a draw, a graphics layer, a grid span, a Dp value or an
 * AnimatedContent transition. One branch checks a task model against TaskCounter, and one fills a
 * Koin module with the app's definitions. Nothing but the selector is stored. Each branch casts
 * its argument to the type it needs, so the selector and the argument must match. The file-level
 * suppressions and opt-in let the Koin branch reach that library's internal members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.feedback

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.api.CharacterApi
import app.api.ChatApi
import app.api.CoreApi
import app.api.FeedbackApi
import app.api.GlobalApi
import app.api.PurchaseApi
import app.api.UserApi
import app.chat.AudioViewModel
import app.chat.BotViewModel
import app.chat.CharacterChatViewModel
import app.chat.CharacterChatViewModel2
import app.chat.CharacterCreateViewModel
import app.chat.CharacterDetailViewModel
import app.chat.CharacterViewModel
import app.chat.CharacterViewModel2
import app.chat.ChatListViewModel
import app.chat.ChatListViewModel2
import app.chat.DialogTabsViewModel
import app.chat.FeedbackViewModel
import app.chat.LoadMoreViewModel
import app.chat.PurchaseViewModel
import app.chat.PurchaseViewModel2
import app.chat.SearchViewModel
import app.chat.SlideBotViewModel
import app.chat.SlideChatViewModel
import app.chat.SplashViewModel
import app.chat.TaskAdViewModel
import app.chat.TaskCounter
import app.chat.UnlockViewModel
import app.chat.UserViewModel
import app.chat2.ChatViewModel
import app.chat3.CharacterRepository
import app.chat3.ChatRepository
import app.chat3.MainApiHolder
import app.chat3.PurchaseHolder
import app.chat3.SearchRepository
import app.chat3.UserRepository
import app.clockin.ui.ClockInScreen
import app.data.dao.ItemDaos
import app.data.dao.MessageDaos
import app.data.dao.SearchDaos
import app.lifecycle.DialogRegistry
import app.lifecycle.Marker
import app.pager.ContextHolder
import app.provider.InstanceLambda
import app.referrer.ReferrerService
import app.speech.SocketViewModel
import app.speech.SpeechManager
import app.speech.TtsPlayer
import app.ui.main.KoinDefinitionFactory
import app.viewmodel.gacha.GachaRecommendViewModel
import app.viewmodel.gacha.GachaRewardViewModel
import com.example.ai.database.AppDatabase
import com.example.ai.model.dto.tasks.TaskModel
import com.example.ai.model.po.ISearchItem
import app.compat.GraphicsStaticsShim
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SwitchLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Selects case 26, the task-counter check. The TaskAdViewModel argument is neither stored nor
     * read, so every instance built this way behaves exactly like SwitchLambda(26), whatever owner
     * is passed.
     */
    constructor(owner: TaskAdViewModel) : this(26)

    /**
     * Returns a differently typed value per case: Unit, Dp, GridItemSpan, ContentTransform,
     * Boolean, Int, the ImageRequest builder or an ISearchItem's botId. Every branch starts with a
     * cast of p1. An argument of the wrong type, or null where the target type is non-null,
     * therefore throws at that cast before any other work is done.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch ends in a return, so control never reaches the end of invoke. A new branch
        // needs its own return, or the function no longer compiles.
        when (caseIndex) {
            0 -> {
                // Draws the node's own content and nothing more, so this modifier passes drawing
                // straight through. Leaving out drawContent in a ContentDrawScope would leave the
                // content blank.
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                return Unit
            }

            1 -> {
                // The cast is the only work. Any Offset is accepted and ignored, and the branch
                // returns Unit. Cases 3 and 4 do the same with an Offset, and case 17 does it with
                // an Int.
                p1 as androidx.compose.ui.geometry.Offset
                return Unit
            }

            2 -> {
                val layer = p1 as GraphicsLayerScope
                // Sets scaleX to 1.4 and scaleY to the same value. Cases 5 and 21 follow the same
                // steps with 1.1 and 2.2.
                layer.scaleX = 1.4f
                // scaleY is read back from scaleX only after scaleX has been assigned, so both
                // axes get the new factor. Swapping the two lines would copy the layer's previous
                // scaleX instead, for example 1.0 rather than 1.4.
                layer.scaleY = layer.scaleX
                return Unit
            }

            3 -> {
                p1 as androidx.compose.ui.geometry.Offset
                return Unit
            }

            4 -> {
                p1 as androidx.compose.ui.geometry.Offset
                return Unit
            }

            5 -> {
                val layer = p1 as GraphicsLayerScope
                layer.scaleX = 1.1f
                layer.scaleY = layer.scaleX
                return Unit
            }

            6 -> {
                val dp = p1 as androidx.compose.ui.unit.Dp
                // Adds 12 to the raw value and wraps it again: 4.dp becomes 16.dp, and -12.dp
                // becomes 0.dp. Dp.Unspecified holds NaN, so it stays NaN and still counts as
                // unspecified. Cases 8 and 9 perform the same addition.
                val result = Dp(dp.value + 12)
                return result
            }

            7 -> {
                // maxLineSpan is the number of cells in one line of the grid. In a three-column
                // vertical grid the span is 3, so the item takes a row to itself. Cases 11 to 15
                // and the else branch return the same span.
                val scope = p1 as LazyGridItemSpanScope
                // The item spans the whole line.
                return GridItemSpan(scope.maxLineSpan)
            }

            8 -> {
                val dp = p1 as androidx.compose.ui.unit.Dp
                val result = Dp(dp.value + 12)
                return result
            }

            9 -> {
                val dp = p1 as androidx.compose.ui.unit.Dp
                val result = Dp(dp.value + 12)
                return result
            }

            10 -> {
                val dp = p1 as androidx.compose.ui.unit.Dp
                // Same as case 6 but adds 16, so 8.dp becomes 24.dp. Case 25 repeats this
                // addition.
                val result = Dp(dp.value + 16)
                return result
            }

            11 -> {
                // Cases 11 through 15 are copies of case 7. Editing one of them leaves the others
                // unchanged.
                val scope = p1 as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }

            12 -> {
                val scope = p1 as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }

            13 -> {
                val scope = p1 as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }

            14 -> {
                val scope = p1 as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }

            15 -> {
                val scope = p1 as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }

            16 -> {
                // The star projection lets the cast accept a transition scope of any state type,
                // since this branch reads no state value.
                val scope = p1 as AnimatedContentTransitionScope<*>
                // The new content slides in upwards and the old one slides out downwards, both
                // with the default spring.
                val enter = scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
                val exit = scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
                // The enter and exit transitions are combined into one value.
                val transform = ContentTransform(enter, exit)
                // The remaining ContentTransform parameters keep their defaults. The incoming
                // content gets z-index 0, and a default SizeTransform animates any change in
                // container size along with the slides.
                return transform
            }

            17 -> {
                // Accepts an Int and discards it. A non-Int argument throws at the cast, which is
                // this branch's only observable effect.
                p1 as Int; return Unit
            }

            18 -> {
                val searchItem = p1 as ISearchItem
                // Returns the item's botId as it is, with no mapping or null handling here. The
                // result has whatever type ISearchItem declares for botId.
                return searchItem.botId
            }

            19 -> {
                val builder = p1 as coil3.request.ImageRequest.Builder
                // The builder is changed in place by coil3.request.maxBitmapSize, and the same instance is returned.
                app.compat.CrossfadeShim.crossfade(builder)
                // Returns the builder object received in p1 rather than a new one, so the caller
                // keeps chaining on the instance it passed in. The return value of the shim call
                // is not used.
                return builder
            }

            20 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // Called after drawContent, so the rectangle is painted over the content; moving
                // this call above drawContent would put it underneath. The colour comes from
                // GraphicsStaticsShim.color, and the remaining arguments are fixed values handed
                // to app.compat.DrawOutlineShim.drawRect.
                app.compat.DrawOutlineShim.drawRect(scope, GraphicsStaticsShim.color(4278193479L), 0L, 0.5f, null, 0, 118)
                return Unit
            }

            21 -> {
                val layer = p1 as GraphicsLayerScope
                // Same template as case 2 with a factor of 2.2, so the layer is drawn at more than
                // twice its size on both axes.
                layer.scaleX = 2.2f
                layer.scaleY = layer.scaleX
                return Unit
            }

            22 -> {
                p1 as AnimatedContentTransitionScope<*>
                // slideInHorizontally receives the full width and uses it as the start offset, so
                // the new content enters from the right edge. In a 1080 px container it moves from
                // x = 1080 to 0 while fading in.
                val offset = fadeIn() + slideInHorizontally { it }
                // targetOffsetX is another SwitchLambda fixed to case 23, which negates the full
                // width, so the old content leaves to the left: from 0 to -1080 in the same
                // container. The cast to (Int) -> Int changes only the static type, since case 23
                // accepts an Int and returns an Int.
                val targetOffset = fadeOut() + slideOutHorizontally(targetOffsetX = SwitchLambda(23) as (Int) -> Int)
                // The + operator merges each fade with its slide, so each side fades and slides at
                // once, each with its own default animation spec.
                val transform = ContentTransform(offset, targetOffset)
                return transform
            }

            23 -> {
                val value = p1 as Int
                // Negation overflows for Int.MIN_VALUE, which comes back unchanged. Any realistic
                // width, such as 1080, gives -1080.
                return -value
            }

            24 -> {
                p1 as AnimatedContentTransitionScope<*>
                // A plain crossfade with no slide. Case 27 builds the same transform, and in both
                // the star-projected cast serves only as a type check.
                val offset = fadeIn()
                val targetOffset = fadeOut()
                val transform = ContentTransform(offset, targetOffset)
                return transform
            }

            25 -> {
                val dp = p1 as androidx.compose.ui.unit.Dp
                val result = Dp(dp.value + 16)
                return result
            }

            26 -> {
                // Decides from the task counters whether an ad-video or chat task applies.
                val taskModel = p1 as TaskModel
                // The id is compared with three fixed strings by equality. Any other value goes to
                // the else branch and yields false.
                val taskId = taskModel.taskId
                when (taskId) {
                    "task_adVideo" -> {
                        // For the ad-video task, the counter is read with true and must exceed the
                        // model's status. A counter of 3 with status 2 gives true; a counter of 2
                        // with status 2 gives false.
                        val counter = TaskCounter.getCounter(taskModel.taskId, true)
                        return counter > taskModel.status
                    }
                    "task_1recharge" -> {
                        // The recharge task is never reported true by this check, whatever the
                        // counters hold.
                        return false
                    }
                    "task_1chat" -> {
                        // For the chat task, the counter is read with false, and any count above
                        // zero gives true: 1 gives true, 0 gives false. status is not consulted on
                        // this path.
                        val counter = TaskCounter.getCounter(taskModel.taskId, false)
                        return counter > 0
                    }
                    else -> {
                        // Unknown task ids yield false, so adding a new task type here needs its
                        // own branch.
                        return false
                    }
                }
            }

            27 -> {
                p1 as AnimatedContentTransitionScope<*>
                val offset = fadeIn()
                val targetOffset = fadeOut()
                val transform = ContentTransform(offset, targetOffset)
                return transform
            }

            28 -> {
                // Registers the app's singletons and factories in the dependency module.
                val moduleList = p1 as org.koin.core.module.Module
                // Each entry below follows one template. It builds a creation function, wraps it
                // in a BeanDefinition and an instance factory, indexes that factory in the module,
                // queues it for start-up when required, and sometimes binds extra types. This
                // first entry makes ReferrerService a singleton.
                val defFactory = KoinDefinitionFactory(15)
                // rootScopeQualifier places every definition in this branch in the root scope, so
                // each one resolves without opening a narrower scope.
                val qualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // The arguments are scope, primary type, name qualifier, creation function, kind
                // and secondary types. A null name means the type alone is the key for this entry,
                // and the empty list means it starts with no extra types.
                val definition1 = org.koin.core.definition.BeanDefinition(
                    qualifier,
                    ReferrerService::class,
                    null,
                    defFactory,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                // SingleInstanceFactory creates the instance on the first request and returns that
                // same instance to every later request.
                val instanceFactory = org.koin.core.instance.SingleInstanceFactory(definition1)
                // Stores the factory in the module under its primary type and qualifiers. Without
                // this call the type could not be resolved from this module. It comes before any
                // binding, so the factory is already indexed when extra types are added.
                moduleList.indexPrimaryType(instanceFactory)
                // This entry and several others call c without checking eager, so they take that
                // step even when moduleList._createdAtStart is false.
                moduleList.prepareForCreationAtStart(instanceFactory)
                // org.koin.core.definition.KoinDefinition pairs the module with the factory so that app.compat.KoinBindIconShim.bind can also bind it under
                // a second type, here kotlinx.coroutines.CoroutineScope.
                val binding1 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory) as org.koin.core.definition.KoinDefinition<Nothing>
                // Five entries pass CoroutineScope::class to the bind shim: ReferrerService,
                // TtsPlayer, SocketViewModel, SpeechManager and SearchRepository. A lookup by
                // CoroutineScope alone therefore does not single out one of them.
                val type1 = kotlinx.coroutines.CoroutineScope::class
                app.compat.KoinBindIconShim.bind(binding1, type1)


                // ClockInScreen is registered as a root-scope singleton and is then passed to the
                // bind shim with the Marker class.
                val defFactory2 = KoinDefinitionFactory(7)
                val qualifier2 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition2 = org.koin.core.definition.BeanDefinition(
                    qualifier2,
                    ClockInScreen::class,
                    null,
                    defFactory2,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory2 = org.koin.core.instance.SingleInstanceFactory(definition2)
                moduleList.indexPrimaryType(instanceFactory2)
                // The flag is read once and reused for the later entries that check it. The
                // entries near the end call moduleList._createdAtStart afresh instead.
                val eager = moduleList._createdAtStart
                // Entries guarded this way are created at start only when the module itself was
                // declared eager. With the flag false, they wait for their first request.
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory2)
                }
                val binding2 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory2) as org.koin.core.definition.KoinDefinition<Nothing>
                val type2 = Marker::class
                app.compat.KoinBindIconShim.bind(binding2, type2)

                // TtsPlayer follows the flag-guarded pattern and also gets the CoroutineScope
                // binding.
                val defFactory3 = KoinDefinitionFactory(19)
                val qualifier3 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition3 = org.koin.core.definition.BeanDefinition(
                    qualifier3,
                    TtsPlayer::class,
                    null,
                    defFactory3,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory3 = org.koin.core.instance.SingleInstanceFactory(definition3)
                moduleList.indexPrimaryType(instanceFactory3)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory3)
                }
                val binding3 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory3) as org.koin.core.definition.KoinDefinition<Nothing>
                val type3 = kotlinx.coroutines.CoroutineScope::class
                app.compat.KoinBindIconShim.bind(binding3, type3)

                // Here the creation function is an InstanceLambda rather than a
                // KoinDefinitionFactory. Both are passed in the same slot of BeanDefinition, and
                // Koin calls that function with the resolving scope and parameters when an
                // instance is needed.
                val defFactory4 = InstanceLambda(1)
                val qualifier4 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition4 = org.koin.core.definition.BeanDefinition(
                    qualifier4,
                    SocketViewModel::class,
                    null,
                    defFactory4,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory4 = org.koin.core.instance.SingleInstanceFactory(definition4)
                moduleList.indexPrimaryType(instanceFactory4)
                // SocketViewModel is queued for start-up creation whatever the module flag says.
                // Nine singletons in this branch are handled this way: ReferrerService,
                // SocketViewModel, SearchRepository, ChatListViewModel, CharacterViewModel2,
                // UserViewModel, SlideChatViewModel, TaskAdViewModel and DialogTabsViewModel.
                moduleList.prepareForCreationAtStart(instanceFactory4)
                val binding4 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory4) as org.koin.core.definition.KoinDefinition<Nothing>
                val type4 = kotlinx.coroutines.CoroutineScope::class
                app.compat.KoinBindIconShim.bind(binding4, type4)

                // SpeechManager is flag-guarded like TtsPlayer and is bound with CoroutineScope as
                // well.
                val defFactory5 = InstanceLambda(13)
                val qualifier5 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition5 = org.koin.core.definition.BeanDefinition(
                    qualifier5,
                    SpeechManager::class,
                    null,
                    defFactory5,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory5 = org.koin.core.instance.SingleInstanceFactory(definition5)
                moduleList.indexPrimaryType(instanceFactory5)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory5)
                }
                val binding5 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory5) as org.koin.core.definition.KoinDefinition<Nothing>
                val type5 = kotlinx.coroutines.CoroutineScope::class
                app.compat.KoinBindIconShim.bind(binding5, type5)

                val defFactory6 = InstanceLambda(17)
                val qualifier6 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition6 = org.koin.core.definition.BeanDefinition(
                    qualifier6,
                    CharacterRepository::class,
                    null,
                    defFactory6,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                // CharacterRepository and the three entries after it are indexed under their
                // primary type only. No KoinDefinition is built for them, and no extra type is
                // bound.
                val instanceFactory6 = org.koin.core.instance.SingleInstanceFactory(definition6)
                moduleList.indexPrimaryType(instanceFactory6)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory6)
                }

                val defFactory7 = InstanceLambda(19)
                val qualifier7 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition7 = org.koin.core.definition.BeanDefinition(
                    qualifier7,
                    ChatRepository::class,
                    null,
                    defFactory7,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory7 = org.koin.core.instance.SingleInstanceFactory(definition7)
                moduleList.indexPrimaryType(instanceFactory7)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory7)
                }

                // MainApiHolder and PurchaseHolder, like ChatRepository before them, are
                // flag-guarded singletons with no extra binding.
                val defFactory8 = InstanceLambda(20)
                val qualifier8 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition8 = org.koin.core.definition.BeanDefinition(
                    qualifier8,
                    MainApiHolder::class,
                    null,
                    defFactory8,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory8 = org.koin.core.instance.SingleInstanceFactory(definition8)
                moduleList.indexPrimaryType(instanceFactory8)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory8)
                }

                val defFactory9 = InstanceLambda(21)
                val qualifier9 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition9 = org.koin.core.definition.BeanDefinition(
                    qualifier9,
                    PurchaseHolder::class,
                    null,
                    defFactory9,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory9 = org.koin.core.instance.SingleInstanceFactory(definition9)
                moduleList.indexPrimaryType(instanceFactory9)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory9)
                }

                val defFactory10 = InstanceLambda(22)
                val qualifier10 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition10 = org.koin.core.definition.BeanDefinition(
                    qualifier10,
                    SearchRepository::class,
                    null,
                    defFactory10,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory10 = org.koin.core.instance.SingleInstanceFactory(definition10)
                moduleList.indexPrimaryType(instanceFactory10)
                // SearchRepository is queued for start-up regardless of the flag and is also bound
                // with CoroutineScope. It is the only repository here that gets both.
                moduleList.prepareForCreationAtStart(instanceFactory10)
                val binding10 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory10) as org.koin.core.definition.KoinDefinition<Nothing>
                val type7 = kotlinx.coroutines.CoroutineScope::class
                app.compat.KoinBindIconShim.bind(binding10, type7)

                // UserRepository returns to the flag-guarded pattern and has no extra binding.
                val defFactory11 = KoinDefinitionFactory(26)
                val qualifier11 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition11 = org.koin.core.definition.BeanDefinition(
                    qualifier11,
                    UserRepository::class,
                    null,
                    defFactory11,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory11 = org.koin.core.instance.SingleInstanceFactory(definition11)
                moduleList.indexPrimaryType(instanceFactory11)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory11)
                }

                val defFactory12 = InstanceLambda(7)
                val qualifier12 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // From here the class literal is kept in a local before the BeanDefinition is
                // built. The resulting definition is the same as when the literal is passed
                // inline.
                val type12 = ContextHolder::class
                val definition12 = org.koin.core.definition.BeanDefinition(
                    qualifier12,
                    type12,
                    null,
                    defFactory12,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory12 = org.koin.core.instance.SingleInstanceFactory(definition12)
                moduleList.indexPrimaryType(instanceFactory12)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory12)
                }

                val defFactory13 = InstanceLambda(18)
                val qualifier13 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type13 = ChatListViewModel::class
                val definition13 = org.koin.core.definition.BeanDefinition(
                    qualifier13,
                    type13,
                    null,
                    defFactory13,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory13 = org.koin.core.instance.SingleInstanceFactory(definition13)
                moduleList.indexPrimaryType(instanceFactory13)
                // ChatListViewModel joins the module's eager instances even when the module flag
                // is false, and it gets no extra binding.
                moduleList.prepareForCreationAtStart(instanceFactory13)

                val defFactory14 = InstanceLambda(23)
                val qualifier14 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type14 = FeedbackViewModel::class
                val definition14 = org.koin.core.definition.BeanDefinition(
                    qualifier14,
                    type14,
                    null,
                    defFactory14,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory14 = org.koin.core.instance.SingleInstanceFactory(definition14)
                moduleList.indexPrimaryType(instanceFactory14)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory14)
                }

                // LoadMoreViewModel, like FeedbackViewModel just above, waits for the module flag
                // before being queued.
                val defFactory15 = InstanceLambda(24)
                val qualifier15 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type15 = LoadMoreViewModel::class
                val definition15 = org.koin.core.definition.BeanDefinition(
                    qualifier15,
                    type15,
                    null,
                    defFactory15,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory15 = org.koin.core.instance.SingleInstanceFactory(definition15)
                moduleList.indexPrimaryType(instanceFactory15)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory15)
                }

                val defFactory16 = InstanceLambda(25)
                val qualifier16 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type16 = CharacterViewModel2::class
                val definition16 = org.koin.core.definition.BeanDefinition(
                    qualifier16,
                    type16,
                    null,
                    defFactory16,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory16 = org.koin.core.instance.SingleInstanceFactory(definition16)
                moduleList.indexPrimaryType(instanceFactory16)
                // CharacterViewModel2 and UserViewModel below are queued for start-up
                // unconditionally, so they are built with the other eager instances rather than on
                // first request.
                moduleList.prepareForCreationAtStart(instanceFactory16)

                val defFactory17 = InstanceLambda(26)
                val qualifier17 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type17 = UserViewModel::class
                val definition17 = org.koin.core.definition.BeanDefinition(
                    qualifier17,
                    type17,
                    null,
                    defFactory17,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory17 = org.koin.core.instance.SingleInstanceFactory(definition17)
                moduleList.indexPrimaryType(instanceFactory17)
                moduleList.prepareForCreationAtStart(instanceFactory17)

                val defFactory18 = InstanceLambda(27)
                val qualifier18 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type18 = CharacterViewModel::class
                val definition18 = org.koin.core.definition.BeanDefinition(
                    qualifier18,
                    type18,
                    null,
                    defFactory18,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory18 = org.koin.core.instance.SingleInstanceFactory(definition18)
                moduleList.indexPrimaryType(instanceFactory18)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory18)
                }
                val binding18 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory18) as org.koin.core.definition.KoinDefinition<Nothing>
                // CharacterViewModel is also bound with androidx.lifecycle.LifecycleEventObserver,
                // and it is the only entry here passed that type.
                val type19 = androidx.lifecycle.LifecycleEventObserver::class
                app.compat.KoinBindIconShim.bind(binding18, type19)

                // Singleton view models in the root scope are shared by every caller and kept for
                // as long as the definition stays loaded, unlike the Factory entries further down.
                val defFactory19 = KoinDefinitionFactory(11)
                val qualifier19 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type20 = SplashViewModel::class
                val definition19 = org.koin.core.definition.BeanDefinition(
                    qualifier19,
                    type20,
                    null,
                    defFactory19,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory19 = org.koin.core.instance.SingleInstanceFactory(definition19)
                moduleList.indexPrimaryType(instanceFactory19)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory19)
                }

                // SearchViewModel, UnlockViewModel, PurchaseViewModel and SlideBotViewModel are
                // flag-guarded singletons with no extra binding.
                val defFactory20 = KoinDefinitionFactory(9)
                val qualifier20 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type21 = SearchViewModel::class
                val definition20 = org.koin.core.definition.BeanDefinition(
                    qualifier20,
                    type21,
                    null,
                    defFactory20,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory20 = org.koin.core.instance.SingleInstanceFactory(definition20)
                moduleList.indexPrimaryType(instanceFactory20)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory20)
                }

                val defFactory21 = KoinDefinitionFactory(5)
                val qualifier21 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type22 = UnlockViewModel::class
                val definition21 = org.koin.core.definition.BeanDefinition(
                    qualifier21,
                    type22,
                    null,
                    defFactory21,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory21 = org.koin.core.instance.SingleInstanceFactory(definition21)
                moduleList.indexPrimaryType(instanceFactory21)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory21)
                }

                val defFactory22 = KoinDefinitionFactory(18)
                val qualifier22 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type23 = PurchaseViewModel::class
                val definition22 = org.koin.core.definition.BeanDefinition(
                    qualifier22,
                    type23,
                    null,
                    defFactory22,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory22 = org.koin.core.instance.SingleInstanceFactory(definition22)
                moduleList.indexPrimaryType(instanceFactory22)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory22)
                }

                val defFactory23 = KoinDefinitionFactory(10)
                val qualifier23 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type24 = SlideBotViewModel::class
                val definition23 = org.koin.core.definition.BeanDefinition(
                    qualifier23,
                    type24,
                    null,
                    defFactory23,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory23 = org.koin.core.instance.SingleInstanceFactory(definition23)
                moduleList.indexPrimaryType(instanceFactory23)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory23)
                }

                val defFactory24 = KoinDefinitionFactory(14)
                val qualifier24 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type25 = SlideChatViewModel::class
                val definition24 = org.koin.core.definition.BeanDefinition(
                    qualifier24,
                    type25,
                    null,
                    defFactory24,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory24 = org.koin.core.instance.SingleInstanceFactory(definition24)
                moduleList.indexPrimaryType(instanceFactory24)
                // SlideChatViewModel and TaskAdViewModel below are queued unconditionally for
                // start-up creation.
                moduleList.prepareForCreationAtStart(instanceFactory24)

                val defFactory25 = KoinDefinitionFactory(12)
                val qualifier25 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type27 = TaskAdViewModel::class
                val definition25 = org.koin.core.definition.BeanDefinition(
                    qualifier25,
                    type27,
                    null,
                    defFactory25,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory25 = org.koin.core.instance.SingleInstanceFactory(definition25)
                moduleList.indexPrimaryType(instanceFactory25)
                moduleList.prepareForCreationAtStart(instanceFactory25)

                // AudioViewModel is flag-guarded, while DialogTabsViewModel, the next entry, is
                // queued unconditionally.
                val defFactory26 = KoinDefinitionFactory(6)
                val qualifier26 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type29 = AudioViewModel::class
                val definition26 = org.koin.core.definition.BeanDefinition(
                    qualifier26,
                    type29,
                    null,
                    defFactory26,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory26 = org.koin.core.instance.SingleInstanceFactory(definition26)
                moduleList.indexPrimaryType(instanceFactory26)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory26)
                }

                val defFactory27 = KoinDefinitionFactory(17)
                val qualifier27 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type30 = DialogTabsViewModel::class
                val definition27 = org.koin.core.definition.BeanDefinition(
                    qualifier27,
                    type30,
                    null,
                    defFactory27,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory27 = org.koin.core.instance.SingleInstanceFactory(definition27)
                moduleList.indexPrimaryType(instanceFactory27)
                moduleList.prepareForCreationAtStart(instanceFactory27)

                val defFactory28 = KoinDefinitionFactory(21)
                val qualifier28 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type31 = BotViewModel::class
                val definition28 = org.koin.core.definition.BeanDefinition(
                    qualifier28,
                    type31,
                    null,
                    defFactory28,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                // Factory-kind definitions are wrapped with org.koin.core.instance.FactoryInstanceFactory rather than org.koin.core.instance.SingleInstanceFactory. They are
                // only added with b and never passed to c, whatever eager holds.
                val instanceFactory28 = org.koin.core.instance.FactoryInstanceFactory(definition28)
                moduleList.indexPrimaryType(instanceFactory28)

                // Each Factory entry from BotViewModel to GachaRewardViewModel, ten in all,
                // produces a fresh instance at every resolution. State held by one instance is
                // therefore not seen by another caller, and none of them is built at start.
                val defFactory29 = KoinDefinitionFactory(22)
                val qualifier29 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type32 = CharacterChatViewModel::class
                val definition29 = org.koin.core.definition.BeanDefinition(
                    qualifier29,
                    type32,
                    null,
                    defFactory29,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory29 = org.koin.core.instance.FactoryInstanceFactory(definition29)
                moduleList.indexPrimaryType(instanceFactory29)

                val defFactory30 = KoinDefinitionFactory(16)
                val qualifier30 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type33 = CharacterCreateViewModel::class
                val definition30 = org.koin.core.definition.BeanDefinition(
                    qualifier30,
                    type33,
                    null,
                    defFactory30,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory30 = org.koin.core.instance.FactoryInstanceFactory(definition30)
                moduleList.indexPrimaryType(instanceFactory30)

                // The Factory entries differ only in class and creation function. The template
                // stays the same: a Factory-kind definition, its factory wrapper, then indexing.
                val defFactory31 = KoinDefinitionFactory(23)
                val qualifier31 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type34 = CharacterDetailViewModel::class
                val definition31 = org.koin.core.definition.BeanDefinition(
                    qualifier31,
                    type34,
                    null,
                    defFactory31,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory31 = org.koin.core.instance.FactoryInstanceFactory(definition31)
                moduleList.indexPrimaryType(instanceFactory31)

                val defFactory32 = KoinDefinitionFactory(13)
                val qualifier32 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type35 = ChatListViewModel2::class
                val definition32 = org.koin.core.definition.BeanDefinition(
                    qualifier32,
                    type35,
                    null,
                    defFactory32,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory32 = org.koin.core.instance.FactoryInstanceFactory(definition32)
                moduleList.indexPrimaryType(instanceFactory32)

                val defFactory33 = KoinDefinitionFactory(8)
                val qualifier33 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type36 = PurchaseViewModel2::class
                val definition33 = org.koin.core.definition.BeanDefinition(
                    qualifier33,
                    type36,
                    null,
                    defFactory33,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory33 = org.koin.core.instance.FactoryInstanceFactory(definition33)
                moduleList.indexPrimaryType(instanceFactory33)

                val defFactory34 = KoinDefinitionFactory(20)
                val qualifier34 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type37 = CharacterChatViewModel2::class
                val definition34 = org.koin.core.definition.BeanDefinition(
                    qualifier34,
                    type37,
                    null,
                    defFactory34,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory34 = org.koin.core.instance.FactoryInstanceFactory(definition34)
                moduleList.indexPrimaryType(instanceFactory34)

                val defFactory35 = KoinDefinitionFactory(24)
                val qualifier35 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type38 = ChatViewModel::class
                val definition35 = org.koin.core.definition.BeanDefinition(
                    qualifier35,
                    type38,
                    null,
                    defFactory35,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory35 = org.koin.core.instance.FactoryInstanceFactory(definition35)
                moduleList.indexPrimaryType(instanceFactory35)

                val defFactory36 = KoinDefinitionFactory(25)
                val qualifier36 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type39 = GachaRecommendViewModel::class
                val definition36 = org.koin.core.definition.BeanDefinition(
                    qualifier36,
                    type39,
                    null,
                    defFactory36,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory36 = org.koin.core.instance.FactoryInstanceFactory(definition36)
                moduleList.indexPrimaryType(instanceFactory36)

                val defFactory37 = KoinDefinitionFactory(27)
                val qualifier37 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type40 = GachaRewardViewModel::class
                val definition37 = org.koin.core.definition.BeanDefinition(
                    qualifier37,
                    type40,
                    null,
                    defFactory37,
                    org.koin.core.definition.Kind.Factory,
                    emptyList()
                )
                val instanceFactory37 = org.koin.core.instance.FactoryInstanceFactory(definition37)
                moduleList.indexPrimaryType(instanceFactory37)

                // After the Factory block, DialogRegistry goes back to the singleton template,
                // with the module flag deciding eager creation.
                val defFactory38 = KoinDefinitionFactory(28)
                val qualifier38 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type41 = DialogRegistry::class
                val definition38 = org.koin.core.definition.BeanDefinition(
                    qualifier38,
                    type41,
                    null,
                    defFactory38,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory38 = org.koin.core.instance.SingleInstanceFactory(definition38)
                moduleList.indexPrimaryType(instanceFactory38)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory38)
                }
                // For this entry and each API entry below, the KoinDefinition is handed to the
                // bind shim together with the same class as its primary type.
                val binding38 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory38) as org.koin.core.definition.KoinDefinition<Nothing>
                val type42 = DialogRegistry::class
                app.compat.KoinBindIconShim.bind(binding38, type42)

                // CharacterApi is a flag-guarded singleton, so a single client instance is shared
                // by everything that requests it.
                val defFactory39 = KoinDefinitionFactory(29)
                val qualifier39 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type43 = CharacterApi::class
                val definition39 = org.koin.core.definition.BeanDefinition(
                    qualifier39,
                    type43,
                    null,
                    defFactory39,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory39 = org.koin.core.instance.SingleInstanceFactory(definition39)
                moduleList.indexPrimaryType(instanceFactory39)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory39)
                }
                val binding39 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory39) as org.koin.core.definition.KoinDefinition<Nothing>
                val type44 = CharacterApi::class
                app.compat.KoinBindIconShim.bind(binding39, type44)

                // ChatApi, GlobalApi, FeedbackApi, CoreApi, PurchaseApi and UserApi each get a
                // singleton built by an InstanceLambda. Each is indexed, made eager only when the
                // flag holds, and passed to the bind shim with its own class.
                val defFactory40 = InstanceLambda(0)
                val qualifier40 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type45 = ChatApi::class
                val definition40 = org.koin.core.definition.BeanDefinition(
                    qualifier40,
                    type45,
                    null,
                    defFactory40,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory40 = org.koin.core.instance.SingleInstanceFactory(definition40)
                moduleList.indexPrimaryType(instanceFactory40)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory40)
                }
                val binding40 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory40) as org.koin.core.definition.KoinDefinition<Nothing>
                val type46 = ChatApi::class
                app.compat.KoinBindIconShim.bind(binding40, type46)

                val defFactory41 = InstanceLambda(2)
                val qualifier41 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type47 = GlobalApi::class
                val definition41 = org.koin.core.definition.BeanDefinition(
                    qualifier41,
                    type47,
                    null,
                    defFactory41,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory41 = org.koin.core.instance.SingleInstanceFactory(definition41)
                moduleList.indexPrimaryType(instanceFactory41)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory41)
                }
                val binding41 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory41) as org.koin.core.definition.KoinDefinition<Nothing>
                val type48 = GlobalApi::class
                app.compat.KoinBindIconShim.bind(binding41, type48)

                val defFactory42 = InstanceLambda(3)
                val qualifier42 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type49 = FeedbackApi::class
                val definition42 = org.koin.core.definition.BeanDefinition(
                    qualifier42,
                    type49,
                    null,
                    defFactory42,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory42 = org.koin.core.instance.SingleInstanceFactory(definition42)
                moduleList.indexPrimaryType(instanceFactory42)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory42)
                }
                val binding42 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory42) as org.koin.core.definition.KoinDefinition<Nothing>
                val type50 = FeedbackApi::class
                app.compat.KoinBindIconShim.bind(binding42, type50)

                val defFactory43 = InstanceLambda(4)
                val qualifier43 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type51 = CoreApi::class
                val definition43 = org.koin.core.definition.BeanDefinition(
                    qualifier43,
                    type51,
                    null,
                    defFactory43,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory43 = org.koin.core.instance.SingleInstanceFactory(definition43)
                moduleList.indexPrimaryType(instanceFactory43)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory43)
                }
                val binding43 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory43) as org.koin.core.definition.KoinDefinition<Nothing>
                val type52 = CoreApi::class
                app.compat.KoinBindIconShim.bind(binding43, type52)

                val defFactory44 = InstanceLambda(5)
                val qualifier44 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type53 = PurchaseApi::class
                val definition44 = org.koin.core.definition.BeanDefinition(
                    qualifier44,
                    type53,
                    null,
                    defFactory44,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory44 = org.koin.core.instance.SingleInstanceFactory(definition44)
                moduleList.indexPrimaryType(instanceFactory44)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory44)
                }
                val binding44 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory44) as org.koin.core.definition.KoinDefinition<Nothing>
                val type54 = PurchaseApi::class
                app.compat.KoinBindIconShim.bind(binding44, type54)

                val defFactory45 = InstanceLambda(6)
                val qualifier45 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val type55 = UserApi::class
                val definition45 = org.koin.core.definition.BeanDefinition(
                    qualifier45,
                    type55,
                    null,
                    defFactory45,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory45 = org.koin.core.instance.SingleInstanceFactory(definition45)
                moduleList.indexPrimaryType(instanceFactory45)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory45)
                }
                val binding45 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory45) as org.koin.core.definition.KoinDefinition<Nothing>
                val type56 = UserApi::class
                app.compat.KoinBindIconShim.bind(binding45, type56)

                // Two singletons of the same type okhttp3.OkHttpClient are registered. They are told apart only
                // by the names "api_client" and "coil_client", so both names must stay distinct or
                // the second will collide with the first.
                val qualifier46 = org.koin.core.qualifier.StringQualifier("api_client")
                val defFactory46 = InstanceLambda(8)
                val qualifier47 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // The StringQualifier goes in the third argument as the name, while the scope
                // stays the root qualifier. Resolving this client therefore needs the "api_client"
                // name as well as the type.
                val definition46 = org.koin.core.definition.BeanDefinition(
                    qualifier47,
                    okhttp3.OkHttpClient::class,
                    qualifier46,
                    defFactory46,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory46 = org.koin.core.instance.SingleInstanceFactory(definition46)
                moduleList.indexPrimaryType(instanceFactory46)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory46)
                }
                val defaults46 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory46) as org.koin.core.definition.KoinDefinition<Nothing>
                // Unlike the single-type bindings, this passes an array of types to app.compat.KoinBindIconShim.binds.
                app.compat.KoinBindIconShim.binds(defaults46, arrayOf(okhttp3.OkHttpClient::class, okhttp3.OkHttpClient::class))

                // The second client differs from the first only in its name and creation function,
                // and it is resolved with the "coil_client" name. Both are singletons, so each
                // name yields one shared client.
                val qualifier48 = org.koin.core.qualifier.StringQualifier("coil_client")
                val defFactory47 = InstanceLambda(9)
                val qualifier49 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val definition47 = org.koin.core.definition.BeanDefinition(
                    qualifier49,
                    okhttp3.OkHttpClient::class,
                    qualifier48,
                    defFactory47,
                    org.koin.core.definition.Kind.Singleton,
                    emptyList()
                )
                val instanceFactory47 = org.koin.core.instance.SingleInstanceFactory(definition47)
                moduleList.indexPrimaryType(instanceFactory47)
                if (eager) {
                    moduleList.prepareForCreationAtStart(instanceFactory47)
                }
                val defaults47 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory47) as org.koin.core.definition.KoinDefinition<Nothing>
                app.compat.KoinBindIconShim.binds(defaults47, arrayOf(okhttp3.OkHttpClient::class, okhttp3.OkHttpClient::class))

                val defFactory48 = InstanceLambda(10)
                val qualifier50 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                // From Moshi onward, the empty secondary-type list is built in a local first. It
                // is still empty when the definition is created.
                val content48 = emptyList<kotlin.reflect.KClass<*>>()
                val type59 = com.squareup.moshi.Moshi::class
                val definition48 = org.koin.core.definition.BeanDefinition(
                    qualifier50,
                    type59,
                    null,
                    defFactory48,
                    org.koin.core.definition.Kind.Singleton,
                    content48
                )
                val instanceFactory48 = org.koin.core.instance.SingleInstanceFactory(definition48)
                moduleList.indexPrimaryType(instanceFactory48)
                // Reads the module flag directly instead of the local eager. Nothing in this
                // branch assigns the flag, so both give the same answer.
                if (moduleList._createdAtStart) {
                    moduleList.prepareForCreationAtStart(instanceFactory48)
                }
                val defaults48 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory48) as org.koin.core.definition.KoinDefinition<Nothing>
                val type60 = com.squareup.moshi.Moshi::class
                app.compat.KoinBindIconShim.bind(defaults48, type60)

                val defFactory49 = InstanceLambda(11)
                val qualifier51 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val content49 = emptyList<kotlin.reflect.KClass<*>>()
                // Retrofit, AppDatabase, MessageDaos, ItemDaos and SearchDaos follow the Moshi
                // template: a singleton, flag-guarded eager creation, and a bind call with their
                // own class.
                val type61 = retrofit2.Retrofit::class
                val definition49 = org.koin.core.definition.BeanDefinition(
                    qualifier51,
                    type61,
                    null,
                    defFactory49,
                    org.koin.core.definition.Kind.Singleton,
                    content49
                )
                val instanceFactory49 = org.koin.core.instance.SingleInstanceFactory(definition49)
                moduleList.indexPrimaryType(instanceFactory49)
                if (moduleList._createdAtStart) {
                    moduleList.prepareForCreationAtStart(instanceFactory49)
                }
                val defaults49 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory49) as org.koin.core.definition.KoinDefinition<Nothing>
                val type62 = retrofit2.Retrofit::class
                app.compat.KoinBindIconShim.bind(defaults49, type62)

                val defFactory50 = InstanceLambda(12)
                val qualifier52 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val content50 = emptyList<kotlin.reflect.KClass<*>>()
                // AppDatabase is a singleton, so all callers share one database object for as long
                // as this definition stays loaded.
                val type63 = AppDatabase::class
                val definition50 = org.koin.core.definition.BeanDefinition(
                    qualifier52,
                    type63,
                    null,
                    defFactory50,
                    org.koin.core.definition.Kind.Singleton,
                    content50
                )
                val instanceFactory50 = org.koin.core.instance.SingleInstanceFactory(definition50)
                moduleList.indexPrimaryType(instanceFactory50)
                if (moduleList._createdAtStart) {
                    moduleList.prepareForCreationAtStart(instanceFactory50)
                }
                val defaults50 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory50) as org.koin.core.definition.KoinDefinition<Nothing>
                val type64 = AppDatabase::class
                app.compat.KoinBindIconShim.bind(defaults50, type64)

                val defFactory51 = InstanceLambda(14)
                val qualifier53 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val content51 = emptyList<kotlin.reflect.KClass<*>>()
                // MessageDaos, ItemDaos and SearchDaos are each registered as separate singletons,
                // and each is resolved under its own class.
                val type65 = MessageDaos::class
                val definition51 = org.koin.core.definition.BeanDefinition(
                    qualifier53,
                    type65,
                    null,
                    defFactory51,
                    org.koin.core.definition.Kind.Singleton,
                    content51
                )
                val instanceFactory51 = org.koin.core.instance.SingleInstanceFactory(definition51)
                moduleList.indexPrimaryType(instanceFactory51)
                if (moduleList._createdAtStart) {
                    moduleList.prepareForCreationAtStart(instanceFactory51)
                }
                val defaults51 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory51) as org.koin.core.definition.KoinDefinition<Nothing>
                val type66 = MessageDaos::class
                app.compat.KoinBindIconShim.bind(defaults51, type66)

                val defFactory52 = InstanceLambda(15)
                val qualifier54 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val content52 = emptyList<kotlin.reflect.KClass<*>>()
                val type67 = ItemDaos::class
                val definition52 = org.koin.core.definition.BeanDefinition(
                    qualifier54,
                    type67,
                    null,
                    defFactory52,
                    org.koin.core.definition.Kind.Singleton,
                    content52
                )
                val instanceFactory52 = org.koin.core.instance.SingleInstanceFactory(definition52)
                moduleList.indexPrimaryType(instanceFactory52)
                if (moduleList._createdAtStart) {
                    moduleList.prepareForCreationAtStart(instanceFactory52)
                }
                val defaults52 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory52) as org.koin.core.definition.KoinDefinition<Nothing>
                val type68 = ItemDaos::class
                app.compat.KoinBindIconShim.bind(defaults52, type68)

                val defFactory53 = InstanceLambda(16)
                val qualifier55 = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                val content53 = emptyList<kotlin.reflect.KClass<*>>()
                val type69 = SearchDaos::class
                val definition53 = org.koin.core.definition.BeanDefinition(
                    qualifier55,
                    type69,
                    null,
                    defFactory53,
                    org.koin.core.definition.Kind.Singleton,
                    content53
                )
                val instanceFactory53 = org.koin.core.instance.SingleInstanceFactory(definition53)
                moduleList.indexPrimaryType(instanceFactory53)
                if (moduleList._createdAtStart) {
                    moduleList.prepareForCreationAtStart(instanceFactory53)
                }
                val defaults53 = org.koin.core.definition.KoinDefinition(moduleList, instanceFactory53) as org.koin.core.definition.KoinDefinition<Nothing>
                val type70 = SearchDaos::class
                app.compat.KoinBindIconShim.bind(defaults53, type70)

                // The branch's result is Unit. Its effect is the set of definitions now held by
                // the module passed in p1.
                return Unit
            }

            else -> {
                // Catches every index not listed, including negatives and anything above 28, and
                // treats the argument as a grid-span scope. An argument of another type throws at
                // this cast.
                val scope = p1 as LazyGridItemSpanScope
                return GridItemSpan(scope.maxLineSpan)
            }
        }
    }
}
