package app.feedback

import A.T0_2
import G.e0_2
import I0.I_2
import app.api.CharacterApi
import app.api.ChatApi
import app.api.ConfigApi
import app.api.CoreApi
import app.api.ProfileApi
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
import app.chat3.AppRepository
import app.chat3.ChatRepository
import app.chat3.MainApiHolder
import app.chat3.PurchaseHolder
import app.chat3.SearchRepository
import app.chat3.UserProfileUpdater
import app.clockin.ui.ClockInScreen
import app.data.dao.ItemDaos
import app.data.dao.MessageDaos
import app.data.dao.SearchDaos
import app.lifecycle.DialogRegistry
import app.lifecycle.Marker
import app.module.ui.LambdaFactory
import app.pager.ContextHolder
import app.provider.InstanceLambda
import app.referrer.ReferrerService
import app.speech.SocketViewModel
import app.speech.SpeechManager
import app.speech.TtsPlayer
import app.ui.UiLambda
import app.viewmodel.gacha.GachaRecommendViewModel
import app.viewmodel.gacha.GachaRewardViewModel
import com.example.ai.database.AppDatabase
import com.example.ai.model.dto.tasks.TaskModel
import com.example.ai.model.po.ISearchItem
import q0.P_2
import q0.T_2
import s9.L_2
import app.animation2.F_2
import app.animation2.G_2
import app.animation2.S_2
import app.animation2.U_2

/**
 * Function object that picks its behaviour from caseIndex on every call. Each branch casts p1 to
 * the type it expects, so a wrong argument type throws ClassCastException rather than being
 * ignored. Any index without its own branch, including negative ones and ones above 28, runs the
 * same code as cases 7 and 11 to 15.
 */
class SwitchLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Building from a TaskAdViewModel always selects case 26, the task check. The owner argument
     * is not stored, so it has no effect on the result.
     */
    constructor(owner: TaskAdViewModel) : this(26)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as I_2
                scope.b()
                return Unit
            }

            1 -> {
                // This branch only checks the argument type and returns Unit. Cases 3, 4 and 17 do
                // the same.
                p1 as p0.c_2
                return Unit
            }

            2 -> {
                val layer = p1 as T_2
                // Calls o with 1.4 and then calls p with the layer's own b field. Cases 5 and 21
                // follow the same steps with 1.1 and 2.2.
                layer.o(1.4f)
                layer.p(layer.b)
                return Unit
            }

            3 -> {
                p1 as p0.c_2
                return Unit
            }

            4 -> {
                p1 as p0.c_2
                return Unit
            }

            5 -> {
                val layer = p1 as T_2
                layer.o(1.1f)
                layer.p(layer.b)
                return Unit
            }

            6 -> {
                val dp = p1 as e1.e_2
                // The result is a new value 12 larger than the input, so 4 becomes 16. Cases 8 and
                // 9 do the same.
                val result = e1.e_2(dp.a + 12)
                return result
            }

            7 -> {
                p1 as I.u_2
                // The argument is only cast. The result does not depend on its value and comes
                // from the static I.u_2.b.
                return I.b_2(O4.A_2.f(I.u_2.b))
            }

            8 -> {
                val dp = p1 as e1.e_2
                val result = e1.e_2(dp.a + 12)
                return result
            }

            9 -> {
                val dp = p1 as e1.e_2
                val result = e1.e_2(dp.a + 12)
                return result
            }

            10 -> {
                val dp = p1 as e1.e_2
                // The result is a new value 16 larger than the input, so 4 becomes 20. Case 25
                // does the same.
                val result = e1.e_2(dp.a + 16)
                return result
            }

            11 -> {
                p1 as I.u_2
                return I.b_2(O4.A_2.f(I.u_2.b))
            }

            12 -> {
                p1 as I.u_2
                return I.b_2(O4.A_2.f(I.u_2.b))
            }

            13 -> {
                p1 as I.u_2
                return I.b_2(O4.A_2.f(I.u_2.b))
            }

            14 -> {
                p1 as I.u_2
                return I.b_2(O4.A_2.f(I.u_2.b))
            }

            15 -> {
                p1 as I.u_2
                return I.b_2(O4.A_2.f(I.u_2.b))
            }

            16 -> {
                val scope = p1 as z.n_2
                // Static reads whose values are unused; they only trigger class initialization.
                T0_2.a
                val initialIntOffset = J3.f_2.c(1, 1)
                val offset = A.f_2.s(0.0f, e1.h_2(initialIntOffset), 3)
                val enterEdge = z.c_2.d
                val enter: F_2
                // The enter transition is built only when P4.a_2.t(2) holds. Otherwise it falls
                // back to F_2.b, so the branch never leaves enter unset.
                if (P4.a_2.t(2)) {
                    val enterTarget = z.m_2(enterEdge, scope)
                    app.animation2.B_2.a
                    val enterSlide = e0_2(8, enterTarget)
                    F_2.b
                    enter = F_2(U_2(null, S_2(enterSlide, offset), null, null, false, null, 61))
                } else {
                    enter = F_2.b
                }
                // The exit side repeats the enter steps: the same offset call and the same guard,
                // with edge e in place of d. Note that scope and edge are passed to z.m_2 in the
                // reverse order here.
                val targetIntOffset = J3.f_2.c(1, 1)
                val keyframe = A.f_2.s(0.0f, e1.h_2(targetIntOffset), 3)
                val exitEdge = z.c_2.e
                val exit: G_2
                // When the guard fails, exit falls back to G_2.b.
                if (P4.a_2.t(2)) {
                    val exitTarget = z.m_2(scope, exitEdge)
                    app.animation2.B_2.a
                    val exitSlide = e0_2(10, exitTarget)
                    G_2.b
                    exit = G_2(U_2(null, S_2(exitSlide, keyframe), null, null, false, null, 61))
                } else {
                    exit = G_2.b
                }
                // The enter and exit transitions are combined into one value. Each half may
                // independently be its fallback.
                val transform = z.w_2(enter, exit)
                return transform
            }

            17 -> {
                p1 as Int; return Unit
            }

            18 -> {
                val searchItem = p1 as ISearchItem
                // Returns the item's botId unchanged, with no null check here.
                return searchItem.botId
            }

            19 -> {
                val builder = p1 as u4.d_2
                // The builder is changed in place by u4.h_2.a, and the same instance is returned.
                u4.h_2.a(builder)
                return builder
            }

            20 -> {
                val scope = p1 as I_2
                // b is called on the scope before m draws with it, the same call case 0 makes
                // alone.
                scope.b()
                j2.r_2.m(scope, P_2.d(4278193479L), 0L, 0.5f, null, 0, 118)
                return Unit
            }

            21 -> {
                val layer = p1 as T_2
                layer.o(2.2f)
                layer.p(layer.b)
                return Unit
            }

            22 -> {
                p1 as z.n_2
                // The exit side uses case 23 of this class as its mapping, which negates the value
                // that case 22 passes through.
                val offset = app.animation2.B_2.b(null, 3).a(app.animation2.B_2.h(UiLambda(27)))
                val targetOffset = app.animation2.B_2.c(null, 3).a(app.animation2.B_2.j(SwitchLambda(23)))
                val transform = z.w_2(offset, targetOffset)
                return transform
            }

            23 -> {
                val value = p1 as Int
                // Sign flip, so 5 becomes -5 and -5 becomes 5. Integer.MIN_VALUE stays unchanged
                // because negating it overflows.
                return -value
            }

            24 -> {
                p1 as z.n_2
                // The same pair is built with no mapping lambdas. Case 27 repeats this exactly.
                val offset = app.animation2.B_2.b(null, 3)
                val targetOffset = app.animation2.B_2.c(null, 3)
                val transform = z.w_2(offset, targetOffset)
                return transform
            }

            25 -> {
                val dp = p1 as e1.e_2
                val result = e1.e_2(dp.a + 16)
                return result
            }

            26 -> {
                // Decides from the task counters whether an ad-video or chat task applies.
                val taskModel = p1 as TaskModel
                // Only these three ids are matched. Any other id, including an empty one, falls to
                // else and yields false.
                val taskId = taskModel.taskId
                when (taskId) {
                    "task_adVideo" -> {
                        // The ad-video task counts as available only while the counter is strictly
                        // greater than status. For example, a counter of 3 with status 3 gives
                        // false, and a counter of 4 gives true.
                        val counter = TaskCounter.getCounter(4, taskModel.taskId, true)
                        return counter > taskModel.status
                    }
                    "task_1recharge" -> {
                        // The recharge task never passes this check, whatever the counters hold.
                        return false
                    }
                    "task_1chat" -> {
                        // The chat task needs just one counted chat. Any counter of 1 or more
                        // gives true, and 0 gives false.
                        val counter = TaskCounter.getCounter(6, taskModel.taskId, false)
                        return counter > 0
                    }
                    else -> {
                        return false
                    }
                }
            }

            27 -> {
                p1 as z.n_2
                val offset = app.animation2.B_2.b(null, 3)
                val targetOffset = app.animation2.B_2.c(null, 3)
                val transform = z.w_2(offset, targetOffset)
                return transform
            }

            28 -> {
                // Registers the app's singletons and factories in the dependency module.
                val moduleList = p1 as Hc.a_2
                // Each entry repeats one pattern. It builds a definition with a factory lambda, a
                // type, an optional name qualifier and a kind, wraps it, adds it with b, and may
                // then call c on it. The call to b always comes before c, so c only ever sees a
                // factory that is already registered.
                val defFactory = LambdaFactory(15)
                val qualifier = Kc.a_2.c
                val definition1 = Dc.a_2(
                    qualifier,
                    ReferrerService::class,
                    null,
                    defFactory,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory = Fc.e_2(definition1, 0)
                moduleList.b(instanceFactory)
                // This entry and several others call c without checking eager, so they take that
                // step even when moduleList.a is false.
                moduleList.c(instanceFactory)
                // Dc.c_2 pairs the module with the factory so that e6.h_2.x can also bind it under
                // a second type, here ab.E_2.
                val binding1 = Dc.c_2(moduleList, instanceFactory)
                val type1 = ab.E_2::class
                e6.h_2.x(binding1, type1)


                val defFactory2 = LambdaFactory(7)
                val qualifier2 = Kc.a_2.c
                val definition2 = Dc.a_2(
                    qualifier2,
                    ClockInScreen::class,
                    null,
                    defFactory2,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory2 = Fc.e_2(definition2, 0)
                moduleList.b(instanceFactory2)
                // The flag is read once and reused for the later entries that check it. The
                // entries near the end call moduleList.a() afresh instead.
                val eager = moduleList.a
                // Singletons pass through c only when eager is set, unless their block calls c
                // directly.
                if (eager) {
                    moduleList.c(instanceFactory2)
                }
                val binding2 = Dc.c_2(moduleList, instanceFactory2)
                val type2 = Marker::class
                e6.h_2.x(binding2, type2)

                val defFactory3 = LambdaFactory(19)
                val qualifier3 = Kc.a_2.c
                val definition3 = Dc.a_2(
                    qualifier3,
                    TtsPlayer::class,
                    null,
                    defFactory3,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory3 = Fc.e_2(definition3, 0)
                moduleList.b(instanceFactory3)
                if (eager) {
                    moduleList.c(instanceFactory3)
                }
                val binding3 = Dc.c_2(moduleList, instanceFactory3)
                val type3 = ab.E_2::class
                e6.h_2.x(binding3, type3)

                val defFactory4 = InstanceLambda(1)
                val qualifier4 = Kc.a_2.c
                val definition4 = Dc.a_2(
                    qualifier4,
                    SocketViewModel::class,
                    null,
                    defFactory4,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory4 = Fc.e_2(definition4, 0)
                moduleList.b(instanceFactory4)
                moduleList.c(instanceFactory4)
                val binding4 = Dc.c_2(moduleList, instanceFactory4)
                val type4 = ab.E_2::class
                e6.h_2.x(binding4, type4)

                val defFactory5 = InstanceLambda(13)
                val qualifier5 = Kc.a_2.c
                val definition5 = Dc.a_2(
                    qualifier5,
                    SpeechManager::class,
                    null,
                    defFactory5,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory5 = Fc.e_2(definition5, 0)
                moduleList.b(instanceFactory5)
                if (eager) {
                    moduleList.c(instanceFactory5)
                }
                val binding5 = Dc.c_2(moduleList, instanceFactory5)
                val type5 = ab.E_2::class
                e6.h_2.x(binding5, type5)

                val defFactory6 = InstanceLambda(17)
                val qualifier6 = Kc.a_2.c
                val definition6 = Dc.a_2(
                    qualifier6,
                    AppRepository::class,
                    null,
                    defFactory6,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory6 = Fc.e_2(definition6, 0)
                moduleList.b(instanceFactory6)
                if (eager) {
                    moduleList.c(instanceFactory6)
                }

                val defFactory7 = InstanceLambda(19)
                val qualifier7 = Kc.a_2.c
                val definition7 = Dc.a_2(
                    qualifier7,
                    ChatRepository::class,
                    null,
                    defFactory7,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory7 = Fc.e_2(definition7, 0)
                moduleList.b(instanceFactory7)
                if (eager) {
                    moduleList.c(instanceFactory7)
                }

                val defFactory8 = InstanceLambda(20)
                val qualifier8 = Kc.a_2.c
                val definition8 = Dc.a_2(
                    qualifier8,
                    MainApiHolder::class,
                    null,
                    defFactory8,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory8 = Fc.e_2(definition8, 0)
                moduleList.b(instanceFactory8)
                if (eager) {
                    moduleList.c(instanceFactory8)
                }

                val defFactory9 = InstanceLambda(21)
                val qualifier9 = Kc.a_2.c
                val definition9 = Dc.a_2(
                    qualifier9,
                    PurchaseHolder::class,
                    null,
                    defFactory9,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory9 = Fc.e_2(definition9, 0)
                moduleList.b(instanceFactory9)
                if (eager) {
                    moduleList.c(instanceFactory9)
                }

                val defFactory10 = InstanceLambda(22)
                val qualifier10 = Kc.a_2.c
                val definition10 = Dc.a_2(
                    qualifier10,
                    SearchRepository::class,
                    null,
                    defFactory10,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory10 = Fc.e_2(definition10, 0)
                moduleList.b(instanceFactory10)
                moduleList.c(instanceFactory10)
                val binding10 = Dc.c_2(moduleList, instanceFactory10)
                val type7 = ab.E_2::class
                e6.h_2.x(binding10, type7)

                val defFactory11 = LambdaFactory(26)
                val qualifier11 = Kc.a_2.c
                val definition11 = Dc.a_2(
                    qualifier11,
                    UserProfileUpdater::class,
                    null,
                    defFactory11,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory11 = Fc.e_2(definition11, 0)
                moduleList.b(instanceFactory11)
                if (eager) {
                    moduleList.c(instanceFactory11)
                }

                val defFactory12 = InstanceLambda(7)
                val qualifier12 = Kc.a_2.c
                val type12 = ContextHolder::class
                val definition12 = Dc.a_2(
                    qualifier12,
                    type12,
                    null,
                    defFactory12,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory12 = Fc.e_2(definition12, 0)
                moduleList.b(instanceFactory12)
                if (eager) {
                    moduleList.c(instanceFactory12)
                }

                val defFactory13 = InstanceLambda(18)
                val qualifier13 = Kc.a_2.c
                val type13 = ChatListViewModel::class
                val definition13 = Dc.a_2(
                    qualifier13,
                    type13,
                    null,
                    defFactory13,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory13 = Fc.e_2(definition13, 0)
                moduleList.b(instanceFactory13)
                moduleList.c(instanceFactory13)

                val defFactory14 = InstanceLambda(23)
                val qualifier14 = Kc.a_2.c
                val type14 = FeedbackViewModel::class
                val definition14 = Dc.a_2(
                    qualifier14,
                    type14,
                    null,
                    defFactory14,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory14 = Fc.e_2(definition14, 0)
                moduleList.b(instanceFactory14)
                if (eager) {
                    moduleList.c(instanceFactory14)
                }

                val defFactory15 = InstanceLambda(24)
                val qualifier15 = Kc.a_2.c
                val type15 = LoadMoreViewModel::class
                val definition15 = Dc.a_2(
                    qualifier15,
                    type15,
                    null,
                    defFactory15,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory15 = Fc.e_2(definition15, 0)
                moduleList.b(instanceFactory15)
                if (eager) {
                    moduleList.c(instanceFactory15)
                }

                val defFactory16 = InstanceLambda(25)
                val qualifier16 = Kc.a_2.c
                val type16 = CharacterViewModel2::class
                val definition16 = Dc.a_2(
                    qualifier16,
                    type16,
                    null,
                    defFactory16,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory16 = Fc.e_2(definition16, 0)
                moduleList.b(instanceFactory16)
                moduleList.c(instanceFactory16)

                val defFactory17 = InstanceLambda(26)
                val qualifier17 = Kc.a_2.c
                val type17 = UserViewModel::class
                val definition17 = Dc.a_2(
                    qualifier17,
                    type17,
                    null,
                    defFactory17,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory17 = Fc.e_2(definition17, 0)
                moduleList.b(instanceFactory17)
                moduleList.c(instanceFactory17)

                val defFactory18 = InstanceLambda(27)
                val qualifier18 = Kc.a_2.c
                val type18 = CharacterViewModel::class
                val definition18 = Dc.a_2(
                    qualifier18,
                    type18,
                    null,
                    defFactory18,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory18 = Fc.e_2(definition18, 0)
                moduleList.b(instanceFactory18)
                if (eager) {
                    moduleList.c(instanceFactory18)
                }
                val binding18 = Dc.c_2(moduleList, instanceFactory18)
                val type19 = androidx.lifecycle.u_2::class
                e6.h_2.x(binding18, type19)

                val defFactory19 = LambdaFactory(5)
                val qualifier19 = Kc.a_2.c
                val type20 = SplashViewModel::class
                val definition19 = Dc.a_2(
                    qualifier19,
                    type20,
                    null,
                    defFactory19,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory19 = Fc.e_2(definition19, 0)
                moduleList.b(instanceFactory19)
                if (eager) {
                    moduleList.c(instanceFactory19)
                }

                val defFactory20 = LambdaFactory(6)
                val qualifier20 = Kc.a_2.c
                val type21 = SearchViewModel::class
                val definition20 = Dc.a_2(
                    qualifier20,
                    type21,
                    null,
                    defFactory20,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory20 = Fc.e_2(definition20, 0)
                moduleList.b(instanceFactory20)
                if (eager) {
                    moduleList.c(instanceFactory20)
                }

                val defFactory21 = LambdaFactory(8)
                val qualifier21 = Kc.a_2.c
                val type22 = UnlockViewModel::class
                val definition21 = Dc.a_2(
                    qualifier21,
                    type22,
                    null,
                    defFactory21,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory21 = Fc.e_2(definition21, 0)
                moduleList.b(instanceFactory21)
                if (eager) {
                    moduleList.c(instanceFactory21)
                }

                val defFactory22 = LambdaFactory(9)
                val qualifier22 = Kc.a_2.c
                val type23 = PurchaseViewModel::class
                val definition22 = Dc.a_2(
                    qualifier22,
                    type23,
                    null,
                    defFactory22,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory22 = Fc.e_2(definition22, 0)
                moduleList.b(instanceFactory22)
                if (eager) {
                    moduleList.c(instanceFactory22)
                }

                val defFactory23 = LambdaFactory(10)
                val qualifier23 = Kc.a_2.c
                val type24 = SlideBotViewModel::class
                val definition23 = Dc.a_2(
                    qualifier23,
                    type24,
                    null,
                    defFactory23,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory23 = Fc.e_2(definition23, 0)
                moduleList.b(instanceFactory23)
                if (eager) {
                    moduleList.c(instanceFactory23)
                }

                val defFactory24 = LambdaFactory(11)
                val qualifier24 = Kc.a_2.c
                val type25 = SlideChatViewModel::class
                val definition24 = Dc.a_2(
                    qualifier24,
                    type25,
                    null,
                    defFactory24,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory24 = Fc.e_2(definition24, 0)
                moduleList.b(instanceFactory24)
                moduleList.c(instanceFactory24)

                val defFactory25 = LambdaFactory(12)
                val qualifier25 = Kc.a_2.c
                val type27 = TaskAdViewModel::class
                val definition25 = Dc.a_2(
                    qualifier25,
                    type27,
                    null,
                    defFactory25,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory25 = Fc.e_2(definition25, 0)
                moduleList.b(instanceFactory25)
                moduleList.c(instanceFactory25)

                val defFactory26 = LambdaFactory(13)
                val qualifier26 = Kc.a_2.c
                val type29 = AudioViewModel::class
                val definition26 = Dc.a_2(
                    qualifier26,
                    type29,
                    null,
                    defFactory26,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory26 = Fc.e_2(definition26, 0)
                moduleList.b(instanceFactory26)
                if (eager) {
                    moduleList.c(instanceFactory26)
                }

                val defFactory27 = LambdaFactory(14)
                val qualifier27 = Kc.a_2.c
                val type30 = DialogTabsViewModel::class
                val definition27 = Dc.a_2(
                    qualifier27,
                    type30,
                    null,
                    defFactory27,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory27 = Fc.e_2(definition27, 0)
                moduleList.b(instanceFactory27)
                moduleList.c(instanceFactory27)

                val defFactory28 = LambdaFactory(16)
                val qualifier28 = Kc.a_2.c
                val type31 = BotViewModel::class
                val definition28 = Dc.a_2(
                    qualifier28,
                    type31,
                    null,
                    defFactory28,
                    Dc.b_2.Factory,
                    L_2.a
                )
                // Factory-kind definitions are wrapped with Fc.a_2 rather than Fc.e_2. They are
                // only added with b and never passed to c, whatever eager holds.
                val instanceFactory28 = Fc.a_2(definition28)
                moduleList.b(instanceFactory28)

                val defFactory29 = LambdaFactory(17)
                val qualifier29 = Kc.a_2.c
                val type32 = CharacterChatViewModel::class
                val definition29 = Dc.a_2(
                    qualifier29,
                    type32,
                    null,
                    defFactory29,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory29 = Fc.a_2(definition29)
                moduleList.b(instanceFactory29)

                val defFactory30 = LambdaFactory(18)
                val qualifier30 = Kc.a_2.c
                val type33 = CharacterCreateViewModel::class
                val definition30 = Dc.a_2(
                    qualifier30,
                    type33,
                    null,
                    defFactory30,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory30 = Fc.a_2(definition30)
                moduleList.b(instanceFactory30)

                val defFactory31 = LambdaFactory(20)
                val qualifier31 = Kc.a_2.c
                val type34 = CharacterDetailViewModel::class
                val definition31 = Dc.a_2(
                    qualifier31,
                    type34,
                    null,
                    defFactory31,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory31 = Fc.a_2(definition31)
                moduleList.b(instanceFactory31)

                val defFactory32 = LambdaFactory(21)
                val qualifier32 = Kc.a_2.c
                val type35 = ChatListViewModel2::class
                val definition32 = Dc.a_2(
                    qualifier32,
                    type35,
                    null,
                    defFactory32,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory32 = Fc.a_2(definition32)
                moduleList.b(instanceFactory32)

                val defFactory33 = LambdaFactory(22)
                val qualifier33 = Kc.a_2.c
                val type36 = PurchaseViewModel2::class
                val definition33 = Dc.a_2(
                    qualifier33,
                    type36,
                    null,
                    defFactory33,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory33 = Fc.a_2(definition33)
                moduleList.b(instanceFactory33)

                val defFactory34 = LambdaFactory(23)
                val qualifier34 = Kc.a_2.c
                val type37 = CharacterChatViewModel2::class
                val definition34 = Dc.a_2(
                    qualifier34,
                    type37,
                    null,
                    defFactory34,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory34 = Fc.a_2(definition34)
                moduleList.b(instanceFactory34)

                val defFactory35 = LambdaFactory(24)
                val qualifier35 = Kc.a_2.c
                val type38 = ChatViewModel::class
                val definition35 = Dc.a_2(
                    qualifier35,
                    type38,
                    null,
                    defFactory35,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory35 = Fc.a_2(definition35)
                moduleList.b(instanceFactory35)

                val defFactory36 = LambdaFactory(25)
                val qualifier36 = Kc.a_2.c
                val type39 = GachaRecommendViewModel::class
                val definition36 = Dc.a_2(
                    qualifier36,
                    type39,
                    null,
                    defFactory36,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory36 = Fc.a_2(definition36)
                moduleList.b(instanceFactory36)

                val defFactory37 = LambdaFactory(27)
                val qualifier37 = Kc.a_2.c
                val type40 = GachaRewardViewModel::class
                val definition37 = Dc.a_2(
                    qualifier37,
                    type40,
                    null,
                    defFactory37,
                    Dc.b_2.Factory,
                    L_2.a
                )
                val instanceFactory37 = Fc.a_2(definition37)
                moduleList.b(instanceFactory37)

                val defFactory38 = LambdaFactory(28)
                val qualifier38 = Kc.a_2.c
                val type41 = DialogRegistry::class
                val definition38 = Dc.a_2(
                    qualifier38,
                    type41,
                    null,
                    defFactory38,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory38 = Fc.e_2(definition38, 0)
                moduleList.b(instanceFactory38)
                if (eager) {
                    moduleList.c(instanceFactory38)
                }
                val binding38 = Dc.c_2(moduleList, instanceFactory38)
                val type42 = DialogRegistry::class
                e6.h_2.x(binding38, type42)

                val defFactory39 = LambdaFactory(29)
                val qualifier39 = Kc.a_2.c
                val type43 = CharacterApi::class
                val definition39 = Dc.a_2(
                    qualifier39,
                    type43,
                    null,
                    defFactory39,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory39 = Fc.e_2(definition39, 0)
                moduleList.b(instanceFactory39)
                if (eager) {
                    moduleList.c(instanceFactory39)
                }
                val binding39 = Dc.c_2(moduleList, instanceFactory39)
                val type44 = CharacterApi::class
                e6.h_2.x(binding39, type44)

                val defFactory40 = InstanceLambda(0)
                val qualifier40 = Kc.a_2.c
                val type45 = ChatApi::class
                val definition40 = Dc.a_2(
                    qualifier40,
                    type45,
                    null,
                    defFactory40,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory40 = Fc.e_2(definition40, 0)
                moduleList.b(instanceFactory40)
                if (eager) {
                    moduleList.c(instanceFactory40)
                }
                val binding40 = Dc.c_2(moduleList, instanceFactory40)
                val type46 = ChatApi::class
                e6.h_2.x(binding40, type46)

                val defFactory41 = InstanceLambda(2)
                val qualifier41 = Kc.a_2.c
                val type47 = ConfigApi::class
                val definition41 = Dc.a_2(
                    qualifier41,
                    type47,
                    null,
                    defFactory41,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory41 = Fc.e_2(definition41, 0)
                moduleList.b(instanceFactory41)
                if (eager) {
                    moduleList.c(instanceFactory41)
                }
                val binding41 = Dc.c_2(moduleList, instanceFactory41)
                val type48 = ConfigApi::class
                e6.h_2.x(binding41, type48)

                val defFactory42 = InstanceLambda(3)
                val qualifier42 = Kc.a_2.c
                val type49 = ProfileApi::class
                val definition42 = Dc.a_2(
                    qualifier42,
                    type49,
                    null,
                    defFactory42,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory42 = Fc.e_2(definition42, 0)
                moduleList.b(instanceFactory42)
                if (eager) {
                    moduleList.c(instanceFactory42)
                }
                val binding42 = Dc.c_2(moduleList, instanceFactory42)
                val type50 = ProfileApi::class
                e6.h_2.x(binding42, type50)

                val defFactory43 = InstanceLambda(4)
                val qualifier43 = Kc.a_2.c
                val type51 = CoreApi::class
                val definition43 = Dc.a_2(
                    qualifier43,
                    type51,
                    null,
                    defFactory43,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory43 = Fc.e_2(definition43, 0)
                moduleList.b(instanceFactory43)
                if (eager) {
                    moduleList.c(instanceFactory43)
                }
                val binding43 = Dc.c_2(moduleList, instanceFactory43)
                val type52 = CoreApi::class
                e6.h_2.x(binding43, type52)

                val defFactory44 = InstanceLambda(5)
                val qualifier44 = Kc.a_2.c
                val type53 = PurchaseApi::class
                val definition44 = Dc.a_2(
                    qualifier44,
                    type53,
                    null,
                    defFactory44,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory44 = Fc.e_2(definition44, 0)
                moduleList.b(instanceFactory44)
                if (eager) {
                    moduleList.c(instanceFactory44)
                }
                val binding44 = Dc.c_2(moduleList, instanceFactory44)
                val type54 = PurchaseApi::class
                e6.h_2.x(binding44, type54)

                val defFactory45 = InstanceLambda(6)
                val qualifier45 = Kc.a_2.c
                val type55 = UserApi::class
                val definition45 = Dc.a_2(
                    qualifier45,
                    type55,
                    null,
                    defFactory45,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory45 = Fc.e_2(definition45, 0)
                moduleList.b(instanceFactory45)
                if (eager) {
                    moduleList.c(instanceFactory45)
                }
                val binding45 = Dc.c_2(moduleList, instanceFactory45)
                val type56 = UserApi::class
                e6.h_2.x(binding45, type56)

                // Two singletons of the same type lb.v_2 are registered. They are told apart only
                // by the names "api_client" and "coil_client", so both names must stay distinct or
                // the second will collide with the first.
                val qualifier46 = Jc.a_2("api_client")
                val defFactory46 = InstanceLambda(8)
                val qualifier47 = Kc.a_2.c
                val definition46 = Dc.a_2(
                    qualifier47,
                    lb.v_2::class,
                    qualifier46,
                    defFactory46,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory46 = Fc.e_2(definition46, 0)
                moduleList.b(instanceFactory46)
                if (eager) {
                    moduleList.c(instanceFactory46)
                }
                val defaults46 = Dc.c_2(moduleList, instanceFactory46)
                // Unlike the single-type bindings, this passes an array of types to e6.h_2.y.
                e6.h_2.y(defaults46, arrayOf(lb.v_2::class, lb.v_2::class))

                val qualifier48 = Jc.a_2("coil_client")
                val defFactory47 = InstanceLambda(9)
                val qualifier49 = Kc.a_2.c
                val definition47 = Dc.a_2(
                    qualifier49,
                    lb.v_2::class,
                    qualifier48,
                    defFactory47,
                    Dc.b_2.Singleton,
                    L_2.a
                )
                val instanceFactory47 = Fc.e_2(definition47, 0)
                moduleList.b(instanceFactory47)
                if (eager) {
                    moduleList.c(instanceFactory47)
                }
                val defaults47 = Dc.c_2(moduleList, instanceFactory47)
                e6.h_2.y(defaults47, arrayOf(lb.v_2::class, lb.v_2::class))

                val defFactory48 = InstanceLambda(10)
                // From here on, entries use h6.j_2.G() and s9.z_2.g() in place of the Kc.a_2.c and
                // L_2.a used above. They also wrap with the one-argument Fc.e_2.
                val qualifier50 = h6.j_2.G()
                val content48 = s9.z_2.g()
                val type59 = w7.B_2::class
                val definition48 = Dc.a_2(
                    qualifier50,
                    type59,
                    null,
                    defFactory48,
                    Dc.b_2.Singleton,
                    content48
                )
                val instanceFactory48 = Fc.e_2(definition48)
                moduleList.b(instanceFactory48)
                if (moduleList.a()) {
                    moduleList.c(instanceFactory48)
                }
                val defaults48 = Dc.c_2(moduleList, instanceFactory48)
                val type60 = w7.B_2::class
                e6.h_2.x(defaults48, type60)

                val defFactory49 = InstanceLambda(11)
                val qualifier51 = h6.j_2.G()
                val content49 = s9.z_2.g()
                val type61 = ed.U_2::class
                val definition49 = Dc.a_2(
                    qualifier51,
                    type61,
                    null,
                    defFactory49,
                    Dc.b_2.Singleton,
                    content49
                )
                val instanceFactory49 = Fc.e_2(definition49)
                moduleList.b(instanceFactory49)
                if (moduleList.a()) {
                    moduleList.c(instanceFactory49)
                }
                val defaults49 = Dc.c_2(moduleList, instanceFactory49)
                val type62 = ed.U_2::class
                e6.h_2.x(defaults49, type62)

                val defFactory50 = InstanceLambda(12)
                val qualifier52 = h6.j_2.G()
                val content50 = s9.z_2.g()
                val type63 = AppDatabase::class
                val definition50 = Dc.a_2(
                    qualifier52,
                    type63,
                    null,
                    defFactory50,
                    Dc.b_2.Singleton,
                    content50
                )
                val instanceFactory50 = Fc.e_2(definition50)
                moduleList.b(instanceFactory50)
                if (moduleList.a()) {
                    moduleList.c(instanceFactory50)
                }
                val defaults50 = Dc.c_2(moduleList, instanceFactory50)
                val type64 = AppDatabase::class
                e6.h_2.x(defaults50, type64)

                val defFactory51 = InstanceLambda(14)
                val qualifier53 = h6.j_2.G()
                val content51 = s9.z_2.g()
                val type65 = MessageDaos::class
                val definition51 = Dc.a_2(
                    qualifier53,
                    type65,
                    null,
                    defFactory51,
                    Dc.b_2.Singleton,
                    content51
                )
                val instanceFactory51 = Fc.e_2(definition51)
                moduleList.b(instanceFactory51)
                if (moduleList.a()) {
                    moduleList.c(instanceFactory51)
                }
                val defaults51 = Dc.c_2(moduleList, instanceFactory51)
                val type66 = MessageDaos::class
                e6.h_2.x(defaults51, type66)

                val defFactory52 = InstanceLambda(15)
                val qualifier54 = h6.j_2.G()
                val content52 = s9.z_2.g()
                val type67 = ItemDaos::class
                val definition52 = Dc.a_2(
                    qualifier54,
                    type67,
                    null,
                    defFactory52,
                    Dc.b_2.Singleton,
                    content52
                )
                val instanceFactory52 = Fc.e_2(definition52)
                moduleList.b(instanceFactory52)
                if (moduleList.a()) {
                    moduleList.c(instanceFactory52)
                }
                val defaults52 = Dc.c_2(moduleList, instanceFactory52)
                val type68 = ItemDaos::class
                e6.h_2.x(defaults52, type68)

                val defFactory53 = InstanceLambda(16)
                val qualifier55 = h6.j_2.G()
                val content53 = s9.z_2.g()
                val type69 = SearchDaos::class
                val definition53 = Dc.a_2(
                    qualifier55,
                    type69,
                    null,
                    defFactory53,
                    Dc.b_2.Singleton,
                    content53
                )
                val instanceFactory53 = Fc.e_2(definition53)
                moduleList.b(instanceFactory53)
                if (moduleList.a()) {
                    moduleList.c(instanceFactory53)
                }
                val defaults53 = Dc.c_2(moduleList, instanceFactory53)
                val type70 = SearchDaos::class
                e6.h_2.x(defaults53, type70)

                // Registration runs only for its side effects on moduleList. The result is always
                // Unit.
                return Unit
            }

            else -> {
                p1 as I.u_2
                return I.b_2(O4.A_2.f(I.u_2.b))
            }
        }
    }
}
